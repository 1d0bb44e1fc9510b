/*
 * Connects ArchivesManagerCashOrderActivity's annotated fields to views found under a root view,
 * and routes clicks on the message and phone icons to onViewClicked. Each lookup is required, so a
 * missing id or a view of the wrong type fails while the binding is built. Clicks pass through
 * DebouncingOnClickListener, which filters rapid repeated taps. unbind reverses everything: it
 * nulls the fields and removes both listeners. It can run only once per binding.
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

public class ArchivesManagerCashOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ArchivesManagerCashOrderActivity target;

  /**
   * Holds the clicked message icon so unbind can remove its listener after the activity fields are
   * nulled.
   */
  private View view2131689755;
  /**
   * Holds the clicked phone icon for the same reason.
   */
  private View view2131689756;

  @UiThread
  public ArchivesManagerCashOrderActivity_ViewBinding(ArchivesManagerCashOrderActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerCashOrderActivity_ViewBinding(final ArchivesManagerCashOrderActivity target,
                                                      View source) {
    this.target = target;

    View view;
    target.mCustomArchivesCashPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesCashPlanTitle, "field 'mCustomArchivesCashPlanTitle'", MyCustomTitle.class);
    target.mTvCastPlanArchivesNum = Utils.findRequiredViewAsType(source, R.id.tv_castPlanArchivesNum, "field 'mTvCastPlanArchivesNum'", TextView.class);
    target.mTvCastOrderArchivesCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_castOrderArchivesCustomerName, "field 'mTvCastOrderArchivesCustomerName'", TextView.class);
    // The lookup and the cast are separate steps because the untyped view is also needed for the
    // listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.img_castOrderArchivesMessage, "field 'mImgCastOrderArchivesMessage' and method 'onViewClicked'");
    target.mImgCastOrderArchivesMessage = Utils.castView(view, R.id.img_castOrderArchivesMessage, "field 'mImgCastOrderArchivesMessage'", ImageView.class);
    view2131689755 = view;
    // The listener holds the final target, so it keeps calling the activity until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone icon goes to the same onViewClicked, which tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.img_castOrderArchivesPhone, "field 'mImgCastOrderArchivesPhone' and method 'onViewClicked'");
    target.mImgCastOrderArchivesPhone = Utils.castView(view, R.id.img_castOrderArchivesPhone, "field 'mImgCastOrderArchivesPhone'", ImageView.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCastOrderArchivesCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_castOrderArchivesCustomerPhoneNum, "field 'mTvCastOrderArchivesCustomerPhoneNum'", TextView.class);
    target.mRlCashPlanArchivesSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_cashPlanArchivesSendMessage, "field 'mRlCashPlanArchivesSendMessage'", RelativeLayout.class);
    target.mTvCastOrderArchivesBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_castOrderArchivesBuyTime, "field 'mTvCastOrderArchivesBuyTime'", TextView.class);
    target.mLvArchivesCashPlanTc = Utils.findRequiredViewAsType(source, R.id.lv_archivesCashPlanTc, "field 'mLvArchivesCashPlanTc'", CustomListView.class);
    target.mLvArchivesCashPlanKx = Utils.findRequiredViewAsType(source, R.id.lv_archivesCashPlanKx, "field 'mLvArchivesCashPlanKx'", CustomListView.class);
    target.mLvArchivesCashPlanCp = Utils.findRequiredViewAsType(source, R.id.lv_archivesCashPlanCp, "field 'mLvArchivesCashPlanCp'", CustomListView.class);
    target.mTvCashPlanArchivesMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanArchivesMoneySum, "field 'mTvCashPlanArchivesMoneySum'", TextView.class);
    target.mTvCastOrderArchivesXiaoShouRizhi = Utils.findRequiredViewAsType(source, R.id.tv_castOrderArchivesXiaoShouRizhi, "field 'mTvCastOrderArchivesXiaoShouRizhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerCashOrderActivity target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomArchivesCashPlanTitle = null;
    target.mTvCastPlanArchivesNum = null;
    target.mTvCastOrderArchivesCustomerName = null;
    target.mImgCastOrderArchivesMessage = null;
    target.mImgCastOrderArchivesPhone = null;
    target.mTvCastOrderArchivesCustomerPhoneNum = null;
    target.mRlCashPlanArchivesSendMessage = null;
    target.mTvCastOrderArchivesBuyTime = null;
    target.mLvArchivesCashPlanTc = null;
    target.mLvArchivesCashPlanKx = null;
    target.mLvArchivesCashPlanCp = null;
    target.mTvCashPlanArchivesMoneySum = null;
    target.mTvCastOrderArchivesXiaoShouRizhi = null;

    // Removing the listeners drops their references to the activity held by the still-attached
    // views.
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
  }
}
