/*
 * Finds nine child views of an employee-list row by id and assigns each one into the matching
 * field of BossEmployeeListViewHolder. It also empties those fields again on unbind. Construction
 * and unbind form a one-time pair: unbind drops the reference to the holder and nulls every field,
 * and a second unbind throws IllegalStateException. Each lookup needs the view to exist with the
 * stated type. The quoted field name is the text used in the error if it does not.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class BossEmployeeListLvAdapter$BossEmployeeListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, and null afterwards marks the bindings as cleared.
   */
  private BossEmployeeListLvAdapter.BossEmployeeListViewHolder target;

  @UiThread
  public BossEmployeeListLvAdapter$BossEmployeeListViewHolder_ViewBinding(BossEmployeeListLvAdapter.BossEmployeeListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view cannot
    // be cast to the given class, so the layout and the field types must stay in step.
    target.mCbBossEmployeeListItemCheck = Utils.findRequiredViewAsType(source, R.id.cb_bossEmployeeListItemCheck, "field 'mCbBossEmployeeListItemCheck'", CheckBox.class);
    target.mImgBossEmployeeListItemHeader = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemHeader, "field 'mImgBossEmployeeListItemHeader'", ImageView.class);
    target.mTvBossEmployeeListItemName = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemName, "field 'mTvBossEmployeeListItemName'", TextView.class);
    target.mImgBossEmployeeListItemIcon = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemIcon, "field 'mImgBossEmployeeListItemIcon'", ImageView.class);
    target.mTvBossEmployeeListItemZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemZhiWei, "field 'mTvBossEmployeeListItemZhiWei'", TextView.class);
    target.mImgBossEmployeeListItemMessage = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemMessage, "field 'mImgBossEmployeeListItemMessage'", ImageView.class);
    target.mImgBossEmployeeListItemPhone = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemPhone, "field 'mImgBossEmployeeListItemPhone'", ImageView.class);
    target.mTvBossEmployeeListItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemPhoneNum, "field 'mTvBossEmployeeListItemPhoneNum'", TextView.class);
    target.mTvBossEmployeeListItemServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemServiceTimes, "field 'mTvBossEmployeeListItemServiceTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first, so the field can be cleared while the nulling steps
    // below still reach the holder.
    BossEmployeeListLvAdapter.BossEmployeeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call sees null at the
    // check above and throws.
    this.target = null;

    target.mCbBossEmployeeListItemCheck = null;
    target.mImgBossEmployeeListItemHeader = null;
    target.mTvBossEmployeeListItemName = null;
    target.mImgBossEmployeeListItemIcon = null;
    target.mTvBossEmployeeListItemZhiWei = null;
    target.mImgBossEmployeeListItemMessage = null;
    target.mImgBossEmployeeListItemPhone = null;
    target.mTvBossEmployeeListItemPhoneNum = null;
    target.mTvBossEmployeeListItemServiceTimes = null;
  }
}
