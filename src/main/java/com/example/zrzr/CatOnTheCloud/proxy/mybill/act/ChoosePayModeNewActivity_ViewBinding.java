/*
 * Binds ChoosePayModeNewActivity's title and RecyclerView fields to views found by id, and nulls
 * them on unbind. When no root is given, it searches the decor view of the activity's window. A
 * missing or mistyped view makes the lookup fail at once, and unbind throws if called a second
 * time.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class ChoosePayModeNewActivity_ViewBinding implements Unbinder {
    private ChoosePayModeNewActivity target;

    @UiThread
    public ChoosePayModeNewActivity_ViewBinding(ChoosePayModeNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePayModeNewActivity_ViewBinding(ChoosePayModeNewActivity target, View source) {
        this.target = target;

        target.mCustomPayModeTitle = Utils.findRequiredViewAsType(source, R.id.custom_payModeTitleNew, "field 'mCustomPayModeTitle'", MyCustomTitle.class);
        target.mRvPayMode = Utils.findRequiredViewAsType(source, R.id.rv_payMode, "field 'mRvPayMode'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePayModeNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomPayModeTitle = null;
        target.mRvPayMode = null;
    }
}
