// Stand-in for the SmartRefreshLayout 1.1.x library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** Marks a view usable as the pull-up footer. */
public interface RefreshFooter {
}
