/*
 * Shows the employees under one supervisor as a pull-to-refresh list, fetched page by page from a
 * backend endpoint, and sends taps to different screens based on the "tag" string the launching
 * screen passed in. initView reads that tag, decides whether the bottom button is shown and how
 * big a page is, wires the adapter and listeners, then calls getData for the first page. Pull
 * gestures post delayed messages to the handler, which changes the shared page counter and calls
 * getData again. The response callback either replaces or extends the list that both the adapter
 * and the bottom button read.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ObjectionHandleActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.RealPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TravelplanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.WorkRecordActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiPaiHangActivity;
import com.example.zrzr.CatOnTheCloud.adapter.zongjian.EmployeeZJAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.EmployeeZJListEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProduceStatisticsActivity;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements the pull callbacks so PullLayout can report refresh and load-more gestures to
 * onRefresh and onLoad.
 */
public class EmployeeZJListActivity extends BaseActivity implements BasePullLayout.OnPullCallBackListener {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private PullLayout pullLayoutEmployeelist;
    private RecyclerView recycleviewEmployeelist;
    private String tag;//从哪个页面点进来的
    /**
     * Shared backing list that the adapter renders and the bottom button reads, so every change to
     * it is followed by notifyDataSetChanged.
     */
    private ArrayList<EmployeeZJListEntity.DataBean> list = new ArrayList<>();
    private EmployeeZJAdapter adapter;
    private Button mBtnLookAll;

    /**
     * One-based page index sent to the server; refresh resets it to 1, load-more increments it,
     * and a failed later page rolls it back.
     */
    private int page = 1;
    /**
     * Page size sent as the limit parameter; it stays 20 except for the 业绩排行 entry, where it
     * becomes 1000.
     */
    private int mPage = 20;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_employeezjlist;
    }

    @Override
    public void initView() throws Exception {
        // The tag may be null if the launcher supplied none; every comparison puts the literal
        // first, so a null tag just falls through to the default branches.
        tag = getIntent().getStringExtra("tag");
        llBack =  findViewById(R.id.ll_back);
        tvTitle =  findViewById(R.id.tv_title);
        rlTitleRight =  findViewById(R.id.rl_title_right);
        ivTitleInfo =  findViewById(R.id.iv_title_info);
        pullLayoutEmployeelist =  findViewById(R.id.pullLayout_employeelist);
        recycleviewEmployeelist =  findViewById(R.id.recycleview_employeelist);
        mBtnLookAll = findViewById(R.id.btn_lookAll);

        //只有以下入口显示底部“查看所有”按钮
        if ("17".equals(tag) || "19".equals(tag)) {
            mBtnLookAll.setVisibility(View.VISIBLE);
            if ("19".equals(tag)) {
                // Only tag "19" relabels the button; tag "17" keeps the text from the layout.
                mBtnLookAll.setText("查看所有统计数据");
            }
        } else if ("业绩排行".equals(tag)) {
            mBtnLookAll.setVisibility(View.VISIBLE);
            // The larger limit lets one request return up to 1000 rows, and the button below joins
            // the ids of every row loaded so far.
            mPage = 1000;
        }

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("员工列表");
        recycleviewEmployeelist.setLayoutManager(new LinearLayoutManager(this));
        pullLayoutEmployeelist.setOnPullListener(this);
        // The adapter receives the same list instance that getData later clears and fills in
        // place, so the field is never reassigned.
        adapter = new EmployeeZJAdapter(list, this);
        recycleviewEmployeelist.setAdapter(adapter);
        mBtnLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the list is empty (before any successful load, or after a failed first
                // page), the button does nothing.
                if (!list.isEmpty()) {
                    if ("17".equals(tag)) {//区经的业绩
                        Intent intent = new Intent(EmployeeZJListActivity.this, LookAllQuJingYejiActivity.class);
                        // Only rows fetched so far are sent, as one list extra.
                        intent.putExtra("dataBean", list);
                        startActivity(intent);
                    } else if ("19".equals(tag)) {//查看统计数据
                        Intent intent = new Intent(EmployeeZJListActivity.this, StoreProduceStatisticsActivity.class);
                        // Reads the stored login userid back through string concatenation and
                        // parses it, with 0 as the stored default when none was saved.
                        intent.putExtra("userid", Integer.parseInt("" + SPUtils.get(EmployeeZJListActivity.this, "userid", 0)));

                        startActivity(intent);
                    } else if ("业绩排行".equals(tag)) {
                        // Builds a comma-separated id string, for example rows with ids 5, 8 and
                        // 12 give "5,8,12"; the separator is skipped after the last index, so
                        // there is no trailing comma.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            builder.append(list.get(i).getUserid());
                            if (i != list.size() - 1) {
                                builder.append(",");
                            }
                        }

                        Intent intent = new Intent(mContext, YeJiPaiHangActivity.class);
                        // Forwards the launcher's bundle unchanged; BOOLEAN_KEY is true here with
                        // all ids, and false in the item click with a single id.
                        intent.putExtra("BUNDLE_KEY", getIntent().getBundleExtra("BUNDLE_KEY"));
                        intent.putExtra("userid", builder.toString());
                        intent.putExtra("BOOLEAN_KEY", true);
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnOnItemClickListener(new EmployeeZJAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, EmployeeZJListEntity.DataBean item) {
                // Item taps branch on the same tag, and most branches pass the tapped employee's
                // id as a string under "ddid".
                if ("14".equals(tag)){//工作记录
                    Intent intent = new Intent(EmployeeZJListActivity.this,WorkRecordActivity.class);
                    intent.putExtra("ddid",""+item.getUserid());
                    startActivity(intent);
                }else if ("15".equals(tag)){//实际计划
                    Intent intent = new Intent(EmployeeZJListActivity.this, RealPlanActivity.class);
                    intent.putExtra("ddid",""+item.getUserid());
                    startActivity(intent);
                }else if ("16".equals(tag) || "17".equals(tag)){//目标计划
                    Intent intent = new Intent(EmployeeZJListActivity.this, CheckTargetPlanActivity.class);
                    intent.putExtra("tag",tag);
                    intent.putExtra("start",getIntent().getStringExtra("start"));
                    intent.putExtra("end",getIntent().getStringExtra("end"));
                    intent.putExtra("ddid",""+item.getUserid());
                    intent.putExtra("ddName",item.getUname());
                    startActivity(intent);
                }else if ("18".equals(tag)){//异议处理
                    Intent intent = new Intent(EmployeeZJListActivity.this,ObjectionHandleActivity.class);
                    intent.putExtra("ddid",""+item.getUserid());
                    startActivity(intent);
                }else if ("13".equals(tag)){//出差计划
                    Intent intent = new Intent(EmployeeZJListActivity.this,TravelplanActivity.class);
                    intent.putExtra("ddid",""+item.getUserid());
                    startActivity(intent);
                }else if ("19".equals(tag)) {
                    Intent intent = new Intent(EmployeeZJListActivity.this, CheckTargetPlanActivity.class);
                    intent.putExtra("ddid", "" + item.getUserid());
                    intent.putExtra("tag", "7");
                    startActivity(intent);
                } else if ("业绩排行".equals(tag)) {
                    Intent intent = new Intent(mContext, YeJiPaiHangActivity.class);
                    intent.putExtra("BUNDLE_KEY", getIntent().getBundleExtra("BUNDLE_KEY"));
                    intent.putExtra("userid", "" + item.getUserid());
                    intent.putExtra("BOOLEAN_KEY", false);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(EmployeeZJListActivity.this,StoreListActivity.class);
                    intent.putExtra("tag",tag);
                    intent.putExtra("ddid",""+item.getUserid());
                    startActivity(intent);
                }
            }
        });
        // The first request runs with page 1, so the callback clears the list before adding rows.
        getData();
    }

    private void getData() {
        String zjid;
        // For tag "19" the supervisor id comes from the launching intent's int extra (0 if
        // absent); otherwise it is the stored login userid (-1 if absent).
        if ("19".equals(tag)) {//统计数据
            zjid = "" + getIntent().getIntExtra("userid", 0);
        } else {
            zjid = SPUtils.get(this, "userid", -1).toString();
        }
        OkGo.get("http://www.backend.example/ymmyapi/DDZJ/Getzj_dd")
                .tag(this)
                .params("zongjianid", zjid)
                .params("page", "" + page)
                .params("limit", "" + mPage)
                .execute(new CustomCallBackNoLoading<EmployeeZJListEntity>(this) {
                    @Override
                    public void onSuccess(EmployeeZJListEntity employeeZJListEntity, Call call, Response response) {
                        // On success, page 1 replaces the whole list and later pages append to it.
                        if (employeeZJListEntity.isSuccess()) {
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(employeeZJListEntity.getData());
                            adapter.notifyDataSetChanged();
                            pullLayoutEmployeelist.finishPull();
                        } else {
                            // A failed first page clears stale rows, while a failed later page
                            // undoes the increment, e.g. load-more moves page from 2 to 3, the
                            // failure brings it back to 2, and the next pull asks for page 3
                            // again.
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (page>1){
                                page--;
                            }
                            // finishPull is called on every path so the pull indicator always
                            // stops.
                            pullLayoutEmployeelist.finishPull();
                            T.showShort(EmployeeZJListActivity.this,employeeZJListEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Network errors follow the same rollback as a failed response, but no
                        // server message is shown.
                        super.onError(call, response, e);
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (page>1){
                            page--;
                        }
                        pullLayoutEmployeelist.finishPull();
                    }
                });

    }


    @Override
    public void onRefresh() {
        // After one second, message 1 triggers a reload from page 1.
        handler.sendEmptyMessageDelayed(1,1000);
    }

    @Override
    public void onLoad() {
        // After one second, message 2 requests the next page; the handler treats any value other
        // than 1 as load-more.
        handler.sendEmptyMessageDelayed(2,1000);
    }
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * delayed getData calls and page changes run on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){//下拉刷新
                page = 1;
                getData();
            }else {//加载更多
                page += 1;
                getData();
            }
        }
    };


}
