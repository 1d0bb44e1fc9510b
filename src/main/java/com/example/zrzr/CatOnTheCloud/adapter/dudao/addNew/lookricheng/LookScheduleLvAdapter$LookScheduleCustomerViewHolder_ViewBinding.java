/*
 * Finds the six views of one schedule row in a source view and stores them in
 * LookScheduleCustomerViewHolder's fields. These include the RelativeLayout that the adapter
 * passes to its click listener. The constructor binds once. unbind nulls every field and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.lookricheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class LookScheduleLvAdapter$LookScheduleCustomerViewHolder_ViewBinding implements Unbinder {
  private LookScheduleLvAdapter.LookScheduleCustomerViewHolder target;

  @UiThread
  public LookScheduleLvAdapter$LookScheduleCustomerViewHolder_ViewBinding(LookScheduleLvAdapter.LookScheduleCustomerViewHolder target,
      View source) {
    this.target = target;

    target.mImgLookScheduleCustomer = Utils.findRequiredViewAsType(source, R.id.img_lookScheduleCustomer, "field 'mImgLookScheduleCustomer'", ImageView.class);
    target.mTvLookScheduleCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerName, "field 'mTvLookScheduleCustomerName'", TextView.class);
    target.mTvLookScheduleCustomerKind = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerKind, "field 'mTvLookScheduleCustomerKind'", TextView.class);
    target.mTvLookScheduleCustomerContent = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerContent, "field 'mTvLookScheduleCustomerContent'", TextView.class);
    target.mTvLookScheduleCustomerTime = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerTime, "field 'mTvLookScheduleCustomerTime'", TextView.class);
    // The quoted text is used only in the error raised when rl_lookScheduleItemInfo is missing
    // from the source or is not a RelativeLayout.
    target.mRlLookShchduleItemInfo = Utils.findRequiredViewAsType(source, R.id.rl_lookScheduleItemInfo, "field 'mRlLookShchduleItemInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScheduleLvAdapter.LookScheduleCustomerViewHolder target = this.target;
    // Clearing the target before the fields makes this check reject any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLookScheduleCustomer = null;
    target.mTvLookScheduleCustomerName = null;
    target.mTvLookScheduleCustomerKind = null;
    target.mTvLookScheduleCustomerContent = null;
    target.mTvLookScheduleCustomerTime = null;
    target.mRlLookShchduleItemInfo = null;
  }
}
