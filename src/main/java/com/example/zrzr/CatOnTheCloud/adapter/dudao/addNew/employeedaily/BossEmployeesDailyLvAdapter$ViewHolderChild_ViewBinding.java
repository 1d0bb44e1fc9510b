/*
 * Looks up the child row's name text view and image view in an inflated row and stores them in the
 * holder's fields, then clears those fields on unbind. The constructor must run before unbind, and
 * unbind may run only once per instance.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class BossEmployeesDailyLvAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private BossEmployeesDailyLvAdapter.ViewHolderChild target;

  @UiThread
  public BossEmployeesDailyLvAdapter$ViewHolderChild_ViewBinding(BossEmployeesDailyLvAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    target.mTvItemEmployeeChild = Utils.findRequiredViewAsType(source, R.id.tv_itemEmployeeChild, "field 'mTvItemEmployeeChild'", TextView.class);
    target.mImgItemEmployeeChild = Utils.findRequiredViewAsType(source, R.id.img_itemEmployeeChild, "field 'mImgItemEmployeeChild'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeesDailyLvAdapter.ViewHolderChild target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemEmployeeChild = null;
    target.mImgItemEmployeeChild = null;
  }
}
