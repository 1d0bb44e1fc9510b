// Stand-in for the SmartRefreshLayout 1.1.x library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Header with the classic arrow-and-text look (drawn as nothing here). */
public class ClassicsHeader extends View implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
