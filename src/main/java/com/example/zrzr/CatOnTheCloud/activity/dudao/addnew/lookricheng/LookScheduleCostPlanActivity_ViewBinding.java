/*
 * Binds the consumption-plan screen's views to LookScheduleCostPlanActivity's @BindView fields and
 * forwards taps on its message and phone icons to onViewClicked. The two-argument constructor
 * resolves every id under a source view and writes each result directly into the activity. Those
 * fields must therefore be reachable from this class, and their declared types must match the
 * views found. The icons are also stored here so that unbind, after nulling every bound field, can
 * remove their listeners. unbind may be called only once.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng;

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

public class LookScheduleCostPlanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LookScheduleCostPlanActivity target;

  /**
   * References to the message and phone icons, needed only so unbind can clear their listeners.
   */
  private View view2131690180;

  private View view2131690181;

  /**
   * Looks views up under the activity's decor view, so this must run after the activity's layout
   * is set.
   */
  @UiThread
  public LookScheduleCostPlanActivity_ViewBinding(LookScheduleCostPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookScheduleCostPlanActivity_ViewBinding(final LookScheduleCostPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // description names the field in that error.
    target.mCustomCostOrderLookScheduleTitle = Utils.findRequiredViewAsType(source, R.id.custom_costOrderLookScheduleTitle, "field 'mCustomCostOrderLookScheduleTitle'", MyCustomTitle.class);
    target.mTvCostPlanLookScheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_costPlanLookScheduleNum, "field 'mTvCostPlanLookScheduleNum'", TextView.class);
    target.mTvCostOrderLookScheduleCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_costOrderLookScheduleCustomerName, "field 'mTvCostOrderLookScheduleCustomerName'", TextView.class);
    // For the clickable icons, the view is found and cast in two steps because the untyped View is
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_costOrderLookScheduleMessage, "field 'mImgCostOrderLookScheduleMessage' and method 'onViewClicked'");
    target.mImgCostOrderLookScheduleMessage = Utils.castView(view, R.id.img_costOrderLookScheduleMessage, "field 'mImgCostOrderLookScheduleMessage'", ImageView.class);
    view2131690180 = view;
    // Debounced clicks call onViewClicked with the tapped view, and the activity's switch on its
    // id chooses between the message and call actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderLookSchedulePhone, "field 'mImgCostOrderLookSchedulePhone' and method 'onViewClicked'");
    target.mImgCostOrderLookSchedulePhone = Utils.castView(view, R.id.img_costOrderLookSchedulePhone, "field 'mImgCostOrderLookSchedulePhone'", ImageView.class);
    view2131690181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCostOrderLookScheduleCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderLookScheduleCustomerPhoneNum, "field 'mTvCostOrderLookScheduleCustomerPhoneNum'", TextView.class);
    target.mRlCostOrderLookScheduleSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_costOrderLookScheduleSendMessage, "field 'mRlCostOrderLookScheduleSendMessage'", RelativeLayout.class);
    target.mTvCostLookScheduleOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_costLookScheduleOrderTime, "field 'mTvCostLookScheduleOrderTime'", TextView.class);
    target.mTvCostOrderLookScheduleServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_costOrderLookScheduleServiceKind, "field 'mTvCostOrderLookScheduleServiceKind'", TextView.class);
    // The RecyclerView is only bound here; the activity's setRvAdpater sets its layout manager,
    // divider and adapter later.
    target.mRvLookScheduleCostPlan = Utils.findRequiredViewAsType(source, R.id.rv_lookScheduleCostPlan, "field 'mRvLookScheduleCostPlan'", RecyclerView.class);
    target.mTvCashLookSchedulePlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashLookSchedulePlanMoneySum, "field 'mTvCashLookSchedulePlanMoneySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScheduleCostPlanActivity target = this.target;
    // Checking target and then nulling it first makes a second unbind fail fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCostOrderLookScheduleTitle = null;
    target.mTvCostPlanLookScheduleNum = null;
    target.mTvCostOrderLookScheduleCustomerName = null;
    target.mImgCostOrderLookScheduleMessage = null;
    target.mImgCostOrderLookSchedulePhone = null;
    target.mTvCostOrderLookScheduleCustomerPhoneNum = null;
    target.mRlCostOrderLookScheduleSendMessage = null;
    target.mTvCostLookScheduleOrderTime = null;
    target.mTvCostOrderLookScheduleServiceKind = null;
    target.mRvLookScheduleCostPlan = null;
    target.mTvCashLookSchedulePlanMoneySum = null;

    // Removing the listeners ends the views' hold on the activity through the anonymous click
    // handlers.
    view2131690180.setOnClickListener(null);
    view2131690180 = null;
    view2131690181.setOnClickListener(null);
    view2131690181 = null;
  }
}
