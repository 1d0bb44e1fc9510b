/*
 * Connects the cost-plan activity's view fields, including its RecyclerView, to views in its
 * layout and sends clicks on the message and phone images to the activity's onViewClicked. The
 * one-argument constructor searches from the window's decor view and hands off to the two-argument
 * one. That constructor does every lookup, keeps the two clickable views and attaches their
 * listeners. unbind is the one teardown step: it nulls the activity's fields and detaches both
 * listeners, and it throws if called again.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class NoCompleteCostPlanActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and later checks for that null to reject a repeated
   * unbind.
   */
  private NoCompleteCostPlanActivity target;

  /**
   * Kept only so unbind can remove the message image's click listener.
   */
  private View view2131690254;

  /**
   * Kept only so unbind can remove the phone image's click listener.
   */
  private View view2131690255;

  @UiThread
  public NoCompleteCostPlanActivity_ViewBinding(NoCompleteCostPlanActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCompleteCostPlanActivity_ViewBinding(final NoCompleteCostPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view's type does not match, the lookup fails with an error
    // quoting this field description.
    target.mCustomNoCompleteCostPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_noCompleteCostPlanTitle, "field 'mCustomNoCompleteCostPlanTitle'", MyCustomTitle.class);
    target.mImgNoCompleteCostPlanOverdue = Utils.findRequiredViewAsType(source, R.id.img_noCompleteCostPlanOverdue, "field 'mImgNoCompleteCostPlanOverdue'", ImageView.class);
    target.mTvNoCompleteCostPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanNum, "field 'mTvNoCompleteCostPlanNum'", TextView.class);
    target.mTvNoCompleteCostPlanCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanCustomerName, "field 'mTvNoCompleteCostPlanCustomerName'", TextView.class);
    // Found first as a plain View so the same object can take the listener, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.img_noCompleteCostPlanMessage, "field 'mImgNoCompleteCostPlanMessage' and method 'onViewClicked'");
    target.mImgNoCompleteCostPlanMessage = Utils.castView(view, R.id.img_noCompleteCostPlanMessage, "field 'mImgNoCompleteCostPlanMessage'", ImageView.class);
    view2131690254 = view;
    // The debouncing listener drops rapid repeat taps and forwards the tapped view, whose id
    // selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone image follows the message image's pattern and shares the same handler.
    view = Utils.findRequiredView(source, R.id.img_noCompleteCostPlanPhone, "field 'mImgNoCompleteCostPlanPhone' and method 'onViewClicked'");
    target.mImgNoCompleteCostPlanPhone = Utils.castView(view, R.id.img_noCompleteCostPlanPhone, "field 'mImgNoCompleteCostPlanPhone'", ImageView.class);
    view2131690255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoCompleteCostPlanCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanCustomerPhoneNum, "field 'mTvNoCompleteCostPlanCustomerPhoneNum'", TextView.class);
    target.mRlNoCompleteCostPlanSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_noCompleteCostPlanSendMessage, "field 'mRlNoCompleteCostPlanSendMessage'", RelativeLayout.class);
    target.mTvNoCompleteCostOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostOrderTime, "field 'mTvNoCompleteCostOrderTime'", TextView.class);
    target.mTvNoCompleteCostPlanServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanServiceKind, "field 'mTvNoCompleteCostPlanServiceKind'", TextView.class);
    target.mRvNoCompleteCostPlan = Utils.findRequiredViewAsType(source, R.id.rv_noCompleteCostPlan, "field 'mRvNoCompleteCostPlan'", RecyclerView.class);
    target.mTvNoCompleteCostPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanMoneySum, "field 'mTvNoCompleteCostPlanMoneySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteCostPlanActivity target = this.target;
    // Calling unbind twice throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released before the fields are nulled.
    this.target = null;

    target.mCustomNoCompleteCostPlanTitle = null;
    target.mImgNoCompleteCostPlanOverdue = null;
    target.mTvNoCompleteCostPlanNum = null;
    target.mTvNoCompleteCostPlanCustomerName = null;
    target.mImgNoCompleteCostPlanMessage = null;
    target.mImgNoCompleteCostPlanPhone = null;
    target.mTvNoCompleteCostPlanCustomerPhoneNum = null;
    target.mRlNoCompleteCostPlanSendMessage = null;
    target.mTvNoCompleteCostOrderTime = null;
    target.mTvNoCompleteCostPlanServiceKind = null;
    target.mRvNoCompleteCostPlan = null;
    target.mTvNoCompleteCostPlanMoneySum = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable; the stored references are then cleared.
    view2131690254.setOnClickListener(null);
    view2131690254 = null;
    view2131690255.setOnClickListener(null);
    view2131690255 = null;
  }
}
