package com.example.zrzr.CatOnTheCloud.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the server's requests take them. */
public class DateUtil {

    /** The current month as "yyyy-MM". */
    public static String getCurDateStrOther() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }
}
