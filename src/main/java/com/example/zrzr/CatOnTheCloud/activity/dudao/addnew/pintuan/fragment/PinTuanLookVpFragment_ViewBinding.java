/*
 * Connects PinTuanLookVpFragment's list and pull-layout fields to views in its root view, and
 * releases them. The constructor finds the fields by id, and unbind sets them to null, throwing if
 * it is called a second time.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.pelveto.pulllayout.PullLayout;

public class PinTuanLookVpFragment_ViewBinding implements Unbinder {
  private PinTuanLookVpFragment target;

  @UiThread
  public PinTuanLookVpFragment_ViewBinding(PinTuanLookVpFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view has another type.
    target.mRvPintuanList = Utils.findRequiredViewAsType(source, R.id.rv_pintuanList, "field 'mRvPintuanList'", RecyclerView.class);
    target.mSplPintuanList = Utils.findRequiredViewAsType(source, R.id.spl_pintuanList, "field 'mSplPintuanList'", PullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanLookVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPintuanList = null;
    target.mSplPintuanList = null;
  }
}
