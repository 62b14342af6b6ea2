/*
 * Reads a string from the default shared preferences through the static application instance, so
 * it works only after the application's onCreate has run.
 */
package com.elnovik.utilities;

import android.preference.PreferenceManager;

import com.elnovik.extras.ElnoVikApplication;

public class SharedPreference {
    public static String readString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ElnoVikApplication.getInstance()).getString(key, defaultValue);
    }
}
