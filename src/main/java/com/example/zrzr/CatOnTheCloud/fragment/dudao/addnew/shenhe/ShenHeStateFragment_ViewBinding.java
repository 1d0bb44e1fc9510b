/*
 * Fills the fragment's RecyclerView and PullLayout fields from the inflated view, and sets them
 * back to null on unbind.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.pelveto.pulllayout.PullLayout;

public class ShenHeStateFragment_ViewBinding implements Unbinder {
  private ShenHeStateFragment target;

  @UiThread
  public ShenHeStateFragment_ViewBinding(ShenHeStateFragment target, View source) {
    this.target = target;

    target.mRvShenHeOrderList = Utils.findRequiredViewAsType(source, R.id.rv_shenHeOrderList, "field 'mRvShenHeOrderList'", RecyclerView.class);
    target.mPlShenHeOrderList = Utils.findRequiredViewAsType(source, R.id.pl_shenHeOrderList, "field 'mPlShenHeOrderList'", PullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenHeStateFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields, which is what makes a repeated unbind detectable.
    this.target = null;

    target.mRvShenHeOrderList = null;
    target.mPlShenHeOrderList = null;
  }
}
