/*
 * Wires a BossCompleteCashVpFragment to its layout through ButterKnife. The constructor finds six
 * views in source and stores them in the fragment's fields. It also gives the four start and
 * finish date views a debounced click listener that forwards to the fragment's onClick. unbind
 * undoes this once: it clears the fields and detaches the listeners, and it throws if called
 * again.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BossCompleteCashVpFragment_ViewBinding implements Unbinder {
  private BossCompleteCashVpFragment target;

  /**
   * These keep the four clickable views only so unbind can remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View imgStartTimeView;
  private View tvStartTimeView;
  private View tvFinishTimeView;
  private View imgFinishTimeView;

  /**
   * Binding must run on the UI thread. A required lookup throws an exception naming the quoted
   * field when its id is missing from source, and castView throws when the view has another type,
   * so binding stops at the first bad view.
   */
  @UiThread
  public BossCompleteCashVpFragment_ViewBinding(final BossCompleteCashVpFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCashStartTime, "field 'mImgCompleteOrderListCashStartTime' and method 'onClick'");
    target.mImgCompleteOrderListCashStartTime = Utils.castView(view, R.id.img_completeOrderListCashStartTime, "field 'mImgCompleteOrderListCashStartTime'", ImageView.class);
    imgStartTimeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCashStartTime, "field 'mTvCompleteOrderListCashStartTime' and method 'onClick'");
    target.mTvCompleteOrderListCashStartTime = Utils.castView(view, R.id.tv_completeOrderListCashStartTime, "field 'mTvCompleteOrderListCashStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCashFinishTime, "field 'mTvCompleteOrderListCashFinishTime' and method 'onClick'");
    target.mTvCompleteOrderListCashFinishTime = Utils.castView(view, R.id.tv_completeOrderListCashFinishTime, "field 'mTvCompleteOrderListCashFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCashFinishTime, "field 'mImgCompleteOrderListCashFinishTime' and method 'onClick'");
    target.mImgCompleteOrderListCashFinishTime = Utils.castView(view, R.id.img_completeOrderListCashFinishTime, "field 'mImgCompleteOrderListCashFinishTime'", ImageView.class);
    imgFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so they are not kept for unbind.
    target.mTvCompleteOrderListCashCount = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashCount, "field 'mTvCompleteOrderListCashCount'", TextView.class);
    target.mLvCompleteOrderListCash = Utils.findRequiredViewAsType(source, R.id.lv_completeOrderListCash, "field 'mLvCompleteOrderListCash'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossCompleteCashVpFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCompleteOrderListCashStartTime = null;
    target.mTvCompleteOrderListCashStartTime = null;
    target.mTvCompleteOrderListCashFinishTime = null;
    target.mImgCompleteOrderListCashFinishTime = null;
    target.mTvCompleteOrderListCashCount = null;
    target.mLvCompleteOrderListCash = null;

    // Each view still holds an anonymous listener that refers to the fragment, so the listener is
    // removed before the view reference is dropped.
    imgStartTimeView.setOnClickListener(null);
    imgStartTimeView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvFinishTimeView.setOnClickListener(null);
    tvFinishTimeView = null;
    imgFinishTimeView.setOnClickListener(null);
    imgFinishTimeView = null;
  }
}
