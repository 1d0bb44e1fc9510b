/*
 * Connects the ArchivesSecretRvAdapter row holder to its three views, and can later disconnect
 * them. The constructor looks up each view by id in the given row view and stores it in the
 * holder's fields. unbind then nulls those fields and its own target reference, so it can run only
 * once per binding.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.customview.SwipeLayout;

public class ArchivesSecretRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArchivesSecretRvAdapter.ViewHolder target;

  @UiThread
  public ArchivesSecretRvAdapter$ViewHolder_ViewBinding(ArchivesSecretRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view is of another type.
    target.mTvSecretTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_secretTopicContent, "field 'mTvSecretTopicContent'", TextView.class);
    target.mImgSecretTopicItemDelete = Utils.findRequiredViewAsType(source, R.id.img_secretTopicItemDelete, "field 'mImgSecretTopicItemDelete'", ImageView.class);
    target.mSlMyBank = Utils.findRequiredViewAsType(source, R.id.sl_myBank, "field 'mSlMyBank'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesSecretRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSecretTopicContent = null;
    target.mImgSecretTopicItemDelete = null;
    target.mSlMyBank = null;
  }
}
