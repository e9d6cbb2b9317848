package com.raltavex.free.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound at a time: each load drops the player that was held before.
 */
public class SoundPlayer {
    private final Context mContext;
    private MediaPlayer mPlayer;

    public SoundPlayer (Context context) {
        mContext = context;
    }

    public void load (int resId) {
        release ();
        mPlayer = MediaPlayer.create (mContext, resId);
    }

    public void play () {
        mPlayer.start ();
    }

    public void release () {
        if (mPlayer != null) {
            mPlayer.release ();
            mPlayer = null;
        }
    }
}
