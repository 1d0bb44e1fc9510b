/*
 * Connects the CashPlanKxLvAdapter row holder to its four text views, and can later disconnect
 * them. The constructor looks up each view by id in the row and stores it in the holder. unbind
 * nulls those fields and its target, so only the first unbind succeeds and any later call throws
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

public class CashPlanKxLvAdapter$CashPlanKxViewHolder_ViewBinding implements Unbinder {
  private CashPlanKxLvAdapter.CashPlanKxViewHolder target;

  @UiThread
  public CashPlanKxLvAdapter$CashPlanKxViewHolder_ViewBinding(
      CashPlanKxLvAdapter.CashPlanKxViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field named
    // in the message.
    target.mTvCashPlanKx1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKx1, "field 'mTvCashPlanKx1'", TextView.class);
    target.mTvCashPlanKxName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxName, "field 'mTvCashPlanKxName'", TextView.class);
    target.mTvCashPlanKxCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxCount, "field 'mTvCashPlanKxCount'", TextView.class);
    target.mTvCashPlanKxPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxPrice, "field 'mTvCashPlanKxPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanKxLvAdapter.CashPlanKxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashPlanKx1 = null;
    target.mTvCashPlanKxName = null;
    target.mTvCashPlanKxCount = null;
    target.mTvCashPlanKxPrice = null;
  }
}
