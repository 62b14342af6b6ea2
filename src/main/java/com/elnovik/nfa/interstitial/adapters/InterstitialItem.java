/*
 * Gives each network's interstitial a shared base: subclasses implement request, show, start and
 * stop for their ad type T and report load results to the InterstitialLoader, which checks
 * hasReachedCapLimit before it shows anything. The network constructor also builds a CapLimiter
 * from the network's cap, so each item counts its impressions on its own.
 */
package com.elnovik.nfa.interstitial.adapters;

import android.content.Context;

import com.elnovik.nfa.CapLimiter;
import com.elnovik.nfa.Network;
import com.elnovik.nfa.interstitial.InterstitialLoader;

/** One network's interstitial, requested and shown for an InterstitialLoader. */
public abstract class InterstitialItem<T> {
    protected Context context;
    protected T ad;
    protected Network mNetwork;
    protected InterstitialLoader mLoader;
    protected CapLimiter mNetworkCapLimiter;
    protected OnInterstitialDismissedListener dismissListener;

    public InterstitialItem(Context context, InterstitialLoader loader, Network network) {
        this(loader);
        this.context = context;
        mNetwork = network;
        mNetworkCapLimiter = new CapLimiter(network);
    }

    /**
     * Sets only the loader; context, network and cap limiter stay null unless a subclass sets
     * them, and hasReachedCapLimit reads the limiter.
     */
    public InterstitialItem(InterstitialLoader loader) {
        mLoader = loader;
    }

    public abstract void requestAd();

    /** Says whether the ad was shown. */
    public abstract boolean showAd(OnInterstitialDismissedListener listener);

    public abstract void start();

    public abstract void stop();

    public void destroy() {
        // The base releases only the dismiss listener.
        dismissListener = null;
    }

    public boolean hasReachedCapLimit() {
        // Only impressions recorded on this item's own limiter count, against the cap the network
        // had when the item was built.
        return mNetworkCapLimiter.hasReachedCapLimit();
    }

    public interface OnInterstitialDismissedListener {
        void onDismissed();
    }
}
