/*
 * Hosts the customer list for one store, identified by the MD_ID extra, in a pager with a single
 * hidden tab, and offers a search button. initView sets up the title first, then reads mMdId and
 * passes it to the pager adapter. The search listener reads mMdId only when tapped, so setting up
 * the title before reading the extra still forwards the right id.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.ArchivesManagerVpAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class ArchivesManagerActivity extends BaseActivity {


    @BindView(R.id.custom_archivesManagerTitle)
    MyCustomTitle mCustomArchivesManagerTitle;
    @BindView(R.id.tl_archivesTab)
    TabLayout mTlArchivesTab;
    @BindView(R.id.vp_archives)
    ViewPager mVpArchives;
    /**
     * Store id from the MD_ID extra. It feeds both the pager adapter and the search screen.
     */
    private int mMdId;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_archives_manager;
    }

    @Override
    public void initView() throws Exception {

        setCustomTitleInfo();
        // Defaults to 0 when the caller omits MD_ID.
        mMdId = getIntent().getIntExtra("MD_ID", 0);
        String[] mTabTitleStrings = new String[]{"本店客户"};
        // With a single title the tab strip is hidden, but it is still linked to the pager and
        // styled below.
        mTlArchivesTab.setVisibility(View.GONE);
        mVpArchives.setAdapter(new ArchivesManagerVpAdapter(getSupportFragmentManager(),mTabTitleStrings, mMdId));
        mTlArchivesTab.setupWithViewPager(mVpArchives);

        Constant.setIndicator(this,mTlArchivesTab,20,20);
    }

    private void setCustomTitleInfo() {
        mCustomArchivesManagerTitle
                .setTitleText("选择客户")
                .setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ArchivesManagerActivity.this, ArchivesSearchActivity.class);
                        // CHOOSE_MODE_TYPE 1 and the current store id are passed unchanged to the
                        // search screen.
                        intent.putExtra("CHOOSE_MODE_TYPE", 1);
                        intent.putExtra("MD_ID", mMdId);
                        startActivity(intent);
                    }
                })
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
