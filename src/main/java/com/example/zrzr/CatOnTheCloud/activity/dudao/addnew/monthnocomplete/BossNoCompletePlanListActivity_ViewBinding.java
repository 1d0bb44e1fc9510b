/*
 * Binds three views of a BossNoCompletePlanListActivity layout, the title bar, the tab strip and
 * the pager, to the activity's fields by id. Each view is required and type-checked when it is
 * bound. None of these views gets a listener, so unbind only clears the binding's target and nulls
 * the three fields.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class BossNoCompletePlanListActivity_ViewBinding implements Unbinder {
  private BossNoCompletePlanListActivity target;

  @UiThread
  public BossNoCompletePlanListActivity_ViewBinding(BossNoCompletePlanListActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossNoCompletePlanListActivity_ViewBinding(BossNoCompletePlanListActivity target,
      View source) {
    this.target = target;

    target.mCustomNoCompletePlanListTitle = Utils.findRequiredViewAsType(source, R.id.custom_noCompletePlanListTitle, "field 'mCustomNoCompletePlanListTitle'", MyCustomTitle.class);
    target.mTlNoCompletePlanListTab = Utils.findRequiredViewAsType(source, R.id.tl_noCompletePlanListTab, "field 'mTlNoCompletePlanListTab'", TabLayout.class);
    target.mVpNoCompletePlanList = Utils.findRequiredViewAsType(source, R.id.vp_noCompletePlanList, "field 'mVpNoCompletePlanList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossNoCompletePlanListActivity target = this.target;
    // Only one unbind is allowed per binding; a repeated call throws rather than acting on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomNoCompletePlanListTitle = null;
    target.mTlNoCompletePlanListTab = null;
    target.mVpNoCompletePlanList = null;
  }
}
