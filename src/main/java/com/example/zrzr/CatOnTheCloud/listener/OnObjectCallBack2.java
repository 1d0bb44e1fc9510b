/*
 * Generic callback that receives a bean of type T, a view and a position.
 */
package com.example.zrzr.CatOnTheCloud.listener;

import android.view.View;

public interface OnObjectCallBack2<T> {
    void onCallBack(T bean, View v,int position);
}
