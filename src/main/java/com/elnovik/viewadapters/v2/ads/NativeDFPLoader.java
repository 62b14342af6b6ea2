/*
 * NativeAdLoader backed by a DFP PublisherAdView that uses the application's native unit ID and
 * three banner sizes. loadAd treats the presence of an ad listener as a loaded-once flag and
 * requests with manual impressions enabled. recordManualImpression then reports the impression
 * when the caller decides the ad was seen.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.elnovik.extras.ElnoVikApplication;
import com.elnovik.utilities.DFPUtility;

public class NativeDFPLoader implements NativeAdLoader {
    PublisherAdView adView;

    public NativeDFPLoader(Context context) {
        adView = new PublisherAdView(context);
        adView.setAdUnitId(ElnoVikApplication.getDFPNativeUnitID());
        adView.setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.SMART_BANNER);
    }

    @Override
    public void setAdType(int type) {
        // no implementation
    }

    @Override
    public void loadAd(AdListener listener) {
        // A view that already has a listener has already been requested, so repeated calls start
        // no second load.
        if (adView.getAdListener() == null) {
            adView.setAdListener(listener);
            PublisherAdRequest.Builder request = DFPUtility.configureRequest();
            // With manual impressions enabled the view counts no impression on its own;
            // NativeAd.recordImpression triggers it through recordManualImpression.
            request.setManualImpressionsEnabled(true);
            adView.loadAd(request.build());
        }
    }

    @Override
    public void recordManualImpression() {
        adView.recordManualImpression();
    }

    @Override
    public void destroy() {
        // Only a view that was loaded is destroyed, and clearing the listener first makes a second
        // destroy call do nothing.
        if (adView.getAdListener() != null) {
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View adView) {
        // no implementation
    }

    @Override
    public boolean hasReachedNetworkCapLimit() {
        return false;
    }

} // end of class
