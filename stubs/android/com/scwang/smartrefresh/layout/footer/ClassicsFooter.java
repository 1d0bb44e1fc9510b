// Stand-in for the SmartRefreshLayout 1.1.x library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** Footer with the classic arrow-and-text look (drawn as nothing here). */
public class ClassicsFooter extends View implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
