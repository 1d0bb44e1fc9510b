/*
 * Binds the three annotated fields of the log activity to views in its layout. When given only the
 * activity, it searches the window's decor view; unbind sets the fields back to null. No click
 * handlers are bound, so unbind only clears fields.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ArchivesManagerRiZhiRecordActivity_ViewBinding implements Unbinder {
  private ArchivesManagerRiZhiRecordActivity target;

  @UiThread
  public ArchivesManagerRiZhiRecordActivity_ViewBinding(ArchivesManagerRiZhiRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerRiZhiRecordActivity_ViewBinding(ArchivesManagerRiZhiRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type.
    target.mCustomHuLiRecordTitle = Utils.findRequiredViewAsType(source, R.id.custom_huLiRecordTitle, "field 'mCustomHuLiRecordTitle'", MyCustomTitle.class);
    target.mLvHiuLiRecord = Utils.findRequiredViewAsType(source, R.id.lv_hiuLiRecord, "field 'mLvHiuLiRecord'", PullToRefreshListView.class);
    target.mTcRiZhiRecordText = Utils.findRequiredViewAsType(source, R.id.tc_riZhiRecordText, "field 'mTcRiZhiRecordText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerRiZhiRecordActivity target = this.target;
    // A second call to unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomHuLiRecordTitle = null;
    target.mLvHiuLiRecord = null;
    target.mTcRiZhiRecordText = null;
  }
}
