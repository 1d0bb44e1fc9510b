/*
 * Connects the three fields of MlsLookPtStateListActivity to their views by id through
 * ButterKnife's Unbinder contract, and nulls them again in unbind. The one-argument constructor
 * looks them up under the activity window's decor view. findRequiredViewAsType fails when an id is
 * missing or has the wrong view type, and it names the field in the message.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class MlsLookPtStateListActivity_ViewBinding implements Unbinder {
  private MlsLookPtStateListActivity target;

  @UiThread
  public MlsLookPtStateListActivity_ViewBinding(MlsLookPtStateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MlsLookPtStateListActivity_ViewBinding(MlsLookPtStateListActivity target, View source) {
    this.target = target;

    target.mCustomPinTuanTitle = Utils.findRequiredViewAsType(source, R.id.custom_pinTuanTitle, "field 'mCustomPinTuanTitle'", MyCustomTitle.class);
    target.mTlPinTuanTab = Utils.findRequiredViewAsType(source, R.id.tl_pinTuanTab, "field 'mTlPinTuanTab'", TabLayout.class);
    target.mVpPinTuan = Utils.findRequiredViewAsType(source, R.id.vp_pinTuan, "field 'mVpPinTuan'", ViewPager.class);
  }

  /**
   * Clears target before the fields, so a second call finds null and throws instead of running
   * twice; the activity must not touch these views after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    MlsLookPtStateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomPinTuanTitle = null;
    target.mTlPinTuanTab = null;
    target.mVpPinTuan = null;
  }
}
