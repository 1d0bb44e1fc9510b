package com.example.zrzr.CatOnTheCloud.utils;

import java.util.regex.Pattern;

/**
 * Mobile phone number check.
 */
public class CheckPhoneUtis {

    /**
     * True for an 11-digit mainland mobile number starting with 1 and a second digit 3-9,
     * e.g. "13800000000".
     */
    public static boolean isCelPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }
}
