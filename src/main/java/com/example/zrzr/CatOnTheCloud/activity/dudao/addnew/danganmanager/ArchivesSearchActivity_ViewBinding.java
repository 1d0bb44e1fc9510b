/*
 * Butter Knife binder that looks up the search screen's views inside a root view, stores them in
 * the activity's fields and routes taps on the back and search icons to the activity's onClick.
 * The constructor must run after the layout is set, since each required lookup throws if its id is
 * missing; unbind is the reverse step, clearing the fields and click listeners so the activity and
 * its views can be released.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.pelveto.pulllayout.PullLayout;

/**
 * Binds the search screen's views; the back and search icons call onClick.
 */
public class ArchivesSearchActivity_ViewBinding implements Unbinder {
  private ArchivesSearchActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listener after those
   * fields are nulled.
   */
  private View viewImgSearchBack;
  private View viewImgSearchSearch;

  @UiThread
  public ArchivesSearchActivity_ViewBinding(ArchivesSearchActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesSearchActivity_ViewBinding(final ArchivesSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onClick'");
    target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
    viewImgSearchBack = view;
    // The debouncing listener drops extra taps that arrive before it re-arms, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_searchSearch, "field 'mImgSearchSearch' and method 'onClick'");
    target.mImgSearchSearch = Utils.castView(view, R.id.img_searchSearch, "field 'mImgSearchSearch'", ImageView.class);
    viewImgSearchSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mSplSearchSimplePullLayout = Utils.findRequiredViewAsType(source, R.id.spl_searchSimplePullLayout, "field 'mSplSearchSimplePullLayout'", PullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesSearchActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSearchBack = null;
    target.mEtSearch = null;
    target.mImgSearchSearch = null;
    target.mRvSearch = null;
    target.mSplSearchSimplePullLayout = null;

    viewImgSearchBack.setOnClickListener(null);
    viewImgSearchBack = null;
    viewImgSearchSearch.setOnClickListener(null);
    viewImgSearchSearch = null;
  }
}
