/*
 * Connects a BossNoCompleteCashVpFragment to its layout. It finds six views by id under the given
 * root and stores them on the fragment. Clicks on the two date texts and two date icons go through
 * a debouncing listener into the fragment's single onClick, which tells them apart by view id. The
 * four clickable views are also kept here, so unbind can remove their listeners after nulling the
 * fragment's fields; unbind succeeds only once.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthnocomplete;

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

public class BossNoCompleteCashVpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private BossNoCompleteCashVpFragment target;

  /**
   * Kept only so unbind can detach click listeners, since the fragment's matching fields are
   * nulled before that step.
   */
  private View imgStartTimeView;
  private View tvStartTimeView;
  private View tvFinishTimeView;
  private View imgFinishTimeView;

  @UiThread
  public BossNoCompleteCashVpFragment_ViewBinding(final BossNoCompleteCashVpFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so the same view can be stored on the fragment, kept for
    // unbind and given a listener. A missing id or a wrong type throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCashStartTime, "field 'mImgNoCompletePlanListCashStartTime' and method 'onClick'");
    target.mImgNoCompletePlanListCashStartTime = Utils.castView(view, R.id.img_noCompletePlanListCashStartTime, "field 'mImgNoCompletePlanListCashStartTime'", ImageView.class);
    imgStartTimeView = view;
    // The clicked view is forwarded unchanged because onClick switches on its id; the debouncing
    // listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCashStartTime, "field 'mTvNoCompletePlanListCashStartTime' and method 'onClick'");
    target.mTvNoCompletePlanListCashStartTime = Utils.castView(view, R.id.tv_noCompletePlanListCashStartTime, "field 'mTvNoCompletePlanListCashStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCashFinishTime, "field 'mTvNoCompletePlanListCashFinishTime' and method 'onClick'");
    target.mTvNoCompletePlanListCashFinishTime = Utils.castView(view, R.id.tv_noCompletePlanListCashFinishTime, "field 'mTvNoCompletePlanListCashFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCashFinishTime, "field 'mImgNoCompletePlanListCashFinishTime' and method 'onClick'");
    target.mImgNoCompletePlanListCashFinishTime = Utils.castView(view, R.id.img_noCompletePlanListCashFinishTime, "field 'mImgNoCompletePlanListCashFinishTime'", ImageView.class);
    imgFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count text and the list get no listeners here; the fragment attaches the list's
    // item-click and refresh listeners itself.
    target.mTvNoCompletePlanListCashCount = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCashCount, "field 'mTvNoCompletePlanListCashCount'", TextView.class);
    target.mLvNoCompletePlanListCash = Utils.findRequiredViewAsType(source, R.id.lv_noCompletePlanListCash, "field 'mLvNoCompletePlanListCash'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossNoCompleteCashVpFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgNoCompletePlanListCashStartTime = null;
    target.mTvNoCompletePlanListCashStartTime = null;
    target.mTvNoCompletePlanListCashFinishTime = null;
    target.mImgNoCompletePlanListCashFinishTime = null;
    target.mTvNoCompletePlanListCashCount = null;
    target.mLvNoCompletePlanListCash = null;

    // Each anonymous listener holds the fragment through the captured target. Without removing
    // them, a view that outlives the binding would keep the fragment reachable.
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
