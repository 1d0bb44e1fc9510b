/*
 * Shows a paged, pull-to-refresh list of employees for the store id passed in the "MD_ID" extra,
 * lets the user tick a row, and opens BossLookMonthTargetActivity for that pick. initView reads
 * the id, sets up the title, adapter, refresh and check-all listeners, and then requests page 1.
 * Every response is appended to mDataBeanList, the one list that the adapter, the check-all box,
 * the row callback and the OK button all read and change. Ticking a single row clears the other
 * rows, while the check-all box ticks every loaded row.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.BossEmployeeListLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetMyMdMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossTargetPlanCustomerListActivity extends BaseActivity implements
        OnRvItemClickListener {

    @BindView(R.id.custom_bossTargetPlanCustomerListTitle)
    MyCustomTitle mCustomBossTargetPlanCustomerListTitle;
    @BindView(R.id.cb_bossTargetPlanCustomerCheckAll)
    CheckBox mCbBossTargetPlanCustomerCheckAll;
    @BindView(R.id.tv_bossTargetPlanCustomerCheckAll)
    TextView mTvBossTargetPlanCustomerCheckAll;
    @BindView(R.id.lv_bossTargetPlanCustomerList)
    PullToRefreshListView mLvBossTargetPlanCustomerList;
    @BindView(R.id.btn_bossTargetPlanCustomerListOk)
    Button mBtnBossTargetPlanCustomerListOk;

    private BossEmployeeListLvAdapter mAdapter;
    /**
     * Page number, starting at 1. Pull-up raises it, pull-down resets it, and a failed request
     * rolls it back.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Collects rows across pages; only a pull-down clears it.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
    private int mMdId;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_boss_target_plan_customer_list;
    }

    @Override
    public void initView() throws Exception {
        // Falls back to 0 when the extra is missing, and the request is still sent with 0.
        mMdId = getIntent().getIntExtra("MD_ID", 0);
        mDataBeanList = new ArrayList<>();

        setCustomTitle();
        setLvAdapter();
        setLvRefresh();
        setCbCheckAllListener();

        // Page and limit travel as strings, e.g. "1" and "20" on the first load.
        sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
    }

    private void setLvRefresh() {
        mLvBossTargetPlanCustomerList.setOnRefreshListener(new PullToRefreshBase
                .OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is cleared before the request, so the append in the success callback
                // rebuilds it from page 1 instead of duplicating rows.
                mPage = 1;
                mDataBeanList.clear();
                sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Moves to the next page, e.g. from 1 to 2, still with limit 20; the error handler
                // undoes this if the request fails.
                mPage += 1;
                sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
            }
        });
    }

    private void setCbCheckAllListener() {
        mCbBossTargetPlanCustomerCheckAll.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean checked = mCbBossTargetPlanCustomerCheckAll.isChecked();
                // Writes the box state onto every row loaded so far, then hands the list to the
                // adapter to redraw. Rows appended by a later page are not changed until the box
                // changes again.
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    mDataBeanList.get(i).setCheck(checked);
                }
                mAdapter.setDataBeanList(mDataBeanList);
            }
        });
    }

    private void setCustomTitle() {
        mCustomBossTargetPlanCustomerListTitle.setTitleText("\u5458\u5de5\u5217\u8868")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setLvAdapter() {
        // The activity, which implements OnRvItemClickListener, is passed as both constructor
        // arguments.
        mAdapter = new BossEmployeeListLvAdapter(this, this);
        mLvBossTargetPlanCustomerList.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_bossTargetPlanCustomerListOk)
    public void onClick() {
        // -1 means no row is ticked. The loop keeps the last ticked row it finds, so with
        // check-all on, e.g. three rows all ticked, row 2's id and name are sent.
        int MLS_ID = -1;
        String MLS_NAME = "";
        for (int i = 0; i < mDataBeanList.size(); i++) {
            if (mDataBeanList.get(i).isCheck()) {
                MLS_ID = mDataBeanList.get(i).getUserid();
                MLS_NAME = mDataBeanList.get(i).getUname();
            }
        }
        if (MLS_ID != -1) {
            Intent intent = new Intent(BossTargetPlanCustomerListActivity.this,
                    BossLookMonthTargetActivity.class);
            intent.putExtra("MLS_ID", MLS_ID);
            intent.putExtra("MD_ID", mMdId);
            intent.putExtra("MLS_NAME", MLS_NAME);
            // Forwards the check-all state along with the single chosen row.
            intent.putExtra("IS_CHECK_ALL", mCbBossTargetPlanCustomerCheckAll.isChecked());
            startActivity(intent);
        } else {
            Toast.makeText(BossTargetPlanCustomerListActivity.this,
                    "\u8bf7\u9009\u62e9\u7f8e\u7597\u5e08", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendGetMyMdMlsList(int mdid, String page, String limit) {
        // The request runs on the io scheduler, and results come back on the main thread so the
        // callbacks can touch views and show toasts.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyMdMlsListResponseBean> observable =
                apiService.getMyMdMlsList(mdid, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyMdMlsListResponseBean>() {
                    @Override
                    public void call(GetMyMdMlsListResponseBean getMyMdMlsListResponseBean) {
                        // Called on success and on error alike, so the refresh indicator always
                        // stops.
                        mLvBossTargetPlanCustomerList.onRefreshComplete();
                        if (getMyMdMlsListResponseBean.isSuccess()) {
                            Log.i("mars", "call: " + getMyMdMlsListResponseBean.toString());
                            // Appends rather than replaces; a page-1 reload is correct only
                            // because pull-down, or initView, leaves the list empty first.
                            mDataBeanList.addAll(getMyMdMlsListResponseBean.getData());
                        } else {
                            Toast.makeText(BossTargetPlanCustomerListActivity.this,
                                    "\u6682\u65e0\u5458\u5de5\u4fe1\u606f", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after a failed response too, so the adapter keeps showing the rows
                        // already loaded.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvBossTargetPlanCustomerList.onRefreshComplete();
                        // Rolls back the page a pull-up advanced, e.g. 3 back to 2, so the next
                        // pull-up asks for the same page again; it never goes below 1.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        Toast.makeText(BossTargetPlanCustomerListActivity.this,
                                "\u7f51\u7edc\u8bbf\u95ee\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, int position) {
        boolean isCheckAll = false;
        mDataBeanList.get(position).setCheck(((CheckBox) itemView).isChecked());
        for (int i = 0; i < mDataBeanList.size(); i++) {
            if (mDataBeanList.get(position).isCheck()) {
                if (i != position) {
                    mDataBeanList.get(i).setCheck(false);
                }
            }
        }
        mAdapter.setDataBeanList(mDataBeanList);
        // The listener is detached before setChecked, because otherwise unticking the box would
        // run the check-all loop and clear the row just ticked. isCheckAll stays false, so the box
        // always ends up unticked, and the listener is attached again afterwards.
        mCbBossTargetPlanCustomerCheckAll.setOnCheckedChangeListener(null);
        mCbBossTargetPlanCustomerCheckAll.setChecked(isCheckAll);
        setCbCheckAllListener();
    }
}
