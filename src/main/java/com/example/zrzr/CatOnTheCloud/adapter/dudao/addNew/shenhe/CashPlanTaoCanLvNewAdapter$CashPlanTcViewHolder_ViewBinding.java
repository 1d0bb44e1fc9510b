/*
 * Fills the four text fields of the package-row holder from an inflated row view, and nulls them
 * on unbind, which throws if called a second time.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class CashPlanTaoCanLvNewAdapter$CashPlanTcViewHolder_ViewBinding implements Unbinder {
    private CashPlanTaoCanLvNewAdapter.CashPlanTcViewHolder target;

    /**
     * Each lookup throws, naming the quoted field, if the id is missing from source or the view is
     * not a TextView, so the row layout must contain all four ids.
     */
    @UiThread
    public CashPlanTaoCanLvNewAdapter$CashPlanTcViewHolder_ViewBinding(CashPlanTaoCanLvNewAdapter.CashPlanTcViewHolder target, View source) {
        this.target = target;

        target.mTvCashPlanTc1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTc1, "field 'mTvCashPlanTc1'", TextView.class);
        target.mTvCashPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcName, "field 'mTvCashPlanTcName'", TextView.class);
        target.mTvCashPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcCount, "field 'mTvCashPlanTcCount'", TextView.class);
        target.mTvCashPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcPrice, "field 'mTvCashPlanTcPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashPlanTaoCanLvNewAdapter.CashPlanTcViewHolder target = this.target;
        // A null target means unbind already ran. Clearing this.target first means this binding no
        // longer refers to the holder, even though the holder's fields are nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCashPlanTc1 = null;
        target.mTvCashPlanTcName = null;
        target.mTvCashPlanTcCount = null;
        target.mTvCashPlanTcPrice = null;
    }
}
