/*
 * Wraps one native ad slot around a NativeAdLoader. The context-only constructor uses
 * NativeDFPLoader and the others use NativeNFALoader. loadAd starts a single request through the
 * loader; the shared adListener records load state and time, then notifies the NativeAdListener on
 * success and on failure alike. After a load, getProvider finds the NativeAdCarrier inside the
 * loader's view to reach the real ad, and the network's priority drives compareTo ordering. Static
 * counters tally requests, fills and impressions across all instances, and recyclable with
 * isExpired decides whether a manager may reuse an ad.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.elnovik.grow.AnalyticsManager;
import com.elnovik.nfa.ConfigFetcher;
import com.elnovik.nfa.Network;
import com.elnovik.utilities.DateTimeUtil;
import com.elnovik.utilities.ViewUtils;

public class NativeAd implements Comparable<NativeAd> {
    /**
     * Shared by every NativeAd and only incremented by this class, so they accumulate for the life
     * of the process.
     */
    public static int totalAdRequests = 0, totalAsFilled = 0, totalAdImpressions = 0;
    private NativeAdListener listener;
    protected boolean isLoaded = false, recyclable = true, isLoading = false;
    protected long loadTime;
    protected int priority;

    private NativeAdCarrier.RealAdViewProvider provider;
    private int type;

    protected boolean impressionRecorded;

    protected AdListener adListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            // A failed ad becomes non-recyclable while isLoaded stays false, yet the listener
            // still receives onAdLoaded, so listeners must check isLoaded.
            recyclable = false;
            notifyListener();
        }

        @Override
        public void onAdLoaded() {
            isLoaded = true;
            loadTime = System.currentTimeMillis();
            notifyListener();
            totalAsFilled++;
        }
    };

    private NativeAdLoader nativeLoader;
    private int layoutMode;

    public NativeAd(Context context) {
        nativeLoader = new NativeDFPLoader(context);
        layoutMode = -1;
    }

    public NativeAd(Context context, NativeAdsManager manager) {
        nativeLoader = new NativeNFALoader(context, manager);
        layoutMode = -1;
    }

    public NativeAd(Context context, NativeAdsManager manager, Network network) {
        nativeLoader = new NativeNFALoader(context, manager, network);
        layoutMode = -1;
    }

    public void setAdType(int type) {
        nativeLoader.setAdType(type);
        this.type = type;
    }

    public void loadAd() {
        // isLoading is not cleared anywhere in this class, so each instance issues at most one
        // request and later calls do nothing.
        if (!isLoading) {
            isLoading = true;
            nativeLoader.loadAd(adListener);
            totalAdRequests++;
        }
    }

    public void loadAd(int networkPriority) {
        if (nativeLoader instanceof NativeNFALoader) {
            ((NativeNFALoader) nativeLoader).setMaxNetworkPriority(networkPriority);
        }
        loadAd();
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public boolean recyclable() {
        return recyclable && !isExpired();
    }

    public boolean isExpired() {
        // loadTime stays 0 until a successful load, so an unloaded ad never expires; if minsSince
        // returns 61 the ad is expired, while 60 is not.
        return loadTime > 0 && DateTimeUtil.minsSince(loadTime) > 60;
    }

    public void recordImpression(int position) {
        // Only the first call counts. It makes the ad non-recyclable, reports the manual
        // impression to the loader and increments the global impression counter; revenue is logged
        // only when a provider was found.
        if (!impressionRecorded) {
            impressionRecorded = true;
            recyclable = false;
            nativeLoader.recordManualImpression();
            totalAdImpressions++;
            if (getProvider() != null)
                AnalyticsManager.logRevenue("Ad impression", "0.003");
        }
    }

    public Network getNetwork() {
        if (nativeLoader instanceof NativeNFALoader)
            return ((NativeNFALoader) nativeLoader).getNetwork();

        return null;
    }

    public String getNetworkName() {
        if (getNetwork() != null)
            return getNetwork().getNetworkName();

        return "Unknown";
    }

    public int getType() {
        return type;
    }

    public String getTypeAsString() {
        if (nativeLoader instanceof NativeNFALoader)
            return ConfigFetcher.adTypeToString(type);
        else return "";
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public Object getRealAd() {
        if (getProvider() != null)
            return getProvider().getRealNativeAd();
        return null;
    }


    public void setAdView(NativeAdCarrier carrier) {
        nativeLoader.setAdView(carrier);
    }

    public void setNetwork(Network network) {
        if (nativeLoader instanceof NativeNFALoader)
            ((NativeNFALoader) nativeLoader).setNetwork(network);
    }

    public NativeAdListener getListener() {
        return listener;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    protected void notifyListener() {
        if (listener != null)
            listener.onAdLoaded(this);
    }

    @Override
    public int compareTo(NativeAd ad) {
        // Both sides refresh their priority first, so the order reflects the current network.
        // Lower values sort earlier, and ads without a network sort last because they get
        // Integer.MAX_VALUE.
        updatePriority();
        ad.updatePriority();
        return priority - ad.priority;
    }

    public NativeAdCarrier.RealAdViewProvider getProvider() {
        // The provider is looked up lazily and cached. Before a load, or while no carrier or
        // provider is found, this returns null and tries again on the next call.
        if (provider == null && isLoaded) {
            NativeAdCarrier carrier = ViewUtils.firstChildOfType(nativeLoader.getAdView(), NativeAdCarrier.class);

            if (carrier != null) {
                provider = carrier.getRealAdProvider();
                if (provider != null) {
                    updatePriority();
                }
            }
        }
        return provider;
    }

    private void updatePriority() {
        if (getNetwork() != null)
            priority = getNetwork().getPriority();
        else
            priority = Integer.MAX_VALUE; // no priority available means use the last position
    }

    public void destroy() {
        // After destroy the ad is neither loaded nor recyclable, and no listener is notified any
        // more.
        nativeLoader.destroy();
        isLoaded = false;
        recyclable = false;
        listener = null;
    }

    public void recycle(NativeAdsManager manager) {
        manager.recycle(this);
    }

    public boolean hasReachedNetworkCapLimit() {
        return nativeLoader.hasReachedNetworkCapLimit();
    }

    public View getAdView() {
        return nativeLoader.getAdView();
    }

    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }

    @Override
    public String toString() {
        return "NativeAd{" +
                "priority=" + priority +
                ", provider=" + provider +
                ", type=" + ConfigFetcher.adTypeToString(type) +
                '}';
    }

    public interface NativeAdListener {
        void onAdLoaded(NativeAd ad);
    }

}
