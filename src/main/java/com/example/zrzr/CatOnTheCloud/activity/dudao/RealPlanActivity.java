/*
 * Shows a paged list of actual travel plans for one chosen month, fetched from the server 20 rows
 * at a time. initView wires the back button, the date button and the pull layout, then makes the
 * first request. A refresh resets to page 1 and replaces the list, while the load-more callback
 * advances the page and appends. The shared fields page, append and date decide each request, and
 * every rebuild of the list starts with a header row carrying the month label. Picking a month
 * resets paging and reloads for that month.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Handler;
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
import com.example.zrzr.CatOnTheCloud.adapter.dudao.RealplanAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.RealTravelPlanEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class RealPlanActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewSjxc;
    private RealplanAdapter adapter;
    /**
     * Backing list shared with the adapter; after any page-1 load, index 0 holds the header row
     * and the server rows follow it.
     */
    private List<RealTravelPlanEntity.DataBean> list = new ArrayList<>();
    private PullLayout pullLayout;
    /**
     * One-based page sent to the server; stepped back when a later page fails, so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * When true, the next successful response is appended; when false, the list is rebuilt with
     * the header row first.
     */
    private boolean append;
    /**
     * Month being shown; only its year and month matter, since neither format keeps the day.
     */
    private Date date = new Date();
    /**
     * Month string sent as datestr, e.g. a date in March 2017 becomes "2017-03".
     */
    private SimpleDateFormat formatForData = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Label for the header row and also the pattern used to parse picker results, e.g. March 2017
     * becomes "2017年3月".
     */
    private SimpleDateFormat formatForShow = new SimpleDateFormat("yyyy年M月", Locale.CHINA);

    @Override
    protected int setLayoutID() {
        return R.layout.activity_realplan;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        recycleviewSjxc = (RecyclerView) findViewById(R.id.recycleview_sjxc);

        pullLayout = (PullLayout) findViewById(R.id.refresh);

        tvTitle.setText("实际计划");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 右边日期按钮
        ivTitleInfo.setVisibility(View.VISIBLE);
        ivTitleInfo.setImageResource(R.mipmap.riqi);
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDate();
            }
        });

        recycleviewSjxc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleviewSjxc.setHasFixedSize(true);
        adapter = new RealplanAdapter(list, this);
        recycleviewSjxc.setAdapter(adapter);
        recycleviewSjxc.setNestedScrollingEnabled(false);

        // Both pull actions wait one second before requesting; refresh goes back to page 1 and
        // replaces rows, load-more advances the page and appends.
        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        append = false;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        append = true;
                        getData();
                    }
                }, 1000);
            }
        });

        // The first load runs with page 1 and append false, so the header row is inserted.
        getData();
    }

    /**
     * Requests one page for the month in date and merges it into list according to append;
     * finishPull is called on both success and error, so the pull indicator stops either way.
     */
    private void getData() {

        // For any user type other than 2, the userid parameter comes from the "ddid" intent extra;
        // otherwise it comes from the stored "userid" preference, read with -1 as the default.
        OkGo.get("http://www.api-server.example/ymmyapi/DDZJ/GetXjxcListByUserid")
                .tag(this)
                .params("userid", Utils.getUserType(this) != 2 ? getIntent().getStringExtra("ddid") : (SPUtils.get(this, "userid", -1)).toString())
                .params("datestr", formatForData.format(date))
                .params("page", String.valueOf(page))
                .params("limit", "20")
                .execute(new CustomCallBackNoLoading<RealTravelPlanEntity>(RealPlanActivity.this) {
                    @Override
                    public void onSuccess(RealTravelPlanEntity travelplanEntity, Call call, Response response) {
                        pullLayout.finishPull();
                        if (travelplanEntity.isSuccess()) {
                            // A fresh load drops old rows and puts the month header at index 0
                            // before the server rows.
                            if (!append) {
                                list.clear();
                                RealTravelPlanEntity.DataBean dataBean = new RealTravelPlanEntity.DataBean();
                                dataBean.setFbcontent(formatForShow.format(date));
                                list.add(dataBean);
                            }
                            list.addAll(travelplanEntity.getData());
                            adapter.notifyDataSetChanged();

                        } else {
                            com.example.zrzr.CatOnTheCloud.utils.T.showShort(RealPlanActivity.this, travelplanEntity.getMsg());

                            // A rejected first page still leaves the header row, so the month
                            // label stays visible with no plan rows.
                            if (page == 1) {
                                list.clear();
                                RealTravelPlanEntity.DataBean dataBean = new RealTravelPlanEntity.DataBean();
                                dataBean.setFbcontent(formatForShow.format(date));
                                list.add(dataBean);
                                adapter.notifyDataSetChanged();
                            }

                            // Undoes the increment made by onLoad, e.g. a failed page 3 sets page
                            // back to 2, so the next load-more requests page 3 again.
                            if (page > 1) page--;
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        pullLayout.finishPull();

                        // Network errors recover the same way as a rejected response: page 1 falls
                        // back to header only, and later pages roll back their number.
                        if (page == 1) {
                            list.clear();
                            RealTravelPlanEntity.DataBean dataBean = new RealTravelPlanEntity.DataBean();
                            dataBean.setFbcontent(formatForShow.format(date));
                            list.add(dataBean);
                            adapter.notifyDataSetChanged();
                        }

                        if (page > 1) page--;
                    }
                });
    }

    /**
     * Opens a year-month picker at the bottom, preselected to today's calendar month rather than
     * the month held in date; a pick resets paging and reloads.
     */
    private void showChooseDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2010, 1, 1);
        picker.setRangeEnd(2050, 11, 11);
        // Calendar.MONTH is zero-based, so January comes back as 0 and is preselected as month 1.
        picker.setSelectedItem(year, month + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                append = false;
                page = 1;
                try {
                    // Rebuilds the label pattern from the picked strings and parses it back, e.g.
                    // "2018" and "5" give "2018年5月", the first of May 2018.
                    date = formatForShow.parse(String.format("%s年%s月", year, month));
                } catch (ParseException e) {
                    // If the pick cannot be parsed, today's date is used, so the reload still has
                    // a month to query.
                    date = new Date();
                }
                getData();
            }
        });
        picker.show();
    }
}
