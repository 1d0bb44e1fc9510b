/*
 * Shows a screen with four tab labels above a ViewPager that holds four ClassListFragment pages,
 * and keeps the selected label and the visible page in step. initView binds the views, hides the
 * back button and title icon, and sets the title. It then calls getFragment, which installs the
 * adapter and selects tab 0. Label clicks and page swipes both go through setTabSelected. That
 * method moves the pager and restyles all four labels, so the selected label is highlighted and
 * the other three are reset.
 */
package com.example.zrzr.CatOnTheCloud.fragment;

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
import com.example.zrzr.CatOnTheCloud.fragment.dudao.ClassListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 美课堂
 */

public class BeautifulClassFragment extends BaseFragment {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private TextView tvYmzs;
    private TextView tvZyxs;
    private TextView tvPxk;
    private TextView tvQywk;
    private ViewPager viewpagerMkt;

    /**
     * The adapter reads this list on every getItem and getCount call, so it must be filled before
     * setAdapter runs.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * These fields hold the same instances as fragmentList, and only the list is read by the
     * adapter.
     */
    private ClassListFragment ymzsFragment;
    private ClassListFragment zyxsFragment;
    private ClassListFragment pxkFragment;
    private ClassListFragment qywkFragment;

    /**
     * Built in getFragment as an anonymous subclass over the child fragment manager.
     */
    private FragmentPagerAdapter fragmentPagerAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_beautifulclass;
    }

    @Override
    public void initView(View view) throws Exception {
        llBack = (LinearLayout) view.findViewById(R.id.ll_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) view.findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) view.findViewById(R.id.iv_title_info);
        tvYmzs = (TextView) view.findViewById(R.id.tv_ymzs);
        tvZyxs = (TextView) view.findViewById(R.id.tv_zyxs);
        tvPxk = (TextView) view.findViewById(R.id.tv_pxk);
        tvQywk = (TextView) view.findViewById(R.id.tv_qywk);
        viewpagerMkt = (ViewPager) view.findViewById(R.id.viewpager_mkt);

        llBack.setVisibility(View.GONE);
        ivTitleInfo.setVisibility(View.GONE);
        ivTitleInfo.setImageResource(R.mipmap.ss);
        tvTitle.setText("美课堂");

        // This must come after every findViewById above, because getFragment uses viewpagerMkt and
        // its setTabSelected(0) call restyles all four labels.
        getFragment();
        viewpagerMkt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position is passed through unchanged, and with four pages only 0 to 3
                // occur. A label click calls setTabSelected, and its setCurrentItem lands here and
                // restyles a second time for the page already being shown.
                switch (position){
                    case 0:
                        setTabSelected(0);
                        break;
                    case 1:
                        setTabSelected(1);
                        break;
                    case 2:
                        setTabSelected(2);
                        break;
                    case 3:
                        setTabSelected(3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each label maps to the page index at the same place in fragmentList: tvYmzs 0, tvZyxs 1,
        // tvPxk 2, tvQywk 3.
        tvYmzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(0);
            }
        });
        tvZyxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(1);
            }
        });
        tvPxk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(2);
            }
        });
        tvQywk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(3);
            }
        });
    }

    /**
     * Each call replaces the entries in fragmentList with four new ones. The list order fixes the
     * page index: 0 ymzs, 1 zyxs, 2 pxk, 3 qywk. It matches both the newInstance argument and the
     * tab indices used in setTabSelected.
     */
    private void getFragment() {
        ymzsFragment = ClassListFragment.newInstance(0);
        zyxsFragment = ClassListFragment.newInstance(1);
        pxkFragment = ClassListFragment.newInstance(2);
        qywkFragment = ClassListFragment.newInstance(3);
        // Clearing first means a second call leaves four entries, not eight, so getCount stays at
        // 4.
        fragmentList.clear();
        fragmentList.add(ymzsFragment);
        fragmentList.add(zyxsFragment);
        fragmentList.add(pxkFragment);
        fragmentList.add(qywkFragment);

        // The pages are nested in this fragment, so they belong to the child manager.
        // FragmentPagerAdapter first looks for a fragment already tagged with the position there
        // and calls getItem only when none is found.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are kept instead of being destroyed
            }
        };
        viewpagerMkt.setAdapter(fragmentPagerAdapter);
        // This selects page 0 and gives tvYmzs the highlight, so the first screen shows a
        // consistent tab state before any user input.
        setTabSelected(0);
    }

    @Override
    public void getData() throws Exception {

    }

    /**
     * This sets the pager to pos, gives the matching label rect_btgetyzmtwo with white text, and
     * gives the other three rect_btgetyzmthree with zbcolor text. For example, pos 2 shows page 2
     * with tvPxk highlighted and tvYmzs, tvZyxs and tvQywk reset. Any pos outside 0 to 3 matches
     * no case and changes nothing.
     */
    private void setTabSelected(int pos){
        switch (pos){
            case 0:
                // The pager moves before the restyling, so the onPageSelected callback may restyle
                // first, and this case then writes the same values again.
                viewpagerMkt.setCurrentItem(0);
                tvYmzs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmtwo));
                tvZyxs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvPxk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvQywk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvYmzs.setTextColor(getResources().getColor(R.color.white));
                tvZyxs.setTextColor(getResources().getColor(R.color.zbcolor));
                tvPxk.setTextColor(getResources().getColor(R.color.zbcolor));
                tvQywk.setTextColor(getResources().getColor(R.color.zbcolor));
                break;
            case 1:
                viewpagerMkt.setCurrentItem(1);
                tvZyxs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmtwo));
                tvYmzs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvPxk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvQywk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvZyxs.setTextColor(getResources().getColor(R.color.white));
                tvYmzs.setTextColor(getResources().getColor(R.color.zbcolor));
                tvPxk.setTextColor(getResources().getColor(R.color.zbcolor));
                tvQywk.setTextColor(getResources().getColor(R.color.zbcolor));
                break;
            case 2:
                viewpagerMkt.setCurrentItem(2);
                tvPxk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmtwo));
                tvZyxs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvYmzs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvQywk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvPxk.setTextColor(getResources().getColor(R.color.white));
                tvZyxs.setTextColor(getResources().getColor(R.color.zbcolor));
                tvYmzs.setTextColor(getResources().getColor(R.color.zbcolor));
                tvQywk.setTextColor(getResources().getColor(R.color.zbcolor));
                break;
            // The last page follows the same pattern: highlight one label and reset three. Adding
            // a fifth page would need a new case here plus a reset line for the new label in every
            // existing case.
            case 3:
                viewpagerMkt.setCurrentItem(3);
                tvQywk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmtwo));
                tvZyxs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvPxk.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvYmzs.setBackground(getResources().getDrawable(R.drawable.rect_btgetyzmthree));
                tvQywk.setTextColor(getResources().getColor(R.color.white));
                tvZyxs.setTextColor(getResources().getColor(R.color.zbcolor));
                tvPxk.setTextColor(getResources().getColor(R.color.zbcolor));
                tvYmzs.setTextColor(getResources().getColor(R.color.zbcolor));
                break;
        }
    }
}
