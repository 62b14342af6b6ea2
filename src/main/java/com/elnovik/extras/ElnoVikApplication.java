/*
 * Keeps the running Application in a static field set in onCreate, so static helpers can read the
 * DFP interstitial and native unit IDs from string resources; each of them needs onCreate to have
 * run first.
 */
package com.elnovik.extras;

import android.app.Application;

import com.elnovik.R;

public class ElnoVikApplication extends Application {
    private static ElnoVikApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ElnoVikApplication getInstance() {
        return instance;
    }

    public static String getDFPInterstitialUnitID() {
        return instance.getString(R.string.dfp_interstitial_unit_id);
    }

    public static String getDFPNativeUnitID() {
        return instance.getString(R.string.dfp_native_unit_id);
    }
}
