package com.elnovik.grow;

import android.util.Log;

/** Revenue events go to the log: no analytics service is named. */
public class AnalyticsManager {
    public static final String TAG = "AnalyticsManager";

    public static void logRevenue(String event, String value) {
        Log.i(TAG, event + ": " + value);
    }
}
