/*
 * Attaches LoadingView's view fields to views looked up by id under a source view, routes taps on
 * btn_loaded to target.onClick, and detaches everything again in unbind. The constructor fills the
 * fields and keeps the button view so its listener can be removed later. unbind may run only once:
 * it clears the target first, so a second call throws.
 */
package com.example.zrzr.CatOnTheCloud.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View view2131691039;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    // Uses the LoadingView itself as the root to search for its child views.
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(final LoadingView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is of another type,
    // so a layout without these ids fails at bind time.
    target.ll_over = Utils.findRequiredViewAsType(source, R.id.ll_over, "field 'll_over'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.tv_loaded = Utils.findRequiredViewAsType(source, R.id.tv_loaded, "field 'tv_loaded'", TextView.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_loaded, "field 'btn_loaded' and method 'onClick'");
    target.btn_loaded = Utils.castView(view, R.id.btn_loaded, "field 'btn_loaded'", TextView.class);
    view2131691039 = view;
    // The debouncing listener drops repeated taps that come in quick succession, so onClick is not
    // fired twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.iv_loaded = Utils.findRequiredViewAsType(source, R.id.iv_loaded, "field 'iv_loaded'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingView target = this.target;
    // Guards against a double unbind, which would otherwise reach the listener reset on a field
    // that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_over = null;
    target.ll_loading = null;
    target.tv_loaded = null;
    target.tv_loading = null;
    target.btn_loaded = null;
    target.iv_loading = null;
    target.iv_loaded = null;

    view2131691039.setOnClickListener(null);
    view2131691039 = null;
  }
}
