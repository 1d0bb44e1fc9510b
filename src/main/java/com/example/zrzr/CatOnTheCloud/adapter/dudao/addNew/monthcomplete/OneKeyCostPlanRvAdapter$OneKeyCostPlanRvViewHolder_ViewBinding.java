/*
 * Binds the four text fields of the cost-plan row holder to views under an inflated row and nulls
 * them on release. Each required id must exist and be a TextView, and unbind throws if it is
 * called a second time.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class OneKeyCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding implements Unbinder {
  private OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target;

  /**
   * The four lookups run in field order, and the first missing or mistyped id stops the
   * constructor with an exception naming that field.
   */
  @UiThread
  public OneKeyCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding(OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target,
      View source) {
    this.target = target;

    target.mTvServiceConstant = Utils.findRequiredViewAsType(source, R.id.tv_serviceConstant, "field 'mTvServiceConstant'", TextView.class);
    target.mTvItemCostPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcName, "field 'mTvItemCostPlanTcName'", TextView.class);
    target.mTvItemCostPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcCount, "field 'mTvItemCostPlanTcCount'", TextView.class);
    target.mTvItemCostPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcPrice, "field 'mTvItemCostPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields is what lets a second call detect the repeat.
    OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvServiceConstant = null;
    target.mTvItemCostPlanTcName = null;
    target.mTvItemCostPlanTcCount = null;
    target.mTvItemCostPlanTcPrice = null;
  }
}
