package com.example.zrzr.CatOnTheCloud.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a picture from the device's storage.
 */
public class LoadLocationImage {

    /**
     * The decoded picture at path, or null when it cannot be read.
     */
    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
