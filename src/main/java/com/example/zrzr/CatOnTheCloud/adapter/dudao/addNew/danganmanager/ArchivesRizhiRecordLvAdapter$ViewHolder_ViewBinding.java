/*
 * Looks up the content and time text views of one ArchivesRizhiRecordLvAdapter row by resource id
 * and stores them in its holder. A later unbind call drops both references again and may be made
 * only once.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class ArchivesRizhiRecordLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArchivesRizhiRecordLvAdapter.ViewHolder target;

  @UiThread
  public ArchivesRizhiRecordLvAdapter$ViewHolder_ViewBinding(ArchivesRizhiRecordLvAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can find and clear the same fields later.
    this.target = target;

    target.mTvSummaryWorkItemContent = Utils.findRequiredViewAsType(source, R.id.tv_summaryWorkItemContent, "field 'mTvSummaryWorkItemContent'", TextView.class);
    target.mTvSummaryWorkItemTime = Utils.findRequiredViewAsType(source, R.id.tv_summaryWorkItemTime, "field 'mTvSummaryWorkItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesRizhiRecordLvAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding object is cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSummaryWorkItemContent = null;
    target.mTvSummaryWorkItemTime = null;
  }
}
