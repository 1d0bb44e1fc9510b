/*
 * Connects the @BindView fields of CompleteCashOrderActivity to views in a layout and later clears
 * them. Each constructor looks up every bound id in the source view, requires it to be present and
 * of the declared type, and assigns it to the matching field on the activity. unbind sets the same
 * fields back to null and may run only once per binder.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class CompleteCashOrderActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. It is set to null once unbind has run, which is
   * how a second unbind is detected.
   */
  private CompleteCashOrderActivity target;

  @UiThread
  public CompleteCashOrderActivity_ViewBinding(CompleteCashOrderActivity target) {
    // The window's decor view is used as the search root, so the layout must already be set on the
    // window, or the lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteCashOrderActivity_ViewBinding(CompleteCashOrderActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view reports which
    // field could not be bound. A new @BindView field needs a matching line here and another in
    // unbind.
    target.mCustomCompleteCashOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_completeCashOrderTitle, "field 'mCustomCompleteCashOrderTitle'", MyCustomTitle.class);
    target.mFlCompleteCashOrder1 = Utils.findRequiredViewAsType(source, R.id.fl_completeCashOrder1, "field 'mFlCompleteCashOrder1'", FrameLayout.class);
    target.mFlCompleteCashOrder2 = Utils.findRequiredViewAsType(source, R.id.fl_completeCashOrder2, "field 'mFlCompleteCashOrder2'", FrameLayout.class);
    target.mFlCompleteCashOrder3 = Utils.findRequiredViewAsType(source, R.id.fl_completeCashOrder3, "field 'mFlCompleteCashOrder3'", FrameLayout.class);
    target.mFlCompleteCashOrder4 = Utils.findRequiredViewAsType(source, R.id.fl_completeCashOrder4, "field 'mFlCompleteCashOrder4'", FrameLayout.class);
    target.mFlCompleteCashOrder5 = Utils.findRequiredViewAsType(source, R.id.fl_completeCashOrder5, "field 'mFlCompleteCashOrder5'", FrameLayout.class);
    target.mTvCompleteCashOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderNum, "field 'mTvCompleteCashOrderNum'", TextView.class);
    target.mTvCompleteCashOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderCustomerName, "field 'mTvCompleteCashOrderCustomerName'", TextView.class);
    target.mImgCompleteCashOrderMessage = Utils.findRequiredViewAsType(source, R.id.img_completeCashOrderMessage, "field 'mImgCompleteCashOrderMessage'", ImageView.class);
    target.mImgCompleteCashOrderPhone = Utils.findRequiredViewAsType(source, R.id.img_completeCashOrderPhone, "field 'mImgCompleteCashOrderPhone'", ImageView.class);
    target.mTvCompleteCashOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderCustomerPhoneNum, "field 'mTvCompleteCashOrderCustomerPhoneNum'", TextView.class);
    target.mRlCompleteCashOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_completeCashOrderSendMessage, "field 'mRlCompleteCashOrderSendMessage'", RelativeLayout.class);
    target.mTvCompleteCashOrderBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderBuyTime, "field 'mTvCompleteCashOrderBuyTime'", TextView.class);
    target.mLvCompleteCashOrderTc = Utils.findRequiredViewAsType(source, R.id.lv_completeCashOrderTc, "field 'mLvCompleteCashOrderTc'", CustomListView.class);
    target.mLvCompleteCashOrderKx = Utils.findRequiredViewAsType(source, R.id.lv_completeCashOrderKx, "field 'mLvCompleteCashOrderKx'", CustomListView.class);
    target.mLvCompleteCashOrderCp = Utils.findRequiredViewAsType(source, R.id.lv_completeCashOrderCp, "field 'mLvCompleteCashOrderCp'", CustomListView.class);
    target.mTvCashOrderCompleteMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCompleteMoneySum, "field 'mTvCashOrderCompleteMoneySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call throws
    // IllegalStateException instead of clearing the fields twice.
    CompleteCashOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even if the activity object lives
    // on. Any of these fields read after unbind is null.
    target.mCustomCompleteCashOrderTitle = null;
    target.mFlCompleteCashOrder1 = null;
    target.mFlCompleteCashOrder2 = null;
    target.mFlCompleteCashOrder3 = null;
    target.mFlCompleteCashOrder4 = null;
    target.mFlCompleteCashOrder5 = null;
    target.mTvCompleteCashOrderNum = null;
    target.mTvCompleteCashOrderCustomerName = null;
    target.mImgCompleteCashOrderMessage = null;
    target.mImgCompleteCashOrderPhone = null;
    target.mTvCompleteCashOrderCustomerPhoneNum = null;
    target.mRlCompleteCashOrderSendMessage = null;
    target.mTvCompleteCashOrderBuyTime = null;
    target.mLvCompleteCashOrderTc = null;
    target.mLvCompleteCashOrderKx = null;
    target.mLvCompleteCashOrderCp = null;
    target.mTvCashOrderCompleteMoneySum = null;
  }
}
