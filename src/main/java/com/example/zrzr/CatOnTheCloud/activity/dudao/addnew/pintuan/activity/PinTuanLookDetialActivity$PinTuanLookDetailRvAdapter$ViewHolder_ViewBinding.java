/*
 * Binds the five views of one attendee row to the row holder's fields, looking each id up under
 * the given root view, and clears those fields again on unbind. The constructor must run before
 * the holder's fields are read. unbind may run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PinTuanLookDetialActivity$PinTuanLookDetailRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private PinTuanLookDetialActivity.PinTuanLookDetailRvAdapter.ViewHolder target;

    @UiThread
    public PinTuanLookDetialActivity$PinTuanLookDetailRvAdapter$ViewHolder_ViewBinding(PinTuanLookDetialActivity.PinTuanLookDetailRvAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given type, and the quoted field name goes into that error.
        target.mImgItemPtDetailHeader = Utils.findRequiredViewAsType(source, R.id.img_itemPtDetailHeader, "field 'mImgItemPtDetailHeader'", CircleImageView.class);
        target.mTvItemPtDetailName = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailName, "field 'mTvItemPtDetailName'", TextView.class);
        target.mTvItemPtDetailPayState = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailPayState, "field 'mTvItemPtDetailPayState'", TextView.class);
        target.mTvItemPtDetailTel = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailTel, "field 'mTvItemPtDetailTel'", TextView.class);
        // The id tv_itemPtDetailOrderNum fills the field mTvItemPtDetailOrder; the quoted text
        // must name the field, not the id.
        target.mTvItemPtDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailOrderNum, "field 'mTvItemPtDetailOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinTuanLookDetialActivity.PinTuanLookDetailRvAdapter.ViewHolder target = this.target;
        // The target is copied to a local before this.target is cleared so its fields can still be
        // nulled below; a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgItemPtDetailHeader = null;
        target.mTvItemPtDetailName = null;
        target.mTvItemPtDetailPayState = null;
        target.mTvItemPtDetailTel = null;
        target.mTvItemPtDetailOrder = null;
    }
}
