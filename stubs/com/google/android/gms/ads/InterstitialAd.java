// Stand-in for Google Mobile Ads (AdMob): there is no ad network here.
// loadAd makes an ad ready at once; show uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean mLoaded;

    public InterstitialAd (Context context) {
    }

    public void setAdUnitId (String adUnitId) {
    }

    public void loadAd (AdRequest request) {
        mLoaded = true;
    }

    public boolean isLoaded () {
        return mLoaded;
    }

    public void show () {
        mLoaded = false;
    }
}
