/*
 * Holds the push message permission name as a string constant.
 */
package com.example.zrzr.CatOnTheCloud;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.example.zrzr.CatOnTheCloud.permission.JPUSH_MESSAGE";
    }
}
