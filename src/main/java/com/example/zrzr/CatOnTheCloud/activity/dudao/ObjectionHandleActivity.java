/*
 * Shows three ObjectionHandleFragment pages, created with positions 0, 1 and 2, in a ViewPager
 * under a matching row of three tab headers. Both header taps and swipes go through
 * setTabSelected, which highlights one header and shows its page, so the headers and the pager
 * stay in step. Fragments call back through onInteractive, and the activity refreshes the page
 * that should receive the changed entry. findOrCreateFragment reuses fragments the FragmentManager
 * restored, so these fields point at the instances actually on screen.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.ObjectionHandleFragment;

import java.util.ArrayList;
import java.util.List;

public class ObjectionHandleActivity extends BaseActivity implements ObjectionHandleFragment.OnFragemntInteractive {
    private LinearLayout llBack;
    private TextView tvTitle;
    private TextView tvYjclDcl;
    private TextView tvYjclClz;
    private TextView tvYjclYwc;
    private RelativeLayout rlYjclDcl, rlYjclClz, rlYjclYwc;
    private ImageView ivYjclDcl, ivYjclClz, ivYjclYwc;
    private ViewPager scrollYjcl;
    /**
     * Pages 0, 1 and 2 in that order; onInteractive refreshes only the second and the third.
     */
    private ObjectionHandleFragment objectionHandleDclFragment, objectionHandleClzFragment, objectionHandleYwcFragment;
    /**
     * The list index is the page index, the position given to newInstance and the tab index used
     * by setTabSelected, so the add order below must not change.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_objectionhandle;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        rlYjclDcl = (RelativeLayout) findViewById(R.id.rl_yjcl_dcl);
        tvYjclDcl = (TextView) findViewById(R.id.tv_yjcl_dcl);
        ivYjclDcl = (ImageView) findViewById(R.id.iv_yjcl_dcl);

        rlYjclClz = (RelativeLayout) findViewById(R.id.rl_yjcl_clz);
        tvYjclClz = (TextView) findViewById(R.id.tv_yjcl_clz);
        ivYjclClz = (ImageView) findViewById(R.id.iv_yjcl_clz);

        rlYjclYwc = (RelativeLayout) findViewById(R.id.rl_yjcl_ywc);
        tvYjclYwc = (TextView) findViewById(R.id.tv_yjcl_ywc);
        ivYjclYwc = (ImageView) findViewById(R.id.iv_yjcl_ywc);

        scrollYjcl = (ViewPager) findViewById(R.id.scroll_yjcl);
        tvTitle.setText("意见处理");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        objectionHandleDclFragment = findOrCreateFragment(0);
        objectionHandleClzFragment = findOrCreateFragment(1);
        objectionHandleYwcFragment = findOrCreateFragment(2);

        fragmentList.add(objectionHandleDclFragment);
        fragmentList.add(objectionHandleClzFragment);
        fragmentList.add(objectionHandleYwcFragment);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            // The base FragmentPagerAdapter detaches a fragment when its page leaves the offscreen
            // window. Leaving this empty keeps every instantiated page attached, so isAdded()
            // stays true and onInteractive can refresh pages that are not visible.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };
        scrollYjcl.setAdapter(adapter);

        // Page 0 is highlighted and shown when the screen opens.
        setTabSelected(0);
        rlYjclDcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(0);
            }
        });
        rlYjclClz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(1);
            }
        });
        rlYjclYwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(2);
            }
        });

        scrollYjcl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the headers in step after a swipe. The nested setCurrentItem targets the
                // page that is already current, so it does not dispatch onPageSelected again.
                setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>" and calls
     * getItem only when no fragment with that tag exists. After the activity is recreated, the
     * restored fragments are used instead, so a fresh newInstance here would never be attached and
     * its refresh would always be skipped. For position 1, the lookup uses the tag ending in ":1".
     */
    private ObjectionHandleFragment findOrCreateFragment(int position) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.scroll_yjcl + ":" + position);
        if (restored instanceof ObjectionHandleFragment) {
            return (ObjectionHandleFragment) restored;
        }
        return ObjectionHandleFragment.newInstance(position);
    }

    /**
     * Makes the header at position active (indicator visible, white text), dims the other two
     * (indicator gone, qiguaitext colour) and shows that page. Positions outside 0–2 change
     * nothing. It is called from header clicks, from onPageSelected and once at start-up.
     */
    private void setTabSelected(int position) {
        switch (position) {
            case 0:
                ivYjclDcl.setVisibility(View.VISIBLE);
                tvYjclDcl.setTextColor(getResources().getColor(R.color.white));

                ivYjclClz.setVisibility(View.GONE);
                tvYjclClz.setTextColor(getResources().getColor(R.color.qiguaitext));

                ivYjclYwc.setVisibility(View.GONE);
                tvYjclYwc.setTextColor(getResources().getColor(R.color.qiguaitext));

                scrollYjcl.setCurrentItem(0);
                break;
            case 1:
                ivYjclDcl.setVisibility(View.GONE);
                tvYjclDcl.setTextColor(getResources().getColor(R.color.qiguaitext));

                ivYjclClz.setVisibility(View.VISIBLE);
                tvYjclClz.setTextColor(getResources().getColor(R.color.white));

                ivYjclYwc.setVisibility(View.GONE);
                tvYjclYwc.setTextColor(getResources().getColor(R.color.qiguaitext));

                scrollYjcl.setCurrentItem(1);
                break;
            case 2:
                ivYjclDcl.setVisibility(View.GONE);
                tvYjclDcl.setTextColor(getResources().getColor(R.color.qiguaitext));

                ivYjclClz.setVisibility(View.GONE);
                tvYjclClz.setTextColor(getResources().getColor(R.color.qiguaitext));

                ivYjclYwc.setVisibility(View.VISIBLE);
                tvYjclYwc.setTextColor(getResources().getColor(R.color.white));

                scrollYjcl.setCurrentItem(2);
                break;
            default:
                break;
        }
    }


    /**
     * Callback from a page fragment: type 0 refreshes page 1, type 1 refreshes page 2, and other
     * values are ignored. The isAdded check skips a page that is not attached yet, which can
     * happen when the pager has not created it.
     */
    @Override
    public void onInteractive(int type) {
        if (type == 0) {//待处理－》处理中
            if (objectionHandleClzFragment.isAdded())
                objectionHandleClzFragment.refresh();
        } else if (type == 1) {//处理中-》已完成
            if (objectionHandleYwcFragment.isAdded())
                objectionHandleYwcFragment.refresh();

        }
    }
}
