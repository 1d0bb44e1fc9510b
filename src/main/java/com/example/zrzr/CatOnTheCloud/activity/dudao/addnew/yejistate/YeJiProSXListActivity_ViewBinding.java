/*
 * Binds the tab strip and view pager of YeJiProSXListActivity from its layout and clears them on
 * unbind. Each lookup throws if its id is missing or the view is of another type.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.flyco.tablayout.SlidingTabLayout;

public class YeJiProSXListActivity_ViewBinding implements Unbinder {
    private YeJiProSXListActivity target;

    @UiThread
    public YeJiProSXListActivity_ViewBinding(YeJiProSXListActivity target) {
        // Searches from the window's decor view, so both ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YeJiProSXListActivity_ViewBinding(YeJiProSXListActivity target, View source) {
        this.target = target;

        target.mStlSx = Utils.findRequiredViewAsType(source, R.id.stl_sx, "field 'mStlSx'", SlidingTabLayout.class);
        target.mVpSx = Utils.findRequiredViewAsType(source, R.id.vp_sx, "field 'mVpSx'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YeJiProSXListActivity target = this.target;
        // A second unbind throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStlSx = null;
        target.mVpSx = null;
    }
}
