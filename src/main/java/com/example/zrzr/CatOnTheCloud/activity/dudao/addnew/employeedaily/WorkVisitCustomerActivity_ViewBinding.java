/*
 * Binds the three view fields of WorkVisitCustomerActivity to their layout ids and sets them back
 * to null on unbind. findRequiredViewAsType fails, naming the quoted field, when an id is absent
 * or its view does not have the requested type.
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

public class WorkVisitCustomerActivity_ViewBinding implements Unbinder {
  private WorkVisitCustomerActivity target;

  @UiThread
  public WorkVisitCustomerActivity_ViewBinding(WorkVisitCustomerActivity target) {
    // Without an explicit root, the decor view is used, so ids are searched across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkVisitCustomerActivity_ViewBinding(WorkVisitCustomerActivity target, View source) {
    this.target = target;

    target.mCustomWorkVisitCustomerTitle = Utils.findRequiredViewAsType(source, R.id.custom_workVisitCustomerTitle, "field 'mCustomWorkVisitCustomerTitle'", MyCustomTitle.class);
    target.mTvWorkVisitCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_workVisitCustomerCount, "field 'mTvWorkVisitCustomerCount'", TextView.class);
    target.mLvWorkVisitCustomer = Utils.findRequiredViewAsType(source, R.id.lv_workVisitCustomer, "field 'mLvWorkVisitCustomer'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkVisitCustomerActivity target = this.target;
    // Calling unbind twice throws here, because target is nulled on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomWorkVisitCustomerTitle = null;
    target.mTvWorkVisitCustomerCount = null;
    target.mLvWorkVisitCustomer = null;
  }
}
