/*
 * Generic callback that receives a clicked view together with a bean of type T.
 */
package com.example.zrzr.CatOnTheCloud.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onClick(View v, T bean);
}
