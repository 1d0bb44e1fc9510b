/*
 * Butter Knife binder for the item-list fragment: it finds the list, choose-all icon, parent
 * container, tip text and refresh layout in the fragment's root view and stores them in fields,
 * routing a tap on the icon to onViewClicked(), which takes no view argument. Only the
 * two-argument constructor exists, so the caller passes the inflated fragment view; unbind clears
 * the fields and the icon's listener.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the item-list fragment's views; the choose-all icon calls onViewClicked().
 */
public class YeJiGoodsSxListFragment_ViewBinding implements Unbinder {
  private YeJiGoodsSxListFragment target;

  /**
   * Kept so unbind can remove the listener after mIvChooseAll is nulled.
   */
  private View viewIvChooseAll;

  @UiThread
  public YeJiGoodsSxListFragment_ViewBinding(final YeJiGoodsSxListFragment target, View source) {
    this.target = target;

    View view;
    target.mRvProList = Utils.findRequiredViewAsType(source, R.id.rv_proList, "field 'mRvProList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_chooseAll, "field 'mIvChooseAll' and method 'onViewClicked'");
    target.mIvChooseAll = Utils.castView(view, R.id.iv_chooseAll, "field 'mIvChooseAll'", ImageView.class);
    viewIvChooseAll = view;
    // Taps arriving before the debouncing listener re-arms are dropped, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", AutoLinearLayout.class);
    target.mTvTipText = Utils.findRequiredViewAsType(source, R.id.tv_tipText, "field 'mTvTipText'", TextView.class);
    // Every lookup here throws if the id is missing from the fragment's layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeJiGoodsSxListFragment target = this.target;
    // Throws if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProList = null;
    target.mIvChooseAll = null;
    target.mLlParent = null;
    target.mTvTipText = null;
    target.mRefreshLayout = null;

    viewIvChooseAll.setOnClickListener(null);
    viewIvChooseAll = null;
  }
}
