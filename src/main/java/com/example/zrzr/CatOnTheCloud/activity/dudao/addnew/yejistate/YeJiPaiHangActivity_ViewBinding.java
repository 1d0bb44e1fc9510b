/*
 * Butter Knife binder that finds the ranking screen's refresh layout, list and parent container in
 * a root view and stores them in the activity's fields; it sets no click listeners, so unbind only
 * clears those fields.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the ranking list screen's views.
 */
public class YeJiPaiHangActivity_ViewBinding implements Unbinder {
  private YeJiPaiHangActivity target;

  @UiThread
  public YeJiPaiHangActivity_ViewBinding(YeJiPaiHangActivity target) {
    // Without a root argument, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YeJiPaiHangActivity_ViewBinding(YeJiPaiHangActivity target, View source) {
    this.target = target;

    // Throws if refreshLayout is missing or is not a SmartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPh = Utils.findRequiredViewAsType(source, R.id.rv_ph, "field 'mRvPh'", RecyclerView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeJiPaiHangActivity target = this.target;
    // Throws on a second unbind, as the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvPh = null;
    target.mLlParent = null;
  }
}
