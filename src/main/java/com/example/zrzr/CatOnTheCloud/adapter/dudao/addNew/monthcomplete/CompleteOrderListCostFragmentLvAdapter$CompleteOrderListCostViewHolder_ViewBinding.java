/*
 * Wires the seven view fields of the cost-list row holder to child views of an inflated row, and
 * clears them again on release. The constructor resolves each id under the source view and casts
 * it to the field's type. unbind nulls the same fields the constructor set. A binding object can
 * be released once, because the first unbind drops its held target.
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

public class CompleteOrderListCostFragmentLvAdapter$CompleteOrderListCostViewHolder_ViewBinding implements Unbinder {
  private CompleteOrderListCostFragmentLvAdapter.CompleteOrderListCostViewHolder target;

  /**
   * If source lacks any of the seven ids, or one of them is a view of another type, the lookup
   * throws with the quoted field name in its message. The cost row layout must therefore define
   * all seven.
   */
  @UiThread
  public CompleteOrderListCostFragmentLvAdapter$CompleteOrderListCostViewHolder_ViewBinding(CompleteOrderListCostFragmentLvAdapter.CompleteOrderListCostViewHolder target,
      View source) {
    this.target = target;

    target.mTvCompleteOrderListCostItemName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemName, "field 'mTvCompleteOrderListCostItemName'", TextView.class);
    target.mTvCompleteOrderListCostItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemServiceName, "field 'mTvCompleteOrderListCostItemServiceName'", TextView.class);
    target.mTvCompleteOrderListCostItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemServiceTime, "field 'mTvCompleteOrderListCostItemServiceTime'", TextView.class);
    target.mImgCompleteOrderListCostItemMessage = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCostItemMessage, "field 'mImgCompleteOrderListCostItemMessage'", ImageView.class);
    target.mImgCompleteOrderListCostItemPhone = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCostItemPhone, "field 'mImgCompleteOrderListCostItemPhone'", ImageView.class);
    target.mTvCompleteOrderListCostItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemPhoneNum, "field 'mTvCompleteOrderListCostItemPhoneNum'", TextView.class);
    target.mTvCompleteOrderListCostItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemWorkContent, "field 'mTvCompleteOrderListCostItemWorkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling the field first makes a repeated unbind throw
    // rather than clear an already released holder.
    CompleteOrderListCostFragmentLvAdapter.CompleteOrderListCostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompleteOrderListCostItemName = null;
    target.mTvCompleteOrderListCostItemServiceName = null;
    target.mTvCompleteOrderListCostItemServiceTime = null;
    target.mImgCompleteOrderListCostItemMessage = null;
    target.mImgCompleteOrderListCostItemPhone = null;
    target.mTvCompleteOrderListCostItemPhoneNum = null;
    target.mTvCompleteOrderListCostItemWorkContent = null;
  }
}
