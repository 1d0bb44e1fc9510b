package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;

/**
 * App information helpers.
 */
public class AppUtils {

    /**
     * The app's label as the package manager reports it.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
