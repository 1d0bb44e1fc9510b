/*
 * Connects each row holder of PinTuanLookListRvAdapter to the five text views of its item layout,
 * and releases them again. The constructor finds each view by id inside the row view and stores it
 * in the holder's matching field. unbind sets the same fields back to null and may run only once
 * per binding.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class PinTuanLookListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinTuanLookListRvAdapter.ViewHolder target;

  @UiThread
  public PinTuanLookListRvAdapter$ViewHolder_ViewBinding(PinTuanLookListRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from the row
    // or the view is not a TextView, so the item layout must contain all five ids.
    target.mTvItemPtName = Utils.findRequiredViewAsType(source, R.id.tv_itemPtName, "field 'mTvItemPtName'", TextView.class);
    target.mTvItemPtLeader = Utils.findRequiredViewAsType(source, R.id.tv_itemPtLeader, "field 'mTvItemPtLeader'", TextView.class);
    target.mTvItemPtTeam = Utils.findRequiredViewAsType(source, R.id.tv_itemPtTeam, "field 'mTvItemPtTeam'", TextView.class);
    target.mTvItemPtTime = Utils.findRequiredViewAsType(source, R.id.tv_itemPtTime, "field 'mTvItemPtTime'", TextView.class);
    target.mTvItemPtPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemPtPrice, "field 'mTvItemPtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanLookListRvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemPtName = null;
    target.mTvItemPtLeader = null;
    target.mTvItemPtTeam = null;
    target.mTvItemPtTime = null;
    target.mTvItemPtPrice = null;
  }
}
