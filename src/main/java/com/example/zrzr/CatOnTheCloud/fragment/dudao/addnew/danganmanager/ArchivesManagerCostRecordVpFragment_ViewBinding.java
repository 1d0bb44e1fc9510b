/*
 * Looks up the fragment's six views in the given root view, assigns them to its fields, and makes
 * the two start-date views and the two end-date views all call onViewClicked. unbind reverses
 * this: it nulls the fields, detaches the click listeners and forgets the target, so calling it a
 * second time throws IllegalStateException.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager;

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

public class ArchivesManagerCostRecordVpFragment_ViewBinding implements Unbinder {
  private ArchivesManagerCostRecordVpFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View view2131690609;
  private View view2131690610;
  private View view2131690611;
  private View view2131690612;

  @UiThread
  public ArchivesManagerCostRecordVpFragment_ViewBinding(final ArchivesManagerCostRecordVpFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the layout has no view with that id.
    target.mLvCostRecord = Utils.findRequiredViewAsType(source, R.id.lv_costRecord, "field 'mLvCostRecord'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.img_archiveCostRecordStartTime, "field 'mImgArchiveCostRecordStartTime' and method 'onViewClicked'");
    target.mImgArchiveCostRecordStartTime = Utils.castView(view, R.id.img_archiveCostRecordStartTime, "field 'mImgArchiveCostRecordStartTime'", ImageView.class);
    view2131690609 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all four listeners call the same
    // onViewClicked, which chooses start or end date by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archiveCostRecordStartTime, "field 'mTvArchiveCostRecordStartTime' and method 'onViewClicked'");
    target.mTvArchiveCostRecordStartTime = Utils.castView(view, R.id.tv_archiveCostRecordStartTime, "field 'mTvArchiveCostRecordStartTime'", TextView.class);
    view2131690610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_archivesCostRecordEndTime, "field 'mImgArchivesCostRecordEndTime' and method 'onViewClicked'");
    target.mImgArchivesCostRecordEndTime = Utils.castView(view, R.id.img_archivesCostRecordEndTime, "field 'mImgArchivesCostRecordEndTime'", ImageView.class);
    view2131690611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesCostRecordEndTime, "field 'mTvArchivesCostRecordEndTime' and method 'onViewClicked'");
    target.mTvArchivesCostRecordEndTime = Utils.castView(view, R.id.tv_archivesCostRecordEndTime, "field 'mTvArchivesCostRecordEndTime'", TextView.class);
    view2131690612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvArchivesCostRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_archivesCostRecordCount, "field 'mTvArchivesCostRecordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerCostRecordVpFragment target = this.target;
    // target doubles as the "still bound" flag; clearing it first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCostRecord = null;
    target.mImgArchiveCostRecordStartTime = null;
    target.mTvArchiveCostRecordStartTime = null;
    target.mImgArchivesCostRecordEndTime = null;
    target.mTvArchivesCostRecordEndTime = null;
    target.mTvArchivesCostRecordCount = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    view2131690609.setOnClickListener(null);
    view2131690609 = null;
    view2131690610.setOnClickListener(null);
    view2131690610 = null;
    view2131690611.setOnClickListener(null);
    view2131690611 = null;
    view2131690612.setOnClickListener(null);
    view2131690612 = null;
  }
}
