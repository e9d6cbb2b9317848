package com.raltavex.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.raltavex.free.util.SoundPlayer;

/**
 * Shows the animal picked in the grid and plays its sounds: the selected sound when it opens, a
 * fight sound on each tap of the picture.
 */
public class Yeshengshow extends Activity implements View.OnClickListener {

    private Animal4 mWeapon;

    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.yeshengshow);

        mWeapon = YeshengData.weapons[getIntent ().getIntExtra ("weapon_id", 0)];
        mWeapon.setSoundPlayer (new SoundPlayer (this));
        ImageView img = findViewById (R.id.weapon_img);
        img.setImageResource (mWeapon.mImgResId);
        img.setBackgroundColor (mWeapon.mBgColor);
        img.setOnClickListener (this);
        mWeapon.playSelectedSound ();

        // every second selection brings an interstitial
        if (getIntent ().getIntExtra ("Click_time", 0) % 2 == 0) {
            Yesheng.showAdmobInterstitial ();
        }
    }

    public void onClick (View v) {
        mWeapon.playFightSound ();
    }

    protected void onDestroy () {
        mWeapon.release ();
        super.onDestroy ();
    }
}
