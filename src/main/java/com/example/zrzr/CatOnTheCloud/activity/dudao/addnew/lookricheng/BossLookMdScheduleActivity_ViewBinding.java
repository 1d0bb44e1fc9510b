/*
 * Connects BossLookMdScheduleActivity's annotated fields to views found by id under a root view.
 * Clicks on the back icon, the back text and the add text are routed to the activity's onClick
 * through debouncing listeners. The three clickable views are kept in fields so that unbind can
 * detach their listeners after clearing the activity's view fields.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class BossLookMdScheduleActivity_ViewBinding implements Unbinder {
  private BossLookMdScheduleActivity target;

  private View imgLookScheduleBackView;

  private View tvLookScheduleBackView;

  private View tvLookScheduleAddView;

  @UiThread
  public BossLookMdScheduleActivity_ViewBinding(BossLookMdScheduleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossLookMdScheduleActivity_ViewBinding(final BossLookMdScheduleActivity target, View source) {
    this.target = target;

    View view;
    // The Utils lookups throw when the id is missing or the view has another type; the description
    // string names the field in that error.
    target.mLvLookSchedule = Utils.findRequiredViewAsType(source, R.id.lv_lookSchedule, "field 'mLvLookSchedule'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_lookScheduleBack, "field 'mImgLookScheduleBack' and method 'onClick'");
    target.mImgLookScheduleBack = Utils.castView(view, R.id.img_lookScheduleBack, "field 'mImgLookScheduleBack'", ImageView.class);
    imgLookScheduleBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleBack, "field 'mTvLookScheduleBack' and method 'onClick'");
    target.mTvLookScheduleBack = Utils.castView(view, R.id.tv_lookScheduleBack, "field 'mTvLookScheduleBack'", TextView.class);
    tvLookScheduleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleAdd, "field 'mTvLookScheduleAdd' and method 'onClick'");
    target.mTvLookScheduleAdd = Utils.castView(view, R.id.tv_lookScheduleAdd, "field 'mTvLookScheduleAdd'", TextView.class);
    tvLookScheduleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCvLookSchedule = Utils.findRequiredViewAsType(source, R.id.cv_lookSchedule, "field 'mCvLookSchedule'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossLookMdScheduleActivity target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvLookSchedule = null;
    target.mImgLookScheduleBack = null;
    target.mTvLookScheduleBack = null;
    target.mTvLookScheduleAdd = null;
    target.mCvLookSchedule = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    imgLookScheduleBackView.setOnClickListener(null);
    imgLookScheduleBackView = null;
    tvLookScheduleBackView.setOnClickListener(null);
    tvLookScheduleBackView = null;
    tvLookScheduleAddView.setOnClickListener(null);
    tvLookScheduleAddView = null;
  }
}
