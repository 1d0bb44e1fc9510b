/*
 * Binds the fragment's count label, pull layout and RecyclerView from the layout by their IDs, and
 * releases them in unbind.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.pelveto.pulllayout.PullLayout;

public class ArchivesManagerVpFragment_ViewBinding implements Unbinder {
  private ArchivesManagerVpFragment target;

  @UiThread
  public ArchivesManagerVpFragment_ViewBinding(ArchivesManagerVpFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the layout lacks the ID or the
    // view has another type.
    target.mTvArchivesManagerCount = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCount, "field 'mTvArchivesManagerCount'", TextView.class);
    target.mSplArchivesManager = Utils.findRequiredViewAsType(source, R.id.spl_archivesManager, "field 'mSplArchivesManager'", PullLayout.class);
    target.mRvArchivesManager = Utils.findRequiredViewAsType(source, R.id.rv_archivesManager, "field 'mRvArchivesManager'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerVpFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer refer to the old view tree.
    target.mTvArchivesManagerCount = null;
    target.mSplArchivesManager = null;
    target.mRvArchivesManager = null;
  }
}
