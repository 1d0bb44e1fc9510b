/*
 * Binds KuCunActivity's views to its fields. The constructor looks up each view by id in the given
 * root and fails if a view is missing or of the wrong type. It also routes clicks on the back
 * image to onViewClicked. unbind reverses all of this and may be called once.
 */
package com.example.zrzr.CatOnTheCloud.ui.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.flyco.tablayout.SlidingTabLayout;

public class KuCunActivity_ViewBinding implements Unbinder {
    private KuCunActivity target;
    private View imgBackView;

    @UiThread
    public KuCunActivity_ViewBinding(KuCunActivity target) {
        // With no root given, the window's decor view is searched, since it holds the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KuCunActivity_ViewBinding(final KuCunActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.img_Back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs on the
        // main thread, so quick repeated taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_Tab, "field 'mTlTab'", SlidingTabLayout.class);
        target.mVpKc = Utils.findRequiredViewAsType(source, R.id.vp_kc, "field 'mVpKc'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KuCunActivity target = this.target;
        // Clearing target first marks the binding as used, so a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBack = null;
        target.mTlTab = null;
        target.mVpKc = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
