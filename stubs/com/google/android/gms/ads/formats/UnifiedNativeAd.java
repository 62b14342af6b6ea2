// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain ad service that fills at once.
package com.google.android.gms.ads.formats;

import android.net.Uri;

/** The test ad that every fill gives; its icon names a drawable of the Android framework. */
public class UnifiedNativeAd {
    public String getHeadline() {
        return "Test ad headline";
    }

    public String getBody() {
        return "Test ad body";
    }

    public String getCallToAction() {
        return "Test ad action";
    }

    public String getAdvertiser() {
        return "Test ad advertiser";
    }

    public Image getIcon() {
        return new Image();
    }

    public void destroy() {
    }

    public static class Image {
        public Uri getUri() {
            return Uri.parse("android.resource://android/" + android.R.drawable.sym_def_app_icon);
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
