// Stand-in for the Facebook Audience Network SDK: there is no ad network here.
// A banner that never loads: loadAd reports onError to its listener, so the app's fallback runs.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener mListener;

    public AdView (Context context, String placementId, AdSize size) {
        super (context);
    }

    public void setAdListener (AdListener listener) {
        mListener = listener;
    }

    public void loadAd () {
        if (mListener != null) {
            mListener.onError (this, new AdError ("No ad network here"));
        }
    }

    public void destroy () {
        mListener = null;
    }
}
