/*
 * Collects a trip: a start day and an end day from a bottom date picker, a store chosen in
 * StoreListActivity, and free-text work content, then posts them with the user id to the
 * trip-adding endpoint. initView looks up the views and sets the listeners. The chosen store comes
 * back through onActivityResult under request code 1 and fills mdid and storename. The confirm
 * button checks the form, copies the values into the string fields and calls addTravelPlan.
 * addTravelPlan puts the two days in order and, on success, hands the last picked year-month back
 * to the caller with RESULT_OK before finishing.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 添加行程
 * */
public class AddTravelActivity extends BaseActivity {


    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RelativeLayout rlChoosestartdate;
    private RelativeLayout rlChooseenddate;
    private RelativeLayout rlChoosemd;
    private EditText etInputworkcontent;
    private Button btSuretravelplan;
    private TextView tvstartdate;
    private TextView tvenddate;
    private TextView tv_storename;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_addtravel;
    }

    /**
     * Form state shared by the listeners, the network call and onActivityResult; an empty string
     * means not chosen yet, and mdid stays empty until a store comes back.
     */
    private String mdid = "";
    private String userid = "";
    private String starttime = "";
    private String endtime = "";
    private String workcontent = "";
    private String storename = "";
    /**
     * Year-month of the latest pick from either picker, so it follows whichever of start or end
     * was set last; it is returned to the caller on success.
     */
    private String datechoose = "";

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        rlChoosestartdate = (RelativeLayout) findViewById(R.id.rl_choosestartdate);
        rlChooseenddate = (RelativeLayout) findViewById(R.id.rl_chooseenddate);
        rlChoosemd = (RelativeLayout) findViewById(R.id.rl_choosemd);
        etInputworkcontent = (EditText) findViewById(R.id.et_inputworkcontent);
        btSuretravelplan = (Button) findViewById(R.id.bt_suretravelplan);
        tvstartdate = (TextView) findViewById(R.id.tv_starttime);
        tvenddate = (TextView) findViewById(R.id.tv_endtime);
        tv_storename = (TextView) findViewById(R.id.tv_storename);
        tvTitle.setText("添加行程");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fills userid before any click can reach addTravelPlan, which sends it.
        getLocalInfo();
        rlChoosestartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDate(tvstartdate);
            }
        });
        rlChooseenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDate(tvenddate);
            }
        });
        rlChoosemd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddTravelActivity.this, StoreListActivity.class);
                intent.putExtra("tag", "4");
                // Request code 1 must match the check in onActivityResult, or the chosen store is
                // never read.
                startActivityForResult(intent, 1);
            }
        });
        btSuretravelplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (both dates, then store, then work content) and only
                // the first gap is reported. The values are copied into the fields only when every
                // check passes, because addTravelPlan reads the fields and not the views.
                if (!tvstartdate.getText().toString().equals("") && !tvenddate.getText().toString().equals("")) {
                    if (mdid.equals("")) {
                        T.showShort(AddTravelActivity.this, "请选择门店");
                    } else {
                        if (etInputworkcontent.getText().toString().equals("")) {
                            T.showShort(AddTravelActivity.this, "请输入工作内容");
                        } else {
                            starttime = tvstartdate.getText().toString();
                            endtime = tvenddate.getText().toString();
                            workcontent = etInputworkcontent.getText().toString();
                            addTravelPlan();
                        }
                    }
                } else {
                    T.showShort(AddTravelActivity.this, "请选择开始和结束时间");
                }
            }
        });
    }

    private void getLocalInfo() {
        // -1 is passed to SPUtils as the default; whatever object comes back is kept as text
        // through toString.
        Object o = SPUtils.get(this, "userid", -1);
        userid = o.toString();
    }

    private void addTravelPlan() {
        String fromStr = starttime;
        String toStr = endtime;
        // Used only to compare the two days; the picker writes year, month and day joined by
        // dashes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date start = simpleDateFormat.parse(starttime);
            Date end = simpleDateFormat.parse(endtime);
            boolean after = start.after(end);
            // swap so that the earlier date is always sent as the start
            if (after) {
                fromStr = endtime;
                toStr = starttime;
            }
        } catch (ParseException e) {
            // If either text fails to parse, the order check is skipped and both strings are sent
            // exactly as shown.
            e.printStackTrace();
        }
        // Every parameter comes from fields set on confirm or in onActivityResult; storename is
        // null if the store screen returned no name extra.
        OkGo.<ResultNoproblemEntity>post("http://www.shop-service.example/ymmyapi/DDZJ/AddXingcheng")
                .tag(this)
                .params("userid", userid)
                .params("starttime", fromStr)
                .params("endtime", toStr)
                .params("mdid", mdid)
                .params("workcontent", workcontent)
                .params("storename", storename)
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {

                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        // On success only RESULT_OK and the stardate extra go back to the caller.
                        // On failure the server's message is shown and the screen stays open for
                        // another try.
                        if (resultNoproblemEntity.isSuccess()) {
                            T.showShort(AddTravelActivity.this, "添加行程成功");
                            Intent intent = new Intent(AddTravelActivity.this, TravelplanActivity.class);
                            intent.putExtra("stardate", datechoose);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            T.showShort(AddTravelActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * The picker opens preset to today and writes its result into the view passed in, so one
     * method serves both the start row and the end row.
     */
    private void showChooseDate(final TextView textview) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int daynow = calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(this);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Limits which days the picker offers; the preset below has to fall inside these bounds.
        picker.setRangeStart(2010, 1, 1);
        picker.setRangeEnd(2050, 11, 11);
        // Calendar.MONTH counts from 0 and the picker counts from 1, hence the +1; for example,
        // Calendar month 0 is preset as 1.
        picker.setSelectedItem(year, month + 1, daynow);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                textview.setText(year + "-" + month + "-" + day);
                datechoose = year + "-" + month;
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // If data carries no id, the int default -1 makes mdid the text "-1". That
                    // text is non-empty, so it passes the store check on confirm.
                    mdid = data.getIntExtra("id", -1) + "";
                    storename = data.getStringExtra("name");
                    tv_storename.setText(storename);
                }
            }
        }
    }
}
