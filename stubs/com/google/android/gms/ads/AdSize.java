// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain ad service that fills at once.
package com.google.android.gms.ads;

/** The stand-in fills any size, so a size keeps no values. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    /** Full width and automatic height. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    public AdSize(int width, int height) {
    }
}
