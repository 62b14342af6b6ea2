/*
 * Reads the list mode stored under LIST_MODE in the default shared preferences, giving 0 when none
 * is stored.
 */
package com.elnovik.utilities;

import android.content.Context;
import android.preference.PreferenceManager;

public class UIUtils {
    public static final String LIST_MODE = "LIST_MODE";

    public static int getListMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(LIST_MODE, 0);
    }
}
