/*
 * Shows a two-page screen with a pager that holds two fragments, plus two tab rows above it that
 * choose the page. setTabSelected is the single place that changes page and tab look: it moves the
 * pager and repaints both tabs together, so the selected one gets its "one" icon and zbcolor text
 * and the other gets its "two" icon and zbtext text. initView builds the fragments and adapter,
 * attaches them, selects tab 0, and then wires each tab row's click to setTabSelected with its own
 * index.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.customview.NoScrollViewPager;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.CheckPaperFragment;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.MorningPaperFragment;

import java.util.ArrayList;
import java.util.List;

public class TodayMorningPaperActivity extends BaseActivity {

    private NoScrollViewPager viewpager;
    private RelativeLayout rlJrgzZb;
    private ImageView ivJrgzZb;
    private TextView tvJrgzZb;
    private RelativeLayout rlJrgzCk;
    private ImageView ivJrgzCk;
    private TextView tvJrgzCk;
    private MorningPaperFragment morningPaperFragment;
    private CheckPaperFragment checkPaperFragment;
    /**
     * The order in which fragments are added here sets the page index. Index 0 is
     * MorningPaperFragment and index 1 is CheckPaperFragment, and the case numbers in
     * setTabSelected rely on that order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_todaymorningpaper;
    }

    @Override
    public void initView() throws Exception {
        viewpager = findViewById(R.id.viewpager);
        rlJrgzZb = findViewById(R.id.rl_jrgz_zb);
        ivJrgzZb = findViewById(R.id.iv_jrgz_zb);
        tvJrgzZb = findViewById(R.id.tv_jrgz_zb);
        rlJrgzCk = findViewById(R.id.rl_jrgz_ck);
        ivJrgzCk = findViewById(R.id.iv_jrgz_ck);
        tvJrgzCk = findViewById(R.id.tv_jrgz_ck);
        morningPaperFragment = new MorningPaperFragment();
        checkPaperFragment = new CheckPaperFragment();
        fragmentList.add(morningPaperFragment);
        fragmentList.add(checkPaperFragment);
        // The adapter reads fragmentList live rather than holding its own copy. Both fragments are
        // added before setAdapter runs, so the pager sees a count of 2 from its first query.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        viewpager.setAdapter(fragmentPagerAdapter);
        // This runs after setAdapter, so setCurrentItem(0) has pages to move to. It also puts both
        // tabs into the first-tab colours and icons as soon as the screen opens.
        setTabSelected(0);
        rlJrgzZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTabSelected(0);
            }
        });
        rlJrgzCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTabSelected(1);
            }
        });

    }

    /**
     * Any index other than 0 or 1 matches no case and leaves both the pager and the tabs
     * unchanged. Each case sets all four tab views, so neither tab keeps the look from an earlier
     * selection.
     */
    private void setTabSelected(int index) {
        switch (index) {
            case 0:
                viewpager.setCurrentItem(0);
                ivJrgzZb.setImageResource(R.mipmap.zaobaoone);
                tvJrgzZb.setTextColor(getResources().getColor(R.color.zbcolor));
                ivJrgzCk.setImageResource(R.mipmap.chakantwo);
                tvJrgzCk.setTextColor(getResources().getColor(R.color.zbtext));
                break;
            case 1:
                viewpager.setCurrentItem(1);
                ivJrgzCk.setImageResource(R.mipmap.chakanone);
                tvJrgzCk.setTextColor(getResources().getColor(R.color.zbcolor));
                ivJrgzZb.setImageResource(R.mipmap.zaobaotwo);
                tvJrgzZb.setTextColor(getResources().getColor(R.color.zbtext));
                break;
        }
    }


}
