/*
 * Connects StoreUserBuyProduceActivity's annotated fields to the views in its layout and routes
 * clicks on the four date controls to onViewClicked. The constructor looks up each required id
 * under a root view, casts it and stores it in the activity's field. For the four clickable views
 * it also keeps its own reference and attaches a debouncing listener. unbind reverses this by
 * nulling the activity fields and detaching those listeners, and it may be called only once.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.LoadingView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class StoreUserBuyProduceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is also how a second unbind
   * is detected.
   */
  private StoreUserBuyProduceActivity target;

  /**
   * Kept so unbind can detach the listener from the start-date icon.
   */
  private View view2131690411;

  /**
   * Start-date label, kept for the same reason.
   */
  private View view2131690412;

  /**
   * End-date label, kept for the same reason.
   */
  private View view2131690413;

  /**
   * End-date icon, kept for the same reason.
   */
  private View view2131690414;

  @UiThread
  public StoreUserBuyProduceActivity_ViewBinding(StoreUserBuyProduceActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreUserBuyProduceActivity_ViewBinding(final StoreUserBuyProduceActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field named in its message when the id is missing or the
    // view has the wrong type, rather than leaving the field null.
    target.mCustomUserBuyCountTitle = Utils.findRequiredViewAsType(source, R.id.custom_userBuyCountTitle, "field 'mCustomUserBuyCountTitle'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
    target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
    view2131690411 = view;
    // The debouncing listener filters rapid repeat clicks and forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt' and method 'onViewClicked'");
    target.mTvSdsStartDt = Utils.castView(view, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt'", TextView.class);
    view2131690412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt' and method 'onViewClicked'");
    target.mTvSdsEndDt = Utils.castView(view, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt'", TextView.class);
    view2131690413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sdsEndDt, "field 'mImgSdsEndDt' and method 'onViewClicked'");
    target.mImgSdsEndDt = Utils.castView(view, R.id.img_sdsEndDt, "field 'mImgSdsEndDt'", ImageView.class);
    view2131690414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and loading views get no listener here; the activity configures them in initView.
    target.mRvUserTagSearch = Utils.findRequiredViewAsType(source, R.id.rv_userTagSearch, "field 'mRvUserTagSearch'", XRecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreUserBuyProduceActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. The activity's error callback checks mRvUserTagSearch
    // for null before touching the views.
    target.mCustomUserBuyCountTitle = null;
    target.mImgSdsStartDt = null;
    target.mTvSdsStartDt = null;
    target.mTvSdsEndDt = null;
    target.mImgSdsEndDt = null;
    target.mRvUserTagSearch = null;
    target.mLoading = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view2131690411.setOnClickListener(null);
    view2131690411 = null;
    view2131690412.setOnClickListener(null);
    view2131690412 = null;
    view2131690413.setOnClickListener(null);
    view2131690413 = null;
    view2131690414.setOnClickListener(null);
    view2131690414 = null;
  }
}
