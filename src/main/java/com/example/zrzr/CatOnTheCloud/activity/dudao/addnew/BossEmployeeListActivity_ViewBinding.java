/*
 * Binds BossEmployeeListActivity's view fields to its layout by resource id using ButterKnife
 * helpers, and routes OK button taps to the activity's onClick. Create it after the content view
 * is set; unbind clears every field and the click listener, and may run only once.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BossEmployeeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as cleared.
   */
  private BossEmployeeListActivity target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View okButtonView;

  @UiThread
  public BossEmployeeListActivity_ViewBinding(BossEmployeeListActivity target) {
    // Looks views up under the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossEmployeeListActivity_ViewBinding(final BossEmployeeListActivity target, View source) {
    this.target = target;

    target.mCustomBossEmployeeListTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossEmployeeListTitle, "field 'mCustomBossEmployeeListTitle'", MyCustomTitle.class);
    target.mCbSelectAllEmployee = Utils.findRequiredViewAsType(source, R.id.cb_selectAllEmployee, "field 'mCbSelectAllEmployee'", CheckBox.class);
    target.mTvBossEmployeeSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeSelectAll, "field 'mTvBossEmployeeSelectAll'", TextView.class);
    // Throws if the id is missing; the message names both the field and the method bound to it.
    View view = Utils.findRequiredView(source, R.id.btn_bossEmployeeListOk, "field 'mBtnBossEmployeeListOk' and method 'onClick'");
    target.mBtnBossEmployeeListOk = Utils.castView(view, R.id.btn_bossEmployeeListOk, "field 'mBtnBossEmployeeListOk'", Button.class);
    okButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLvBossEmployeeList = Utils.findRequiredViewAsType(source, R.id.lv_bossEmployeeList, "field 'mLvBossEmployeeList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossEmployeeListTitle = null;
    target.mCbSelectAllEmployee = null;
    target.mTvBossEmployeeSelectAll = null;
    target.mBtnBossEmployeeListOk = null;
    target.mLvBossEmployeeList = null;

    // Detaching the listener drops the button's reference back to the activity.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
