/*
 * Binds the report activity's views from its layout into the activity's fields. It also connects
 * the two text views with ids tv_workReportYesterday and tv_workReportTomorrow to the activity's
 * onViewClicked handler. Construction looks up every view by id under one root view and fails at
 * once if a view is missing or has the wrong type. It keeps its own references to the two
 * clickable views. unbind must run once, after construction: it nulls the activity's fields and
 * detaches both listeners, and a second call throws.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.CustomExpandableListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class BossMenDianReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. It is set in the constructor and cleared by unbind,
   * which treats null here as a sign that unbind already ran.
   */
  private BossMenDianReportActivity target;

  /**
   * Kept only so unbind can remove the click listener on the yesterday text view; the activity's
   * own field for the same view is nulled separately.
   */
  private View yesterdayClickView;

  /**
   * Plays the same role as yesterdayClickView, for the tomorrow text view.
   */
  private View tomorrowClickView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set when this runs or the required lookups fail.
   */
  @UiThread
  public BossMenDianReportActivity_ViewBinding(BossMenDianReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run against source. ButterKnife throws IllegalStateException for any required view
   * that is missing from that tree or has another type, so these ids must stay in step with the
   * layout. target is final because the anonymous click listeners capture it.
   */
  @UiThread
  public BossMenDianReportActivity_ViewBinding(final BossMenDianReportActivity target,
      View source) {
    this.target = target;

    target.mCustomBossEmployeeDaily = Utils.findRequiredViewAsType(source, R.id.custom_bossEmployeeDaily, "field 'mCustomBossEmployeeDaily'", MyCustomTitle.class);
    target.mBtnWorkReportTime = Utils.findRequiredViewAsType(source, R.id.btn_workReportTime, "field 'mBtnWorkReportTime'", Button.class);
    // Found as a plain View first because this one view both fills a field and gets a listener.
    // castView then checks its type, and the description string names both uses for the error
    // message.
    View view = Utils.findRequiredView(source, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday' and method 'onViewClicked'");
    target.mTvWorkReportYesterday = Utils.castView(view, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday'", TextView.class);
    // Saved here so unbind can later detach the listener set on the next line.
    yesterdayClickView = view;
    // The debouncing listener drops repeat clicks that come in before the current one is handled.
    // It then passes the clicked view itself to onViewClicked, which both text views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused here; the yesterday view is already held in yesterdayClickView,
    // so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow' and method 'onViewClicked'");
    target.mTvWorkReportTomorrow = Utils.castView(view, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow'", TextView.class);
    tomorrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every view is a field-only lookup with no listener, so unbind only has to null
    // each one.
    target.mImgWorkReportYeJi = Utils.findRequiredViewAsType(source, R.id.img_workReportYeJi, "field 'mImgWorkReportYeJi'", ImageView.class);
    target.mTvWorkReportCostToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostToday, "field 'mTvWorkReportCostToday'", TextView.class);
    target.mTvWorkReportCostEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostEnd, "field 'mTvWorkReportCostEnd'", TextView.class);
    target.mTvWorkReportCostTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostTarget, "field 'mTvWorkReportCostTarget'", TextView.class);
    target.mTvWorkReportCashToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashToday, "field 'mTvWorkReportCashToday'", TextView.class);
    target.mTvWorkReportCashEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashEnd, "field 'mTvWorkReportCashEnd'", TextView.class);
    target.mTvWorkReportCashTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashTarget, "field 'mTvWorkReportCashTarget'", TextView.class);
    target.mTvWordRecordTcToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcToday, "field 'mTvWordRecordTcToday'", TextView.class);
    target.mTvWordRecordTcEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcEnd, "field 'mTvWordRecordTcEnd'", TextView.class);
    target.mTvWordRecordTcTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcTarget, "field 'mTvWordRecordTcTarget'", TextView.class);
    target.mTvWordRecordKxToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxToday, "field 'mTvWordRecordKxToday'", TextView.class);
    target.mTvWordRecordKxEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxEnd, "field 'mTvWordRecordKxEnd'", TextView.class);
    target.mTvWordRecordKxTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxTarget, "field 'mTvWordRecordKxTarget'", TextView.class);
    target.mTvWordRecordCpToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpToday, "field 'mTvWordRecordCpToday'", TextView.class);
    target.mTvWordRecordCpEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpEnd, "field 'mTvWordRecordCpEnd'", TextView.class);
    target.mTvWordRecordCpTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpTarget, "field 'mTvWordRecordCpTarget'", TextView.class);
    target.mTvWorkReportComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportComplete, "field 'mTvWorkReportComplete'", TextView.class);
    // The views at both list ids must be CustomExpandableListView instances, or the type check
    // fails during binding.
    target.mLvBossMenDianReportComplete = Utils.findRequiredViewAsType(source, R.id.lv_bossMenDianReportComplete, "field 'mLvBossMenDianReportComplete'", CustomExpandableListView.class);
    target.mTvWorkReportNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoComplete, "field 'mTvWorkReportNoComplete'", TextView.class);
    target.mLvBossMenDianReportNoComplete = Utils.findRequiredViewAsType(source, R.id.lv_bossMenDianReportNoComplete, "field 'mLvBossMenDianReportNoComplete'", CustomExpandableListView.class);
    target.mTvWordRecordPtToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordPtToday, "field 'mTvWordRecordPtToday'", TextView.class);
    target.mTvWordRecordPtJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordPtJiezhi, "field 'mTvWordRecordPtJiezhi'", TextView.class);
    target.mTvWordRecordPtMb = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordPtMb, "field 'mTvWordRecordPtMb'", TextView.class);
  }

  /**
   * Releases the bindings so the activity stops holding views from its layout; it may be called at
   * most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    BossMenDianReportActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.mCustomBossEmployeeDaily = null;
    target.mBtnWorkReportTime = null;
    target.mTvWorkReportYesterday = null;
    target.mTvWorkReportTomorrow = null;
    target.mImgWorkReportYeJi = null;
    target.mTvWorkReportCostToday = null;
    target.mTvWorkReportCostEnd = null;
    target.mTvWorkReportCostTarget = null;
    target.mTvWorkReportCashToday = null;
    target.mTvWorkReportCashEnd = null;
    target.mTvWorkReportCashTarget = null;
    target.mTvWordRecordTcToday = null;
    target.mTvWordRecordTcEnd = null;
    target.mTvWordRecordTcTarget = null;
    target.mTvWordRecordKxToday = null;
    target.mTvWordRecordKxEnd = null;
    target.mTvWordRecordKxTarget = null;
    target.mTvWordRecordCpToday = null;
    target.mTvWordRecordCpEnd = null;
    target.mTvWordRecordCpTarget = null;
    target.mTvWorkReportComplete = null;
    target.mLvBossMenDianReportComplete = null;
    target.mTvWorkReportNoComplete = null;
    target.mLvBossMenDianReportNoComplete = null;
    target.mTvWordRecordPtToday = null;
    target.mTvWordRecordPtJiezhi = null;
    target.mTvWordRecordPtMb = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity; the view references are then dropped as well.
    yesterdayClickView.setOnClickListener(null);
    yesterdayClickView = null;
    tomorrowClickView.setOnClickListener(null);
    tomorrowClickView = null;
  }
}
