/*
 * Fills the bill activity's view fields from a root view and sends clicks on six of them,
 * debounced, to the activity's onClick, passing the clicked view. Two text views, mTvMyBillData
 * and mTvMyBillGetMoney, are bound without listeners. The img_myBillAllDetailed icon gets a
 * listener but no field. unbind must follow the constructor exactly once: it nulls the seven
 * fields and removes the six listeners, and a second call throws.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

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

/**
 * Binds the bill screen's views (the list is looked up by the activity itself); six views call onClick.
 */
public class MyBillActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null to mark the bindings as cleared.
   */
  private MyBillActivity target;

  /**
   * References to the six clicked views, kept so unbind can clear their listeners; the activity
   * itself keeps no field for the last one.
   */
  private View viewImgMyBillBack;
  private View viewTvMyBillAllDetailed;
  private View viewTvMyBillKeTiXian;
  private View viewTvMyBillYuE;
  private View viewBtnMyBillGetMoney;
  private View viewImgMyBillAllDetailed;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // Uses the window's decor view as root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and method from this
    // description; a wrong widget type makes castView throw.
    view = Utils.findRequiredView(source, R.id.img_myBillBack, "field 'mImgMyBillBack' and method 'onClick'");
    target.mImgMyBillBack = Utils.castView(view, R.id.img_myBillBack, "field 'mImgMyBillBack'", ImageView.class);
    viewImgMyBillBack = view;
    // Each listener captures the final target parameter, so it keeps calling the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up and cast in one call; with no listener, no view field is kept for it.
    target.mTvMyBillData = Utils.findRequiredViewAsType(source, R.id.tv_myBillData, "field 'mTvMyBillData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myBillAllDetailed, "field 'mTvMyBillAllDetailed' and method 'onClick'");
    target.mTvMyBillAllDetailed = Utils.castView(view, R.id.tv_myBillAllDetailed, "field 'mTvMyBillAllDetailed'", TextView.class);
    viewTvMyBillAllDetailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myBillKeTiXian, "field 'mTvMyBillKeTiXian' and method 'onClick'");
    target.mTvMyBillKeTiXian = Utils.castView(view, R.id.tv_myBillKeTiXian, "field 'mTvMyBillKeTiXian'", TextView.class);
    viewTvMyBillKeTiXian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myBillYuE, "field 'mTvMyBillYuE' and method 'onClick'");
    target.mTvMyBillYuE = Utils.castView(view, R.id.tv_myBillYuE, "field 'mTvMyBillYuE'", TextView.class);
    viewTvMyBillYuE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMyBillGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_myBillGetMoney, "field 'mTvMyBillGetMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_myBillGetMoney, "field 'mBtnMyBillGetMoney' and method 'onClick'");
    target.mBtnMyBillGetMoney = Utils.castView(view, R.id.btn_myBillGetMoney, "field 'mBtnMyBillGetMoney'", Button.class);
    viewBtnMyBillGetMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener only: the description names no field, and nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.img_myBillAllDetailed, "method 'onClick'");
    viewImgMyBillAllDetailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // this.target is nulled right after this check, so reaching here with null means unbind was
    // already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMyBillBack = null;
    target.mTvMyBillData = null;
    target.mTvMyBillAllDetailed = null;
    target.mTvMyBillKeTiXian = null;
    target.mTvMyBillYuE = null;
    target.mTvMyBillGetMoney = null;
    target.mBtnMyBillGetMoney = null;

    // Detaching the listeners releases their captured reference to the activity.
    viewImgMyBillBack.setOnClickListener(null);
    viewImgMyBillBack = null;
    viewTvMyBillAllDetailed.setOnClickListener(null);
    viewTvMyBillAllDetailed = null;
    viewTvMyBillKeTiXian.setOnClickListener(null);
    viewTvMyBillKeTiXian = null;
    viewTvMyBillYuE.setOnClickListener(null);
    viewTvMyBillYuE = null;
    viewBtnMyBillGetMoney.setOnClickListener(null);
    viewBtnMyBillGetMoney = null;
    viewImgMyBillAllDetailed.setOnClickListener(null);
    viewImgMyBillAllDetailed = null;
  }
}
