/*
 * Copies references to views in one activity's layout into that activity's fields, and connects
 * twelve of those views to the activity's single onViewClicked method. The two-argument
 * constructor does every lookup in one pass over a root view and fails at once if an expected id
 * is missing or has the wrong widget type. The instance keeps the activity and the clickable views
 * so that unbind can later null the activity's fields and remove every listener. Create it only
 * after the layout is inflated, and call unbind at most once, usually when the activity is torn
 * down.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release everything bound here with one
 * unbind call.
 */
public class BossEmployeeReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind, so null means this binding has already
   * been released.
   */
  private BossEmployeeReportActivity target;

  /**
   * Each of these twelve fields holds a view that got a click listener. They are kept only so
   * unbind can remove those listeners. Views without listeners are not tracked here.
   */
  private View imgBossEmployeePhoneView;
  private View imgBossEmployeeMessageView;
  private View tvWorkReportYesterdayView;
  private View tvWorkReportTomorrowView;
  private View llWorkReportCostView;
  private View llWorkReportCashView;
  private View rlWorkJiLuRecordView;
  private View rlWorkReportVisitView;
  private View rlWorkReportRemindView;
  private View rlWorkReportRecordNoCompleteView;
  private View rlWorkReportVisitNoCompleteView;
  private View rlWorkReportRemindNoCompleteView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below throw.
   */
  @UiThread
  public BossEmployeeReportActivity_ViewBinding(BossEmployeeReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossEmployeeReportActivity_ViewBinding(final BossEmployeeReportActivity target, View source) {
    // Lookups search source and its descendants by R.id. The quoted strings only name the field
    // and method in the error text when a view is missing or has the wrong type.
    this.target = target;

    // findRequiredViewAsType finds and casts a view in one step. It is used for views that only
    // need a field and no listener.
    target.mCustomBossEmployeeDaily = Utils.findRequiredViewAsType(source, R.id.custom_bossEmployeeDaily, "field 'mCustomBossEmployeeDaily'", MyCustomTitle.class);
    target.mImgBossEmployeeUImage = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeUImage, "field 'mImgBossEmployeeUImage'", CircleImageView.class);
    target.mTvBossEmployeeUName = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeUName, "field 'mTvBossEmployeeUName'", TextView.class);
    target.mTvBossEmployeeUserType = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeUserType, "field 'mTvBossEmployeeUserType'", TextView.class);
    target.mTvBossEmployeePhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeePhoneNum, "field 'mTvBossEmployeePhoneNum'", TextView.class);
    // This local holds each clickable view across three steps: the field assignment through
    // castView, the store into the matching tracking field, and the listener attachment.
    View view;
    // findRequiredView returns a plain View. That same instance can then be cast for the
    // activity's field and also kept untyped for removing the listener later.
    view = Utils.findRequiredView(source, R.id.img_bossEmployeePhone, "field 'mImgBossEmployeePhone' and method 'onViewClicked'");
    target.mImgBossEmployeePhone = Utils.castView(view, R.id.img_bossEmployeePhone, "field 'mImgBossEmployeePhone'", ImageView.class);
    imgBossEmployeePhoneView = view;
    // DebouncingOnClickListener ignores a quick second click that comes before the first one is
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked with the clicked view. The activity
        // must therefore tell the twelve sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bossEmployeeMessage, "field 'mImgBossEmployeeMessage' and method 'onViewClicked'");
    target.mImgBossEmployeeMessage = Utils.castView(view, R.id.img_bossEmployeeMessage, "field 'mImgBossEmployeeMessage'", ImageView.class);
    imgBossEmployeeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is spelled "Empployee". Renaming it in the activity means changing both this
    // assignment and the matching null-out in unbind.
    target.mTvBossEmpployeeFwCount = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeFwcount, "field 'mTvBossEmpployeeFwCount'", TextView.class);
    // The button is bound without a listener, so this class does not route its clicks anywhere.
    target.mBtnWorkReportTime = Utils.findRequiredViewAsType(source, R.id.btn_workReportTime, "field 'mBtnWorkReportTime'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday' and method 'onViewClicked'");
    target.mTvWorkReportYesterday = Utils.castView(view, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday'", TextView.class);
    tvWorkReportYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow' and method 'onViewClicked'");
    target.mTvWorkReportTomorrow = Utils.castView(view, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow'", TextView.class);
    tvWorkReportTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cost and cash blocks follow the same pattern: today, end and target text views, then a
    // clickable container whose click also goes to onViewClicked.
    target.mImgWorkReportYeJi = Utils.findRequiredViewAsType(source, R.id.img_workReportYeJi, "field 'mImgWorkReportYeJi'", ImageView.class);
    target.mTvWorkReportCostToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostToday, "field 'mTvWorkReportCostToday'", TextView.class);
    target.mTvWorkReportCostEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostEnd, "field 'mTvWorkReportCostEnd'", TextView.class);
    target.mTvWorkReportCostTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostTarget, "field 'mTvWorkReportCostTarget'", TextView.class);
    // The element is cast to LinearLayout. If its type changes in the layout, castView throws at
    // bind time instead of failing later.
    view = Utils.findRequiredView(source, R.id.ll_workReportCost, "field 'mLlWorkReportCost' and method 'onViewClicked'");
    target.mLlWorkReportCost = Utils.castView(view, R.id.ll_workReportCost, "field 'mLlWorkReportCost'", LinearLayout.class);
    llWorkReportCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWorkReportCashToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashToday, "field 'mTvWorkReportCashToday'", TextView.class);
    target.mTvWorkReportCashEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashEnd, "field 'mTvWorkReportCashEnd'", TextView.class);
    target.mTvWorkReportCashTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashTarget, "field 'mTvWorkReportCashTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_workReportCash, "field 'mLlWorkReportCash' and method 'onViewClicked'");
    target.mLlWorkReportCash = Utils.castView(view, R.id.ll_workReportCash, "field 'mLlWorkReportCash'", LinearLayout.class);
    llWorkReportCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nine plain text views in three groups (Tc, Kx, Cp), each with today, end and target values.
    // None of them get listeners.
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
    target.mTvWorkReportRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportRecordCount, "field 'mTvWorkReportRecordCount'", TextView.class);
    // Each row below pairs a count text view with a clickable RelativeLayout. The listener sits on
    // the container, so a tap anywhere on the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_workJiLuRecord, "field 'mRlWorkJiLuRecord' and method 'onViewClicked'");
    target.mRlWorkJiLuRecord = Utils.castView(view, R.id.rl_workJiLuRecord, "field 'mRlWorkJiLuRecord'", RelativeLayout.class);
    rlWorkJiLuRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWorkReportVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportVisitCount, "field 'mTvWorkReportVisitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workReportVisit, "field 'mRlWorkReportVisit' and method 'onViewClicked'");
    target.mRlWorkReportVisit = Utils.castView(view, R.id.rl_workReportVisit, "field 'mRlWorkReportVisit'", RelativeLayout.class);
    rlWorkReportVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWorkReportRemindCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportRemindCount, "field 'mTvWorkReportRemindCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workReportRemind, "field 'mRlWorkReportRemind' and method 'onViewClicked'");
    target.mRlWorkReportRemind = Utils.castView(view, R.id.rl_workReportRemind, "field 'mRlWorkReportRemind'", RelativeLayout.class);
    rlWorkReportRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The not-completed section has a summary text view, then three count-and-row pairs for
    // record, visit and remind, each set up like the completed rows above.
    target.mTvWorkReportNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoComplete, "field 'mTvWorkReportNoComplete'", TextView.class);
    target.mTvWorkReportNoCompleteRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteRecordCount, "field 'mTvWorkReportNoCompleteRecordCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workReportRecordNoComplete, "field 'mRlWorkReportRecordNoComplete' and method 'onViewClicked'");
    target.mRlWorkReportRecordNoComplete = Utils.castView(view, R.id.rl_workReportRecordNoComplete, "field 'mRlWorkReportRecordNoComplete'", RelativeLayout.class);
    rlWorkReportRecordNoCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWorkReportNoCompleteVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteVisitCount, "field 'mTvWorkReportNoCompleteVisitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workReportVisitNoComplete, "field 'mRlWorkReportVisitNoComplete' and method 'onViewClicked'");
    target.mRlWorkReportVisitNoComplete = Utils.castView(view, R.id.rl_workReportVisitNoComplete, "field 'mRlWorkReportVisitNoComplete'", RelativeLayout.class);
    rlWorkReportVisitNoCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWorkReportNoCompleteRemindCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteRemindCount, "field 'mTvWorkReportNoCompleteRemindCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workReportRemindNoComplete, "field 'mRlWorkReportRemindNoComplete' and method 'onViewClicked'");
    target.mRlWorkReportRemindNoComplete = Utils.castView(view, R.id.rl_workReportRemindNoComplete, "field 'mRlWorkReportRemindNoComplete'", RelativeLayout.class);
    rlWorkReportRemindNoCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three text views are bound without listeners. They finish the set of fields that
    // unbind clears.
    target.mTvPtToday = Utils.findRequiredViewAsType(source, R.id.tv_ptToday, "field 'mTvPtToday'", TextView.class);
    target.mTvPtEnd = Utils.findRequiredViewAsType(source, R.id.tv_ptEnd, "field 'mTvPtEnd'", TextView.class);
    target.mTvPtMb = Utils.findRequiredViewAsType(source, R.id.tv_ptMb, "field 'mTvPtMb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is what the lines below use, because the field itself is cleared right after
    // the check.
    BossEmployeeReportActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer references its views
    // after unbind. Any field added to the constructor needs a matching line here.
    target.mCustomBossEmployeeDaily = null;
    target.mImgBossEmployeeUImage = null;
    target.mTvBossEmployeeUName = null;
    target.mTvBossEmployeeUserType = null;
    target.mTvBossEmployeePhoneNum = null;
    target.mImgBossEmployeePhone = null;
    target.mImgBossEmployeeMessage = null;
    target.mTvBossEmpployeeFwCount = null;
    target.mBtnWorkReportTime = null;
    target.mTvWorkReportYesterday = null;
    target.mTvWorkReportTomorrow = null;
    target.mImgWorkReportYeJi = null;
    target.mTvWorkReportCostToday = null;
    target.mTvWorkReportCostEnd = null;
    target.mTvWorkReportCostTarget = null;
    target.mLlWorkReportCost = null;
    target.mTvWorkReportCashToday = null;
    target.mTvWorkReportCashEnd = null;
    target.mTvWorkReportCashTarget = null;
    target.mLlWorkReportCash = null;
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
    target.mTvWorkReportRecordCount = null;
    target.mRlWorkJiLuRecord = null;
    target.mTvWorkReportVisitCount = null;
    target.mRlWorkReportVisit = null;
    target.mTvWorkReportRemindCount = null;
    target.mRlWorkReportRemind = null;
    target.mTvWorkReportNoComplete = null;
    target.mTvWorkReportNoCompleteRecordCount = null;
    target.mRlWorkReportRecordNoComplete = null;
    target.mTvWorkReportNoCompleteVisitCount = null;
    target.mRlWorkReportVisitNoComplete = null;
    target.mTvWorkReportNoCompleteRemindCount = null;
    target.mRlWorkReportRemindNoComplete = null;
    target.mTvPtToday = null;
    target.mTvPtEnd = null;
    target.mTvPtMb = null;

    // Removing each listener drops the anonymous listener objects, which capture target, so the
    // views no longer reach the activity. The tracking field is then cleared.
    imgBossEmployeePhoneView.setOnClickListener(null);
    imgBossEmployeePhoneView = null;
    imgBossEmployeeMessageView.setOnClickListener(null);
    imgBossEmployeeMessageView = null;
    tvWorkReportYesterdayView.setOnClickListener(null);
    tvWorkReportYesterdayView = null;
    tvWorkReportTomorrowView.setOnClickListener(null);
    tvWorkReportTomorrowView = null;
    llWorkReportCostView.setOnClickListener(null);
    llWorkReportCostView = null;
    llWorkReportCashView.setOnClickListener(null);
    llWorkReportCashView = null;
    rlWorkJiLuRecordView.setOnClickListener(null);
    rlWorkJiLuRecordView = null;
    rlWorkReportVisitView.setOnClickListener(null);
    rlWorkReportVisitView = null;
    rlWorkReportRemindView.setOnClickListener(null);
    rlWorkReportRemindView = null;
    rlWorkReportRecordNoCompleteView.setOnClickListener(null);
    rlWorkReportRecordNoCompleteView = null;
    rlWorkReportVisitNoCompleteView.setOnClickListener(null);
    rlWorkReportVisitNoCompleteView = null;
    rlWorkReportRemindNoCompleteView.setOnClickListener(null);
    // The last clickable view is released the same way. After this, the instance holds no
    // references, and only the target check above still has an effect.
    rlWorkReportRemindNoCompleteView = null;
  }
}
