/*
 * Binds the image and four text views of one SearchRvAdapter search-result row to the fields of
 * its SearchViewHolder by resource id. unbind later sets those same five fields back to null and
 * may be called only once.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class SearchRvAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchRvAdapter.SearchViewHolder target;

  @UiThread
  public SearchRvAdapter$SearchViewHolder_ViewBinding(SearchRvAdapter.SearchViewHolder target,
      View source) {
    // The holder is kept so that unbind can find and clear the same five fields later.
    this.target = target;

    // Each lookup must find a view of the given type in the row layout, and the quoted field name
    // is the label ButterKnife uses in its error when a required view is missing.
    target.mImgChooseCustomerItemHeader = Utils.findRequiredViewAsType(source, R.id.img_chooseCustomerItemHeader, "field 'mImgChooseCustomerItemHeader'", ImageView.class);
    target.mTvChooseCustomItemName = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomItemName, "field 'mTvChooseCustomItemName'", TextView.class);
    target.mTvChooseCustomerItemTherapistName = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemTherapistName, "field 'mTvChooseCustomerItemTherapistName'", TextView.class);
    target.mTvChooseCustomerItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemPhoneNum, "field 'mTvChooseCustomerItemPhoneNum'", TextView.class);
    target.mTvChooseCustomerItemCount = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemCount, "field 'mTvChooseCustomerItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRvAdapter.SearchViewHolder target = this.target;
    // Clearing the target before the fields are reset means a repeated unbind hits this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgChooseCustomerItemHeader = null;
    target.mTvChooseCustomItemName = null;
    target.mTvChooseCustomerItemTherapistName = null;
    target.mTvChooseCustomerItemPhoneNum = null;
    target.mTvChooseCustomerItemCount = null;
  }
}
