// Stand-in for the SmartRefreshLayout 1.1.x library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;

/** Invisible footer; being a FalsifyHeader it also serves as a header. */
public class FalsifyFooter extends FalsifyHeader implements RefreshFooter {

    public FalsifyFooter(Context context) {
        super(context);
    }
}
