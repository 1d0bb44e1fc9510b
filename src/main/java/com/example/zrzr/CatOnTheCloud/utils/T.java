/*
 * Shows a toast with the given text, either for the short duration or for whatever duration the
 * caller passes to Toast.makeText.
 */
package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;
import android.widget.Toast;

/** Toasts. */
public class T {

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
