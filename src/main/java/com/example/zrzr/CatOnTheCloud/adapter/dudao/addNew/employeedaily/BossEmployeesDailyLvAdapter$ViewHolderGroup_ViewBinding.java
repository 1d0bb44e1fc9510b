/*
 * Fills the four view fields of a group header holder by looking up each id in the inflated header
 * view and checking its type, and nulls them all on unbind. Keeping target lets unbind reach the
 * same holder later. Clearing target first makes a repeated unbind throw instead of clearing the
 * fields twice.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class BossEmployeesDailyLvAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private BossEmployeesDailyLvAdapter.ViewHolderGroup target;

  @UiThread
  public BossEmployeesDailyLvAdapter$ViewHolderGroup_ViewBinding(BossEmployeesDailyLvAdapter.ViewHolderGroup target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the layout lacks the id or holds a
    // view of another type, so the header layout must contain all four ids.
    target.mTvWorkReportComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportComplete, "field 'mTvWorkReportComplete'", TextView.class);
    target.mImgEmployeeGroup = Utils.findRequiredViewAsType(source, R.id.img_employeeGroup, "field 'mImgEmployeeGroup'", ImageView.class);
    target.mImgEmployeeLogo = Utils.findRequiredViewAsType(source, R.id.img_itemEmployeeLogo, "field 'mImgEmployeeLogo'", ImageView.class);
    target.mTvItemEmployeeText = Utils.findRequiredViewAsType(source, R.id.tv_itemEmployeeText, "field 'mTvItemEmployeeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeesDailyLvAdapter.ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkReportComplete = null;
    target.mImgEmployeeGroup = null;
    target.mImgEmployeeLogo = null;
    target.mTvItemEmployeeText = null;
  }
}
