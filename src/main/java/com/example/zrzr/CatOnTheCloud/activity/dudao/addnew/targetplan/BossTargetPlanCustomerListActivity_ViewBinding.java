/*
 * Connects BossTargetPlanCustomerListActivity's annotated fields to views in its layout and routes
 * taps on the confirm button to target.onClick(). unbind later undoes all of it. Binding runs
 * once, in the constructor. unbind must come after that, and a second call fails.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Holds the activity until unbind, so the fields it set can be nulled and the button listener
 * removed.
 */
public class BossTargetPlanCustomerListActivity_ViewBinding implements Unbinder {
    private BossTargetPlanCustomerListActivity target;

    /**
     * Keeps the confirm button whose listener was set, so unbind can detach that listener after
     * the target's fields are nulled.
     */
    private View view2131689919;

    @UiThread
    public BossTargetPlanCustomerListActivity_ViewBinding(BossTargetPlanCustomerListActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must lie somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossTargetPlanCustomerListActivity_ViewBinding(final BossTargetPlanCustomerListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the named class.
        // The quoted string names the field in that error.
        target.mCustomBossTargetPlanCustomerListTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossTargetPlanCustomerListTitle, "field 'mCustomBossTargetPlanCustomerListTitle'", MyCustomTitle.class);
        target.mLvBossTargetPlanCustomerList = Utils.findRequiredViewAsType(source, R.id.lv_bossTargetPlanCustomerList, "field 'mLvBossTargetPlanCustomerList'", PullToRefreshListView.class);
        target.mCbBossTargetPlanCustomerCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_bossTargetPlanCustomerCheckAll, "field 'mCbBossTargetPlanCustomerCheckAll'", CheckBox.class);
        target.mTvBossTargetPlanCustomerCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_bossTargetPlanCustomerCheckAll, "field 'mTvBossTargetPlanCustomerCheckAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bossTargetPlanCustomerListOk, "field 'mBtnBossTargetPlanCustomerListOk' and method 'onClick'");
        target.mBtnBossTargetPlanCustomerListOk = Utils.castView(view, R.id.btn_bossTargetPlanCustomerListOk, "field 'mBtnBossTargetPlanCustomerListOk'", Button.class);
        view2131689919 = view;
        // The debouncing wrapper ignores taps that arrive before it re-enables itself on the main
        // thread, so a quick double tap reaches target.onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BossTargetPlanCustomerListActivity target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw here instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomBossTargetPlanCustomerListTitle = null;
        target.mLvBossTargetPlanCustomerList = null;
        target.mCbBossTargetPlanCustomerCheckAll = null;
        target.mTvBossTargetPlanCustomerCheckAll = null;
        target.mBtnBossTargetPlanCustomerListOk = null;

        view2131689919.setOnClickListener(null);
        view2131689919 = null;
    }
}
