/*
 * Wires the eight views of a work-record row into a
 * WorkRecordVpFragmentLvAdapter.WorkRecordItemViewHolder and later detaches them. The holder's
 * constructor calls ButterKnife.bind, which locates this class and runs its constructor against
 * the inflated row. Unbind reverses that work and may run only once.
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

public class WorkRecordVpFragmentLvAdapter$WorkRecordItemViewHolder_ViewBinding implements Unbinder {
    private WorkRecordVpFragmentLvAdapter.WorkRecordItemViewHolder target;

    @UiThread
    public WorkRecordVpFragmentLvAdapter$WorkRecordItemViewHolder_ViewBinding(WorkRecordVpFragmentLvAdapter.WorkRecordItemViewHolder target, View source) {
        this.target = target;

        target.mTvWorkRecordItemName = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemName, "field 'mTvWorkRecordItemName'", TextView.class);
        target.mTvWorkRecordItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemServiceName, "field 'mTvWorkRecordItemServiceName'", TextView.class);
        target.mTvWorkRecordItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemServiceTime, "field 'mTvWorkRecordItemServiceTime'", TextView.class);
        target.mImgWorkRecordItemMessage = Utils.findRequiredViewAsType(source, R.id.img_workRecordItemMessage, "field 'mImgWorkRecordItemMessage'", ImageView.class);
        target.mImgWorkRecordItemPhone = Utils.findRequiredViewAsType(source, R.id.img_workRecordItemPhone, "field 'mImgWorkRecordItemPhone'", ImageView.class);
        target.mTvWorkRecordItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemPhoneNum, "field 'mTvWorkRecordItemPhoneNum'", TextView.class);
        target.mTvWorkRecordItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemWorkContent, "field 'mTvWorkRecordItemWorkContent'", TextView.class);
        target.mImgWorkRecordItemComplete = Utils.findRequiredViewAsType(source, R.id.img_workRecordItemComplete, "field 'mImgWorkRecordItemComplete'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this version so these fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkRecordVpFragmentLvAdapter.WorkRecordItemViewHolder target = this.target;
        // Clearing target first makes a second unbind call fail at this check instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the row views be collected while the holder object
        // lives on.
        target.mTvWorkRecordItemName = null;
        target.mTvWorkRecordItemServiceName = null;
        target.mTvWorkRecordItemServiceTime = null;
        target.mImgWorkRecordItemMessage = null;
        target.mImgWorkRecordItemPhone = null;
        target.mTvWorkRecordItemPhoneNum = null;
        target.mTvWorkRecordItemWorkContent = null;
        target.mImgWorkRecordItemComplete = null;
    }
}
