/*
 * Wires a TiXianActivity to its layout. The two-argument constructor looks up each required view
 * by id and stores it in the activity's fields. It attaches debounced click listeners to
 * tv_tiXianAll, btn_tiXianSendVerification, btn_tiXianOk and rl_chooseBankCard, and all four
 * forward to the activity's single onClick. It keeps its own references to those four views so
 * that unbind can detach their listeners. unbind works once only: it clears the activity fields
 * and the listeners.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private TiXianActivity target;

  /**
   * This and the three view fields below are kept only so unbind can remove the click listeners;
   * the activity holds the same views under their cast types.
   */
  private View tvTiXianAllView;

  private View btnTiXianSendVerificationView;

  private View btnTiXianOkView;

  private View rlChooseBankCardView;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails at bind time rather than later with a
    // null.
    target.mCustomTiXianTitle = Utils.findRequiredViewAsType(source, R.id.custom_tiXianTitle, "field 'mCustomTiXianTitle'", MyCustomTitle.class);
    target.mImgPayModeIcon = Utils.findRequiredViewAsType(source, R.id.img_payModeIcon, "field 'mImgPayModeIcon'", ImageView.class);
    target.mTvPayModeName = Utils.findRequiredViewAsType(source, R.id.tv_payModeName, "field 'mTvPayModeName'", TextView.class);
    target.mTvPayModeAccount = Utils.findRequiredViewAsType(source, R.id.tv_payModeAccount, "field 'mTvPayModeAccount'", TextView.class);
    target.mEtInputTiXian = Utils.findRequiredViewAsType(source, R.id.et_inputTiXian, "field 'mEtInputTiXian'", EditText.class);
    target.mTvKeTiXianJinE = Utils.findRequiredViewAsType(source, R.id.tv_keTiXianJinE, "field 'mTvKeTiXianJinE'", TextView.class);
    // Views that also get a listener are found untyped first and then cast, so the same View is
    // both assigned to the activity and kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.tv_tiXianAll, "field 'mTvTiXianAll' and method 'onClick'");
    target.mTvTiXianAll = Utils.castView(view, R.id.tv_tiXianAll, "field 'mTvTiXianAll'", TextView.class);
    tvTiXianAllView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs; every
    // listener here calls the same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtTiXianInputVerification = Utils.findRequiredViewAsType(source, R.id.et_tiXianInputVerification, "field 'mEtTiXianInputVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tiXianSendVerification, "field 'mBtnTiXianSendVerification' and method 'onClick'");
    target.mBtnTiXianSendVerification = Utils.castView(view, R.id.btn_tiXianSendVerification, "field 'mBtnTiXianSendVerification'", Button.class);
    btnTiXianSendVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiXianOk, "field 'mBtnTiXianOk' and method 'onClick'");
    target.mBtnTiXianOk = Utils.castView(view, R.id.btn_tiXianOk, "field 'mBtnTiXianOk'", Button.class);
    btnTiXianOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseBankCard, "field 'mRlChooseBankCard' and method 'onClick'");
    target.mRlChooseBankCard = Utils.castView(view, R.id.rl_chooseBankCard, "field 'mRlChooseBankCard'", RelativeLayout.class);
    rlChooseBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianActivity target = this.target;
    // The first call clears target, so a repeat call throws instead of working on already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTiXianTitle = null;
    target.mImgPayModeIcon = null;
    target.mTvPayModeName = null;
    target.mTvPayModeAccount = null;
    target.mEtInputTiXian = null;
    target.mTvKeTiXianJinE = null;
    target.mTvTiXianAll = null;
    target.mEtTiXianInputVerification = null;
    target.mBtnTiXianSendVerification = null;
    target.mBtnTiXianOk = null;
    target.mRlChooseBankCard = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its views.
    tvTiXianAllView.setOnClickListener(null);
    tvTiXianAllView = null;
    btnTiXianSendVerificationView.setOnClickListener(null);
    btnTiXianSendVerificationView = null;
    btnTiXianOkView.setOnClickListener(null);
    btnTiXianOkView = null;
    rlChooseBankCardView.setOnClickListener(null);
    rlChooseBankCardView = null;
  }
}
