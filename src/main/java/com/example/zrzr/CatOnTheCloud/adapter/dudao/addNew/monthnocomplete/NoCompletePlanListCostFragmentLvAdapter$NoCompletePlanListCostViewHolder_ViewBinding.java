/*
 * Fills the eight view fields of the cost-list row holder from an inflated row view, and clears
 * them again on unbind. ButterKnife.bind(this, view) in the holder's constructor reaches this
 * class, whose constructor then runs each lookup once for that row view. unbind drops the link to
 * the holder and nulls every field that was set, and it may be called only once.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class NoCompletePlanListCostFragmentLvAdapter$NoCompletePlanListCostViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private NoCompletePlanListCostFragmentLvAdapter.NoCompletePlanListCostViewHolder target;

    /**
     * Must run on the main thread, as the annotation says. Each lookup throws an exception naming
     * the quoted field if the id is absent from source or the view is not of the given class, so
     * removing or retyping one of these ids in the layout breaks row creation.
     */
    @UiThread
    public NoCompletePlanListCostFragmentLvAdapter$NoCompletePlanListCostViewHolder_ViewBinding(NoCompletePlanListCostFragmentLvAdapter.NoCompletePlanListCostViewHolder target, View source) {
        this.target = target;

        target.mTvNoCompletePlanListCostItemName = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemName, "field 'mTvNoCompletePlanListCostItemName'", TextView.class);
        target.mTvNoCompletePlanListCostItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemServiceName, "field 'mTvNoCompletePlanListCostItemServiceName'", TextView.class);
        target.mTvNoCompletePlanListCostItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemServiceTime, "field 'mTvNoCompletePlanListCostItemServiceTime'", TextView.class);
        target.mImgNoCompletePlanListCostItemMessage = Utils.findRequiredViewAsType(source, R.id.img_noCompletePlanListCostItemMessage, "field 'mImgNoCompletePlanListCostItemMessage'", ImageView.class);
        target.mImgNoCompletePlanListCostItemPhone = Utils.findRequiredViewAsType(source, R.id.img_noCompletePlanListCostItemPhone, "field 'mImgNoCompletePlanListCostItemPhone'", ImageView.class);
        target.mTvNoCompletePlanListCostItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemPhoneNum, "field 'mTvNoCompletePlanListCostItemPhoneNum'", TextView.class);
        target.mTvNoCompletePlanListCostItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemWorkContent, "field 'mTvNoCompletePlanListCostItemWorkContent'", TextView.class);
        // Unlike the other ids, this one starts with a capital N, and the layout must match it
        // exactly as written.
        target.mImgNoCompletePlanListCostOverdue = Utils.findRequiredViewAsType(source, R.id.img_NoCompletePlanListCostOverdue, "field 'mImgNoCompletePlanListCostOverdue'", ImageView.class);
    }

    /**
     * Per CallSuper, any subclass that overrides this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fields below can
        // still be cleared. A null here means bindings were already cleared, so a repeated call
        // fails instead of passing silently.
        NoCompletePlanListCostFragmentLvAdapter.NoCompletePlanListCostViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNoCompletePlanListCostItemName = null;
        target.mTvNoCompletePlanListCostItemServiceName = null;
        target.mTvNoCompletePlanListCostItemServiceTime = null;
        target.mImgNoCompletePlanListCostItemMessage = null;
        target.mImgNoCompletePlanListCostItemPhone = null;
        target.mTvNoCompletePlanListCostItemPhoneNum = null;
        target.mTvNoCompletePlanListCostItemWorkContent = null;
        target.mImgNoCompletePlanListCostOverdue = null;
    }
}
