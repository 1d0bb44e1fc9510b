/*
 * Reads an item id, a check-all flag and a person and store id from the launching Intent, asks the
 * server for per-state counts for that item, and shows a three-tab ViewPager whose labels carry
 * those counts. The labels in mStrList must hold their three placeholders before the response
 * arrives, because setVpTl replaces them by index 0 to 2. When IS_CHECK_ALL is set the store id is
 * sent and the MLS id is zeroed; otherwise the store id is zeroed, so a request carries at most
 * one of the two filters. The title's right image opens ArchivesSearchActivity with the same
 * filters, and failures are reported as toasts through mHandler.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesSearchActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter.PinTuanStateListAdapter;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.GetMlsPGStateBean;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MlsLookPtStateListActivity extends BaseActivity {

    @BindView(R.id.custom_pinTuanTitle)
    MyCustomTitle mCustomPinTuanTitle;
    @BindView(R.id.tl_pinTuanTab)
    TabLayout mTlPinTuanTab;
    @BindView(R.id.vp_pinTuan)
    ViewPager mVpPinTuan;
    /**
     * Item id from AID_KEY (0 if absent); it goes to the state request, the page adapter and the
     * search screen.
     */
    private int mIds;
    private boolean mIsCheckAll;
    private int mMlsId;
    /**
     * Tab labels in the fixed order success, in progress, failed; setVpTl overwrites them by
     * position, so this order must match its index mapping.
     */
    private List<String> mStrList = new ArrayList<>(3);
    /**
     * Non-zero only in check-all mode; see initView.
     */
    private int mStoreId = 0;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_mls_look_pt_state_list;
    }

    @Override
    public void initView() throws Exception {
        // Must run before the request so setVpTl has three slots to overwrite; otherwise List.set
        // on an empty list would throw.
        initDataBeanList();
        mIds = getIntent().getIntExtra("AID_KEY", 0);
        mIsCheckAll = getIntent().getBooleanExtra("IS_CHECK_ALL", false);
        mMlsId = getIntent().getIntExtra("MLS_ID", 0);

        // The two filters are exclusive: check-all searches by store and clears the MLS id,
        // otherwise the store id stays 0.
        if (mIsCheckAll) {
            mStoreId = getIntent().getIntExtra("MD_ID", 0);
            mMlsId = 0;
        } else {
            mStoreId = 0;
        }

        setCustomTitleInfo();
        sendMlsLookPinTuanStateList(mMlsId, mStoreId, mIds);
    }

    /**
     * Sets the title text and wires the right image to open the search screen in mode 2,
     * forwarding the current item id and filters; the back button just finishes this activity.
     */
    private void setCustomTitleInfo() {
        mCustomPinTuanTitle
                .setTitleText("拼团列表")
                .setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MlsLookPtStateListActivity.this, ArchivesSearchActivity.class);
                        intent.putExtra("CHOOSE_MODE_TYPE", 2);
                        intent.putExtra("AID_KEY", mIds);
                        intent.putExtra("IS_CHECK_ALL", mIsCheckAll);
                        intent.putExtra("MLS_ID", mMlsId);
                        intent.putExtra("MD_ID", mStoreId);
                        MlsLookPtStateListActivity.this.startActivity(intent);
                    }
                })
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MlsLookPtStateListActivity.this.finish();
                    }
                });
    }

    /**
     * Gives each tab a count of 0, so a state missing from the response still shows a zero-count
     * tab.
     */
    private void initDataBeanList() {
        mStrList.add("成功(0)");
        mStrList.add("进行中(0)");
        mStrList.add("失败(0)");
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, where the
     * views may be touched. A response with isSuccess true builds the tabs, a false one posts
     * message 2, and a thrown error is logged and posts message 0.
     */
    private void sendMlsLookPinTuanStateList(int userid, int storeId, int ids) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsPGStateBean> observable = apiService.getMlsPgStateList(userid, storeId, ids);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsPGStateBean>() {
                    @Override
                    public void call(GetMlsPGStateBean getMlsPGStateBean) {
                        if (getMlsPGStateBean.isSuccess()) {
                            setVpTl(getMlsPGStateBean, ids);
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call: ", throwable);
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * Created as a field on the main thread, so it handles messages there; 0 shows a network error
     * toast, 2 a fetch-failure toast, and any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(MlsLookPtStateListActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(MlsLookPtStateListActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Walks the returned states and writes each total into its tab label, e.g. data [{state 3,
     * total 5}, {state 1, total 2}] gives "成功(5)", "进行中(0)", "失败(2)". Unknown states are skipped
     * and a repeated state keeps its last total.
     */
    private void setVpTl(GetMlsPGStateBean bean, int ids) {
        final List<GetMlsPGStateBean.DataBean> dataBeanList = bean.getData();

        // state 1/2/3 map to the tabs at index 2/1/0
        for (int i = 0; i < dataBeanList.size(); i++) {
            GetMlsPGStateBean.DataBean dataBean = dataBeanList.get(i);
            int state = dataBean.getState();
            if (state == 1) {
                mStrList.set(2, "失败(" + dataBean.getTotal() + ")");
            } else if (state == 2) {
                mStrList.set(1, "进行中(" + dataBean.getTotal() + ")");
            } else if (state == 3) {
                mStrList.set(0, "成功(" + dataBean.getTotal() + ")");
            }
        }

        // The adapter is created only here, so the pages appear only after a successful response;
        // setupWithViewPager then builds the tabs from that adapter.
        mVpPinTuan.setAdapter(new PinTuanStateListAdapter(getSupportFragmentManager(), mStrList, ids, mIsCheckAll, mMlsId, mStoreId));
        mTlPinTuanTab.setupWithViewPager(mVpPinTuan);
    }
}
