/*
 * Holds one entry's name, images, colour and sounds, filled in through the nested Builder, which
 * sets fields on a single instance and hands that same instance back from create. Sounds play
 * through the SoundPlayer given to setSoundPlayer, which must be set before either play method
 * runs. Each play call loads a sound id and then plays it. playFightSound picks at random among
 * the fight sounds, allowing at most one immediate repeat of the previous pick.
 */
package com.raltavex.free;

import com.raltavex.free.util.SoundPlayer;

import java.util.Random;

public class Animal4 {
    /**
     * Returned by playSelectedSound when no selection sound was set; mSSound starts at this value.
     */
    public static int NO_SOUND = -1;

    public String mName;
    public int mBgColor;
    public int mImgResId;
    public int mSSound = NO_SOUND;
    public int[] mFSound;
    public int mIconResId;
    public SoundPlayer mSPlayer;

    private Random mRand = new Random ();
    /**
     * Counts how many draws in a row landed on the last index; it is reset whenever a different
     * index comes up.
     */
    private int mPlaySameSound = 0;
    /**
     * An index into mFSound, not a sound id; it starts at 0.
     */
    private int mLastPlaySound;

    /**
     * Private, so instances come only from Builder.
     */
    private Animal4 () {
    }

    public void setSoundPlayer (SoundPlayer sp) {
        mSPlayer = sp;
    }

    public int playSelectedSound () {
        if (mSSound == NO_SOUND) {
            return NO_SOUND;
        }
        mSPlayer.load (mSSound);
        mSPlayer.play ();
        return mSSound;
    }

    public int playFightSound () {
        // A null mFSound throws here, and an empty one fails at mFSound[0]; with one sound, index
        // 0 is always used.
        int len = mFSound.length;
        int sIdx = 0;

        if (len > 1) {
            sIdx = mRand.nextInt (len);
            // With last index 2, a draw of 2 sets the counter to 1 and 2 plays again; a second
            // draw of 2 makes the counter 2, so the loop redraws until the index is not 2.
            if (sIdx == mLastPlaySound) {
                mPlaySameSound++;
                // after the same sound came up twice in a row, force a different one
                if (mPlaySameSound >= 2) {
                    do {
                        sIdx = mRand.nextInt (len);
                    } while (sIdx == mLastPlaySound);
                    mPlaySameSound = 0;
                }
            } else {
                mPlaySameSound = 0;
            }
        }
        mSPlayer.load (mFSound[sIdx]);
        mSPlayer.play ();
        mLastPlaySound = sIdx;

        // Returns the sound id that played, not its index.
        return mFSound[sIdx];
    }

    public void release() { mSPlayer.release (); }
    public static class Builder {
        /**
         * create returns this same object every time, so a setter called after create still
         * changes the instance already handed out.
         */
        Animal4 mWp = new Animal4 ();

        public Animal4 create () {
            return mWp;
        }

        public Builder setWeaponName (String wName) {
            mWp.mName = wName;
            return this;
        }

        public Builder setImgRes (int imgResId) {
            mWp.mImgResId= imgResId;
            return this;
        }

        public Builder setSelectedSound (int slctSound) {
            mWp.mSSound = slctSound;
            return this;
        }

        public Builder setFightSounds (int fSounds[]) {
            mWp.mFSound = fSounds;
            return this;
        }

        public Builder setIconResId (int resId) {
            mWp.mIconResId = resId;
            return this;
        }

        public Builder setBackgroundColor (int color) {
            mWp.mBgColor = color;
            return this;
        }
    }
}
