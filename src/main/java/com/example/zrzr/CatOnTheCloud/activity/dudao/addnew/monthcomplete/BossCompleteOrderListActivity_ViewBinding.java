/*
 * Binds the three annotated view fields of BossCompleteOrderListActivity to views found by id, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view. findRequiredViewAsType throws if a view is absent or has the wrong type, and names the
 * field in its message.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class BossCompleteOrderListActivity_ViewBinding implements Unbinder {
  private BossCompleteOrderListActivity target;

  @UiThread
  public BossCompleteOrderListActivity_ViewBinding(BossCompleteOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossCompleteOrderListActivity_ViewBinding(BossCompleteOrderListActivity target,
      View source) {
    this.target = target;

    target.mCustomCompleteOrderListTitle = Utils.findRequiredViewAsType(source, R.id.custom_completeOrderListTitle, "field 'mCustomCompleteOrderListTitle'", MyCustomTitle.class);
    target.mTlCompleteOrderListTab = Utils.findRequiredViewAsType(source, R.id.tl_completeOrderListTab, "field 'mTlCompleteOrderListTab'", TabLayout.class);
    target.mVpCompleteOrderList = Utils.findRequiredViewAsType(source, R.id.vp_completeOrderList, "field 'mVpCompleteOrderList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossCompleteOrderListActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCompleteOrderListTitle = null;
    target.mTlCompleteOrderListTab = null;
    // After this the activity must not touch these fields, since they are null until it is bound
    // again.
    target.mVpCompleteOrderList = null;
  }
}
