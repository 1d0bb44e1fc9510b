/*
 * Callback that receives an item view, its child views and a position; ShenHeStateFragment
 * implements it to open order details.
 */
package com.example.zrzr.CatOnTheCloud.listener;

import android.view.View;

public interface OnRvItemClickListener {
    void setRvItemOnClickListener(View itemView,View[] views,int position);
}
