// Stand-in for the Facebook Audience Network SDK: there is no ad network here.
package com.facebook.ads;

public class AdError {
    private final String mMessage;

    AdError (String message) {
        mMessage = message;
    }

    public String getErrorMessage () {
        return mMessage;
    }
}
