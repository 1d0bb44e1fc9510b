/*
 * Lets a user edit or delete one existing travel plan entry, with its fields prefilled from the
 * launching intent. initView binds the views, reads the stored user id and the intent extras
 * (start and end time, store, work content and the entry id xcd), then wires up the date pickers,
 * the store chooser and the two actions. Saving checks the fields, puts the two dates in order and
 * posts them to the update endpoint. The title-bar action asks for confirmation and then calls the
 * delete endpoint. Both requests are sent only when xcd is non-negative, and on success they
 * return RESULT_OK with the start month and finish.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.text.TextUtils;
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
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeTravelplanActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RelativeLayout rlChoosestartdate;
    private TextView tvStarttime;
    private RelativeLayout rlChooseenddate;
    private TextView tvEndtime;
    private RelativeLayout rlChoosemd;
    private TextView tvStorename;
    private EditText etInputworkcontent;
    private Button btChangetravelplan;
    /**
     * Empty means no store is chosen yet. It is filled from the "storeid" extra or from the store
     * chooser's int id, so a chooser result without an id becomes "-1".
     */
    private String mdid = "";   //门店id
    /**
     * A "yyyy-MM" month string that goes back to the caller. The picker sets it to the month of
     * whichever date was picked last, and save or delete recompute it from the start date.
     */
    private String datechoose = "";
    private String userid = "";
    /**
     * Holds the start and end texts as captured at save time, which changeTravelplan then reads.
     */
    private String stardate1 = "";
    private String enddate1 = "";
    private String storename = "";
    private String workcontent = "";
    /**
     * Id of the plan entry being edited. The value -1 means none was passed, and then neither
     * removeTravelPlan nor changeTravelplan sends anything.
     */
    private int xcd = -1;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_changetravel;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        rlChoosestartdate = findViewById(R.id.rl_choosestartdate);
        tvStarttime = findViewById(R.id.tv_starttime);
        rlChooseenddate = findViewById(R.id.rl_chooseenddate);
        tvEndtime = findViewById(R.id.tv_endtime);
        rlChoosemd = findViewById(R.id.rl_choosemd);
        tvStorename = findViewById(R.id.tv_storename);
        etInputworkcontent = findViewById(R.id.et_inputworkcontent);
        btChangetravelplan = findViewById(R.id.bt_changetravelplan);

        tvTitle.setText("修改行程");
        // The right title text is relabelled as the delete action, and clicks on the surrounding
        // rlTitleRight area trigger it.
        TextView tv_rightText = findViewById(R.id.tv_right_text);
        tv_rightText.setVisibility(View.VISIBLE);
        tv_rightText.setText("删除");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getLastActivityData writes into the views, so it has to run after all the findViewById
        // calls above.
        getLocalInfo();
        getLastActivityData();

        rlChoosestartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDate(tvStarttime);
            }
        });
        rlChooseenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDate(tvEndtime);
            }
        });

        rlChoosemd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeTravelplanActivity.this, StoreListActivity.class);
                // The request code 1 used here is the one onActivityResult checks to accept the
                // chosen store.
                intent.putExtra("tag", "6");
                startActivityForResult(intent, 1);
            }
        });

        btChangetravelplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (both dates, then the store, then the work content),
                // and the first one that fails shows a toast and stops the save.
                if (tvStarttime.getText().toString().equals("") || tvEndtime.getText().toString().equals("")) {
                    T.showShort(ChangeTravelplanActivity.this, "请选择开始和结束时间");
                    return;
                }
                if (mdid.equals("")) {
                    T.showShort(ChangeTravelplanActivity.this, "请选择门店");
                    return;
                }
                if (etInputworkcontent.getText().toString().equals("")) {
                    T.showShort(ChangeTravelplanActivity.this, "请输入工作内容");
                    return;
                } else {
                    stardate1 = tvStarttime.getText().toString();
                    enddate1 = tvEndtime.getText().toString();
                    workcontent = etInputworkcontent.getText().toString();
                    try {
                        // Turns the start date's "yyyy-MM-dd" text into its "yyyy-MM" month. If
                        // parsing fails, datechoose keeps its previous value.
                        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM",Locale.CHINA);
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
                        Date date = sf.parse(stardate1);
                        String s = sf1.format(date);
                        datechoose = s;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // changeTravelplan reads stardate1, enddate1 and workcontent, which were
                    // assigned just above.
                    changeTravelplan();
                }

            }
        });

        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month is recomputed from the start date because picking an end date last
                // would have left datechoose set to the end month.
                stardate1 = tvStarttime.getText().toString();
                try {
                    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM",Locale.CHINA);
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
                    Date date = sf.parse(stardate1);
                    String s = sf1.format(date);
                    datechoose = s;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only the first button deletes. The second listener is empty, so that button just
                // closes the dialog.
                StyledDialog.buildIosAlert("提示", "确定要删除该行程计划？ ", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        removeTravelPlan();
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setActivity(ChangeTravelplanActivity.this).show();
            }
        });
    }


    /**
     * 删除行程计划
     */
    private void removeTravelPlan() {
        if (xcd >= 0) {
            OkGo.<ResultNoproblemEntity>get("http://api.catcloud.example/ymmyapi/DDZJ/DeleteXc")
                    .tag(this)
                    .params("zbid", xcd + "")
                    .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                        @Override
                        public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                            // On success the activity returns the start month under "stardate" and
                            // closes. Otherwise it shows the server's message and stays open.
                            if (resultNoproblemEntity.isSuccess()) {
                                T.showShort(ChangeTravelplanActivity.this, "删除成功");
                                Intent intent = new Intent(ChangeTravelplanActivity.this, TravelplanActivity.class);
                                intent.putExtra("stardate", datechoose);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                T.showShort(ChangeTravelplanActivity.this, resultNoproblemEntity.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 修改行程计划
     */
    private void changeTravelplan() {
        if (xcd >= 0) {
            // The user id is read again from SPUtils into a local variable that shadows the field,
            // and a missing value becomes the string "-1".
            String userid = SPUtils.get(this, "userid", -1) + "";

            String stardate2 = stardate1;
            String enddate2 = enddate1;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
            try {
                Date dt1 = sdf.parse(stardate1);
                Date dt2 = sdf.parse(enddate1);
                // If the start date is later than the end date, the two are swapped only in the
                // request, and the fields and views keep their values. If parsing fails, both are
                // sent exactly as displayed.
                if (dt1.after(dt2)) {
                    stardate2 = enddate1;
                    enddate2 = stardate1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            OkGo.<ResultNoproblemEntity>post("http://api.catcloud.example/ymmyapi/DDZJ/UpdateXingcheng")
                    .tag(this)
                    .params("userid", userid)
                    .params("starttime", stardate2)
                    .params("endtime", enddate2)
                    .params("mdid", mdid)
                    .params("xcd", xcd + "")
                    .params("workcontent", workcontent)
                    .params("storename", storename)
                    .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                        @Override
                        public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                            if (resultNoproblemEntity.isSuccess()) {
                                T.showShort(ChangeTravelplanActivity.this, "修改行程成功");
                                Intent intent = new Intent(ChangeTravelplanActivity.this, TravelplanActivity.class);
                                // datechoose was computed from the displayed start text before any
                                // swap, so after a swap it holds the month of the date sent as
                                // endtime.
                                intent.putExtra("stardate", datechoose);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                T.showShort(ChangeTravelplanActivity.this, resultNoproblemEntity.getMsg());
                            }
                        }
                    });
        }

    }

    /**
     * 获取上一个界面传来的数据
     */
    private void getLastActivityData() {
        String startTime = getIntent().getStringExtra("startime");
        if (!TextUtils.isEmpty(startTime)) {
            // Keeps the part before "T", so a "yyyy-MM-ddTHH:mm:ss" value shows only "yyyy-MM-dd".
            // A value without a "T" is shown whole.
            String[] result = startTime.split("T");
            if (result.length > 0) {
                tvStarttime.setText(result[0]);
            }
        }

        String endTime = getIntent().getStringExtra("endtime");
        if (!TextUtils.isEmpty(endTime)) {
            String[] result = endTime.split("T");
            if (result.length > 0) {
                tvEndtime.setText(result[0]);
            }
        }

        storename = getIntent().getStringExtra("storename");
        tvStorename.setText(storename);
        // The store id arrives here as a string extra, while onActivityResult gets it as an int
        // and converts it.
        mdid = getIntent().getStringExtra("storeid");
        String workcontet = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(workcontet)) {
            etInputworkcontent.setText(workcontet);
            // Puts the cursor after the prefilled text.
            etInputworkcontent.setSelection(workcontet.length());
        }
        // Stays -1 when the extra is absent, which turns off both network actions.
        xcd = getIntent().getIntExtra("xcd", -1);

    }

    /**
     * 选择时间
     *
     * @param textView 显示选择好的时间的控件
     */
    private void showChooseDate(TextView textView) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the month + 1 when preselecting today.
        int month = c.get(Calendar.MONTH);
        int daynow = c.get(Calendar.DAY_OF_MONTH);

        DatePicker picker = new DatePicker(this);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2010, 1, 1);
        picker.setRangeEnd(2050, 11, 11);
        picker.setSelectedItem(year, month + 1, daynow);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with dashes to match the "yyyy-MM-dd" pattern that
                // save and delete later parse.
                textView.setText(year + "-" + month + "-" + day);
                datechoose = year + "-" + month;
            }
        });
        picker.show();
    }

    /**
     * 取本地保存的数据
     */
    private void getLocalInfo() {
        // Fills the userid field from stored preferences, where a missing value gives "-1".
        userid = SPUtils.get(this, "userid", -1).toString();
    }

    /**
     * 获取门店列表界面返回的门店
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK and non-null data replace the store.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // The int id is turned into a string, so a missing id yields "-1", which is not
                // empty and passes the store check.
                mdid = data.getIntExtra("id", -1) + "";
                storename = data.getStringExtra("name");
                tvStorename.setText(storename);
            }
        }
    }
}
