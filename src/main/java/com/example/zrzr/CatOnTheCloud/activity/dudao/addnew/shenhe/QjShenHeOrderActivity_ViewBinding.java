/*
 * Connects the review activity's three view fields to views found by id, and later releases them.
 * The constructor looks up each id in the given root and casts the view to the field's type.
 * unbind clears the fields once and refuses a second call.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class QjShenHeOrderActivity_ViewBinding implements Unbinder {
  private QjShenHeOrderActivity target;

  @UiThread
  public QjShenHeOrderActivity_ViewBinding(QjShenHeOrderActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QjShenHeOrderActivity_ViewBinding(QjShenHeOrderActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, and the quoted description
    // names the field in that error.
    target.mCustomShenHeOrder = Utils.findRequiredViewAsType(source, R.id.custom_shenHeOrder, "field 'mCustomShenHeOrder'", MyCustomTitle.class);
    target.mTlRemindTab = Utils.findRequiredViewAsType(source, R.id.tl_remindTab, "field 'mTlRemindTab'", TabLayout.class);
    target.mVpRemind = Utils.findRequiredViewAsType(source, R.id.vp_remind, "field 'mVpRemind'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjShenHeOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomShenHeOrder = null;
    target.mTlRemindTab = null;
    target.mVpRemind = null;
  }
}
