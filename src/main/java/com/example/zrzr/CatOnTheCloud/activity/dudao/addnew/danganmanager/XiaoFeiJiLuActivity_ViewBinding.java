/*
 * Connects XiaoFeiJiLuActivity's three view fields to its layout. The constructor looks up each
 * view by ID in the given root view and assigns it to the matching field. Butter Knife's required
 * lookup throws if a view is missing or has the wrong type. unbind clears the fields and the
 * stored target.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class XiaoFeiJiLuActivity_ViewBinding implements Unbinder {
  private XiaoFeiJiLuActivity target;

  @UiThread
  public XiaoFeiJiLuActivity_ViewBinding(XiaoFeiJiLuActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoFeiJiLuActivity_ViewBinding(XiaoFeiJiLuActivity target, View source) {
    this.target = target;

    target.mCustomCostRecordTitle = Utils.findRequiredViewAsType(source, R.id.custom_costRecordTitle, "field 'mCustomCostRecordTitle'", MyCustomTitle.class);
    target.mTlCostRecordTab = Utils.findRequiredViewAsType(source, R.id.tl_costRecordTab, "field 'mTlCostRecordTab'", TabLayout.class);
    target.mVpCostRecord = Utils.findRequiredViewAsType(source, R.id.vp_costRecord, "field 'mVpCostRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoFeiJiLuActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared one by one, so the activity keeps no references to the views after
    // unbinding.
    target.mCustomCostRecordTitle = null;
    target.mTlCostRecordTab = null;
    target.mVpCostRecord = null;
  }
}
