/*
 * Connects ArchivesCustomerDetailActivity's annotated fields to views in a layout and routes
 * clicks on eight of them to its onClick. The constructor looks up every view by id and casts it
 * to the field's type. For clickable views it also installs a debouncing listener and keeps the
 * view in a private field. unbind later uses those kept references to remove the listeners, then
 * nulls the activity's fields; a second unbind throws. The activity must not use its view fields
 * after unbind.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class ArchivesCustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ArchivesCustomerDetailActivity target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners. The activity's own
   * fields are nulled separately.
   */
  private View tvArchivesDetail1View;

  private View tvArchivesDetail3View;

  private View tvArchivesDetail4View;

  private View tvArchivesDetail5View;

  private View tvArchivesDetail8View;

  private View tvArchivesDetail9View;

  private View imgArchivesCustomerDetailMessageView;

  private View imgArchivesCustomerDetailPhoneView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public ArchivesCustomerDetailActivity_ViewBinding(ArchivesCustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesCustomerDetailActivity_ViewBinding(final ArchivesCustomerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequired calls throw if the id is missing from the layout or the view has another type,
    // and the message names the field. A layout lacking any of these ids fails binding at once.
    target.mCustomArchivesCustomerDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesCustomerDetailTitle, "field 'mCustomArchivesCustomerDetailTitle'", MyCustomTitle.class);
    // The view is fetched as a plain View first because the same instance is both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail1, "field 'mTvArchivesDetail1' and method 'onClick'");
    target.mTvArchivesDetail1 = Utils.castView(view, R.id.tv_archivesDetail1, "field 'mTvArchivesDetail1'", TextView.class);
    tvArchivesDetail1View = view;
    // The debouncing listener ignores a click that arrives before the main loop has processed an
    // accepted one. A quick double tap therefore calls onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail3, "field 'mTvArchivesDetail3' and method 'onClick'");
    target.mTvArchivesDetail3 = Utils.castView(view, R.id.tv_archivesDetail3, "field 'mTvArchivesDetail3'", TextView.class);
    tvArchivesDetail3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail4, "field 'mTvArchivesDetail4' and method 'onClick'");
    target.mTvArchivesDetail4 = Utils.castView(view, R.id.tv_archivesDetail4, "field 'mTvArchivesDetail4'", TextView.class);
    tvArchivesDetail4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail5, "field 'mTvArchivesDetail5' and method 'onClick'");
    target.mTvArchivesDetail5 = Utils.castView(view, R.id.tv_archivesDetail5, "field 'mTvArchivesDetail5'", TextView.class);
    tvArchivesDetail5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail8, "field 'mTvArchivesDetail8' and method 'onClick'");
    target.mTvArchivesDetail8 = Utils.castView(view, R.id.tv_archivesDetail8, "field 'mTvArchivesDetail8'", TextView.class);
    tvArchivesDetail8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Detail 8 and 9 get listeners too, although onClick takes no action for their ids.
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail9, "field 'mTvArchivesDetail9' and method 'onClick'");
    target.mTvArchivesDetail9 = Utils.castView(view, R.id.tv_archivesDetail9, "field 'mTvArchivesDetail9'", TextView.class);
    tvArchivesDetail9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound without listeners, so no extra reference to them is kept.
    target.mTvArchivesCustomerDetailName = Utils.findRequiredViewAsType(source, R.id.tv_archivesCustomerDetailName, "field 'mTvArchivesCustomerDetailName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_archivesCustomerDetailMessage, "field 'mImgArchivesCustomerDetailMessage' and method 'onClick'");
    target.mImgArchivesCustomerDetailMessage = Utils.castView(view, R.id.img_archivesCustomerDetailMessage, "field 'mImgArchivesCustomerDetailMessage'", ImageView.class);
    imgArchivesCustomerDetailMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_archivesCustomerDetailPhone, "field 'mImgArchivesCustomerDetailPhone' and method 'onClick'");
    target.mImgArchivesCustomerDetailPhone = Utils.castView(view, R.id.img_archivesCustomerDetailPhone, "field 'mImgArchivesCustomerDetailPhone'", ImageView.class);
    imgArchivesCustomerDetailPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvArchivesCustomerDetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_archivesCustomerDetailPhoneNum, "field 'mTvArchivesCustomerDetailPhoneNum'", TextView.class);
    target.mRlArchivesDetailCustomerSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_archivesDetailCustomerSendMessage, "field 'mRlArchivesDetailCustomerSendMessage'", RelativeLayout.class);
    target.mTvArchivesDetailServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_archivesDetailServiceTime, "field 'mTvArchivesDetailServiceTime'", TextView.class);
    target.mTvArchivesDetailServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_archivesDetailServiceContent, "field 'mTvArchivesDetailServiceContent'", TextView.class);
    target.mTvArchivesDetailMlsName = Utils.findRequiredViewAsType(source, R.id.tv_archivesDetailMlsName, "field 'mTvArchivesDetailMlsName'", TextView.class);
    target.mLvArchivesManagerKhDetail = Utils.findRequiredViewAsType(source, R.id.lv_archivesManagerKhDetail, "field 'mLvArchivesManagerKhDetail'", CustomListView.class);
  }

  /**
   * Call unbind at most once per binding instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArchivesCustomerDetailActivity target = this.target;
    // Reading and then clearing target first makes a second call fail fast instead of touching
    // already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomArchivesCustomerDetailTitle = null;
    target.mTvArchivesDetail1 = null;
    target.mTvArchivesDetail3 = null;
    target.mTvArchivesDetail4 = null;
    target.mTvArchivesDetail5 = null;
    target.mTvArchivesDetail8 = null;
    target.mTvArchivesDetail9 = null;
    target.mTvArchivesCustomerDetailName = null;
    target.mImgArchivesCustomerDetailMessage = null;
    target.mImgArchivesCustomerDetailPhone = null;
    target.mTvArchivesCustomerDetailPhoneNum = null;
    target.mRlArchivesDetailCustomerSendMessage = null;
    target.mTvArchivesDetailServiceTime = null;
    target.mTvArchivesDetailServiceContent = null;
    target.mTvArchivesDetailMlsName = null;
    target.mLvArchivesManagerKhDetail = null;

    // Each listener captures target, so removing the listeners stops these views from holding the
    // activity after unbinding.
    tvArchivesDetail1View.setOnClickListener(null);
    tvArchivesDetail1View = null;
    tvArchivesDetail3View.setOnClickListener(null);
    tvArchivesDetail3View = null;
    tvArchivesDetail4View.setOnClickListener(null);
    tvArchivesDetail4View = null;
    tvArchivesDetail5View.setOnClickListener(null);
    tvArchivesDetail5View = null;
    tvArchivesDetail8View.setOnClickListener(null);
    tvArchivesDetail8View = null;
    tvArchivesDetail9View.setOnClickListener(null);
    tvArchivesDetail9View = null;
    imgArchivesCustomerDetailMessageView.setOnClickListener(null);
    imgArchivesCustomerDetailMessageView = null;
    imgArchivesCustomerDetailPhoneView.setOnClickListener(null);
    imgArchivesCustomerDetailPhoneView = null;
  }
}
