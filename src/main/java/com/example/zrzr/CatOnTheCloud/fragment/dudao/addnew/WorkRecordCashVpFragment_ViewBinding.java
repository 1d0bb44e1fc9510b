/*
 * Connects the fragment's single annotated list field to the view with the matching id in the
 * inflated layout, and clears it on unbind. The constructor fills the field from the source view.
 * unbind nulls the field and forgets the target, so a second call throws.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WorkRecordCashVpFragment_ViewBinding implements Unbinder {
  private WorkRecordCashVpFragment target;

  @UiThread
  public WorkRecordCashVpFragment_ViewBinding(WorkRecordCashVpFragment target, View source) {
    this.target = target;

    target.mLvWorkReportVpFragment = Utils.findRequiredViewAsType(source, R.id.lv_workReportVpFragment, "field 'mLvWorkReportVpFragment'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordCashVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvWorkReportVpFragment = null;
  }
}
