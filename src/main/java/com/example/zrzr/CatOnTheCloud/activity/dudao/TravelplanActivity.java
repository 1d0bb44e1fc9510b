/*
 * Shows one month's travel plans in a list that is loaded page by page from the server, with a
 * year-month picker in the title bar for changing the month. The "mdid" int extra chooses the
 * mode. Without it (-1), plans are queried by datestr, the add button is shown, items open an edit
 * screen, and pull gestures are disabled. With it, the "_md" endpoint is used, the add button is
 * hidden, and pull-to-refresh and load-more are enabled. The fields date and page hold the query
 * state: the picker, the pull callbacks and the returning add/edit screens change them and then
 * call getData. A page-1 response replaces the list, and later pages are appended to it.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.TravelplanAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.TravelplanEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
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

/**
 * 行程安排
 */

public class TravelplanActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private TextView tvXcjhDate;
    private RecyclerView recycleviewXcjh;
    private Button bt_addtravelplan;
    /**
     * Rows handed to the adapter. getData clears it on a page-1 load and appends later pages, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<TravelplanEntity.DataBean> list = new ArrayList<>();
    private TravelplanAdapter adapter;
    /**
     * Sent as "userid". initView fills it from the stored "userid" when the user type is 2, and
     * otherwise from the "ddid" extra.
     */
    private String ddid = ("");
    /**
     * date is kept in the formatForData pattern and is reformatted with formatForShow only for the
     * label above the list.
     */
    private SimpleDateFormat formatForShow = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
    private SimpleDateFormat formatForData = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * Page to request next. It is reset to 1 on refresh or a new month, increased on load-more,
     * and stepped back when a later page fails.
     */
    private int page = 1;
    private PullLayout pullLayout;
    /**
     * Re-read from the "mdid" extra on every getData call, defaulting to -1. A negative value
     * means datestr mode, and zero or more selects the "_md" endpoint.
     */
    private int mdid;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_travelplan;
    }

    /**
     * format parses item start times, and formatSimple is used to cut the current moment down to
     * the start of today.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat formatSimple = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Month being queried. initView overwrites this initial value with the current month, and the
     * picker and the "stardate" extra from the add/edit screens replace it later.
     */
    private String date = "2017-01";


    @Override
    public void initView() throws Exception {
        date = formatForData.format(new Date());
        pullLayout = (PullLayout) findViewById(R.id.pull);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        tvXcjhDate =  (TextView) findViewById(R.id.tv_xcjh_date);
        recycleviewXcjh = (RecyclerView) findViewById(R.id.recycleview_xcjh);
        bt_addtravelplan = (Button) findViewById(R.id.bt_addtravelplan);
        tvTitle.setText("行程计划");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivTitleInfo.setVisibility(View.VISIBLE);
        ivTitleInfo.setImageResource(R.mipmap.riqi);
        // With user type 2, the stored "userid" is used and converted with toString, so a missing
        // value becomes "-1".
        ddid  = Utils.getUserType(this) == 2 ? SPUtils.get(this, "userid", -1).toString() : getIntent().getStringExtra("ddid");
        adapter = new TravelplanAdapter(list, this);
        recycleviewXcjh.setAdapter(adapter);
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDate();
            }
        });
        bt_addtravelplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TravelplanActivity.this, AddTravelActivity.class);
                // Request code 2 is handled in onActivityResult, which reloads the list with the
                // month the add screen returns.
                startActivityForResult(intent,2);
            }
        });
        recycleviewXcjh.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleviewXcjh.setHasFixedSize(true);
        recycleviewXcjh.setNestedScrollingEnabled(false);
        // getData assigns mdid synchronously before it sends its request. It must therefore run
        // before the button visibility and pull settings below, which read mdid.
        getData();
        bt_addtravelplan.setVisibility(mdid < 0? View.VISIBLE:View.GONE);
        adapter.setOnItemClickListener(new TravelplanAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Items can be edited only in datestr mode; in "_md" mode a click does nothing.
                if(mdid<0){
                    TravelplanEntity.DataBean item = list.get(pos);
                    try {
                        Date date = format.parse(item.getStarttime());
                        // Formatting now with the day pattern and parsing it back gives today's
                        // midnight. A plan that started earlier today therefore stays editable,
                        // while one that started on any earlier day gets the toast.
                        if (date.before(formatSimple.parse(formatSimple.format(new Date())))) {
                            T.showShort(TravelplanActivity.this, "过去的计划不可编辑");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    Intent intent = new Intent(TravelplanActivity.this, ChangeTravelplanActivity.class);
                    intent.putExtra("startime", item.getStarttime());
                    intent.putExtra("endtime", item.getEndtime());
                    intent.putExtra("storename", item.getStorename());
                    intent.putExtra("storeid", item.getMdid());
                    intent.putExtra("content", item.getWorkcontent());
                    intent.putExtra("xcd", item.getXcd());
                    // Request code 3 returns to onActivityResult, which reloads with the returned
                    // month.
                    startActivityForResult(intent, 3);
                }
            }
        });

        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1, so the response replaces the whole list.
                page = 1;
                getData();
            }

            @Override
            public void onLoad() {
                // If this page fails, getData decrements page again, so the next pull asks for the
                // same page number.
                page++;
                getData();
            }
        });
        // Pull gestures are enabled only in "_md" mode, which is the only mode that pages beyond
        // the first load.
        pullLayout.setPullDownEnable(mdid >=0);
        pullLayout.setPullUpEnable(mdid >=0);
    }


    /**
     * @Description: 从服务器获取行程计划
     */
    private void getData() {
        // If date does not fit the yyyy-MM pattern, for example a differently formatted
        // "stardate", the label is hidden and emptied instead of showing a wrong month.
        try {
            // 设置时间
            tvXcjhDate.setText(formatForShow.format(formatForData.parse(date)));
        } catch (ParseException e) {
            e.printStackTrace();
            tvXcjhDate.setVisibility(View.GONE);
            tvXcjhDate.setText("");
        }
        mdid = getIntent().getIntExtra("mdid", -1);
        // The "_md" suffix picks the endpoint for the store mode that matches the parameters set
        // below.
        String url = "http://api.example/ymmyapi/DDZJ/GetXingchengListByUserid" + (mdid < 0 ? "" : "_md");
        GetRequest request = OkGo.get(url).tag(this);
        if (mdid >= 0) {
            // Splitting on "-" turns "YYYY-MM" into year and month. A value without "-" sends only
            // year.
            String[] times = this.date.split("-");
            if (times.length > 0) {
                request.params("year", times[0]);
            }
            if (times.length > 1) {
                request.params("month", times[1]);
            }
            request.params("mdid", String.valueOf(mdid));
        } else {
            // In datestr mode the whole year-month string is sent as one parameter.
            request.params("datestr", this.date);
        }

        request.params("userid", ddid)
                .params("page", String.valueOf(page))
                .params("limit", "20")
                .execute(new CustomCallBackNoLoading<TravelplanEntity>(this) {

                    @Override
                    public void onSuccess(TravelplanEntity data, Call call, Response response) {
                        // The pull indicator is stopped before any branch, so it ends on every
                        // outcome.
                        pullLayout.finishPull();
                        if (data.isSuccess()) {
                            // A successful reply with null data leaves the current list as it is.
                            if (data.getData() != null) {
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(data.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            T.showShort(TravelplanActivity.this, data.getMsg());
                            // When page 1 fails, the list is emptied so rows from the previous
                            // month or query do not stay on screen.
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // For example, if loading page 3 fails, page goes back to 2, and the
                            // next onLoad requests 3 again.
                            if (page > 1)
                                page--;
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base callback's error handling runs first, then the pull indicator
                        // is stopped and the page state is rolled back the same way as for a
                        // failed reply.
                        super.onError(call, response, e);
                        pullLayout.finishPull();
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1)
                            page--;
                    }
                });
    }

    /**
     * @Description: 选择日期的对话框
     */
    private void showChooseDate() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        // mode 1: year and month only
        DatePicker picker = new DatePicker(TravelplanActivity.this, 1);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2010, 1, 1);
        picker.setRangeEnd(2050, 11, 11);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1–12 month the picker selects.
        picker.setSelectedItem(mYear, mMonth + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked strings are joined as year-month, and page is reset to 1 so the reply
                // replaces the list instead of being appended.
                date = year + "-" + month;
                page = 1;
                getData();
            }
        });
        picker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry an intent reload the list. A cancelled add or edit leaves the
        // list untouched.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 2:
                    if(data != null){
                        // Both request codes take the "stardate" extra as the new month. getData
                        // then reloads using whatever value page currently has.
                        date = data.getStringExtra("stardate");
                        getData();
                    }
                    break;
                case 3:
                    if(data != null){
                        date = data.getStringExtra("stardate");
                        getData();
                    }
                    break;
            }
        }
    }
}
