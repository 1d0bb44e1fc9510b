/*
 * Connects fifteen fields of the order detail activity to views found by id and routes clicks on
 * four of those views to onViewClicked. For the clickable views it keeps its own references, so
 * unbind can remove their listeners after nulling the activity's fields. unbind runs once; a
 * second call throws because target has already been cleared.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.kyleduo.switchbutton.SwitchButton;

public class ShenheOrderDetailActivity_ViewBinding implements Unbinder {
  private ShenheOrderDetailActivity target;

  /**
   * The four clickable views are held here because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View imgCashOrderMessageView;

  private View imgCostOrderPhoneView;

  private View btnOneKeyCashOrderSendView;

  private View btnJuJueView;

  @UiThread
  public ShenheOrderDetailActivity_ViewBinding(ShenheOrderDetailActivity target) {
    // Without an explicit root, the decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenheOrderDetailActivity_ViewBinding(final ShenheOrderDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, and the quoted description
    // names the field in the error.
    target.mCustomOneKeyCashOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyCashOrderTitle, "field 'mCustomOneKeyCashOrderTitle'", MyCustomTitle.class);
    target.mTvCashPlanOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanOrderNo, "field 'mTvCashPlanOrderNo'", TextView.class);
    target.mTvCashOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCustomerName, "field 'mTvCashOrderCustomerName'", TextView.class);
    View view;
    // Clickable views are found without a cast first, so the same object can be stored here, cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage' and method 'onViewClicked'");
    target.mImgCashOrderMessage = Utils.castView(view, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage'", ImageView.class);
    imgCashOrderMessageView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap produces one onViewClicked call, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderPhone, "field 'mImgCashOrderPhone' and method 'onViewClicked'");
    target.mImgCashOrderPhone = Utils.castView(view, R.id.img_costOrderPhone, "field 'mImgCashOrderPhone'", ImageView.class);
    imgCostOrderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCashOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCustomerPhoneNum, "field 'mTvCashOrderCustomerPhoneNum'", TextView.class);
    target.mLvTcOrderShow = Utils.findRequiredViewAsType(source, R.id.lv_tcOrderShow, "field 'mLvTcOrderShow'", CustomListView.class);
    target.mLvKxOrderShow = Utils.findRequiredViewAsType(source, R.id.lv_kxOrderShow, "field 'mLvKxOrderShow'", CustomListView.class);
    target.mLvCpOrderShow = Utils.findRequiredViewAsType(source, R.id.lv_cpOrderShow, "field 'mLvCpOrderShow'", CustomListView.class);
    target.mTvCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanMoneySum, "field 'mTvCashPlanMoneySum'", TextView.class);
    // Both approval codes go through this button; onViewClicked reads the switch state at the time
    // of the click.
    view = Utils.findRequiredView(source, R.id.btn_oneKeyCashOrderSend, "field 'mBtnOneKeyCashOrderSend' and method 'onViewClicked'");
    target.mBtnOneKeyCashOrderSend = Utils.castView(view, R.id.btn_oneKeyCashOrderSend, "field 'mBtnOneKeyCashOrderSend'", Button.class);
    btnOneKeyCashOrderSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reject button shares onViewClicked with the other three views; its id selects the -1
    // branch there.
    view = Utils.findRequiredView(source, R.id.btn_juJue, "field 'mBtnShenHeJujue' and method 'onViewClicked'");
    target.mBtnShenHeJujue = Utils.castView(view, R.id.btn_juJue, "field 'mBtnShenHeJujue'", Button.class);
    btnJuJueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCashPlanOverDue = Utils.findRequiredViewAsType(source, R.id.img_cashPlanOverDue, "field 'mImgCashPlanOverDue'", ImageView.class);
    target.mTvCashOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderTime, "field 'mTvCashOrderTime'", TextView.class);
    target.mSBtn = Utils.findRequiredViewAsType(source, R.id.sbtn, "field 'mSBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenheOrderDetailActivity target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOneKeyCashOrderTitle = null;
    target.mTvCashPlanOrderNo = null;
    target.mTvCashOrderCustomerName = null;
    target.mImgCashOrderMessage = null;
    target.mImgCashOrderPhone = null;
    target.mTvCashOrderCustomerPhoneNum = null;
    target.mLvTcOrderShow = null;
    target.mLvKxOrderShow = null;
    target.mLvCpOrderShow = null;
    target.mTvCashPlanMoneySum = null;
    target.mBtnOneKeyCashOrderSend = null;
    target.mBtnShenHeJujue = null;
    target.mImgCashPlanOverDue = null;
    target.mTvCashOrderTime = null;
    target.mSBtn = null;

    // Removing the listeners drops the references that the anonymous listeners hold back to
    // target, and each stored view is then released.
    imgCashOrderMessageView.setOnClickListener(null);
    imgCashOrderMessageView = null;
    imgCostOrderPhoneView.setOnClickListener(null);
    imgCostOrderPhoneView = null;
    btnOneKeyCashOrderSendView.setOnClickListener(null);
    btnOneKeyCashOrderSendView = null;
    btnJuJueView.setOnClickListener(null);
    btnJuJueView = null;
  }
}
