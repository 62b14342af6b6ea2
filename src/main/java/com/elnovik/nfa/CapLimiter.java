package com.elnovik.nfa;

import com.elnovik.utilities.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/** Counts a network's impressions against the cap that it has when the limiter is built. */
public class CapLimiter {
    private final CapLimit capLimit;
    private final List<Long> impressionTimes = new ArrayList<>();

    public CapLimiter(Network network) {
        capLimit = network.getCapLimit();
    }

    public void recordImpression() {
        impressionTimes.add(System.currentTimeMillis());
    }

    public boolean hasReachedCapLimit() {
        // A network with no cap is never capped.
        if (capLimit == null)
            return false;
        impressionTimes.removeIf(time -> DateTimeUtil.minsSince(time) >= capLimit.getMinutes());
        return impressionTimes.size() >= capLimit.getImpressions();
    }
}
