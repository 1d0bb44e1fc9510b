/*
 * Looks up a KcFragment's web view and swipe-refresh layout by id in its inflated view and stores
 * them in the fragment's fields. The constructor fails if either view is missing. unbind must
 * follow it exactly once and nulls those fields again.
 */
package com.example.zrzr.CatOnTheCloud.ui.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

/**
 * Binds the stock fragment's web view and refresh layout.
 */
public class KcFragment_ViewBinding implements Unbinder {
  private KcFragment target;

  @UiThread
  public KcFragment_ViewBinding(KcFragment target, View source) {
    this.target = target;

    target.mWvKc = Utils.findRequiredViewAsType(source, R.id.wv_kc, "field 'mWvKc'", WebView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KcFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvKc = null;
    target.mRefresh = null;
  }
}
