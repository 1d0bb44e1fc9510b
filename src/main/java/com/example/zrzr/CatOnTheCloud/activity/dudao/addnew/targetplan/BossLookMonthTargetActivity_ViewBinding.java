/*
 * Connects the views of BossLookMonthTargetActivity's layout to that activity's fields, and sends
 * clicks on the twelve month labels to the activity's onClick. The constructor looks up each view
 * by resource id under one root view and fails at once if a view is missing or has the wrong type.
 * It also keeps the twelve month views, so unbind can later detach their listeners. unbind nulls
 * every field it filled and then removes the listeners; a binding can be unbound only once.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class BossLookMonthTargetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as cleared, and unbind uses that to
   * reject a second call.
   */
  private BossLookMonthTargetActivity target;

  /**
   * Kept only so unbind can remove the click listener set on each month label; the activity's own
   * month fields are nulled separately.
   */
  private View month1View;
  private View month2View;
  private View month3View;
  private View month4View;
  private View month5View;
  private View month6View;
  private View month7View;
  private View month8View;
  private View month9View;
  private View month10View;
  private View month11View;
  private View month12View;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set; otherwise
   * the required-view lookups below cannot find their ids and throw.
   */
  @UiThread
  public BossLookMonthTargetActivity_ViewBinding(BossLookMonthTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches under source; a missing id or a view of the wrong class throws
   * IllegalStateException, using the quoted description to name the field.
   */
  @UiThread
  public BossLookMonthTargetActivity_ViewBinding(final BossLookMonthTargetActivity target,
      View source) {
    this.target = target;

    // The quoted description strings appear only in the error message when a lookup fails; they
    // have no effect on a successful bind.
    target.mCustomBossLookMonthTargetTitle = Utils.findRequiredViewAsType(source,
        R.id.custom_bossLookMonthTargetTitle, "field 'mCustomBossLookMonthTargetTitle'", MyCustomTitle.class);
    target.mRlBossLookMonthTarget1 = Utils.findRequiredViewAsType(source,
        R.id.rl_bossLookMonthTarget1, "field 'mRlBossLookMonthTarget1'", RelativeLayout.class);
    target.mImgBossLookMonthTargetHeader = Utils.findRequiredViewAsType(source,
        R.id.img_bossLookMonthTargetHeader, "field 'mImgBossLookMonthTargetHeader'", ImageView.class);
    target.mTvBossLookMonthTargetName = Utils.findRequiredViewAsType(source,
        R.id.tv_bossLookMonthTargetName, "field 'mTvBossLookMonthTargetName'", TextView.class);
    target.mImgBossLookMonthTargetIcon = Utils.findRequiredViewAsType(source,
        R.id.img_bossLookMonthTargetIcon, "field 'mImgBossLookMonthTargetIcon'", ImageView.class);
    target.mTvBossLookMonthTargetZhiWei = Utils.findRequiredViewAsType(source,
        R.id.tv_bossLookMonthTargetZhiWei, "field 'mTvBossLookMonthTargetZhiWei'", TextView.class);
    target.mImgBossLookMonthTargetMessage = Utils.findRequiredViewAsType(source,
        R.id.img_bossLookMonthTargetMessage, "field 'mImgBossLookMonthTargetMessage'", ImageView.class);
    target.mImgBossLookMonthTargetPhone = Utils.findRequiredViewAsType(source,
        R.id.img_bossLookMonthTargetPhone, "field 'mImgBossLookMonthTargetPhone'", ImageView.class);
    target.mTvBossLookMonthTargetPhoneNum = Utils.findRequiredViewAsType(source,
        R.id.tv_bossLookMonthTargetPhoneNum, "field 'mTvBossLookMonthTargetPhoneNum'", TextView.class);
    target.mTvBossLookMonthTargetServiceTimes = Utils.findRequiredViewAsType(source,
        R.id.tv_bossLookMonthTargetServiceTimes, "field 'mTvBossLookMonthTargetServiceTimes'", TextView.class);
    target.mRlBossLookMonthTarget2 = Utils.findRequiredViewAsType(source,
        R.id.rl_bossLookMonthTarget2, "field 'mRlBossLookMonthTarget2'", RelativeLayout.class);
    target.mTlBossLookMonthTargetTab = Utils.findRequiredViewAsType(source,
        R.id.tl_bossLookMonthTargetTab, "field 'mTlBossLookMonthTargetTab'", TabLayout.class);
    // Clickable labels are fetched untyped first and then cast, so the same reference can fill the
    // typed field and take the listener; the description mentions the method too, because a
    // missing view would break both.
    View view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth1, "field 'mTvBossLookMonthTargetMonth1' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth1 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth1, "field 'mTvBossLookMonthTargetMonth1'", TextView.class);
    // Saved before the local view variable is reused for the next month, since unbind needs this
    // exact reference.
    month1View = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still within its reset window; only clicks that pass reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve labels call the same onClick with the clicked view, so the activity must tell
        // the months apart from the view it receives, for example by its id.
        target.onClick(clickedView);
      }
    });
    // Same three steps as month 1: find the view, cast it into the field, then save it and attach
    // a debounced listener. The later months repeat this with their own ids.
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth2, "field 'mTvBossLookMonthTargetMonth2' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth2 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth2, "field 'mTvBossLookMonthTargetMonth2'", TextView.class);
    month2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth3, "field 'mTvBossLookMonthTargetMonth3' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth3 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth3, "field 'mTvBossLookMonthTargetMonth3'", TextView.class);
    month3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth4, "field 'mTvBossLookMonthTargetMonth4' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth4 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth4, "field 'mTvBossLookMonthTargetMonth4'", TextView.class);
    month4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth5, "field 'mTvBossLookMonthTargetMonth5' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth5 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth5, "field 'mTvBossLookMonthTargetMonth5'", TextView.class);
    month5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth6, "field 'mTvBossLookMonthTargetMonth6' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth6 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth6, "field 'mTvBossLookMonthTargetMonth6'", TextView.class);
    month6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth7, "field 'mTvBossLookMonthTargetMonth7' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth7 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth7, "field 'mTvBossLookMonthTargetMonth7'", TextView.class);
    month7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth8, "field 'mTvBossLookMonthTargetMonth8' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth8 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth8, "field 'mTvBossLookMonthTargetMonth8'", TextView.class);
    month8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth9, "field 'mTvBossLookMonthTargetMonth9' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth9 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth9, "field 'mTvBossLookMonthTargetMonth9'", TextView.class);
    month9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth10, "field 'mTvBossLookMonthTargetMonth10' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth10 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth10, "field 'mTvBossLookMonthTargetMonth10'", TextView.class);
    month10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth11, "field 'mTvBossLookMonthTargetMonth11' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth11 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth11, "field 'mTvBossLookMonthTargetMonth11'", TextView.class);
    month11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last of the month labels; after this block, view still points at month 12, and the remaining
    // lookups use the typed helper instead.
    view = Utils.findRequiredView(source,
        R.id.tv_bossLookMonthTargetMonth12, "field 'mTvBossLookMonthTargetMonth12' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth12 = Utils.castView(view,
        R.id.tv_bossLookMonthTargetMonth12, "field 'mTvBossLookMonthTargetMonth12'", TextView.class);
    month12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The plan summary text views have no listeners, so unbind only nulls these fields and has no
    // saved view to clean up.
    target.mTvBossMonthPlanCost = Utils.findRequiredViewAsType(source,
        R.id.tv_bossMonthPlanCost, "field 'mTvBossMonthPlanCost'", TextView.class);
    target.mTvBossMonthPlanCash = Utils.findRequiredViewAsType(source,
        R.id.tv_bossMonthPlanCash, "field 'mTvBossMonthPlanCash'", TextView.class);
    target.mTvBossMonthPlanTc = Utils.findRequiredViewAsType(source,
        R.id.tv_bossMonthPlanTc, "field 'mTvBossMonthPlanTc'", TextView.class);
    target.mTvBossMonthPlanCp = Utils.findRequiredViewAsType(source,
        R.id.tv_bossMonthPlanCp, "field 'mTvBossMonthPlanCp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossLookMonthTargetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any fields are touched, so the guard above holds even if a later step throws.
    this.target = null;

    // After this point the activity's view fields are null, and any code that uses them will get a
    // NullPointerException.
    target.mCustomBossLookMonthTargetTitle = null;
    target.mRlBossLookMonthTarget1 = null;
    target.mImgBossLookMonthTargetHeader = null;
    target.mTvBossLookMonthTargetName = null;
    target.mImgBossLookMonthTargetIcon = null;
    target.mTvBossLookMonthTargetZhiWei = null;
    target.mImgBossLookMonthTargetMessage = null;
    target.mImgBossLookMonthTargetPhone = null;
    target.mTvBossLookMonthTargetPhoneNum = null;
    target.mTvBossLookMonthTargetServiceTimes = null;
    target.mRlBossLookMonthTarget2 = null;
    target.mTlBossLookMonthTargetTab = null;
    target.mTvBossLookMonthTargetMonth1 = null;
    target.mTvBossLookMonthTargetMonth2 = null;
    target.mTvBossLookMonthTargetMonth3 = null;
    target.mTvBossLookMonthTargetMonth4 = null;
    target.mTvBossLookMonthTargetMonth5 = null;
    target.mTvBossLookMonthTargetMonth6 = null;
    target.mTvBossLookMonthTargetMonth7 = null;
    target.mTvBossLookMonthTargetMonth8 = null;
    target.mTvBossLookMonthTargetMonth9 = null;
    target.mTvBossLookMonthTargetMonth10 = null;
    target.mTvBossLookMonthTargetMonth11 = null;
    target.mTvBossLookMonthTargetMonth12 = null;
    target.mTvBossMonthPlanCost = null;
    target.mTvBossMonthPlanCash = null;
    target.mTvBossMonthPlanTc = null;
    target.mTvBossMonthPlanCp = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable. The month views cannot be null here, because the constructor
    // would have thrown first.
    month1View.setOnClickListener(null);
    month1View = null;
    month2View.setOnClickListener(null);
    month2View = null;
    month3View.setOnClickListener(null);
    month3View = null;
    month4View.setOnClickListener(null);
    month4View = null;
    month5View.setOnClickListener(null);
    month5View = null;
    month6View.setOnClickListener(null);
    month6View = null;
    month7View.setOnClickListener(null);
    month7View = null;
    month8View.setOnClickListener(null);
    month8View = null;
    month9View.setOnClickListener(null);
    month9View = null;
    month10View.setOnClickListener(null);
    month10View = null;
    month11View.setOnClickListener(null);
    month11View = null;
    month12View.setOnClickListener(null);
    month12View = null;
  }
}
