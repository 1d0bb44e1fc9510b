/*
 * Connects the views of the search screen's layout to fields of StoreProStatisticsSearchActivity.
 * Clicks on six of those views are routed to its onViewClicked method, and unbind undoes all of
 * this. Construction looks up each view by id under the given root and assigns it to the matching
 * field. Each clickable view also gets a listener and is kept in a field of its own. unbind may be
 * called once, and it clears both the activity's view fields and the listeners.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;

public class StoreProStatisticsSearchActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields get filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private StoreProStatisticsSearchActivity target;

    /**
     * Each of these six fields holds one view that received a click listener, kept only so unbind
     * can remove that listener; the constructor assigns them in declaration order.
     */
    private View view2131690383;
    private View view2131690409;
    private View view2131690411;
    private View view2131690412;
    private View view2131690413;
    private View view2131690414;

    @UiThread
    public StoreProStatisticsSearchActivity_ViewBinding(StoreProStatisticsSearchActivity target) {
        // Binds against the activity's window decor view, so every id is looked up across the
        // whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreProStatisticsSearchActivity_ViewBinding(final StoreProStatisticsSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with a message naming this field and method, if the id is
        // absent from the layout, and castView throws if the view found is not an ImageView, so a
        // layout mismatch shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onViewClicked'");
        target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
        view2131690383 = view;
        // DebouncingOnClickListener drops rapid repeat clicks; every listener here forwards the
        // clicked view to the same target method, which must tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get a field but no listener, so they have no
        // entry among the kept view fields.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fl_userTagSearch, "field 'mFlUserTagSearch' and method 'onViewClicked'");
        target.mFlUserTagSearch = Utils.castView(view, R.id.fl_userTagSearch, "field 'mFlUserTagSearch'", FrameLayout.class);
        view2131690409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
        target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
        view2131690411 = view;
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
        target.mRvSds = Utils.findRequiredViewAsType(source, R.id.rv_sds, "field 'mRvSds'", RecyclerView.class);
        target.mSrlSds = Utils.findRequiredViewAsType(source, R.id.srl_sds, "field 'mSrlSds'", SwipeRefreshLayout.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreProStatisticsSearchActivity target = this.target;
        // A second unbind throws here, before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding on to its views after unbinding.
        target.mImgSearchBack = null;
        target.mEtSearch = null;
        target.mFlUserTagSearch = null;
        target.mImgSdsStartDt = null;
        target.mTvSdsStartDt = null;
        target.mTvSdsEndDt = null;
        target.mImgSdsEndDt = null;
        target.mRvSds = null;
        target.mSrlSds = null;
        target.mLlParent = null;

        // Removing the listeners matters because each anonymous listener captures the target;
        // otherwise a view would still keep the activity reachable.
        view2131690383.setOnClickListener(null);
        view2131690383 = null;
        view2131690409.setOnClickListener(null);
        view2131690409 = null;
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
