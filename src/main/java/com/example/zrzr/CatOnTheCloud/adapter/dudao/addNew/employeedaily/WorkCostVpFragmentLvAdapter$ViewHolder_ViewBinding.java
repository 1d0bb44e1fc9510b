/*
 * Finds five text views and two image views in one inflated report row and stores them in the
 * holder, then nulls them again on unbind. The holder fields match the ids in the row layout that
 * this adapter shares with the cash list. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class WorkCostVpFragmentLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkCostVpFragmentLvAdapter.ViewHolder target;

  @UiThread
  public WorkCostVpFragmentLvAdapter$ViewHolder_ViewBinding(WorkCostVpFragmentLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw an exception that names the
    // field, so the layout must define every one of these seven ids.
    target.mTvWorkReportItemName = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemName, "field 'mTvWorkReportItemName'", TextView.class);
    target.mTvWorkReportItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemServiceName, "field 'mTvWorkReportItemServiceName'", TextView.class);
    target.mImgWorkReportItemMessage = Utils.findRequiredViewAsType(source, R.id.img_workReportItemMessage, "field 'mImgWorkReportItemMessage'", ImageView.class);
    target.mImgWorkReportItemPhone = Utils.findRequiredViewAsType(source, R.id.img_workReportItemPhone, "field 'mImgWorkReportItemPhone'", ImageView.class);
    target.mTvWorkReportItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemPhoneNum, "field 'mTvWorkReportItemPhoneNum'", TextView.class);
    target.mTvWorkReportItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemWorkContent, "field 'mTvWorkReportItemWorkContent'", TextView.class);
    target.mTvWorkReportItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemServiceTime, "field 'mTvWorkReportItemServiceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCostVpFragmentLvAdapter.ViewHolder target = this.target;
    // Target is read and cleared before the fields are nulled, so a repeated unbind throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkReportItemName = null;
    target.mTvWorkReportItemServiceName = null;
    target.mImgWorkReportItemMessage = null;
    target.mImgWorkReportItemPhone = null;
    target.mTvWorkReportItemPhoneNum = null;
    target.mTvWorkReportItemWorkContent = null;
    target.mTvWorkReportItemServiceTime = null;
  }
}
