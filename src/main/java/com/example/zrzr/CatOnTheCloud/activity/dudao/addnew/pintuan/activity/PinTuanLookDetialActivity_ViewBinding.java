/*
 * Binds the detail screen's eight views to the activity's fields and sets them back to null on
 * unbind. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the activity's layout is set; otherwise the ids are not found and the lookups throw.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class PinTuanLookDetialActivity_ViewBinding implements Unbinder {
    private PinTuanLookDetialActivity target;

    @UiThread
    public PinTuanLookDetialActivity_ViewBinding(PinTuanLookDetialActivity target) {
        // The decor view is the top of the window's view tree, so every id in the activity's
        // layout lies beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanLookDetialActivity_ViewBinding(PinTuanLookDetialActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or the view has another type, and
        // the quoted field name appears in that error.
        target.mCustomPinTuanDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_pinTuanDetailTitle, "field 'mCustomPinTuanDetailTitle'", MyCustomTitle.class);
        target.mTvPtDetialName = Utils.findRequiredViewAsType(source, R.id.tv_ptDetialName, "field 'mTvPtDetialName'", TextView.class);
        target.mTvPtDetailLeader = Utils.findRequiredViewAsType(source, R.id.tv_ptDetailLeader, "field 'mTvPtDetailLeader'", TextView.class);
        target.mRlPtDetailLeader = Utils.findRequiredViewAsType(source, R.id.rl_ptDetailLeader, "field 'mRlPtDetailLeader'", RelativeLayout.class);
        target.mTvPtDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_ptDetailNumber, "field 'mTvPtDetailNumber'", TextView.class);
        target.mTvPtDetialTime = Utils.findRequiredViewAsType(source, R.id.tv_ptDetialTime, "field 'mTvPtDetialTime'", TextView.class);
        target.mTvPtDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_ptDetailPrice, "field 'mTvPtDetailPrice'", TextView.class);
        target.mRvPtDetailList = Utils.findRequiredViewAsType(source, R.id.rv_ptDetailList, "field 'mRvPtDetailList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinTuanLookDetialActivity target = this.target;
        // The first call sets this.target to null, so any later call to unbind throws here instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds its views, and any later use of these fields
        // throws NullPointerException.
        target.mCustomPinTuanDetailTitle = null;
        target.mTvPtDetialName = null;
        target.mTvPtDetailLeader = null;
        target.mRlPtDetailLeader = null;
        target.mTvPtDetailNumber = null;
        target.mTvPtDetialTime = null;
        target.mTvPtDetailPrice = null;
        target.mRvPtDetailList = null;
    }
}
