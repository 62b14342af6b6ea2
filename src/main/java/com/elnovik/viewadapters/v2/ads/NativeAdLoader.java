package com.elnovik.viewadapters.v2.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** Loads the ad behind a NativeAd and reports it to the given listener. */
public interface NativeAdLoader {
    void setAdType(int type);

    void loadAd(AdListener listener);

    void recordManualImpression();

    void destroy();

    View getAdView();

    void setAdView(View adView);

    boolean hasReachedNetworkCapLimit();
}
