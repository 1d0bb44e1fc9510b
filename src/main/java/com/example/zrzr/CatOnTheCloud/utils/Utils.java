package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;

/** Small helpers shared by the screens. */
public class Utils {

    /** The logged-in user's type: 2 supervisor, 3 director, 8 agent (0 when nobody is logged in). */
    public static int getUserType(Context context) {
        return (int) SPUtils.get(context, "usertype", 0);
    }

    /** The amount rounded half-up to the given number of decimals, for display. */
    public static String doubleShow(BigDecimal value, int scale) {
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
