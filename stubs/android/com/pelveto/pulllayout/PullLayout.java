// Stand-in for the PullLayout library (com.pelveto.pulllayout, not served by any registry): only the members this app calls.
package com.pelveto.pulllayout;

import android.content.Context;
import android.util.AttributeSet;

import com.pelveto.pulllayout.base.BasePullLayout;

/** The pull layout placed in the app's layouts. */
public class PullLayout extends BasePullLayout {

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
