/*
 * Binds the views of a completed cost-order screen to fields of a CompleteCostOrderActivity, then
 * clears them again. The constructor looks up each view by resource id under a given root view, or
 * under the activity window's decor view in the one-argument form. It casts each view to its
 * field's type and stores it on the activity. unbind nulls the same fields and this binder's own
 * reference, and can succeed only once.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class CompleteCostOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind recognises that the
   * binding has already been cleared.
   */
  private CompleteCostOrderActivity target;

  @UiThread
  public CompleteCostOrderActivity_ViewBinding(CompleteCostOrderActivity target) {
    // The decor view is the root of the whole window, so each id below is searched across the
    // activity's full layout. This form works only after the activity's content view is in place,
    // or every lookup comes back empty.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteCostOrderActivity_ViewBinding(CompleteCostOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent under source or the
    // view is not of the stated class. A layout change that drops or retypes any of these views
    // therefore fails at bind time rather than later as a null field.
    target.mCustomCostOrderCompleteTitle = Utils.findRequiredViewAsType(source, R.id.custom_costOrderCompleteTitle, "field 'mCustomCostOrderCompleteTitle'", MyCustomTitle.class);
    target.mFlCompleteCostOrder1 = Utils.findRequiredViewAsType(source, R.id.fl_completeCostOrder1, "field 'mFlCompleteCostOrder1'", FrameLayout.class);
    target.mFlCompleteCostOrder2 = Utils.findRequiredViewAsType(source, R.id.fl_completeCostOrder2, "field 'mFlCompleteCostOrder2'", FrameLayout.class);
    target.mFlCompleteCostOrder3 = Utils.findRequiredViewAsType(source, R.id.fl_completeCostOrder3, "field 'mFlCompleteCostOrder3'", FrameLayout.class);
    target.mFlCompleteCostOrder4 = Utils.findRequiredViewAsType(source, R.id.fl_completeCostOrder4, "field 'mFlCompleteCostOrder4'", FrameLayout.class);
    target.mFlCompleteCostOrder5 = Utils.findRequiredViewAsType(source, R.id.fl_completeCostOrder5, "field 'mFlCompleteCostOrder5'", FrameLayout.class);
    target.mTvCostOrderCompleteOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteOrderNum, "field 'mTvCostOrderCompleteOrderNum'", TextView.class);
    target.mTvCostOrderCompleteCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteCustomerName, "field 'mTvCostOrderCompleteCustomerName'", TextView.class);
    target.mImgCostOrderCompleteMessage = Utils.findRequiredViewAsType(source, R.id.img_costOrderCompleteMessage, "field 'mImgCostOrderCompleteMessage'", ImageView.class);
    target.mImgCostOrderCompletePhone = Utils.findRequiredViewAsType(source, R.id.img_costOrderCompletePhone, "field 'mImgCostOrderCompletePhone'", ImageView.class);
    target.mTvCostOrderCompleteCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteCustomerPhoneNum, "field 'mTvCostOrderCompleteCustomerPhoneNum'", TextView.class);
    target.mTvCostOrderCompleteServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteServiceKind, "field 'mTvCostOrderCompleteServiceKind'", TextView.class);
    target.mTvCostOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteTime, "field 'mTvCostOrderCompleteTime'", TextView.class);
    // Only the reference is stored here; no adapter or layout manager is given to the recycler
    // view in this code.
    target.mRvCompleteCostOrder = Utils.findRequiredViewAsType(source, R.id.rv_completeCostOrder, "field 'mRvCompleteCostOrder'", RecyclerView.class);
    target.mTvCashCompletePlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashCompletePlanMoneySum, "field 'mTvCashCompletePlanMoneySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCostOrderActivity target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a double release in the
    // caller's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing both this reference and every activity field below means neither object keeps the
    // bound view hierarchy reachable through these references after unbinding.
    this.target = null;

    target.mCustomCostOrderCompleteTitle = null;
    target.mFlCompleteCostOrder1 = null;
    target.mFlCompleteCostOrder2 = null;
    target.mFlCompleteCostOrder3 = null;
    target.mFlCompleteCostOrder4 = null;
    target.mFlCompleteCostOrder5 = null;
    target.mTvCostOrderCompleteOrderNum = null;
    target.mTvCostOrderCompleteCustomerName = null;
    target.mImgCostOrderCompleteMessage = null;
    target.mImgCostOrderCompletePhone = null;
    target.mTvCostOrderCompleteCustomerPhoneNum = null;
    target.mTvCostOrderCompleteServiceKind = null;
    target.mTvCostOrderCompleteTime = null;
    target.mRvCompleteCostOrder = null;
    target.mTvCashCompletePlanMoneySum = null;
  }
}
