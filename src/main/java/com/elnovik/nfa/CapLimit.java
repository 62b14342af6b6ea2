package com.elnovik.nfa;

/** At most that many impressions in that many minutes. */
public class CapLimit {
    private final int impressions;
    private final int minutes;

    public CapLimit(int impressions, int minutes) {
        this.impressions = impressions;
        this.minutes = minutes;
    }

    public int getImpressions() {
        return impressions;
    }

    public int getMinutes() {
        return minutes;
    }
}
