/*
 * Binds the activity's annotated fields to views in its layout and routes clicks on the message
 * and phone icons to onViewClicked. The one-argument constructor searches the window's decor view,
 * so it needs the activity's content view to be set already. unbind reverses the constructor: it
 * nulls every bound field, removes both click listeners and may succeed only once.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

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

public class ArchivesManagerCostOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private ArchivesManagerCostOrderInfoActivity target;

  /**
   * Kept only so unbind can detach the click listeners after the target's fields have been nulled.
   */
  private View viewImgArchivesManagerCostOrderMessage;
  private View viewImgArchivesManagerCostOrderPhone;

  @UiThread
  public ArchivesManagerCostOrderInfoActivity_ViewBinding(ArchivesManagerCostOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerCostOrderInfoActivity_ViewBinding(final ArchivesManagerCostOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so layout and field types must stay in step.
    target.mCustomArchivesManagerCostOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesManagerCostOrderTitle, "field 'mCustomArchivesManagerCostOrderTitle'", MyCustomTitle.class);
    target.mTvArchivesManagerCostOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderNum, "field 'mTvArchivesManagerCostOrderNum'", TextView.class);
    target.mTvArchivesManagerCostOrderKhName = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderKhName, "field 'mTvArchivesManagerCostOrderKhName'", TextView.class);
    // Looked up as a plain View first, so one reference can take the listener and be cached; it is
    // then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.img_archivesManagerCostOrderMessage, "field 'mImgArchivesManagerCostOrderMessage' and method 'onViewClicked'");
    target.mImgArchivesManagerCostOrderMessage = Utils.castView(view, R.id.img_archivesManagerCostOrderMessage, "field 'mImgArchivesManagerCostOrderMessage'", ImageView.class);
    viewImgArchivesManagerCostOrderMessage = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on; onViewClicked tells the two icons apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_archivesManagerCostOrderPhone, "field 'mImgArchivesManagerCostOrderPhone' and method 'onViewClicked'");
    target.mImgArchivesManagerCostOrderPhone = Utils.castView(view, R.id.img_archivesManagerCostOrderPhone, "field 'mImgArchivesManagerCostOrderPhone'", ImageView.class);
    viewImgArchivesManagerCostOrderPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvArchivesManagerCostOrderPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderPhoneNum, "field 'mTvArchivesManagerCostOrderPhoneNum'", TextView.class);
    target.mRlArchivesManagerCostOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_archivesManagerCostOrderSendMessage, "field 'mRlArchivesManagerCostOrderSendMessage'", RelativeLayout.class);
    target.mTvArchivesManagerCostOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderTime, "field 'mTvArchivesManagerCostOrderTime'", TextView.class);
    target.mTvArchivesManagerCostOrderServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderServiceKind, "field 'mTvArchivesManagerCostOrderServiceKind'", TextView.class);
    target.mRvArchivesManagerCostOrder = Utils.findRequiredViewAsType(source, R.id.rv_archivesManagerCostOrder, "field 'mRvArchivesManagerCostOrder'", RecyclerView.class);
    target.mTvArchivesManagerCostOrderMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderMoneySum, "field 'mTvArchivesManagerCostOrderMoneySum'", TextView.class);
    target.mTvArchivesManagerCostOrderHuliRizhi = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderHuliRizhi, "field 'mTvArchivesManagerCostOrderHuliRizhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerCostOrderInfoActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomArchivesManagerCostOrderTitle = null;
    target.mTvArchivesManagerCostOrderNum = null;
    target.mTvArchivesManagerCostOrderKhName = null;
    target.mImgArchivesManagerCostOrderMessage = null;
    target.mImgArchivesManagerCostOrderPhone = null;
    target.mTvArchivesManagerCostOrderPhoneNum = null;
    target.mRlArchivesManagerCostOrderSendMessage = null;
    target.mTvArchivesManagerCostOrderTime = null;
    target.mTvArchivesManagerCostOrderServiceKind = null;
    target.mRvArchivesManagerCostOrder = null;
    target.mTvArchivesManagerCostOrderMoneySum = null;
    target.mTvArchivesManagerCostOrderHuliRizhi = null;

    // Removing the listeners drops their references to target, so the activity is no longer held
    // through these views.
    viewImgArchivesManagerCostOrderMessage.setOnClickListener(null);
    viewImgArchivesManagerCostOrderMessage = null;
    viewImgArchivesManagerCostOrderPhone.setOnClickListener(null);
    viewImgArchivesManagerCostOrderPhone = null;
  }
}
