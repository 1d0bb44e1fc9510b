// Stand-in for the youth Banner library (not served by any registry): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (a URL, resource id, ...) into its ImageView. */
public interface ImageLoader {

    void displayImage(Context context, Object path, ImageView imageView);
}
