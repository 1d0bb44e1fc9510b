/*
 * Connects the cash-plan activity's view fields to views in its layout and sends clicks on the
 * message and phone images to the activity's onViewClicked method. The one-argument constructor
 * uses the window's decor view as the search root and hands off to the two-argument constructor,
 * which does every lookup, keeps the two clickable views and attaches their listeners. unbind
 * reverses all of it: it nulls the activity's fields and detaches the listeners. It can run only
 * once after construction; a second call throws.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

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

public class NoCompleteCashPlanActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and later checks for that null to detect a repeated
   * unbind.
   */
  private NoCompleteCashPlanActivity target;

  /**
   * Kept only so unbind can remove the click listener from the message image.
   */
  private View view2131690241;

  /**
   * Kept only so unbind can remove the click listener from the phone image.
   */
  private View view2131690242;

  @UiThread
  public NoCompleteCashPlanActivity_ViewBinding(NoCompleteCashPlanActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCompleteCashPlanActivity_ViewBinding(final NoCompleteCashPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that quotes this field description if the id is
    // missing from the layout or the view has a different type, so layout and fields must stay in
    // step.
    target.mCustomNoCompleteCashPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_noCompleteCashPlanTitle, "field 'mCustomNoCompleteCashPlanTitle'", MyCustomTitle.class);
    target.mImgNoCompleteCashPlanOverdue = Utils.findRequiredViewAsType(source, R.id.img_noCompleteCashPlanOverdue, "field 'mImgNoCompleteCashPlanOverdue'", ImageView.class);
    target.mTvNoCompleteCashPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanNum, "field 'mTvNoCompleteCashPlanNum'", TextView.class);
    target.mTvNoCompleteCashPlanCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanCustomerName, "field 'mTvNoCompleteCashPlanCustomerName'", TextView.class);
    // A clickable view is first found as a plain View so the same reference can take the listener,
    // then cast for the field; the description names both the field and its handler.
    view = Utils.findRequiredView(source, R.id.img_noCompleteCashPlanMessage, "field 'mImgNoCompleteCashPlanMessage' and method 'onViewClicked'");
    target.mImgNoCompleteCashPlanMessage = Utils.castView(view, R.id.img_noCompleteCashPlanMessage, "field 'mImgNoCompleteCashPlanMessage'", ImageView.class);
    view2131690241 = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the message image: both images share one handler, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.img_noCompleteCashPlanPhone, "field 'mImgNoCompleteCashPlanPhone' and method 'onViewClicked'");
    target.mImgNoCompleteCashPlanPhone = Utils.castView(view, R.id.img_noCompleteCashPlanPhone, "field 'mImgNoCompleteCashPlanPhone'", ImageView.class);
    view2131690242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoCompleteCashPlanCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanCustomerPhoneNum, "field 'mTvNoCompleteCashPlanCustomerPhoneNum'", TextView.class);
    target.mRlNoCompleteCashPlanSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_noCompleteCashPlanSendMessage, "field 'mRlNoCompleteCashPlanSendMessage'", RelativeLayout.class);
    target.mLvNoCompleteCashFragmentPlanTc = Utils.findRequiredViewAsType(source, R.id.lv_noCompleteCashFragmentPlanTc, "field 'mLvNoCompleteCashFragmentPlanTc'", CustomListView.class);
    target.mLvNoCompleteCashFragmentPlanKx = Utils.findRequiredViewAsType(source, R.id.lv_noCompleteCashFragmentPlanKx, "field 'mLvNoCompleteCashFragmentPlanKx'", CustomListView.class);
    target.mLvNoCompleteCashFragmentPlanCp = Utils.findRequiredViewAsType(source, R.id.lv_noCompleteCashFragmentPlanCp, "field 'mLvNoCompleteCashFragmentPlanCp'", CustomListView.class);
    target.mTvNoCompleteCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_NoCompleteCashPlanMoneySum, "field 'mTvNoCompleteCashPlanMoneySum'", TextView.class);
    target.mTvNoCompleteCashPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanTime, "field 'mTvNoCompleteCashPlanTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteCashPlanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding counts as released from
    // this point on.
    this.target = null;

    target.mCustomNoCompleteCashPlanTitle = null;
    target.mImgNoCompleteCashPlanOverdue = null;
    target.mTvNoCompleteCashPlanNum = null;
    target.mTvNoCompleteCashPlanCustomerName = null;
    target.mImgNoCompleteCashPlanMessage = null;
    target.mImgNoCompleteCashPlanPhone = null;
    target.mTvNoCompleteCashPlanCustomerPhoneNum = null;
    target.mRlNoCompleteCashPlanSendMessage = null;
    target.mLvNoCompleteCashFragmentPlanTc = null;
    target.mLvNoCompleteCashFragmentPlanKx = null;
    target.mLvNoCompleteCashFragmentPlanCp = null;
    target.mTvNoCompleteCashPlanMoneySum = null;
    target.mTvNoCompleteCashPlanTime = null;

    // The anonymous listeners capture the activity. Removing them means the views no longer keep
    // it reachable, and the stored view references are then dropped too.
    view2131690241.setOnClickListener(null);
    view2131690241 = null;
    view2131690242.setOnClickListener(null);
    view2131690242 = null;
  }
}
