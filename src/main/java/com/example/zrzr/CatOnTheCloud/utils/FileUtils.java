package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Deletes the contents of the app's internal cache dir and, when external storage is mounted,
     * of its external cache dir.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything below dir; dir itself is kept.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
