// Stand-in for Google Mobile Ads (AdMob): there is no ad network here.
// The banner is an empty view: loadAd has nothing to fetch and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView (Context context, AttributeSet attrs) {
        super (context, attrs);
    }

    public void loadAd (AdRequest request) {
    }
}
