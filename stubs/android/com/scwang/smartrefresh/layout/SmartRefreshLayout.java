// Stand-in for the SmartRefreshLayout 1.1.x library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Layout that holds its content child and reports pulls to a listener. A pull is made with
 * autoRefresh() / autoLoadMore(); finishRefresh() / finishLoadMore() end it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(RefreshHeader header) {
        mRefreshHeader = header;
    }

    public void setRefreshFooter(RefreshFooter footer) {
        mRefreshFooter = footer;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    /** Starts a refresh as a pull-down would; ignored while one is running. */
    public void autoRefresh() {
        if (mRefreshing || mListener == null) {
            return;
        }
        mRefreshing = true;
        mListener.onRefresh(this);
    }

    /** Starts a load-more as a pull-up would; ignored while one is running. */
    public void autoLoadMore() {
        if (mLoading || mListener == null) {
            return;
        }
        mLoading = true;
        mListener.onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }
}
