/*
 * Binds the views of a BossMonthNoCompleteActivity layout to the activity's fields and sends
 * clicks on six of those views to the activity's single onClick method. The constructor looks up
 * each view by id in a root view and casts it to the field's type. For every clickable view it
 * keeps its own View reference, so that unbind can later detach the listener. unbind nulls every
 * activity field it set, removes the six listeners and drops its own references. It works only
 * once per binding; a second call throws.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class BossMonthNoCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private BossMonthNoCompleteActivity target;

  /**
   * Each of these View fields holds one view that got a click listener. Keeping them here lets
   * unbind reach the views after the activity's fields have been nulled.
   */
  private View imgCurrentMonthNoCompleteTimeBossView;

  private View tvCurrentMonthNoCompleteTimeBossView;

  private View tvCurrentMonthNoCompleteFinishTimeBossView;

  private View imgCurrentMonthNoCompleteFinishTimeBossView;

  private View tvCurrentMonthNoCompleteLookOrderBossView;

  /**
   * The activity has no field for this view, so this reference is the only way unbind can reach it
   * to clear its listener.
   */
  private View rlBossEmployeeListChooseView;

  @UiThread
  public BossMonthNoCompleteActivity_ViewBinding(BossMonthNoCompleteActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched. The
    // activity's content must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMonthNoCompleteActivity_ViewBinding(final BossMonthNoCompleteActivity target,
      View source) {
    this.target = target;

    // A working variable, reused for each clickable view between lookup, cast, storage and
    // listener setup.
    View view;
    target.mCustomCurrentMonthNoCompleteBoss = Utils.findRequiredViewAsType(source, R.id.custom_currentMonthNoCompleteBoss, "field 'mCustomCurrentMonthNoCompleteBoss'", MyCustomTitle.class);
    // A view that is missing from the layout throws here. The description string names the field
    // and the method, so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_currentMonthNoCompleteTimeBoss, "field 'mImgCurrentMonthNoCompleteTimeBoss' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not.
    target.mImgCurrentMonthNoCompleteTimeBoss = Utils.castView(view, R.id.img_currentMonthNoCompleteTimeBoss, "field 'mImgCurrentMonthNoCompleteTimeBoss'", ImageView.class);
    imgCurrentMonthNoCompleteTimeBossView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share target.onClick, so that method must tell them apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteTimeBoss, "field 'mTvCurrentMonthNoCompleteTimeBoss' and method 'onClick'");
    target.mTvCurrentMonthNoCompleteTimeBoss = Utils.castView(view, R.id.tv_currentMonthNoCompleteTimeBoss, "field 'mTvCurrentMonthNoCompleteTimeBoss'", TextView.class);
    tvCurrentMonthNoCompleteTimeBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteFinishTimeBoss, "field 'mTvCurrentMonthNoCompleteFinishTimeBoss' and method 'onClick'");
    target.mTvCurrentMonthNoCompleteFinishTimeBoss = Utils.castView(view, R.id.tv_currentMonthNoCompleteFinishTimeBoss, "field 'mTvCurrentMonthNoCompleteFinishTimeBoss'", TextView.class);
    tvCurrentMonthNoCompleteFinishTimeBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_currentMonthNoCompleteFinishTimeBoss, "field 'mImgCurrentMonthNoCompleteFinishTimeBoss' and method 'onClick'");
    target.mImgCurrentMonthNoCompleteFinishTimeBoss = Utils.castView(view, R.id.img_currentMonthNoCompleteFinishTimeBoss, "field 'mImgCurrentMonthNoCompleteFinishTimeBoss'", ImageView.class);
    imgCurrentMonthNoCompleteFinishTimeBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteLookOrderBoss, "field 'mTvCurrentMonthNoCompleteLookOrderBoss' and method 'onClick'");
    target.mTvCurrentMonthNoCompleteLookOrderBoss = Utils.castView(view, R.id.tv_currentMonthNoCompleteLookOrderBoss, "field 'mTvCurrentMonthNoCompleteLookOrderBoss'", TextView.class);
    tvCurrentMonthNoCompleteLookOrderBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views are display-only: they get no listener, so no View reference is kept for
    // unbind.
    target.mTvBossNoCompleteCostYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCostYe, "field 'mTvBossNoCompleteCostYue'", TextView.class);
    target.mTvBossNoCompleteCostMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCostMb, "field 'mTvBossNoCompleteCostMb'", TextView.class);
    target.mTvBossNoCompleteCashYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCashYue, "field 'mTvBossNoCompleteCashYue'", TextView.class);
    target.mTvBossNoCompleteCashMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCashMb, "field 'mTvBossNoCompleteCashMb'", TextView.class);
    target.mTvBossNoCompleteTcYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteTcYue, "field 'mTvBossNoCompleteTcYue'", TextView.class);
    target.mTvBossNoCompleteTcMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteTcMb, "field 'mTvBossNoCompleteTcMb'", TextView.class);
    target.mTvBossNoCompleteKxYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteKxYue, "field 'mTvBossNoCompleteKxYue'", TextView.class);
    target.mTvBossNoCompleteKxMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteKxMb, "field 'mTvBossNoCompleteKxMb'", TextView.class);
    target.mTvBossNoCompleteCpYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCpYue, "field 'mTvBossNoCompleteCpYue'", TextView.class);
    target.mTvBossNoCompleteCpMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCpMb, "field 'mTvBossNoCompleteCpMb'", TextView.class);
    target.mTvBossEmployeeList = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeList, "field 'mTvBossEmployeeList'", TextView.class);
    target.mTvBossNoCompletepintuanYuE = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompletepintuanYuE, "field 'mTvBossNoCompletepintuanYuE'", TextView.class);
    target.mTvBossNoCompletepintuanMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompletepintuanMb, "field 'mTvBossNoCompletepintuanMb'", TextView.class);
    // Bound only for its click: the description names a method and no field, and the view is not
    // cast.
    view = Utils.findRequiredView(source, R.id.rl_bossEmployeeListChoose, "method 'onClick'");
    rlBossEmployeeListChooseView = view;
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
    BossMonthNoCompleteActivity target = this.target;
    // A second unbind, or one after clearing, fails fast here instead of nulling fields on
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the activity's fields, so any later call sees it as already
    // unbound.
    this.target = null;

    target.mCustomCurrentMonthNoCompleteBoss = null;
    target.mImgCurrentMonthNoCompleteTimeBoss = null;
    target.mTvCurrentMonthNoCompleteTimeBoss = null;
    target.mTvCurrentMonthNoCompleteFinishTimeBoss = null;
    target.mImgCurrentMonthNoCompleteFinishTimeBoss = null;
    target.mTvCurrentMonthNoCompleteLookOrderBoss = null;
    target.mTvBossNoCompleteCostYue = null;
    target.mTvBossNoCompleteCostMb = null;
    target.mTvBossNoCompleteCashYue = null;
    target.mTvBossNoCompleteCashMb = null;
    target.mTvBossNoCompleteTcYue = null;
    target.mTvBossNoCompleteTcMb = null;
    target.mTvBossNoCompleteKxYue = null;
    target.mTvBossNoCompleteKxMb = null;
    target.mTvBossNoCompleteCpYue = null;
    target.mTvBossNoCompleteCpMb = null;
    target.mTvBossEmployeeList = null;
    target.mTvBossNoCompletepintuanYuE = null;
    target.mTvBossNoCompletepintuanMb = null;

    // Setting the listener to null removes the anonymous listener, which holds a reference to the
    // activity. Without this step a view that outlives the activity would keep it reachable.
    imgCurrentMonthNoCompleteTimeBossView.setOnClickListener(null);
    imgCurrentMonthNoCompleteTimeBossView = null;
    tvCurrentMonthNoCompleteTimeBossView.setOnClickListener(null);
    tvCurrentMonthNoCompleteTimeBossView = null;
    tvCurrentMonthNoCompleteFinishTimeBossView.setOnClickListener(null);
    tvCurrentMonthNoCompleteFinishTimeBossView = null;
    imgCurrentMonthNoCompleteFinishTimeBossView.setOnClickListener(null);
    imgCurrentMonthNoCompleteFinishTimeBossView = null;
    tvCurrentMonthNoCompleteLookOrderBossView.setOnClickListener(null);
    tvCurrentMonthNoCompleteLookOrderBossView = null;
    rlBossEmployeeListChooseView.setOnClickListener(null);
    rlBossEmployeeListChooseView = null;
  }
}
