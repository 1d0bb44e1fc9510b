/*
 * Connects the four views of a remind-customer row to the fields of
 * WorkRemindKhLvAdapter.ViewHolder when that holder calls ButterKnife.bind. It clears them again
 * in unbind, which may run only once.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class WorkRemindKhLvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkRemindKhLvAdapter.ViewHolder target;

    @UiThread
    public WorkRemindKhLvAdapter$ViewHolder_ViewBinding(WorkRemindKhLvAdapter.ViewHolder target, View source) {
        // findRequiredViewAsType throws IllegalStateException naming the field when the row lacks
        // the id or the view has a different type.
        this.target = target;

        target.mImgRemindCustomerItemHeader = Utils.findRequiredViewAsType(source, R.id.img_remindCustomerItemHeader, "field 'mImgRemindCustomerItemHeader'", ImageView.class);
        target.mTvRemindCustomerItemName = Utils.findRequiredViewAsType(source, R.id.tv_remindCustomerItemName, "field 'mTvRemindCustomerItemName'", TextView.class);
        target.mImgRemindCustomerItemComplete = Utils.findRequiredViewAsType(source, R.id.img_remindCustomerItemComplete, "field 'mImgRemindCustomerItemComplete'", ImageView.class);
        target.mTvRemindCustomerItemTime = Utils.findRequiredViewAsType(source, R.id.tv_remindCustomerItemTime, "field 'mTvRemindCustomerItemTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkRemindKhLvAdapter.ViewHolder target = this.target;
        // Because target is nulled before the fields, a repeated unbind fails fast at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the view references lets the row be collected even while the holder stays
        // reachable.
        target.mImgRemindCustomerItemHeader = null;
        target.mTvRemindCustomerItemName = null;
        target.mImgRemindCustomerItemComplete = null;
        target.mTvRemindCustomerItemTime = null;
    }
}
