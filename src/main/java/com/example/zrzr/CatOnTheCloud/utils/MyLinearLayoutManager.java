package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager that callers subclass (KXMenuActivity turns off scrolling so a
 * nested list lays out every row).
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
