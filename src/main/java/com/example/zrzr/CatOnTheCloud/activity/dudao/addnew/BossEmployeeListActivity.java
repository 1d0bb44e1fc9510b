/*
 * Shows a paged, pull-to-refresh list of staff for one store id, lets the user check a single row
 * or the select-all box, and on confirm routes the choice by the visit type read from the
 * launching intent. initView reads the MD_ID and VISIT_TYPE_KEY extras, wires the adapter, refresh
 * and select-all listeners, then requests page one. Each reply lands in mDataBeanList, the list
 * shared by the adapter, the select-all listener, row clicks and the confirm handler. Type 1 opens
 * PinTuanGoodListActivity, type 2 opens StoreProduceStatisticsActivity, and any other type posts a
 * BossChooseEvent on EventBus and closes.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew;

import android.content.Intent;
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
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity.PinTuanGoodListActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.BossEmployeeListLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetMyMdMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.eventbeans.BossChooseEvent;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProduceStatisticsActivity;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossEmployeeListActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.btn_bossEmployeeListOk)
    Button mBtnBossEmployeeListOk;
    @BindView(R.id.lv_bossEmployeeList)
    PullToRefreshListView mLvBossEmployeeList;
    @BindView(R.id.cb_selectAllEmployee)
    CheckBox mCbSelectAllEmployee;
    @BindView(R.id.custom_bossEmployeeListTitle)
    MyCustomTitle mCustomBossEmployeeListTitle;
    @BindView(R.id.tv_bossEmployeeSelectAll)
    TextView mTvBossEmployeeSelectAll;
    private BossEmployeeListLvAdapter mAdapter;
    /**
     * One-based page number. Pull-down resets it to 1, pull-up raises it before the request, and
     * both failure paths step it back so the next pull retries the same page.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Each bean's check flag is the selection state that onClick reads later.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
    private int mMdId;

    /**
     * Defaults to -1 when the extra is absent; only 1 and 2 pick a target screen, and every other
     * value takes the event branch in onClick.
     */
    private int mType;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_boss_employee_list;
    }

    @Override
    public void initView() throws Exception {
        mMdId = getIntent().getIntExtra("MD_ID", 0);
        mType = getIntent().getIntExtra("VISIT_TYPE_KEY", -1);
        // Must exist before the listeners and the first request's callback touch it.
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        setLvAdapter();
        setLvRefresh();
        setCbCheckAllListener();
        sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);
    }

    private void setLvAdapter() {
        // The activity is passed both as context and as the OnRvItemClickListener, whose
        // setRvItemOnClickListener keeps at most one row checked.
        mAdapter = new BossEmployeeListLvAdapter(this, this);
        mLvBossEmployeeList.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        // BOTH enables pull-down to reload page 1 and pull-up to load the next page.
        mLvBossEmployeeList.setMode(PullToRefreshBase.Mode.BOTH);
        mLvBossEmployeeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success handler clear old rows instead of appending to
                // them.
                mPage = 1;
                sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage++;
                sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);

            }
        });

    }

    private void setCbCheckAllListener() {
        mCbSelectAllEmployee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the box state to every row loaded so far; rows from later pages keep the
                // flag they arrived with.
                boolean checked = mCbSelectAllEmployee.isChecked();
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    mDataBeanList.get(i).setCheck(checked);
                }
                mAdapter.setDataBeanList(mDataBeanList);
            }
        });
    }

    private void setCustomTitle() {
        mCustomBossEmployeeListTitle.setTitleText("员工列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.btn_bossEmployeeListOk)
    public void onClick() {
        if (mType == 1) {
            Intent intent = new Intent(this, PinTuanGoodListActivity.class);
            intent.putExtra("MD_ID", mMdId);
            // -1 means nothing chosen; select-all sends 0 as MLS_ID instead.
            int userid = -1;
            if (mCbSelectAllEmployee.isChecked()) {
                userid = 0;
                intent.putExtra("IS_CHECK_ALL", true);
            } else {
                intent.putExtra("IS_CHECK_ALL", false);
                // If several rows are checked, the last one in list order wins.
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    boolean check = mDataBeanList.get(i).isCheck();
                    if (check)
                        userid = mDataBeanList.get(i).getUserid();
                }
            }
            // With the box off and no row checked, userid stays -1, so only the toast shows and
            // nothing starts.
            if (userid != -1) {
                intent.putExtra("MLS_ID", userid);
                startActivity(intent);
            } else {
                showToast("请选择美疗师");
            }
        }
        else if (mType == 2) {
            // With select-all, type 2 passes on this activity's own "userid" extra (default 0)
            // instead of a staff id.
            int bossId = getIntent().getIntExtra("userid", 0);
            Intent intent = new Intent(this, StoreProduceStatisticsActivity.class);
            int userid = -1;
            if (mCbSelectAllEmployee.isChecked()) {
                userid = bossId;
            } else {
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    boolean check = mDataBeanList.get(i).isCheck();
                    if (check)
                        userid = mDataBeanList.get(i).getUserid();
                }
            }
            if (userid != -1) {
                intent.putExtra("userid", userid);
                startActivity(intent);
            } else {
                showToast("请选择美疗师");
            }
        }
        else {
            int userid = -1;
            // The event carries either checkAll true or the bean of the last checked row.
            BossChooseEvent event = new BossChooseEvent();
            if (mCbSelectAllEmployee.isChecked()) {
                event.setCheckAll(true);
                userid = 0;
            } else {
                event.setCheckAll(false);
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    boolean check = mDataBeanList.get(i).isCheck();
                    if (check) {
                        event.setDataBean(mDataBeanList.get(i));
                        userid = mDataBeanList.get(i).getUserid();
                    }
                }
            }
            // The choice reaches its subscriber through EventBus, then this screen closes.
            if (userid != -1) {
                EventBus.getDefault().post(event);
                finish();
            } else {
                showToast("请选择美疗师");
            }
        }

    }

    /**
     * Fetches one page on the io scheduler and handles the reply on the main thread; which page is
     * chosen comes from mPage, not from the arguments alone.
     */
    private void sendGetMyMdMlsList(int mdId, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyMdMlsListResponseBean> observable = apiService.getMyMdMlsList(mdId, page, limit);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyMdMlsListResponseBean>() {
                    @Override
                    public void call(GetMyMdMlsListResponseBean getMyMdMlsListResponseBean) {
                        // Ends the refresh animation on success and on failure so the list can be
                        // pulled again.
                        mLvBossEmployeeList.onRefreshComplete();
                        if (getMyMdMlsListResponseBean.isSuccess()) {
                            // Page 1 replaces the rows and later pages append; after two full
                            // pages with limit 20 the list holds 40 rows.
                            if (mPage == 1)
                                mDataBeanList.clear();
                            mDataBeanList.addAll(getMyMdMlsListResponseBean.getData());
                        } else {
                            // A failed response leaves the current rows untouched and steps a
                            // later page back.
                            if (mPage > 1) {
                                mPage--;
                            }
                            Toast.makeText(BossEmployeeListActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();
                        }
                        // Runs on failure too, redisplaying the unchanged list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvBossEmployeeList.onRefreshComplete();
                        // A failed load-more is rolled back, so the next pull-up requests that
                        // page again; page 1 stays 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(BossEmployeeListActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Row checkbox callback that keeps at most one row selected; position indexes mDataBeanList,
     * so the adapter must show this same list.
     */
    @Override
    public void setRvItemOnClickListener(View view, View[] view1, int position) {
        mDataBeanList.get(position).setCheck(((CheckBox) view).isChecked());
        for (int i = 0; i < mDataBeanList.size(); i++) {
            // Other rows are cleared only when the clicked row became checked; unchecking a row
            // leaves the rest as they were.
            if (mDataBeanList.get(position).isCheck()) {
                if (i != position)
                    mDataBeanList.get(i).setCheck(false);
            }
        }
        mAdapter.setDataBeanList(mDataBeanList);
        // A single pick replaces select-all; the select-all listener fires only if the box was
        // checked before.
        mCbSelectAllEmployee.setChecked(false);
    }
}
