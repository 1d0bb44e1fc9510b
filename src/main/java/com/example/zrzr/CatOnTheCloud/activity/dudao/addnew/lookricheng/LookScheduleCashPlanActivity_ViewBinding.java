/*
 * Wires the views of the cash-plan schedule screen into LookScheduleCashPlanActivity's fields and
 * routes taps on its message and phone icons to the activity's onViewClicked. The constructor
 * looks up each view by id under a source view and assigns it straight onto the activity. It keeps
 * only the two clickable views in its own fields. Later, unbind clears the activity fields and
 * detaches those two listeners. A binding must be built after the layout is in place, and it can
 * be unbound only once.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class LookScheduleCashPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LookScheduleCashPlanActivity target;

  /**
   * Holds the message icon so unbind can detach its click listener.
   */
  private View view2131690168;

  /**
   * Holds the phone icon so unbind can detach its click listener.
   */
  private View view2131690169;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public LookScheduleCashPlanActivity_ViewBinding(LookScheduleCashPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookScheduleCashPlanActivity_ViewBinding(final LookScheduleCashPlanActivity target,
      View source) {
    this.target = target;

    // Reused for the two clickable icons, which need the untyped View both for casting and for
    // storing in the fields that unbind clears.
    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given type, and the quoted text names the field in that error message.
    target.mCustomLookScheduleCashPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_lookScheduleCashPlanTitle, "field 'mCustomLookScheduleCashPlanTitle'", MyCustomTitle.class);
    target.mTvCastPlanlookScheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_castPlanlookScheduleNum, "field 'mTvCastPlanlookScheduleNum'", TextView.class);
    target.mTvCastOrderlookScheduleCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_castOrderlookScheduleCustomerName, "field 'mTvCastOrderlookScheduleCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_castOrderlookScheduleMessage, "field 'mImgCastOrderlookScheduleMessage' and method 'onViewClicked'");
    target.mImgCastOrderlookScheduleMessage = Utils.castView(view, R.id.img_castOrderlookScheduleMessage, "field 'mImgCastOrderlookScheduleMessage'", ImageView.class);
    view2131690168 = view;
    // The debouncing listener lets a burst of quick taps produce a single onViewClicked call. Both
    // icons share that one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_castOrderlookSchedulePhone, "field 'mImgCastOrderlookSchedulePhone' and method 'onViewClicked'");
    target.mImgCastOrderlookSchedulePhone = Utils.castView(view, R.id.img_castOrderlookSchedulePhone, "field 'mImgCastOrderlookSchedulePhone'", ImageView.class);
    view2131690169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCastOrderlookScheduleCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_castOrderlookScheduleCustomerPhoneNum, "field 'mTvCastOrderlookScheduleCustomerPhoneNum'", TextView.class);
    // The send-message row is bound only as a field; no listener is attached to it here.
    target.mRlCashPlanlookScheduleSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_cashPlanlookScheduleSendMessage, "field 'mRlCashPlanlookScheduleSendMessage'", RelativeLayout.class);
    target.mLvLookScheduleTc = Utils.findRequiredViewAsType(source, R.id.lv_lookScheduleTc, "field 'mLvLookScheduleTc'", CustomListView.class);
    target.mLvLookScheduleKx = Utils.findRequiredViewAsType(source, R.id.lv_lookScheduleKx, "field 'mLvLookScheduleKx'", CustomListView.class);
    target.mLvLookScheduleCp = Utils.findRequiredViewAsType(source, R.id.lv_lookScheduleCp, "field 'mLvLookScheduleCp'", CustomListView.class);
    target.mTvCashPlanLookScheduleMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanLookScheduleMoneySum, "field 'mTvCashPlanLookScheduleMoneySum'", TextView.class);
    target.mTvCastPlanlookScheduleMlsName = Utils.findRequiredViewAsType(source, R.id.tv_castPlanlookScheduleMlsName, "field 'mTvCastPlanlookScheduleMlsName'", TextView.class);
    target.mTvCastOrderlookScheduleCustomerTime = Utils.findRequiredViewAsType(source, R.id.tv_castOrderlookScheduleCustomerTime, "field 'mTvCastOrderlookScheduleCustomerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScheduleCashPlanActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomLookScheduleCashPlanTitle = null;
    target.mTvCastPlanlookScheduleNum = null;
    target.mTvCastOrderlookScheduleCustomerName = null;
    target.mImgCastOrderlookScheduleMessage = null;
    target.mImgCastOrderlookSchedulePhone = null;
    target.mTvCastOrderlookScheduleCustomerPhoneNum = null;
    target.mRlCashPlanlookScheduleSendMessage = null;
    target.mLvLookScheduleTc = null;
    target.mLvLookScheduleKx = null;
    target.mLvLookScheduleCp = null;
    target.mTvCashPlanLookScheduleMoneySum = null;
    target.mTvCastPlanlookScheduleMlsName = null;
    target.mTvCastOrderlookScheduleCustomerTime = null;

    // Detaching the listeners drops the anonymous handlers' reference to the activity, so the
    // views no longer keep it reachable.
    view2131690168.setOnClickListener(null);
    view2131690168 = null;
    view2131690169.setOnClickListener(null);
    view2131690169 = null;
  }
}
