/*
 * Connects StoreUserStatisticsSearchActivity to its layout. The constructor looks up each
 * annotated view under a root view, checks its type and stores it in the matching activity field.
 * Six of these views also get a click listener that forwards to the activity's onViewClicked.
 * unbind nulls those fields and removes the listeners, and may run only once per binding.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.LoadingView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class StoreUserStatisticsSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks the binding as cleared.
   */
  private StoreUserStatisticsSearchActivity target;

  /**
   * These fields hold the six clickable views so unbind can later detach their listeners.
   */
  private View view2131690383;

  private View view2131690409;

  private View view2131690411;

  private View view2131690412;

  private View view2131690413;

  private View view2131690414;

  @UiThread
  public StoreUserStatisticsSearchActivity_ViewBinding(StoreUserStatisticsSearchActivity target) {
    // Uses the window's decor view as the root, so the lookups below cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreUserStatisticsSearchActivity_ViewBinding(final StoreUserStatisticsSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing under the root view or the view
    // has another type.
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    // Looked up and cast in two steps because the plain view is also kept and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onViewClicked'");
    target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
    view2131690383 = view;
    // ButterKnife's debouncing listener ignores further clicks on such listeners until the main
    // thread clears its flag, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_userTagSearch, "field 'mFlUserTagSearch' and method 'onViewClicked'");
    target.mFlUserTagSearch = Utils.castView(view, R.id.fl_userTagSearch, "field 'mFlUserTagSearch'", FrameLayout.class);
    view2131690409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and loading views only need field assignments; they get no click listener.
    target.mRvUserTagSearch = Utils.findRequiredViewAsType(source, R.id.rv_userTagSearch, "field 'mRvUserTagSearch'", XRecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
    target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
    view2131690411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt' and method 'onViewClicked'");
    target.mTvSdsStartDt = Utils.castView(view, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt'", TextView.class);
    view2131690412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt' and method 'onViewClicked'");
    target.mTvSdsEndDt = Utils.castView(view, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt'", TextView.class);
    view2131690413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sdsEndDt, "field 'mImgSdsEndDt' and method 'onViewClicked'");
    target.mImgSdsEndDt = Utils.castView(view, R.id.img_sdsEndDt, "field 'mImgSdsEndDt'", ImageView.class);
    view2131690414 = view;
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
    StoreUserStatisticsSearchActivity target = this.target;
    // A second call finds target already null and fails rather than clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these run, the activity's fields are null, and its error callback's check on
    // mRvUserTagSearch relies on that.
    target.mLlParent = null;
    target.mImgSearchBack = null;
    target.mEtSearch = null;
    target.mFlUserTagSearch = null;
    target.mRvUserTagSearch = null;
    target.mLoading = null;
    target.mImgSdsStartDt = null;
    target.mTvSdsStartDt = null;
    target.mTvSdsEndDt = null;
    target.mImgSdsEndDt = null;

    // Removing each listener stops the view from holding a reference back to the activity through
    // it.
    view2131690383.setOnClickListener(null);
    view2131690383 = null;
    view2131690409.setOnClickListener(null);
    view2131690409 = null;
    view2131690411.setOnClickListener(null);
    view2131690411 = null;
    view2131690412.setOnClickListener(null);
    view2131690412 = null;
    view2131690413.setOnClickListener(null);
    view2131690413 = null;
    view2131690414.setOnClickListener(null);
    view2131690414 = null;
  }
}
