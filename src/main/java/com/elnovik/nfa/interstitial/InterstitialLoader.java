/*
 * Builds one interstitial item for each network named "Admob" or "DFP", in list order, and skips
 * any other name. loadAds asks every item to request an ad, and the items report back through
 * onAdRequestLoaded and onAdRequestFailed, which keep the set of ready items. showAd walks the
 * items in build order and shows the first ready one under its cap, so loadAds has to run before
 * showAd and again after a show.
 */
package com.elnovik.nfa.interstitial;

import android.content.Context;

import com.elnovik.nfa.Network;
import com.elnovik.nfa.interstitial.adapters.InterstitialAdmobAdapter;
import com.elnovik.nfa.interstitial.adapters.InterstitialDFPAdapter;
import com.elnovik.nfa.interstitial.adapters.InterstitialItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Loads one interstitial per known network and shows the first loaded one whose cap allows it. */
public class InterstitialLoader {
    private final List<InterstitialItem<?>> items = new ArrayList<>();
    /**
     * Items whose last request loaded and that have not been shown since; a failed request removes
     * an item that had loaded earlier.
     */
    private final Set<InterstitialItem<?>> loadedItems = new HashSet<>();

    public InterstitialLoader(Context context, List<Network> networks) {
        for (Network network : networks) {
            // The DFP adapter gets no Network, so a DFP entry only decides that a DFP item exists;
            // its unit does not come from this entry.
            if ("Admob".equals(network.getNetworkName()))
                items.add(new InterstitialAdmobAdapter(context, this, network));
            else if ("DFP".equals(network.getNetworkName()))
                items.add(new InterstitialDFPAdapter(context, this));
        }
    }

    public void loadAds() {
        for (InterstitialItem<?> item : items)
            item.requestAd();
    }

    public void onAdRequestLoaded(InterstitialItem<?> item) {
        loadedItems.add(item);
    }

    public void onAdRequestFailed(InterstitialItem<?> item) {
        loadedItems.remove(item);
    }

    public boolean showAd(InterstitialItem.OnInterstitialDismissedListener listener) {
        for (InterstitialItem<?> item : items) {
            // The && order matters: an item that is not ready or is over its cap is never asked to
            // show, and if the item's own showAd refuses, the loop tries the next one.
            if (loadedItems.contains(item) && !item.hasReachedCapLimit() && item.showAd(listener)) {
                // A shown ad is spent, so the item leaves the ready set until a new request loads
                // it.
                loadedItems.remove(item);
                return true;
            }
        }
        return false;
    }

    public void destroy() {
        for (InterstitialItem<?> item : items)
            item.destroy();
    }
}
