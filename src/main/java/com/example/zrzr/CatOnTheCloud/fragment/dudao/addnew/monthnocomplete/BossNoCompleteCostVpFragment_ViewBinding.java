/*
 * Binds the fragment's six view fields to views in the given layout and routes clicks on the four
 * date views to the fragment's onClick; unbind undoes both. Each clickable view is also kept in a
 * field of its own, so unbind can still remove its listener after it has nulled the fragment's
 * fields. The constructor is marked for the UI thread, and unbind may run only once.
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

public class BossNoCompleteCostVpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private BossNoCompleteCostVpFragment target;

  private View view2131690696;

  private View view2131690697;

  private View view2131690698;

  private View view2131690699;

  @UiThread
  public BossNoCompleteCostVpFragment_ViewBinding(final BossNoCompleteCostVpFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a missing
    // date view shows up at binding time rather than on first use.
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCostStartTime, "field 'mImgNoCompletePlanListCostStartTime' and method 'onClick'");
    target.mImgNoCompletePlanListCostStartTime = Utils.castView(view, R.id.img_noCompletePlanListCostStartTime, "field 'mImgNoCompletePlanListCostStartTime'", ImageView.class);
    view2131690696 = view;
    // A debouncing listener drops a tap that arrives right after one it has just handled, so a
    // double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCostStartTime, "field 'mTvNoCompletePlanListCostStartTime' and method 'onClick'");
    target.mTvNoCompletePlanListCostStartTime = Utils.castView(view, R.id.tv_noCompletePlanListCostStartTime, "field 'mTvNoCompletePlanListCostStartTime'", TextView.class);
    view2131690697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCostFinishTime, "field 'mTvNoCompletePlanListCostFinishTime' and method 'onClick'");
    target.mTvNoCompletePlanListCostFinishTime = Utils.castView(view, R.id.tv_noCompletePlanListCostFinishTime, "field 'mTvNoCompletePlanListCostFinishTime'", TextView.class);
    view2131690698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCostFinishTime, "field 'mImgNoCompletePlanListCostFinishTime' and method 'onClick'");
    target.mImgNoCompletePlanListCostFinishTime = Utils.castView(view, R.id.img_noCompletePlanListCostFinishTime, "field 'mImgNoCompletePlanListCostFinishTime'", ImageView.class);
    view2131690699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count label and the list are only looked up and cast; they get no listener, so no view
    // field is kept for them.
    target.mTvNoCompletePlanListCostCount = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostCount, "field 'mTvNoCompletePlanListCostCount'", TextView.class);
    target.mLvNoCompletePlanListCost = Utils.findRequiredViewAsType(source, R.id.lv_noCompletePlanListCost, "field 'mLvNoCompletePlanListCost'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossNoCompleteCostVpFragment target = this.target;
    // A second call to unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgNoCompletePlanListCostStartTime = null;
    target.mTvNoCompletePlanListCostStartTime = null;
    target.mTvNoCompletePlanListCostFinishTime = null;
    target.mImgNoCompletePlanListCostFinishTime = null;
    target.mTvNoCompletePlanListCostCount = null;
    target.mLvNoCompletePlanListCost = null;

    // Listeners are removed through the stored views, since the fragment's own fields were nulled
    // just above.
    view2131690696.setOnClickListener(null);
    view2131690696 = null;
    view2131690697.setOnClickListener(null);
    view2131690697 = null;
    view2131690698.setOnClickListener(null);
    view2131690698 = null;
    view2131690699.setOnClickListener(null);
    view2131690699 = null;
  }
}
