/*
 * Connects the CashPlanCpLvAdapter row holder to its five text views, and can later disconnect
 * them. The constructor finds each view by id in the row view and assigns it to the matching
 * holder field. unbind clears all five fields and its target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class CashPlanCpLvAdapter$CashPlanCpViewHolder_ViewBinding implements Unbinder {
  private CashPlanCpLvAdapter.CashPlanCpViewHolder target;

  @UiThread
  public CashPlanCpLvAdapter$CashPlanCpViewHolder_ViewBinding(
      CashPlanCpLvAdapter.CashPlanCpViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent from the
    // row or the view is not a TextView.
    target.mTvCashPlanCp = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCp, "field 'mTvCashPlanCp'", TextView.class);
    target.mTvCashPlanCpName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCpName, "field 'mTvCashPlanCpName'", TextView.class);
    target.mTvCashPlanCpPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCpPrice, "field 'mTvCashPlanCpPrice'", TextView.class);
    target.mTvTvCashPlanCpCount = Utils.findRequiredViewAsType(source, R.id.tv_tv_cashPlanCpCount, "field 'mTvTvCashPlanCpCount'", TextView.class);
    target.mTvCashPlanKind = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKind, "field 'mTvCashPlanKind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanCpLvAdapter.CashPlanCpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashPlanCp = null;
    target.mTvCashPlanCpName = null;
    target.mTvCashPlanCpPrice = null;
    target.mTvTvCashPlanCpCount = null;
    target.mTvCashPlanKind = null;
  }
}
