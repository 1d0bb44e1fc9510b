/*
 * Connects the CashPlanTaoCanLvAdapter row holder to its four text views, and can later disconnect
 * them. Construction resolves each view by id within the row view and writes it into the matching
 * holder field. unbind nulls those fields and drops the target, so it works once and throws
 * IllegalStateException on a repeat call.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class CashPlanTaoCanLvAdapter$CashPlanTcViewHolder_ViewBinding implements Unbinder {
  private CashPlanTaoCanLvAdapter.CashPlanTcViewHolder target;

  @UiThread
  public CashPlanTaoCanLvAdapter$CashPlanTcViewHolder_ViewBinding(
      CashPlanTaoCanLvAdapter.CashPlanTcViewHolder target, View source) {
    this.target = target;

    // Lookups throw, with the quoted field name in the message, when the id is absent or the view
    // is not a TextView.
    target.mTvCashPlanTc1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTc1, "field 'mTvCashPlanTc1'", TextView.class);
    target.mTvCashPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcName, "field 'mTvCashPlanTcName'", TextView.class);
    target.mTvCashPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcCount, "field 'mTvCashPlanTcCount'", TextView.class);
    target.mTvCashPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcPrice, "field 'mTvCashPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanTaoCanLvAdapter.CashPlanTcViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashPlanTc1 = null;
    target.mTvCashPlanTcName = null;
    target.mTvCashPlanTcCount = null;
    target.mTvCashPlanTcPrice = null;
  }
}
