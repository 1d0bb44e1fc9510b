/*
 * Stores and reads values in one private preferences file. put picks the typed editor call from
 * the value's runtime class, and get picks the typed reader from the default's runtime class. A
 * key must therefore be read with a default of the same type it was written with, or the platform
 * throws ClassCastException.
 */
package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: values are read back with the type of the default that is given. */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Saves a String, Integer, Boolean, Float or Long; null removes the key. */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other object is stored as its toString text, e.g. a Double 1.5 becomes "1.5" and
            // must later be read with a String default.
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory copy at once and writes the file in the background, so a get
        // right after put already sees the value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a default of an unhandled type such as Double, reads the key as a
        // String. The fallback is null or the default's text.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void clear(Context context) {
        // Removes every key in the file, including ones written without this class.
        prefs(context).edit().clear().apply();
    }
}
