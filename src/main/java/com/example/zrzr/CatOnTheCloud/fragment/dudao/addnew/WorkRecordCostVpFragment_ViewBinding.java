/*
 * Connects WorkRecordCostVpFragment to its layout: the constructor finds the required view with id
 * lv_workReportVpFragment in source and stores it, cast to PullToRefreshListView, into the
 * fragment's field, and unbind clears that field again.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WorkRecordCostVpFragment_ViewBinding implements Unbinder {
  private WorkRecordCostVpFragment target;

  @UiThread
  public WorkRecordCostVpFragment_ViewBinding(WorkRecordCostVpFragment target, View source) {
    this.target = target;

    target.mLvWorkReportVpFragment = Utils.findRequiredViewAsType(source, R.id.lv_workReportVpFragment, "field 'mLvWorkReportVpFragment'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordCostVpFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvWorkReportVpFragment = null;
  }
}
