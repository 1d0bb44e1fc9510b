/*
 * Binds four views of the withdrawal chooser into the activity's fields and sends their clicks,
 * debounced, to its onClick. The one-argument constructor searches the whole window's decor view;
 * the two-argument one searches any given root. unbind nulls the activity's fields and detaches
 * all four listeners. It may run only once, because a second call throws.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

/**
 * Binds the bill-filter chooser's four options; each calls onClick.
 */
public class ImmediatelyGetMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a repeated unbind is detected.
   */
  private ImmediatelyGetMoneyActivity target;

  /**
   * Kept only so unbind can take the listeners back off these views.
   */
  private View viewTvGetMoneyIncome;
  private View viewTvChooseHeaderTiXian;
  private View viewTvChooseHeaderPhoto;
  private View viewBtnChooseHeaderCancel;

  @UiThread
  public ImmediatelyGetMoneyActivity_ViewBinding(ImmediatelyGetMoneyActivity target) {
    // The decor view holds the whole window, so every id below must already be in the activity's
    // content when this runs, usually after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatelyGetMoneyActivity_ViewBinding(final ImmediatelyGetMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is missing, and
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_getMoneyIncome, "field 'mTvGetMoneyIncome' and method 'onClick'");
    target.mTvGetMoneyIncome = Utils.castView(view, R.id.tv_getMoneyIncome, "field 'mTvGetMoneyIncome'", TextView.class);
    viewTvGetMoneyIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names and ids differ here: tv_chooseHeaderTiXian backs mTvGetMoneyTiXian. Below,
    // tv_chooseHeaderPhoto backs mTvGetMoneyAllDetailed and btn_chooseHeaderCancel backs
    // mBtnGetMoneyCancel.
    view = Utils.findRequiredView(source, R.id.tv_chooseHeaderTiXian, "field 'mTvGetMoneyTiXian' and method 'onClick'");
    target.mTvGetMoneyTiXian = Utils.castView(view, R.id.tv_chooseHeaderTiXian, "field 'mTvGetMoneyTiXian'", TextView.class);
    viewTvChooseHeaderTiXian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseHeaderPhoto, "field 'mTvGetMoneyAllDetailed' and method 'onClick'");
    target.mTvGetMoneyAllDetailed = Utils.castView(view, R.id.tv_chooseHeaderPhoto, "field 'mTvGetMoneyAllDetailed'", TextView.class);
    viewTvChooseHeaderPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chooseHeaderCancel, "field 'mBtnGetMoneyCancel' and method 'onClick'");
    target.mBtnGetMoneyCancel = Utils.castView(view, R.id.btn_chooseHeaderCancel, "field 'mBtnGetMoneyCancel'", Button.class);
    viewBtnChooseHeaderCancel = view;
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
    ImmediatelyGetMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mTvGetMoneyIncome = null;
    target.mTvGetMoneyTiXian = null;
    target.mTvGetMoneyAllDetailed = null;
    target.mBtnGetMoneyCancel = null;

    viewTvGetMoneyIncome.setOnClickListener(null);
    viewTvGetMoneyIncome = null;
    viewTvChooseHeaderTiXian.setOnClickListener(null);
    viewTvChooseHeaderTiXian = null;
    viewTvChooseHeaderPhoto.setOnClickListener(null);
    viewTvChooseHeaderPhoto = null;
    viewBtnChooseHeaderCancel.setOnClickListener(null);
    viewBtnChooseHeaderCancel = null;
  }
}
