// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain ad service that fills at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = !TextUtils.isEmpty(adUnitId);
        request.deliver(adUnitId, adListener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which is then closed and used up. */
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
