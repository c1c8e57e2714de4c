/*
 * Read-only access to the app's default shared preferences, by key.
 */
package com.elberio.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads values the app keeps in its default shared preferences.
 */
public class SpUtils {
    public static String getString(Context context, String key, String defValue) {
        // Throws ClassCastException when the key holds a value that is not a string.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    /** Whatever is stored under the key, of any type, or defValue. */
    public static Object get(Context context, String key, Object defValue) {
        // Reads the whole map, so a value of any type is returned as stored; a missing key yields
        // defValue.
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value != null ? value : defValue;
    }
}
