/*
 * Runs the main screen: a pager of three fragment pages with a bottom bar of three tabs, each an
 * image and a label. initView picks the first and third pages from the stored "usertype" value and
 * fills the fragments list that the anonymous adapter reads by position. It then wires tab clicks
 * and page-change callbacks to setTabSelected, which moves the pager and recolors the tab icons
 * and labels. The middle page is the same BeautifulClassFragment in both branches.
 */
package com.example.zrzr.CatOnTheCloud;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.customview.NoScrollViewPager;
import com.example.zrzr.CatOnTheCloud.fragment.BeautifulClassFragment;
import com.example.zrzr.CatOnTheCloud.fragment.HomePageFragment;
import com.example.zrzr.CatOnTheCloud.fragment.PersonalFragment;
import com.example.zrzr.CatOnTheCloud.proxy.frag.HomeProxyFrag;
import com.example.zrzr.CatOnTheCloud.proxy.frag.MyProxyFrag;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private LinearLayout activityMain;
    private TextView tv1;
    private TextView tv3;
    private TextView tv4;
    private ImageView iv1;
    private ImageView iv3;
    private ImageView iv4;
    private RelativeLayout rl1;
    private RelativeLayout rl3;
    private RelativeLayout rl4;
    private NoScrollViewPager viewpager;
    /**
     * Backing list for the adapter. Its order defines page indices 0, 1 and 2, which
     * setTabSelected and the tab click handlers rely on, and both branches of initView add exactly
     * three entries before the adapter is set.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BeautifulClassFragment beautifulClassFragment;
    private HomePageFragment homePageFragment;
    private PersonalFragment personalFragment;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private MyProxyFrag mMyProxyFrag;
    private HomeProxyFrag homeProxyFrag;

    @Override
    protected int setLayoutID() {
        // Layout resource returned to BaseActivity; it must contain every view id looked up in
        // initView, or the casts there fail.
        return R.layout.activity_main;
    }

    @Override
    public void initView() throws Exception {
        activityMain = (LinearLayout) findViewById(R.id.activity_main);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        rl1 = (RelativeLayout) findViewById(R.id.rl1);
        iv1 = (ImageView) findViewById(R.id.iv1);
        tv1 = (TextView) findViewById(R.id.tv1);
        rl3 = (RelativeLayout) findViewById(R.id.rl3);
        iv3 = (ImageView) findViewById(R.id.iv3);
        tv3 = (TextView) findViewById(R.id.tv3);
        rl4 = (RelativeLayout) findViewById(R.id.rl4);
        iv4 = (ImageView) findViewById(R.id.iv4);
        tv4 = (TextView) findViewById(R.id.tv4);
        beautifulClassFragment = new BeautifulClassFragment();
        // 用户类型为 8 时使用代理页面
        if (SPUtils.get(MainActivity.this, "usertype", 0).toString().equals("8")) {
            //设置fragment
            homeProxyFrag = new HomeProxyFrag();
            mMyProxyFrag = new MyProxyFrag();
            fragments.add(homeProxyFrag);   //代理首页
            fragments.add(beautifulClassFragment);
            fragments.add(mMyProxyFrag);   //代理我的
        } else {
            //设置fragment
            personalFragment = new PersonalFragment();
            homePageFragment = new HomePageFragment();
            fragments.add(homePageFragment);   //首页
            fragments.add(beautifulClassFragment);
            fragments.add(personalFragment);  //我的
        }
        // Serves fragments straight from the list, so getItem and getCount stay in step with
        // whatever initView added.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The empty body replaces FragmentPagerAdapter's default, so pages that leave the
            // pager keep their fragment attached instead of being detached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };
        viewpager.setAdapter(fragmentPagerAdapter);
        // Runs after setAdapter so that setCurrentItem(0) has pages to select; it also sets the
        // first tab's highlight at startup.
        setTabSelected(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in sync however the page changes; positions outside 0 to 2 are
                // ignored. A tab click passes through setTabSelected twice: the second
                // setCurrentItem targets the page already shown, which fires no further callback
                // and ends the chain.
                switch (position) {
                    case 0:
                        setTabSelected(0);
                        break;
                    case 1:
                        setTabSelected(1);
                        break;
                    case 2:
                        setTabSelected(2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab containers map to page indices in the order of the fragments list: rl1 to 0, rl3 to
        // 1, rl4 to 2.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(0);
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(1);
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(2);
            }
        });
    }

    /**
     * 对tab改变的操作
     */
    private void setTabSelected(int index) {
        // Each case selects its page, gives the chosen tab its "one" icon and the mytheme color,
        // and gives the other two their "two" icons and the aluminum color. Indices other than 0
        // to 2 change nothing.
        switch (index) {
            case 0:
                viewpager.setCurrentItem(0);
                iv1.setImageResource(R.mipmap.syone);
                tv1.setTextColor(getResources().getColor(R.color.mytheme));
                iv3.setImageResource(R.mipmap.mkttwo);
                tv3.setTextColor(getResources().getColor(R.color.aluminum));
                iv4.setImageResource(R.mipmap.wdtwo);
                tv4.setTextColor(getResources().getColor(R.color.aluminum));
                break;
            case 1:
                viewpager.setCurrentItem(1);
                iv3.setImageResource(R.mipmap.mktone);
                tv3.setTextColor(getResources().getColor(R.color.mytheme));
                iv1.setImageResource(R.mipmap.sytwo);
                tv1.setTextColor(getResources().getColor(R.color.aluminum));
                iv4.setImageResource(R.mipmap.wdtwo);
                tv4.setTextColor(getResources().getColor(R.color.aluminum));
                break;
            case 2:
                viewpager.setCurrentItem(2);
                iv4.setImageResource(R.mipmap.wdone);
                tv4.setTextColor(getResources().getColor(R.color.mytheme));
                iv1.setImageResource(R.mipmap.sytwo);
                tv1.setTextColor(getResources().getColor(R.color.aluminum));
                iv3.setImageResource(R.mipmap.mkttwo);
                tv3.setTextColor(getResources().getColor(R.color.aluminum));
                break;
            default:
                break;
        }
    }

}
