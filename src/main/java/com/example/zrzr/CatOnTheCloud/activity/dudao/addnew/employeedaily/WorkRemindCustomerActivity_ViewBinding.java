/*
 * Binds the three view fields of WorkRemindCustomerActivity to their layout ids and sets them back
 * to null on unbind. Each lookup goes through findRequiredViewAsType, which fails, naming the
 * quoted field, if the id is missing or the view is of another type.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WorkRemindCustomerActivity_ViewBinding implements Unbinder {
  private WorkRemindCustomerActivity target;

  @UiThread
  public WorkRemindCustomerActivity_ViewBinding(WorkRemindCustomerActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRemindCustomerActivity_ViewBinding(WorkRemindCustomerActivity target, View source) {
    this.target = target;

    target.mCustomWorkRemindCustomerTitle = Utils.findRequiredViewAsType(source, R.id.custom_workRemindCustomerTitle, "field 'mCustomWorkRemindCustomerTitle'", MyCustomTitle.class);
    target.mTvWorkRemindCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_workRemindCustomerCount, "field 'mTvWorkRemindCustomerCount'", TextView.class);
    target.mLvWorkRemindCustomer = Utils.findRequiredViewAsType(source, R.id.lv_workRemindCustomer, "field 'mLvWorkRemindCustomer'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRemindCustomerActivity target = this.target;
    // A second unbind fails fast here; target is nulled before the fields are cleared, so any
    // repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomWorkRemindCustomerTitle = null;
    target.mTvWorkRemindCustomerCount = null;
    target.mLvWorkRemindCustomer = null;
  }
}
