package com.elnovik.viewadapters.v2.ads;

import android.content.Context;

import com.elnovik.nfa.CapLimiter;
import com.elnovik.nfa.Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the networks of the native ads, one cap limiter a network, and the ads kept for reuse. */
public class NativeAdsManager {
    private final List<Network> networks;
    private final Map<Network, CapLimiter> capLimiters = new HashMap<>();
    private final List<NativeAd> recycledAds = new ArrayList<>();

    public NativeAdsManager(Context context, List<Network> networks) {
        this.networks = networks;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    CapLimiter getCapLimiter(Network network) {
        return capLimiters.computeIfAbsent(network, CapLimiter::new);
    }

    public void recycle(NativeAd ad) {
        if (ad.recyclable())
            recycledAds.add(ad);
        else
            ad.destroy();
    }

    /** The kept ad that sorts first, by network priority, or null. */
    public NativeAd getAd() {
        if (recycledAds.isEmpty())
            return null;
        NativeAd ad = Collections.min(recycledAds);
        recycledAds.remove(ad);
        return ad;
    }
}
