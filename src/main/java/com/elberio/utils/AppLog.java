/*
 * Thin wrapper that writes a message to the Android log at debug level.
 */
package com.elberio.utils;

import android.util.Log;

/**
 * Writes the app's debug lines to the Android log.
 */
public class AppLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
