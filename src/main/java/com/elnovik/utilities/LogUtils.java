/*
 * Passes a tag and message straight to Android's warning-level log.
 */
package com.elnovik.utilities;

import android.util.Log;

public class LogUtils {
    public static void LOGW(String tag, String message) {
        Log.w(tag, message);
    }
}
