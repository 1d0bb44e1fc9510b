/*
 * Shows the order-review screen: a custom title bar whose back action closes the activity, above a
 * tab strip tied to a pager. initView sets the title first. It then loads the tab labels and hands
 * them, with the fragment manager, to the pager adapter. Finally it links the tabs to the pager
 * and styles the indicator.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.shenhe.ShenHeOrderVpAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

/**
 * 开单审核的Activity
 */
public class QjShenHeOrderActivity extends BaseActivity {


    @BindView(R.id.custom_shenHeOrder)
    MyCustomTitle mCustomShenHeOrder;
    @BindView(R.id.tl_remindTab)
    TabLayout mTlRemindTab;
    @BindView(R.id.vp_remind)
    ViewPager mVpRemind;

    private String[] mTlStrings;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_qj_shen_he_order;
    }

    @Override
    public void initView() throws Exception {
        setCustomTitle();
        // The labels are read before the adapter is built because the adapter takes them in its
        // constructor.
        mTlStrings = getResources().getStringArray(R.array.shenhe_tablayout_string);
        mVpRemind.setAdapter(new ShenHeOrderVpAdapter(getSupportFragmentManager(), mTlStrings));
        // Linking must follow setAdapter so the tab strip can build its tabs from the pager's
        // adapter.
        mTlRemindTab.setupWithViewPager(mVpRemind);
        Constant.setIndicator(this, mTlRemindTab, 40, 40);
    }

    private void setCustomTitle() {
        mCustomShenHeOrder.setTitleText("开单审核")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
