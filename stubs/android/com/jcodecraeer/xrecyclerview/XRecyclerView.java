// Stand-in for the XRecyclerView library (not served by any registry): only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView with refresh / load-more callbacks and an empty view shown while the adapter has
 * no items. refresh() and loadMore() start what a pull would start.
 */
public class XRecyclerView extends RecyclerView {

    private LoadingListener mLoadingListener;
    private View mEmptyView;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The progress-indicator style; this stand-in draws no indicator. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The progress-indicator style; this stand-in draws no indicator. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Starts a refresh as a pull-down would; ignored while one is running. */
    public void refresh() {
        if (mRefreshing || mLoadingListener == null) {
            return;
        }
        mRefreshing = true;
        mLoadingListener.onRefresh();
    }

    /** Starts a load-more as scrolling to the end would; ignored while one is running. */
    public void loadMore() {
        if (mLoadingMore || mLoadingListener == null) {
            return;
        }
        mLoadingMore = true;
        mLoadingListener.onLoadMore();
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    private void updateEmptyView() {
        if (mEmptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = getAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    /** Told when the list is pulled down or scrolled to its end. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
