/*
 * Connects the fragment's annotated view fields to the views with matching ids in the inflated
 * layout, and clears them again. The constructor looks each id up in the source view and assigns
 * the field. unbind nulls those fields and forgets the target, so it works only once per binding.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WorkJiLuVpFragment_ViewBinding implements Unbinder {
  private WorkJiLuVpFragment target;

  @UiThread
  public WorkJiLuVpFragment_ViewBinding(WorkJiLuVpFragment target, View source) {
    this.target = target;

    target.mTvWorkRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workRecordCount, "field 'mTvWorkRecordCount'", TextView.class);
    target.mLvWorkRecord = Utils.findRequiredViewAsType(source, R.id.lv_workRecord, "field 'mLvWorkRecord'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkJiLuVpFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkRecordCount = null;
    target.mLvWorkRecord = null;
  }
}
