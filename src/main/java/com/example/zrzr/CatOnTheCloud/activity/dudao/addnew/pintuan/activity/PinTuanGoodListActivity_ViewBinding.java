/*
 * Looks up the title bar, RecyclerView and PullLayout of PinTuanGoodListActivity by id, stores
 * them in its fields, and clears them on unbind through ButterKnife's Unbinder contract. Without
 * an explicit source view it searches the window's decor view. A missing id or a view of the wrong
 * type makes findRequiredViewAsType fail with the field named in its message.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.pelveto.pulllayout.PullLayout;

public class PinTuanGoodListActivity_ViewBinding implements Unbinder {
  private PinTuanGoodListActivity target;

  @UiThread
  public PinTuanGoodListActivity_ViewBinding(PinTuanGoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanGoodListActivity_ViewBinding(PinTuanGoodListActivity target, View source) {
    this.target = target;

    target.mCustomMlsLookPinTuan = Utils.findRequiredViewAsType(source, R.id.custom_mlsLookPinTuan, "field 'mCustomMlsLookPinTuan'", MyCustomTitle.class);
    target.mRvMlsLookPinTuan = Utils.findRequiredViewAsType(source, R.id.rv_mlsLookPinTuan, "field 'mRvMlsLookPinTuan'", RecyclerView.class);
    target.mSplMlsLookPinTuan = Utils.findRequiredViewAsType(source, R.id.spl_mlsLookPinTuan, "field 'mSplMlsLookPinTuan'", PullLayout.class);
  }

  /**
   * Nulls target first so a repeated unbind throws IllegalStateException; afterwards the three
   * view fields are null and the pull callbacks must not reach them.
   */
  @Override
  @CallSuper
  public void unbind() {
    PinTuanGoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomMlsLookPinTuan = null;
    target.mRvMlsLookPinTuan = null;
    target.mSplMlsLookPinTuan = null;
  }
}
