/*
 * Implements NativeAdLoader over CustomEventBanner adapters: loadAd settles the network, picks the
 * DFP or AdMob adapter by its name, and forwards the adapter's result to an AdListener while
 * keeping the loaded view for getAdView. Impressions and the cap check go through the manager's
 * CapLimiter for that Network instance, so all loaders of one manager that use the same Network
 * share one count. setNetwork and setMaxNetworkPriority take effect through the next loadAd.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.elnovik.nfa.Network;

/**
 * Loads a native ad from the app's own network config through the custom event of the network:
 * the one given, else the manager's best network that the max priority allows.
 */
public class NativeNFALoader implements NativeAdLoader {
    private final Context context;
    private final NativeAdsManager manager;
    private Network network;
    // Lower values rank higher: no network ranked above this one is used.
    private int maxNetworkPriority = Integer.MIN_VALUE;
    private CustomEventBanner customEvent;
    private View adView;

    public NativeNFALoader(Context context, NativeAdsManager manager) {
        this(context, manager, null);
    }

    public NativeNFALoader(Context context, NativeAdsManager manager, Network network) {
        this.context = context;
        this.manager = manager;
        this.network = network;
    }

    public Network getNetwork() {
        return network;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setMaxNetworkPriority(int maxNetworkPriority) {
        this.maxNetworkPriority = maxNetworkPriority;
    }

    @Override
    public void setAdType(int type) {
        // no implementation
    }

    @Override
    public void loadAd(final AdListener listener) {
        // The network is chosen only once: one given in the constructor or setNetwork wins, and
        // later loads reuse the one chosen here.
        if (network == null)
            network = bestNetwork();
        CustomEventBannerListener bannerListener = new CustomEventBannerListener() {
            @Override
            public void onAdLoaded(View view) {
                // Kept before the listener is told, so the listener can read getAdView as soon as
                // it hears of the load.
                adView = view;
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdFailedToLoad(errorCode);
            }
        };
        // With no network, as when no entry reaches the priority floor, the name is null and the
        // load fails with code 0 below.
        String name = network == null ? null : network.getNetworkName();
        if ("DFP".equals(name)) {
            customEvent = new NativeDFPAdapter(network);
            // DFP passes the network's adUnit as the server parameter and also hands the adapter
            // the Network itself; the tests show the adapter loading from the network's dfpPath
            // when the unit is empty.
            customEvent.requestBannerAd(context, bannerListener, network.getAdUnit(), null, null, new Bundle());
        } else if ("Admob".equals(name)) {
            customEvent = new NativeAdmobAdsAdapter();
            // AdMob uses the placement ID from the custom fields, not adUnit.
            customEvent.requestBannerAd(context, bannerListener, network.getCustomFields().getPlacementID(), null, null, new Bundle());
        } else {
            // Any other name, or none, fails at once and synchronously, without creating a custom
            // event.
            listener.onAdFailedToLoad(0);
        }
    }

    private Network bestNetwork() {
        Network best = null;
        // Keeps the lowest priority value that is not below maxNetworkPriority, and ties keep the
        // earlier network because the comparison is strict. Example: with DFP at 1 and Admob at 2,
        // a floor of 2 gives Admob, while the default Integer.MIN_VALUE gives DFP.
        for (Network candidate : manager.getNetworks())
            if (candidate.getPriority() >= maxNetworkPriority && (best == null || candidate.getPriority() < best.getPriority()))
                best = candidate;
        // Null when the manager has no network at or above the floor.
        return best;
    }

    @Override
    public void recordManualImpression() {
        // Without a network, as before the first loadAd, the impression is not counted anywhere.
        if (network != null)
            manager.getCapLimiter(network).recordImpression();
    }

    @Override
    public void destroy() {
        if (customEvent != null)
            customEvent.onDestroy();
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View adView) {
        this.adView = adView;
    }

    @Override
    public boolean hasReachedNetworkCapLimit() {
        // False with no network; otherwise it asks the shared limiter, which first drops
        // impressions that are older than the cap window.
        return network != null && manager.getCapLimiter(network).hasReachedCapLimit();
    }
}
