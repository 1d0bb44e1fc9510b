/*
 * Butter Knife binder for the ranking-condition screen: it finds the selection row, the
 * product-name and start/end time texts, the two date rows and the two query buttons in a root
 * view, stores most of them in the activity's fields, and routes taps on all five clickable views
 * to one onViewClicked(View). That method receives the tapped view and can tell the five apart by
 * its id. Construction must follow setting the layout, since each required lookup throws when its
 * id is missing; unbind clears the fields and listeners.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the ranking-condition screen's views; its five clickable views call onViewClicked.
 */
public class YeJiPHConditionSelectionActivity_ViewBinding implements Unbinder {
  private YeJiPHConditionSelectionActivity target;

  /**
   * One field per clickable view, held here so unbind can detach listeners even from views the
   * activity has no field for.
   */
  private View viewRlGoSelect;
  private View viewTvGoQuery;
  private View viewLlStarttime;
  private View viewLlEndtime;
  private View viewTvGoQueryAll;

  @UiThread
  public YeJiPHConditionSelectionActivity_ViewBinding(YeJiPHConditionSelectionActivity target) {
    // Uses the window's decor view as root, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YeJiPHConditionSelectionActivity_ViewBinding(final YeJiPHConditionSelectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_goSelect, "field 'mRlGoSelect' and method 'onViewClicked'");
    target.mRlGoSelect = Utils.castView(view, R.id.rl_goSelect, "field 'mRlGoSelect'", AutoRelativeLayout.class);
    viewRlGoSelect = view;
    // The debouncing listener swallows repeat taps that arrive before it re-arms, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelctProName = Utils.findRequiredViewAsType(source, R.id.tv_selctProName, "field 'mTvSelctProName'", TextView.class);
    target.mTvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'mTvStarttime'", TextView.class);
    target.mTvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'mTvEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goQuery, "field 'mTvGoQuery' and method 'onViewClicked'");
    target.mTvGoQuery = Utils.castView(view, R.id.tv_goQuery, "field 'mTvGoQuery'", TextView.class);
    viewTvGoQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_starttime, "field 'mLlStarttime' and method 'onViewClicked'");
    target.mLlStarttime = Utils.castView(view, R.id.ll_starttime, "field 'mLlStarttime'", AutoLinearLayout.class);
    viewLlStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endtime, "field 'mLlEndtime' and method 'onViewClicked'");
    target.mLlEndtime = Utils.castView(view, R.id.ll_endtime, "field 'mLlEndtime'", AutoLinearLayout.class);
    viewLlEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click is bound here: the activity has no field for this view, so it is neither cast
    // nor stored on target.
    view = Utils.findRequiredView(source, R.id.tv_goQueryAll, "method 'onViewClicked'");
    viewTvGoQueryAll = view;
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
    YeJiPHConditionSelectionActivity target = this.target;
    // Fails on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlGoSelect = null;
    target.mTvSelctProName = null;
    target.mTvStarttime = null;
    target.mTvEndtime = null;
    target.mTvGoQuery = null;
    target.mLlStarttime = null;
    target.mLlEndtime = null;

    // Listeners are removed through the stored views; the tv_goQueryAll view is reachable only
    // this way.
    viewRlGoSelect.setOnClickListener(null);
    viewRlGoSelect = null;
    viewTvGoQuery.setOnClickListener(null);
    viewTvGoQuery = null;
    viewLlStarttime.setOnClickListener(null);
    viewLlStarttime = null;
    viewLlEndtime.setOnClickListener(null);
    viewLlEndtime = null;
    viewTvGoQueryAll.setOnClickListener(null);
    viewTvGoQueryAll = null;
  }
}
