/*
 * Binds the activity's nine view fields from the given source, or from the window's decor view. It
 * also attaches debounced click listeners to the date text and date icon, and both forward to
 * onViewClicked. On unbind it sets the fields to null and removes those two listeners.
 */
package com.example.zrzr.CatOnTheCloud.proxy.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProxyIncomeReportActivity_ViewBinding implements Unbinder {
  private ProxyIncomeReportActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvIncomeDateView;

  private View ivInComeDateView;

  @UiThread
  public ProxyIncomeReportActivity_ViewBinding(ProxyIncomeReportActivity target) {
    // The one-argument constructor uses the window's decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyIncomeReportActivity_ViewBinding(final ProxyIncomeReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mActionBar'", MyCustomTitle.class);
    target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_headPic, "field 'mIvHeadPic'", CircleImageView.class);
    target.mTvProxyName = Utils.findRequiredViewAsType(source, R.id.tv_proxyName, "field 'mTvProxyName'", TextView.class);
    target.mTvProxyAccount = Utils.findRequiredViewAsType(source, R.id.tv_proxyAccount, "field 'mTvProxyAccount'", TextView.class);
    target.mTvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_monthIncome, "field 'mTvMonthIncome'", TextView.class);
    // Found as a plain View first, because the same view is both cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_incomeDate, "field 'mTvIncomeDate' and method 'onViewClicked'");
    target.mTvIncomeDate = Utils.castView(view, R.id.tv_incomeDate, "field 'mTvIncomeDate'", TextView.class);
    tvIncomeDateView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inComeDate, "field 'mIvInComeDate' and method 'onViewClicked'");
    target.mIvInComeDate = Utils.castView(view, R.id.iv_inComeDate, "field 'mIvInComeDate'", ImageView.class);
    ivInComeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRvMonthIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_monthIncomeList, "field 'mRvMonthIncomeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyIncomeReportActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, which is what makes a repeated unbind detectable.
    this.target = null;

    target.mActionBar = null;
    target.mIvHeadPic = null;
    target.mTvProxyName = null;
    target.mTvProxyAccount = null;
    target.mTvMonthIncome = null;
    target.mTvIncomeDate = null;
    target.mIvInComeDate = null;
    target.mRefresh = null;
    target.mRvMonthIncomeList = null;

    // Removing the listeners stops these views from holding the activity through their click
    // handlers.
    tvIncomeDateView.setOnClickListener(null);
    tvIncomeDateView = null;
    ivInComeDateView.setOnClickListener(null);
    ivInComeDateView = null;
  }
}
