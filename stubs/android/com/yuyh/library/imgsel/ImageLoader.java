// Stand-in for the ImageSelector (com.yuyh.library.imgsel 1.x) image-picker library (not served by any registry): only the members this app calls.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image file into a thumbnail view of the picker. */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
