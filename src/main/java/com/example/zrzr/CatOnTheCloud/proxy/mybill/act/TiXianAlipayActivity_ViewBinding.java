/*
 * Binds TiXianAlipayActivity's annotated fields to the views in its layout. Clicks on tv_tiXianAll
 * and btn_tiXianOk are routed to the activity's onClick, the only two ids that method handles. The
 * other views, including rl_chooseBankCard and btn_tiXianSendVerification, are looked up and
 * assigned but get no listener. unbind clears everything once and rejects a second call.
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

public class TiXianAlipayActivity_ViewBinding implements Unbinder {
  private TiXianAlipayActivity target;

  /**
   * Held only so unbind can detach the click listeners; the views found by plain lookups need no
   * such reference.
   */
  private View tvTiXianAllView;

  private View btnTiXianOkView;

  @UiThread
  public TiXianAlipayActivity_ViewBinding(TiXianAlipayActivity target) {
    // Searches from the window's decor view, so each required id must be present in the activity's
    // content view or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianAlipayActivity_ViewBinding(final TiXianAlipayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when its id is absent, so
    // the layout must keep the verification and bank-card views even though onClick does not use
    // them.
    target.mCustomTiXianTitle = Utils.findRequiredViewAsType(source, R.id.custom_tiXianTitle, "field 'mCustomTiXianTitle'", MyCustomTitle.class);
    target.mImgPayModeIcon = Utils.findRequiredViewAsType(source, R.id.img_payModeIcon, "field 'mImgPayModeIcon'", ImageView.class);
    target.mTvPayModeName = Utils.findRequiredViewAsType(source, R.id.tv_payModeName, "field 'mTvPayModeName'", TextView.class);
    target.mEtAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipayName, "field 'mEtAlipayName'", EditText.class);
    target.mEtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipayAccount, "field 'mEtAlipayAccount'", EditText.class);
    target.mRlChooseBankCard = Utils.findRequiredViewAsType(source, R.id.rl_chooseBankCard, "field 'mRlChooseBankCard'", RelativeLayout.class);
    target.mEtInputTiXian = Utils.findRequiredViewAsType(source, R.id.et_inputTiXian, "field 'mEtInputTiXian'", EditText.class);
    target.mTvKeTiXianJinE = Utils.findRequiredViewAsType(source, R.id.tv_keTiXianJinE, "field 'mTvKeTiXianJinE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tiXianAll, "field 'mTvTiXianAll' and method 'onClick'");
    target.mTvTiXianAll = Utils.castView(view, R.id.tv_tiXianAll, "field 'mTvTiXianAll'", TextView.class);
    tvTiXianAllView = view;
    // The debouncing listener drops clicks arriving before its re-enable step runs; for
    // btn_tiXianOk this sits alongside the activity's own setClickable(false) guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtTiXianInputVerification = Utils.findRequiredViewAsType(source, R.id.et_tiXianInputVerification, "field 'mEtTiXianInputVerification'", EditText.class);
    target.mBtnTiXianSendVerification = Utils.findRequiredViewAsType(source, R.id.btn_tiXianSendVerification, "field 'mBtnTiXianSendVerification'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_tiXianOk, "field 'mBtnTiXianOk' and method 'onClick'");
    target.mBtnTiXianOk = Utils.castView(view, R.id.btn_tiXianOk, "field 'mBtnTiXianOk'", Button.class);
    btnTiXianOkView = view;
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
    TiXianAlipayActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTiXianTitle = null;
    target.mImgPayModeIcon = null;
    target.mTvPayModeName = null;
    target.mEtAlipayName = null;
    target.mEtAlipayAccount = null;
    target.mRlChooseBankCard = null;
    target.mEtInputTiXian = null;
    target.mTvKeTiXianJinE = null;
    target.mTvTiXianAll = null;
    target.mEtTiXianInputVerification = null;
    target.mBtnTiXianSendVerification = null;
    target.mBtnTiXianOk = null;

    // Detaching the listeners lets go of the activity captured by each anonymous listener.
    tvTiXianAllView.setOnClickListener(null);
    tvTiXianAllView = null;
    btnTiXianOkView.setOnClickListener(null);
    btnTiXianOkView = null;
  }
}
