/*
 * A TextView configured entirely in code with centred grey 15sp text. Only the Context constructor
 * exists, and layout inflation does not use that constructor, so instances are created in code.
 */
package com.example.zrzr.CatOnTheCloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Empty view for lists: a centred "暂无数据".
 */
public class EmptyDataView extends TextView {

    public EmptyDataView(Context context) {
        super(context);
        setText("暂无数据");
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(Color.parseColor("#999999"));
        setGravity(Gravity.CENTER);
    }
}
