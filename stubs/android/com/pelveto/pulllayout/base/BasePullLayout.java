// Stand-in for the PullLayout library (com.pelveto.pulllayout, not served by any registry): only the members this app calls.
package com.pelveto.pulllayout.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout that holds its content child and reports pull-down (refresh) and pull-up (load) to a
 * listener. pullDown() / pullUp() do what a user's pull does; finishPull() ends it.
 */
public class BasePullLayout extends FrameLayout {

    private OnPullCallBackListener mListener;
    private boolean mPullDownEnable = true;
    private boolean mPullUpEnable = true;
    private boolean mPulling;

    public BasePullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullListener(OnPullCallBackListener listener) {
        mListener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        mPullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        mPullUpEnable = enable;
    }

    /** A pull-down: calls onRefresh() when enabled and no pull is running. */
    public void pullDown() {
        if (!mPullDownEnable || mPulling || mListener == null) {
            return;
        }
        mPulling = true;
        mListener.onRefresh();
    }

    /** A pull-up: calls onLoad() when enabled and no pull is running. */
    public void pullUp() {
        if (!mPullUpEnable || mPulling || mListener == null) {
            return;
        }
        mPulling = true;
        mListener.onLoad();
    }

    public void finishPull() {
        mPulling = false;
    }

    /** Told when the layout is pulled down (refresh) or up (load more). */
    public interface OnPullCallBackListener {
        void onRefresh();

        void onLoad();
    }
}
