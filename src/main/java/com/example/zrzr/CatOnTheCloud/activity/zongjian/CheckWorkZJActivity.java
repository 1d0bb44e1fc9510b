/*
 * Shows the user's work log history as a paged list filtered by a date string. initView sets the
 * date from DateUtil and loads page 1; the title-bar icon opens a year-month picker that replaces
 * the date and reloads from page 1. Pull-to-refresh and pull-to-load go through a Handler with a
 * one-second delay, which resets or advances page before calling getData. getData replaces or
 * appends rows depending on page, and steps page back when a later page fails.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian;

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
import com.example.zrzr.CatOnTheCloud.adapter.CheckWorkZJAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.CheckWorkZJEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.DateUtil;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CheckWorkZJActivity extends BaseActivity implements BasePullLayout.OnPullCallBackListener {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private PullLayout pullLayoutCheckworkzj;
    private RecyclerView recycleviewCheckworkzj;
    /**
     * Rows handed to the adapter; getData clears or extends this list in place and then notifies
     * the adapter.
     */
    private List<CheckWorkZJEntity.DataBean> li = new ArrayList<>();
    private CheckWorkZJAdapter adapter;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_checkworkzj;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        pullLayoutCheckworkzj = (PullLayout) findViewById(R.id.pullLayout_checkworkzj);
        recycleviewCheckworkzj = (RecyclerView) findViewById(R.id.recycleview_checkworkzj);


        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("日志记录");
        ivTitleInfo.setVisibility(View.VISIBLE);
        ivTitleInfo.setImageResource(R.mipmap.riqi);
        pullLayoutCheckworkzj.setOnPullListener(this);
        recycleviewCheckworkzj.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckWorkZJAdapter(li, this);
        recycleviewCheckworkzj.setAdapter(adapter);
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataPick();
            }
        });
        // date has to be set before the first getData, since it is sent as the datestr parameter.
        date = DateUtil.getCurDateStrOther();
        getData();
    }

    /*年月选择器*/
    private void showDataPick() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the picker gets month + 1; in March, for example, MONTH
        // is 2 and the picker preselects 3.
        int month = c.get(Calendar.MONTH);
        // 1: year-month mode
        DatePicker picker = new DatePicker(this, 1);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2010, 1, 1);//起始日期
        picker.setRangeEnd(2050, 11, 11);//结束日期
        picker.setSelectedItem(year, month + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked values form a year-month string, and page is reset to 1 so getData
                // replaces the current rows instead of appending to them.
                date = year + "-" + month;
                page = 1;
                getData();
            }

        });
        picker.show();
    }

    private String date = "";
    /**
     * Number of the most recently requested page; 1 means the response replaces li, higher values
     * append to it.
     */
    private int page = 1;
    private void getData() {
        // Requests one page of at most 20 entries for the stored userid and the current date
        // string.
        OkGo.<CheckWorkZJEntity>get("http://www.service.example/ymmyapi/DDZJ/GetJrnoteListByUserid")
                .tag(this)
                .params("userid", SPUtils.get(this, "userid", -1).toString())
                .params("datestr", date)
                .params("page", page + "")
                .params("limit", "20")
                .execute(new CustomCallBackNoLoading<CheckWorkZJEntity>(this) {
                    @Override
                    public void onSuccess(CheckWorkZJEntity checkWorkZJEntity, Call call, Response response) {
                        if (checkWorkZJEntity.isSuccess()) {
                            // Page 1 replaces the list, so a refresh or a newly picked month does
                            // not keep rows from before; later pages append.
                            if (page == 1) {
                                li.clear();
                            }
                            li.addAll(checkWorkZJEntity.getData());
                            adapter.notifyDataSetChanged();
                            // finishPull runs on every path so the pull indicator stops whether
                            // the load worked or not.
                            pullLayoutCheckworkzj.finishPull();
                        } else {
                            if (page == 1) {
                                li.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // A failed later page steps page back so the next load asks for the
                            // same page again; if page 3 fails, page returns to 2 and the next
                            // onLoad raises it to 3.
                            if (page > 1) {
                                page--;
                            }
                            pullLayoutCheckworkzj.finishPull();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network errors get the same handling as an unsuccessful response: an
                        // emptied list on page 1, otherwise page rolled back.
                        if (page == 1) {
                            li.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) {
                            page--;
                        }
                        pullLayoutCheckworkzj.finishPull();
                    }
                });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 comes from onRefresh and restarts at page 1; any other value, sent by onLoad
            // as 2, moves on to the next page.
            if (msg.what == 1) {
                page = 1;
                getData();
            } else {
                page++;
                getData();
            }
        }
    };

    @Override
    public void onRefresh() {
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onLoad() {
        handler.sendEmptyMessageDelayed(2, 1000);
    }
}
