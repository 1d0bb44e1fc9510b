// Stand-in for the SmartRefreshLayout 1.1.x library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Invisible header: the pull works but nothing is drawn. */
public class FalsifyHeader extends View implements RefreshHeader {

    public FalsifyHeader(Context context) {
        super(context);
    }
}
