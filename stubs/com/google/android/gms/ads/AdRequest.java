// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain ad service that fills at once.
package com.google.android.gms.ads;

import android.text.TextUtils;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    /** A request whose ad unit ID is set fills at once; one without fails as an invalid request. */
    void deliver(String adUnitId, AdListener listener) {
        if (listener == null)
            return;
        if (TextUtils.isEmpty(adUnitId))
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        else
            listener.onAdLoaded();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
