/*
 * Binds the package name and remaining-count text views of one SleepCustomDetailLvAdapter row to
 * its holder fields by resource id. unbind later clears both fields and fails if it is called
 * again.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class SleepCustomDetailLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SleepCustomDetailLvAdapter.ViewHolder target;

  @UiThread
  public SleepCustomDetailLvAdapter$ViewHolder_ViewBinding(SleepCustomDetailLvAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    // Both views must exist in the row layout with these ids and be TextViews, or ButterKnife
    // throws while binding.
    target.mTvSleepCustomerDetailItemTcName = Utils.findRequiredViewAsType(source, R.id.tv_sleepCustomerDetailItemTcName, "field 'mTvSleepCustomerDetailItemTcName'", TextView.class);
    target.mTvSleepCustomerDetailItemTcShengyuCishu = Utils.findRequiredViewAsType(source, R.id.tv_sleepCustomerDetailItemTcShengyuCishu, "field 'mTvSleepCustomerDetailItemTcShengyuCishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepCustomDetailLvAdapter.ViewHolder target = this.target;
    // Nulling the target first makes any later unbind call fail this check rather than clear the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSleepCustomerDetailItemTcName = null;
    target.mTvSleepCustomerDetailItemTcShengyuCishu = null;
  }
}
