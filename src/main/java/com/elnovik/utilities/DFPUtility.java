/*
 * Starts a fresh PublisherAdRequest builder with nothing set, for callers to add to and build.
 */
package com.elnovik.utilities;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class DFPUtility {
    public static PublisherAdRequest.Builder configureRequest() {
        return new PublisherAdRequest.Builder();
    }
}
