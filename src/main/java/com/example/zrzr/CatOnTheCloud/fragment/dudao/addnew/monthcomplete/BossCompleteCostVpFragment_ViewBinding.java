/*
 * Wires a BossCompleteCostVpFragment to its layout through ButterKnife. The constructor finds the
 * two date images, the two date texts, the count text and the list, and assigns them to the
 * fragment's @BindView fields. It gives the four date views a debounced listener that forwards
 * clicks to the fragment's onClick, which opens the date picker. unbind clears all of this exactly
 * once.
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

public class BossCompleteCostVpFragment_ViewBinding implements Unbinder {
  private BossCompleteCostVpFragment target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners after the
   * fragment fields are nulled.
   */
  private View imgStartTimeView;
  private View tvStartTimeView;
  private View tvFinishTimeView;
  private View imgFinishTimeView;

  /**
   * Binding must run on the UI thread. Each lookup throws with the quoted field name when the id
   * is missing or the view has the wrong type, so a layout lacking any of the six ids fails at
   * binding rather than later in configView.
   */
  @UiThread
  public BossCompleteCostVpFragment_ViewBinding(final BossCompleteCostVpFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCostStartTime, "field 'mImgCompleteOrderListCostStartTime' and method 'onClick'");
    target.mImgCompleteOrderListCostStartTime = Utils.castView(view, R.id.img_completeOrderListCostStartTime, "field 'mImgCompleteOrderListCostStartTime'", ImageView.class);
    imgStartTimeView = view;
    // The debounced listener drops a repeat tap that arrives before the previous one is handled,
    // so a double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCostStartTime, "field 'mTvCompleteOrderListCostStartTime' and method 'onClick'");
    target.mTvCompleteOrderListCostStartTime = Utils.castView(view, R.id.tv_completeOrderListCostStartTime, "field 'mTvCompleteOrderListCostStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCostFinishTime, "field 'mTvCompleteOrderListCostFinishTime' and method 'onClick'");
    target.mTvCompleteOrderListCostFinishTime = Utils.castView(view, R.id.tv_completeOrderListCostFinishTime, "field 'mTvCompleteOrderListCostFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCostFinishTime, "field 'mImgCompleteOrderListCostFinishTime' and method 'onClick'");
    target.mImgCompleteOrderListCostFinishTime = Utils.castView(view, R.id.img_completeOrderListCostFinishTime, "field 'mImgCompleteOrderListCostFinishTime'", ImageView.class);
    imgFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count text and the list take no clicks, so they are not kept for unbind.
    target.mTvCompleteOrderListCostCount = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostCount, "field 'mTvCompleteOrderListCostCount'", TextView.class);
    target.mLvCompleteOrderListCost = Utils.findRequiredViewAsType(source, R.id.lv_completeOrderListCost, "field 'mLvCompleteOrderListCost'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossCompleteCostVpFragment target = this.target;
    // target doubles as the bound flag; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCompleteOrderListCostStartTime = null;
    target.mTvCompleteOrderListCostStartTime = null;
    target.mTvCompleteOrderListCostFinishTime = null;
    target.mImgCompleteOrderListCostFinishTime = null;
    target.mTvCompleteOrderListCostCount = null;
    target.mLvCompleteOrderListCost = null;

    // The listeners are removed so the views stop holding callbacks that refer to the fragment.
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
