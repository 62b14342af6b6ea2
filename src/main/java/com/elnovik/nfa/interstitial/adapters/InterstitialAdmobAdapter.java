/*
 * Wraps an AdMob interstitial as an InterstitialItem. requestAd builds a fresh ad for the
 * network's placement ID and loads it, and the ad's listener reports load success or failure back
 * to the loader that owns this item. showAd displays the ad only once it has loaded, counts the
 * impression on the network cap limiter, and stores the dismiss listener so that closing the ad
 * can notify the caller. destroy detaches the listener and the loader, so later callbacks reach
 * nobody.
 */
package com.elnovik.nfa.interstitial.adapters;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elnovik.nfa.Network;
import com.elnovik.nfa.interstitial.InterstitialLoader;

public class InterstitialAdmobAdapter extends InterstitialItem<InterstitialAd> {

    public InterstitialAdmobAdapter(Context context, InterstitialLoader loader, Network network) {
        super(context, loader, network);
    }

    @Override
    public void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new InterstitialAd is created on every request, so a second call replaces the previous
        // instance and its listener.
        ad = new InterstitialAd(context);
        ad.setAdUnitId(mNetwork.getCustomFields().getPlacementID());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (dismissListener != null)
                    dismissListener.onDismissed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // destroy clears mLoader, so load results that arrive after destroy are dropped.
                if (mLoader != null)
                    mLoader.onAdRequestFailed(InterstitialAdmobAdapter.this);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mLoader != null)
                    mLoader.onAdRequestLoaded(InterstitialAdmobAdapter.this);
            }
        });
        ad.loadAd(adRequest);
    }

    @Override
    public boolean showAd(OnInterstitialDismissedListener listener) {
        // The listener is stored even when nothing is shown and false is returned.
        dismissListener = listener;
        if (ad != null && ad.isLoaded()) {
            ad.show();
            mNetworkCapLimiter.recordImpression();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (ad != null) {
            ad.setAdListener(null);
            mLoader = null;
        }
        ad = null;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // no implementation
    }
}
