/*
 * Glide-backed image loader for the Banner widget: each slide's path, which may be a URL string or
 * a drawable resource id, is loaded into the given ImageView, and the welcome layer-list drawable
 * is used as placeholder and error image.
 */
package com.example.zrzr.CatOnTheCloud.splash;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.youth.banner.loader.ImageLoader;

class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Returns early when either the view or the context is null, because Glide needs both. Any
        // exception from the load is printed, so one bad slide does not stop the banner.
        if (null == imageView||null==context) {
            return;
        }
        try {
            Glide.with(context)
                    .load(path instanceof String ? path.toString() : path)
                    .error(R.drawable.welcome_layer_list)
                    .placeholder(R.drawable.welcome_layer_list)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
