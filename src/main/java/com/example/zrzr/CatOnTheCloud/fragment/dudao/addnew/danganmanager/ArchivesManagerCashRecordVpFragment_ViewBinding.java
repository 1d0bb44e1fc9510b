/*
 * Wires the cash-record fragment's views from a given root view. The constructor looks up each id,
 * stores the typed views in the fragment's fields and attaches debounced click listeners that
 * forward to the fragment's onViewClicked. unbind reverses this: it nulls the fragment's fields
 * and detaches the listeners. It must be called once, after the constructor, because a second call
 * throws. The view fields here exist only so unbind can reach the clickable views again.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the cash-record fragment's views; the two date texts and icons call onViewClicked.
 */
public class ArchivesManagerCashRecordVpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private ArchivesManagerCashRecordVpFragment target;

  /**
   * Clickable views kept so unbind can remove their listeners; the two image views have no field
   * in the fragment, so these are the only references to them.
   */
  private View viewTvArchivesManagerCashStartTime;
  private View viewTvArchivesManagerCastEndTime;
  private View viewImgArchivesManagerRiqi1;
  private View viewImgArchivesManagerRiqi2;

  @UiThread
  public ArchivesManagerCashRecordVpFragment_ViewBinding(final ArchivesManagerCashRecordVpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_archivesManagerCashStartTime, "field 'mTvArchivesManagerCashStartTime' and method 'onViewClicked'");
    target.mTvArchivesManagerCashStartTime = Utils.castView(view, R.id.tv_archivesManagerCashStartTime, "field 'mTvArchivesManagerCashStartTime'", TextView.class);
    viewTvArchivesManagerCashStartTime = view;
    // DebouncingOnClickListener filters clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesManagerCastEndTime, "field 'mTvArchivesManagerCastEndTime' and method 'onViewClicked'");
    target.mTvArchivesManagerCastEndTime = Utils.castView(view, R.id.tv_archivesManagerCastEndTime, "field 'mTvArchivesManagerCastEndTime'", TextView.class);
    viewTvArchivesManagerCastEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are looked up and cast in one step and get no listener, so no view field is kept
    // for them.
    target.mTvArchivesManagerCastRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCastRecordCount, "field 'mTvArchivesManagerCastRecordCount'", TextView.class);
    target.mLvArchivesManagerCastRecord = Utils.findRequiredViewAsType(source, R.id.lv_archivesManagerCastRecord, "field 'mLvArchivesManagerCastRecord'", PullToRefreshListView.class);
    // Only a listener is bound here; the fragment keeps no field for this icon.
    view = Utils.findRequiredView(source, R.id.img_archivesManagerRiqi1, "method 'onViewClicked'");
    viewImgArchivesManagerRiqi1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_archivesManagerRiqi2, "method 'onViewClicked'");
    viewImgArchivesManagerRiqi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerCashRecordVpFragment target = this.target;
    // Guards against a second unbind, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArchivesManagerCashStartTime = null;
    target.mTvArchivesManagerCastEndTime = null;
    target.mTvArchivesManagerCastRecordCount = null;
    target.mLvArchivesManagerCastRecord = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment.
    viewTvArchivesManagerCashStartTime.setOnClickListener(null);
    viewTvArchivesManagerCashStartTime = null;
    viewTvArchivesManagerCastEndTime.setOnClickListener(null);
    viewTvArchivesManagerCastEndTime = null;
    viewImgArchivesManagerRiqi1.setOnClickListener(null);
    viewImgArchivesManagerRiqi1 = null;
    viewImgArchivesManagerRiqi2.setOnClickListener(null);
    viewImgArchivesManagerRiqi2 = null;
  }
}
