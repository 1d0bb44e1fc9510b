/*
 * Lists one month's work records fetched page by page from the server, with a year-month picker
 * and pull-to-refresh/load-more. As in the travel plan screen, the "mdid" extra picks the query:
 * -1 sends datestr, while zero or more uses the "_md" endpoint with year, month and mdid. The
 * fields date and page are the request state. Pull callbacks go through a Handler that waits one
 * second before changing page and calling getData. Each reply is checked against the page and
 * month it was requested for, so replies that arrive after either has changed are dropped.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.WorkRecordAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.WorkRecordEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.DateUtil;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/***
 *工作记录
 ***/
public class WorkRecordActivity extends BaseActivity implements BasePullLayout.OnPullCallBackListener {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewWorkrecord;
    private List<WorkRecordEntity.DataBean> list = new ArrayList<>();
    private WorkRecordAdapter adapter;
    private PullLayout pullLayoutWorkrecord;
    /**
     * Month being queried. initView sets it from DateUtil, and the picker replaces it with
     * year-month.
     */
    private String date = "";
    private int page =  1;
    /**
     * Message what 1 means refresh from page 1, and any other value means load the next page. The
     * handler runs on the looper of the thread that creates the activity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                page = 1;
                getData();
            }else {
                page++;
                getData();
            }
        }
    };

    @Override
    protected int setLayoutID() {
        return R.layout.activity_workrecord;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        recycleviewWorkrecord = (RecyclerView) findViewById(R.id.recycleview_workrecord);
        pullLayoutWorkrecord = (PullLayout) findViewById(R.id.pullLayout_workrecord);
        tvTitle.setText("工作记录");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivTitleInfo.setVisibility(View.VISIBLE);
        ivTitleInfo.setImageResource(R.mipmap.riqi);
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDate();
            }
        });
        recycleviewWorkrecord.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        pullLayoutWorkrecord.setOnPullListener(this);
        // date and the adapter must be ready before the first getData, which reads date and fills
        // the list the adapter shows.
        date = DateUtil.getCurDateStrOther();
        adapter = new WorkRecordAdapter(list,this);
        recycleviewWorkrecord.setAdapter(adapter);
        getData();
    }
    private void showChooseDate(){
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        // mode 1: year and month only
        DatePicker picker = new DatePicker(this, 1);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2010, 1, 1);
        picker.setRangeEnd(2050, 11, 11);
        // Calendar.MONTH counts from 0, so adding 1 gives the picker's 1–12 month.
        picker.setSelectedItem(mYear, mMonth + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // page is reset to 1 so the new month's reply replaces the list. The stale check
                // in getData discards any reply still pending for the old month.
                date = year + "-" + month;
                page = 1;
                getData();
            }
        });
        picker.show();
    }

    private void  getData(){
        // Read on every call, defaulting to -1. A value of zero or more adds "_md" to the endpoint
        // and switches to year/month/mdid parameters.
        int mdid = getIntent().getIntExtra("mdid", -1);
        GetRequest request = OkGo.get("http://api.example"
                + "/ymmyapi/DDZJ/GetGzjlListByUserid"+(mdid>=0?"_md":"")).tag(this);
        if(mdid >=0){
            // "YYYY-MM" splits into year and month. A value without "-" sends only year.
            String[] split = date.split("-");
            if (split.length >0) {
                request.params("year", split[0]);
            }
            if(split.length >1){
                request.params("month", split[1]);
            }
            request.params("mdid" , String.valueOf(mdid));
        }else {
            request.params("datestr", date);
        }
        // Snapshot of the request state, compared with the live fields when the reply arrives.
        final int reqPage = page;
        final String reqDate = date;
        // User type 2 sends the stored "userid" as a string, so a missing value becomes "-1".
        // Other user types send the "ddid" extra.
        request.params("userid", Utils.getUserType(this) == 2 ? SPUtils.get(this, "userid", -1).toString() : getIntent().getStringExtra("ddid")).
                params("page", "" + page).params("limit", "20").execute(new CustomCallBackNoLoading<WorkRecordEntity>(this) {
            @Override
            public void onSuccess(WorkRecordEntity workRecordEntity, Call call, Response response) {
                // The indicator is stopped before the stale check, so it also ends for replies
                // that are dropped.
                pullLayoutWorkrecord.finishPull();
                // For example, if page 2 of one month is still loading when a new month is picked,
                // date has changed, so that reply is ignored and cannot append into the new list.
                if (reqPage != page || !reqDate.equals(date)) {
                    return;
                }
                if(workRecordEntity.isSuccess()){
                    if(workRecordEntity.getData() != null){
                        if(page == 1){
                            list.clear();
                        }
                        list.addAll(workRecordEntity.getData());
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    T.showShort(WorkRecordActivity.this,workRecordEntity.getMsg());
                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The failed page is stepped back, so the next load requests it again. For
                    // example, a failed page 3 leaves page at 2.
                    if (page > 1)
                        page--;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                pullLayoutWorkrecord.finishPull();
                if (reqPage != page || !reqDate.equals(date)) {
                    return;
                }
                if (page == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                if (page > 1)
                    page--;
            }
        });
    }
    @Override
    public void onRefresh() {
        // Each pull posts its own message after 1000 ms, so repeated pulls each trigger one more
        // getData.
        handler.sendEmptyMessageDelayed(1,1000);
    }

    @Override
    public void onLoad() {
        handler.sendEmptyMessageDelayed(2,1000);
    }
}
