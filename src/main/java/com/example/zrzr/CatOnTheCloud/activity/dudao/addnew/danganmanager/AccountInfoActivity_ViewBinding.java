/*
 * Assigns AccountInfoActivity's view fields from views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the source, and each field is looked up
 * by id with findRequiredViewAsType. unbind clears target first and then each field, so a second
 * call throws IllegalStateException.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there relies on it to detect a repeated call.
   */
  private AccountInfoActivity target;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Passes the decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error that is raised if the id is missing or the view
    // has another class.
    target.mCustomAccountInfoTitle = Utils.findRequiredViewAsType(source, R.id.custom_accountInfoTitle, "field 'mCustomAccountInfoTitle'", MyCustomTitle.class);
    target.mTvAccountInfoUserName = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoUserName, "field 'mTvAccountInfoUserName'", TextView.class);
    target.mTvAccountInfoData = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoData, "field 'mTvAccountInfoData'", TextView.class);
    target.mImgAccountInfoMessage = Utils.findRequiredViewAsType(source, R.id.img_accountInfoMessage, "field 'mImgAccountInfoMessage'", ImageView.class);
    target.mImgAccountInfoPhone = Utils.findRequiredViewAsType(source, R.id.img_accountInfoPhone, "field 'mImgAccountInfoPhone'", ImageView.class);
    target.mTvAccountInfoPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoPhoneNum, "field 'mTvAccountInfoPhoneNum'", TextView.class);
    target.mTvAccountInfoShengYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoShengYuMoney, "field 'mTvAccountInfoShengYuMoney'", TextView.class);
    target.mTvAccountInfoShengYuGold = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoShengYuGold, "field 'mTvAccountInfoShengYuGold'", TextView.class);
    target.mTvAccountInfoShengTaoCan = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoShengTaoCan, "field 'mTvAccountInfoShengTaoCan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of clearing the
    // fields a second time.
    this.target = null;

    target.mCustomAccountInfoTitle = null;
    target.mTvAccountInfoUserName = null;
    target.mTvAccountInfoData = null;
    target.mImgAccountInfoMessage = null;
    target.mImgAccountInfoPhone = null;
    target.mTvAccountInfoPhoneNum = null;
    target.mTvAccountInfoShengYuMoney = null;
    target.mTvAccountInfoShengYuGold = null;
    target.mTvAccountInfoShengTaoCan = null;
  }
}
