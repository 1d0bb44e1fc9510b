/*
 * Looks up the month-complete screen's views inside a root view and stores them in the activity's
 * fields, then detaches them again later. The constructor runs on the UI thread. It finds each
 * required id, casts it to its field's type, and gives six of those views a click listener that
 * forwards to the activity's onClick. Those six views are also kept in this object's own fields so
 * that unbind can remove their listeners. unbind may run only once, and afterwards every view
 * field of the activity is null.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class BossMonthCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private BossMonthCompleteActivity target;

  /**
   * This clickable view is kept only so unbind can clear its listener; the five view fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131689874;

  private View view2131689877;

  private View view2131689878;

  private View view2131689879;

  private View view2131689880;

  private View view2131689881;

  @UiThread
  public BossMonthCompleteActivity_ViewBinding(BossMonthCompleteActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found; the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMonthCompleteActivity_ViewBinding(final BossMonthCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming this field if the id is absent from the layout or the view is not
    // of the given class, so a layout change shows up at bind time instead of as a later null
    // pointer.
    target.mCustomCurrentMonthCompleteBoss = Utils.findRequiredViewAsType(source, R.id.custom_currentMonthCompleteBoss, "field 'mCustomCurrentMonthCompleteBoss'", MyCustomTitle.class);
    target.mTvBossCompleteEmployeeListEmployee = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteEmployeeListEmployee, "field 'mTvBossCompleteEmployeeListEmployee'", TextView.class);
    // The id is looked up once as a plain View so the same instance can be cast into the field and
    // also receive the click listener below.
    view = Utils.findRequiredView(source, R.id.rl_bossCompleteEmployeeListChoose, "field 'mRlBossCompleteEmployeeListChoose' and method 'onClick'");
    target.mRlBossCompleteEmployeeListChoose = Utils.castView(view, R.id.rl_bossCompleteEmployeeListChoose, "field 'mRlBossCompleteEmployeeListChoose'", RelativeLayout.class);
    view2131689874 = view;
    // All six clickable views route to the same target.onClick, which tells them apart by view id.
    // The debouncing wrapper drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_currentMonthCompleteTimeBoss, "field 'mImgCurrentMonthCompleteTimeBoss' and method 'onClick'");
    target.mImgCurrentMonthCompleteTimeBoss = Utils.castView(view, R.id.img_currentMonthCompleteTimeBoss, "field 'mImgCurrentMonthCompleteTimeBoss'", ImageView.class);
    view2131689877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthCompleteTimeBoss, "field 'mTvCurrentMonthCompleteTimeBoss' and method 'onClick'");
    target.mTvCurrentMonthCompleteTimeBoss = Utils.castView(view, R.id.tv_currentMonthCompleteTimeBoss, "field 'mTvCurrentMonthCompleteTimeBoss'", TextView.class);
    view2131689878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthCompleteFinishTimeBoss, "field 'mTvCurrentMonthCompleteFinishTimeBoss' and method 'onClick'");
    target.mTvCurrentMonthCompleteFinishTimeBoss = Utils.castView(view, R.id.tv_currentMonthCompleteFinishTimeBoss, "field 'mTvCurrentMonthCompleteFinishTimeBoss'", TextView.class);
    view2131689879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_currentMonthCompleteFinishTimeBoss, "field 'mImgCurrentMonthCompleteFinishTimeBoss' and method 'onClick'");
    target.mImgCurrentMonthCompleteFinishTimeBoss = Utils.castView(view, R.id.img_currentMonthCompleteFinishTimeBoss, "field 'mImgCurrentMonthCompleteFinishTimeBoss'", ImageView.class);
    view2131689880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthCompleteLookOrderBoss, "field 'mTvCurrentMonthCompleteLookOrderBoss' and method 'onClick'");
    target.mTvCurrentMonthCompleteLookOrderBoss = Utils.castView(view, R.id.tv_currentMonthCompleteLookOrderBoss, "field 'mTvCurrentMonthCompleteLookOrderBoss'", TextView.class);
    view2131689881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining twelve fields are display-only text views with no listener, so unbind only
    // needs to null them.
    target.mTvBossCompleteCostSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCostSj, "field 'mTvBossCompleteCostSj'", TextView.class);
    target.mTvBossCompleteCostMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCostMb, "field 'mTvBossCompleteCostMb'", TextView.class);
    target.mTvBossCompleteCashSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCashSj, "field 'mTvBossCompleteCashSj'", TextView.class);
    target.mTvBossCompleteCashMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCashMb, "field 'mTvBossCompleteCashMb'", TextView.class);
    target.mTvBossCompleteTcSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTcSj, "field 'mTvBossCompleteTcSj'", TextView.class);
    target.mTvBossCompleteTcMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTcMb, "field 'mTvBossCompleteTcMb'", TextView.class);
    target.mTvBossCompleteKxSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteKxSj, "field 'mTvBossCompleteKxSj'", TextView.class);
    target.mTvBossCompleteKxMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteKxMb, "field 'mTvBossCompleteKxMb'", TextView.class);
    target.mTvBossCompleteCpSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCpSj, "field 'mTvBossCompleteCpSj'", TextView.class);
    target.mTvBossCompleteCpMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCpMb, "field 'mTvBossCompleteCpMb'", TextView.class);
    target.mTvBossCompleteTuokeSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTuokeSj, "field 'mTvBossCompleteTuokeSj'", TextView.class);
    target.mTvBossCompleteTuokeMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTuokeMb, "field 'mTvBossCompleteTuokeMb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMonthCompleteActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops referring to the activity as its
    // first step.
    this.target = null;

    target.mCustomCurrentMonthCompleteBoss = null;
    target.mTvBossCompleteEmployeeListEmployee = null;
    target.mRlBossCompleteEmployeeListChoose = null;
    target.mImgCurrentMonthCompleteTimeBoss = null;
    target.mTvCurrentMonthCompleteTimeBoss = null;
    target.mTvCurrentMonthCompleteFinishTimeBoss = null;
    target.mImgCurrentMonthCompleteFinishTimeBoss = null;
    target.mTvCurrentMonthCompleteLookOrderBoss = null;
    target.mTvBossCompleteCostSj = null;
    target.mTvBossCompleteCostMb = null;
    target.mTvBossCompleteCashSj = null;
    target.mTvBossCompleteCashMb = null;
    target.mTvBossCompleteTcSj = null;
    target.mTvBossCompleteTcMb = null;
    target.mTvBossCompleteKxSj = null;
    target.mTvBossCompleteKxMb = null;
    target.mTvBossCompleteCpSj = null;
    target.mTvBossCompleteCpMb = null;
    target.mTvBossCompleteTuokeSj = null;
    target.mTvBossCompleteTuokeMb = null;

    // The anonymous listeners capture the activity, so removing them breaks the path from each
    // view back to it. Each view field is then nulled so this object holds no views either.
    view2131689874.setOnClickListener(null);
    view2131689874 = null;
    view2131689877.setOnClickListener(null);
    view2131689877 = null;
    view2131689878.setOnClickListener(null);
    view2131689878 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689881.setOnClickListener(null);
    view2131689881 = null;
  }
}
