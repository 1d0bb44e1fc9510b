/*
 * Butter Knife binder with method bindings only: it finds the two menu rows in a root view and
 * sends each tap to the activity's onViewClicked(View), which can tell the rows apart by the
 * view's id. The activity gets no view fields, so unbind has nothing to null on it and only
 * detaches the two listeners.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

/**
 * Sends clicks on the two menu rows to onViewClicked.
 */
public class YeJiStateActivity_ViewBinding implements Unbinder {
  private YeJiStateActivity target;

  /**
   * The only references to the rows, kept so unbind can remove their listeners.
   */
  private View viewLlYejiDetail;
  private View viewLlYejiPh;

  @UiThread
  public YeJiStateActivity_ViewBinding(YeJiStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YeJiStateActivity_ViewBinding(final YeJiStateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_yejiDetail, "method 'onViewClicked'");
    viewLlYejiDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yejiPh, "method 'onViewClicked'");
    viewLlYejiPh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YeJiStateActivity target = this.target;
    // A repeat call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLlYejiDetail.setOnClickListener(null);
    viewLlYejiDetail = null;
    viewLlYejiPh.setOnClickListener(null);
    viewLlYejiPh = null;
  }
}
