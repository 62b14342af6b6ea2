// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain ad service that fills at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Fills with one test UnifiedNativeAd when the ad unit is set. */
    public void loadAd(AdRequest request) {
        if (TextUtils.isEmpty(builder.adUnitId))
            request.deliver(builder.adUnitId, builder.adListener);
        else if (builder.nativeAdListener != null)
            builder.nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
