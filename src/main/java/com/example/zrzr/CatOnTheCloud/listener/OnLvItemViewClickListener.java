/*
 * Callback that takes an array of views and an int position.
 */
package com.example.zrzr.CatOnTheCloud.listener;

import android.view.View;

public interface OnLvItemViewClickListener {
    void setOnLvItemViewClickListener(View[] views, int position);

}
