/*
 * Finds the six views of one customer row inside a source view and stores them in the ViewHolder's
 * fields, then releases them on request. The constructor fills the fields. unbind empties them and
 * drops the target, so calling unbind a second time throws IllegalStateException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkVisitKhLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkVisitKhLvAdapter.ViewHolder target;

  @UiThread
  public WorkVisitKhLvAdapter$ViewHolder_ViewBinding(WorkVisitKhLvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class raises an error. The quoted
    // field name is used only in that error's message.
    target.mImgVisitItemUimage = Utils.findRequiredViewAsType(source, R.id.img_visitItemUimage, "field 'mImgVisitItemUimage'", CircleImageView.class);
    target.mTvVisitItemUname = Utils.findRequiredViewAsType(source, R.id.tv_visitItemUname, "field 'mTvVisitItemUname'", TextView.class);
    target.mTvVisitItemMlsName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemMlsName, "field 'mTvVisitItemMlsName'", TextView.class);
    target.mImgVisitCustomerItemComplete = Utils.findRequiredViewAsType(source, R.id.img_visitCustomerItemComplete, "field 'mImgVisitCustomerItemComplete'", ImageView.class);
    target.mTvVisitItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_visitItemPhoneNum, "field 'mTvVisitItemPhoneNum'", TextView.class);
    target.mTvVisitItemTcName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemTcName, "field 'mTvVisitItemTcName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkVisitKhLvAdapter.ViewHolder target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared. A
    // repeated call therefore hits this check and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgVisitItemUimage = null;
    target.mTvVisitItemUname = null;
    target.mTvVisitItemMlsName = null;
    target.mImgVisitCustomerItemComplete = null;
    target.mTvVisitItemPhoneNum = null;
    target.mTvVisitItemTcName = null;
  }
}
