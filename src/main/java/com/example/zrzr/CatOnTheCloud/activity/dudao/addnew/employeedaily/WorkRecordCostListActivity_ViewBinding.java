/*
 * Binds the title, tab and pager views of WorkRecordCostListActivity from activity_cost_list and
 * nulls them on unbind. It uses the same ids as the cash list binding because both screens share
 * that layout.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class WorkRecordCostListActivity_ViewBinding implements Unbinder {
  private WorkRecordCostListActivity target;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public WorkRecordCostListActivity_ViewBinding(WorkRecordCostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is not found under source or the view found
   * has another type.
   */
  @UiThread
  public WorkRecordCostListActivity_ViewBinding(WorkRecordCostListActivity target, View source) {
    this.target = target;

    target.mCustomCostListTitle = Utils.findRequiredViewAsType(source, R.id.custom_costListTitle, "field 'mCustomCostListTitle'", MyCustomTitle.class);
    target.mTlCostListTab = Utils.findRequiredViewAsType(source, R.id.tl_costListTab, "field 'mTlCostListTab'", TabLayout.class);
    target.mVpCostList = Utils.findRequiredViewAsType(source, R.id.vp_costList, "field 'mVpCostList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordCostListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCostListTitle = null;
    target.mTlCostListTab = null;
    target.mVpCostList = null;
  }
}
