// Stand-in for the SmartRefreshLayout 1.1.x library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** A layout that can be pulled to refresh or to load more. */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
