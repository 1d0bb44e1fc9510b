// Stand-in for the FlycoTabLayout library (not served by any registry): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of title tabs bound to a ViewPager: tapping a tab selects its page, the current tab is highlighted. */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub checks nothing and builds one tab per title. FlycoTabLayout throws
     * IllegalStateException when the pager or its adapter is null, when the titles are null or
     * empty, or when the title count differs from the adapter's page count.
     */
    public void setViewPager(final ViewPager viewPager, String[] titles) {
        mTabsContainer.removeAllViews();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        highlight(viewPager.getCurrentItem());
    }

    private void highlight(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? Color.parseColor("#418BCB") : Color.DKGRAY);
        }
    }
}
