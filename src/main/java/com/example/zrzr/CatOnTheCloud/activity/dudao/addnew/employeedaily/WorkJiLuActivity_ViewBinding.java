/*
 * Fills the three view fields of WorkJiLuActivity from the layout and nulls them again on unbind;
 * unlike the report binding, it sets no click listeners.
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

public class WorkJiLuActivity_ViewBinding implements Unbinder {
  private WorkJiLuActivity target;

  /**
   * Searches the activity's decor view, so the content view must already be set before this runs.
   */
  @UiThread
  public WorkJiLuActivity_ViewBinding(WorkJiLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing under source or the view found
   * there has another type.
   */
  @UiThread
  public WorkJiLuActivity_ViewBinding(WorkJiLuActivity target, View source) {
    this.target = target;

    target.mCustomWorkRecordTitle = Utils.findRequiredViewAsType(source, R.id.custom_workRecordTitle, "field 'mCustomWorkRecordTitle'", MyCustomTitle.class);
    target.mTlWorkRecordTab = Utils.findRequiredViewAsType(source, R.id.tl_workRecordTab, "field 'mTlWorkRecordTab'", TabLayout.class);
    target.mVpWorkRecord = Utils.findRequiredViewAsType(source, R.id.vp_workRecord, "field 'mVpWorkRecord'", ViewPager.class);
  }

  /**
   * Can be called once only: target is nulled first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkJiLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomWorkRecordTitle = null;
    target.mTlWorkRecordTab = null;
    target.mVpWorkRecord = null;
  }
}
