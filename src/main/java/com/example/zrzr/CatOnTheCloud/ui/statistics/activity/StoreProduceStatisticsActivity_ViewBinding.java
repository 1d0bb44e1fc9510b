/*
 * Connects the product statistics activity's layout views to its fields. Clicks on the two
 * start-date views and the two end-date views are routed to its onViewClicked method, which picks
 * the branch by view id. The constructor looks up every bound view under the given root and fails
 * at once if one is missing or has the wrong type. The four clickable views are also kept in
 * fields of their own. unbind, allowed once, nulls the activity's fields and removes the four
 * listeners.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class StoreProduceStatisticsActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is how a repeated call is caught.
     */
    private StoreProduceStatisticsActivity target;

    /**
     * Kept only so unbind can detach the listener set on each of the four clickable views.
     */
    private View view2131690411;
    private View view2131690412;
    private View view2131690413;
    private View view2131690414;

    @UiThread
    public StoreProduceStatisticsActivity_ViewBinding(StoreProduceStatisticsActivity target) {
        // The decor view is the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreProduceStatisticsActivity_ViewBinding(final StoreProduceStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with this description if the id is absent or the view is
        // not a MyCustomTitle.
        target.mCustomSdsTitle = Utils.findRequiredViewAsType(source, R.id.custom_SdsTitle, "field 'mCustomSdsTitle'", MyCustomTitle.class);
        target.mRvSds = Utils.findRequiredViewAsType(source, R.id.rv_sds, "field 'mRvSds'", RecyclerView.class);
        target.mSrlSds = Utils.findRequiredViewAsType(source, R.id.srl_sds, "field 'mSrlSds'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
        target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
        view2131690411 = view;
        // Each DebouncingOnClickListener ignores rapid repeat taps and passes the tapped view on,
        // so onViewClicked can tell start from end by its id.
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
        // Bound as a field only; no listener is attached, so unbind just nulls it.
        target.mEmptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'mEmptyData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreProduceStatisticsActivity target = this.target;
        // A second unbind throws before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomSdsTitle = null;
        target.mRvSds = null;
        target.mSrlSds = null;
        target.mImgSdsStartDt = null;
        target.mTvSdsStartDt = null;
        target.mTvSdsEndDt = null;
        target.mImgSdsEndDt = null;
        target.mEmptyData = null;

        // The listeners capture the activity, so removing them keeps the views from holding it
        // after unbinding.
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
