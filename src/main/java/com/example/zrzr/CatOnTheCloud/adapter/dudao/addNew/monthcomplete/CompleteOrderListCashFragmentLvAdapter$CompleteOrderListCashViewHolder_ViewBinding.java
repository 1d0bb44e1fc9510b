/*
 * Wires the seven view fields of the cash-list row holder to child views of an inflated row, and
 * nulls them again on release. The constructor looks up each id under the given source view and
 * casts it to the field's type. unbind later clears the same seven fields. A binding object can be
 * released once, because the first unbind drops its held target.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class CompleteOrderListCashFragmentLvAdapter$CompleteOrderListCashViewHolder_ViewBinding implements Unbinder {
  private CompleteOrderListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target;

  /**
   * Each lookup throws an exception carrying the quoted field name if source has no view with that
   * id, or if the view has another type. The row layout must therefore contain all seven ids.
   */
  @UiThread
  public CompleteOrderListCashFragmentLvAdapter$CompleteOrderListCashViewHolder_ViewBinding(CompleteOrderListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target,
      View source) {
    this.target = target;

    target.mTvCompleteOrderListCashItemName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemName, "field 'mTvCompleteOrderListCashItemName'", TextView.class);
    target.mTvCompleteOrderListCashItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemServiceName, "field 'mTvCompleteOrderListCashItemServiceName'", TextView.class);
    target.mTvCompleteOrderListCashItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemServiceTime, "field 'mTvCompleteOrderListCashItemServiceTime'", TextView.class);
    target.mImgCompleteOrderListCashItemMessage = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCashItemMessage, "field 'mImgCompleteOrderListCashItemMessage'", ImageView.class);
    target.mImgCompleteOrderListCashItemPhone = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCashItemPhone, "field 'mImgCompleteOrderListCashItemPhone'", ImageView.class);
    target.mTvCompleteOrderListCashItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemPhoneNum, "field 'mTvCompleteOrderListCashItemPhoneNum'", TextView.class);
    target.mTvCompleteOrderListCashItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemWorkContent, "field 'mTvCompleteOrderListCashItemWorkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the holder's fields are
    // cleared. A second unbind then sees null and throws instead of clearing twice.
    CompleteOrderListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompleteOrderListCashItemName = null;
    target.mTvCompleteOrderListCashItemServiceName = null;
    target.mTvCompleteOrderListCashItemServiceTime = null;
    target.mImgCompleteOrderListCashItemMessage = null;
    target.mImgCompleteOrderListCashItemPhone = null;
    target.mTvCompleteOrderListCashItemPhoneNum = null;
    target.mTvCompleteOrderListCashItemWorkContent = null;
  }
}
