/*
 * Lets the user choose a date range and a set of items, then opens a performance ranking screen
 * for them. initView registers with EventBus and fills both date labels. A YeJiSxEvent handled by
 * interactive supplies the chosen ids, type and display name. The two query buttons read the date
 * labels and pass them, with ids and type, in a BUNDLE_KEY bundle. The target is
 * YeJiPaiHangActivity or EmployeeZJListActivity, depending on the stored user type. TYPE_KEY 0
 * asks for the per-item ranking and 1 for the total.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.EmployeeZJListActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.eventbeans.YeJiSxEvent;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sj.mblog.L;

public class YeJiPHConditionSelectionActivity extends BaseActivity {

    @BindView(R.id.rl_goSelect)
    AutoRelativeLayout mRlGoSelect;
    @BindView(R.id.tv_selctProName)
    TextView mTvSelctProName;
    @BindView(R.id.tv_starttime)
    TextView mTvStarttime;
    @BindView(R.id.tv_endtime)
    TextView mTvEndtime;
    @BindView(R.id.tv_goQuery)
    TextView mTvGoQuery;

    /**
     * Calendars that back the two pickers. Each is changed in place when a date is picked, so
     * reopening a picker starts at the last chosen day.
     */
    private Calendar showDateStart;
    private Calendar showDateEnd;

    /**
     * Formatted yyyy-MM-dd copies of the shown dates. The queries read the text views, not these
     * fields.
     */
    private String cacheStart;
    private String cacheEnd;

    @BindView(R.id.ll_starttime)
    AutoLinearLayout mLlStarttime;
    @BindView(R.id.ll_endtime)
    AutoLinearLayout mLlEndtime;

    /**
     * Item ids from the last YeJiSxEvent. They stay empty until one arrives, and while empty the
     * single-item query is blocked. mType comes from the same event and is forwarded as INT_KEY.
     */
    private String mIds = "";
    private int mType;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_ye_ji_phcondition_selection;
    }

    @Override
    public void initView() throws Exception {
        // Registering here means any YeJiSxEvent posted later, while this activity lives, reaches
        // interactive. onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        showDateStart = Calendar.getInstance();
        // Start defaults to day 1 of the current month and end to the current day, so the first
        // range covers the month so far.
        showDateStart.set(Calendar.DATE, 1);
        showDateEnd = Calendar.getInstance();
        cacheStart = DateFormat.format("yyyy-MM-dd", showDateStart).toString();
        cacheEnd = DateFormat.format("yyyy-MM-dd", showDateEnd).toString();
        mTvStarttime.setText(cacheStart);
        mTvEndtime.setText(cacheEnd);
    }


    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.rl_goSelect, R.id.tv_goQuery,R.id.tv_goQueryAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_starttime:
                showDataPick(showDateStart, mTvStarttime, 1);
                break;
            case R.id.ll_endtime:
                showDataPick(showDateEnd, mTvEndtime, 2);
                break;
            case R.id.rl_goSelect:
                startActivity(new Intent(mContext, YeJiProSXListActivity.class));
                break;
            case R.id.tv_goQuery:
                // Without a selection, only a prompt toast is shown and nothing is opened.
                if (TextUtils.isEmpty(mIds)){
                    showToast("选择商品/疗程/卡项");
                }else {
                    String time1 = mTvStarttime.getText().toString();
                    String time2 = mTvEndtime.getText().toString();
                    // Only user types 2 and 3 open a screen. For any other type the tap does
                    // nothing.
                    if (Utils.getUserType(this) == 2) {
                        Intent intent = new Intent(mContext, YeJiPaiHangActivity.class);
                        // The stored user id is sent as a string extra. YeJiPaiHangActivity reads
                        // it into its qyjlIds argument.
                        intent.putExtra("userid", "" + SPUtils.get(mContext, "userid", 0));
                        Bundle bundle = new Bundle();
                        // TYPE_KEY 0 makes YeJiPaiHangActivity call sendPaiHang with these ids,
                        // type and dates.
                        bundle.putInt("TYPE_KEY", 0);
                        bundle.putInt("INT_KEY", mType);
                        bundle.putString("PID_KEY", mIds);
                        bundle.putString("START_TIME", time1);
                        bundle.putString("END_TIME", time2);
                        intent.putExtra("BUNDLE_KEY", bundle);
                        startActivity(intent);
                    } else if (Utils.getUserType(this) == 3){
                        //总监
                        Intent intent = new Intent(mContext, EmployeeZJListActivity.class);
                        intent.putExtra("tag", "业绩排行");
                        Bundle bundle = new Bundle();
                        bundle.putInt("INT_KEY", mType);
                        bundle.putInt("TYPE_KEY", 0);
                        bundle.putString("PID_KEY", mIds);
                        bundle.putString("START_TIME", time1);
                        bundle.putString("END_TIME", time2);
                        intent.putExtra("BUNDLE_KEY", bundle);
                        startActivity(intent);

                    }
                }
                break;
            // The total query needs no item selection, so it runs even when mIds is empty.
            case R.id.tv_goQueryAll:
                String time1 = mTvStarttime.getText().toString();
                String time2 = mTvEndtime.getText().toString();
                if (Utils.getUserType(this) == 2) {
                    Intent intent = new Intent(mContext, YeJiPaiHangActivity.class);
                    intent.putExtra("userid", "" + SPUtils.get(mContext, "userid", 0));
                    Bundle bundle = new Bundle();
                    // TYPE_KEY 1 makes YeJiPaiHangActivity call sendTotalPaiHang with only the
                    // user id and dates.
                    bundle.putInt("TYPE_KEY", 1);
                    // BOOLEAN_KEY goes on the intent itself, where YeJiPaiHangActivity reads it.
                    // false keeps the user id instead of replacing it with "0".
                    intent.putExtra("BOOLEAN_KEY", false);
                    bundle.putString("START_TIME", time1);
                    bundle.putString("END_TIME", time2);
                    intent.putExtra("BUNDLE_KEY", bundle);
                    startActivity(intent);
                } else if (Utils.getUserType(this) == 3){
                    //总监
                    Intent intent = new Intent(mContext, EmployeeZJListActivity.class);
                    intent.putExtra("tag", "业绩排行");
                    Bundle bundle = new Bundle();
                    // This branch sends the same range with TYPE_KEY 1 but puts no user id or
                    // BOOLEAN_KEY on the intent.
                    bundle.putInt("TYPE_KEY", 1);
                    bundle.putString("START_TIME", time1);
                    bundle.putString("END_TIME", time2);
                    intent.putExtra("BUNDLE_KEY", bundle);
                    startActivity(intent);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a date dialog seeded from showDate. position 1 writes the result to the start cache
     * and label, 2 to the end ones, and any other value only updates the calendar.
     */
    private void showDataPick(final Calendar showDate, final TextView textView, final int position) {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                //缓存选择的时间
                showDate.set(Calendar.YEAR, year);
                // The dialog's month is zero-based like Calendar.MONTH, so it is stored without
                // adjustment. Picking the fifth month passes 4, which formats back as -05-.
                showDate.set(Calendar.MONTH, month);
                showDate.set(Calendar.DAY_OF_MONTH, day);
                L.e("当前选择的时间" + DateFormat.format("yyyy-MM-dd", showDate));
                String cache = DateFormat.format("yyyy-MM-dd", showDate).toString();
                if (position == 1) {
                    cacheStart = cache;
                    mTvStarttime.setText(cacheStart);
                } else if (position == 2) {
                    cacheEnd = cache;
                    mTvEndtime.setText(cacheEnd);
                }
            }
        }, showDate.get(Calendar.YEAR), showDate.get(Calendar.MONTH), showDate.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Runs on the main thread, so it can set the label directly. A later event replaces the
     * earlier ids, type and name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void interactive(YeJiSxEvent event) {
        String pids = event.getIds();
        String pname = event.getNames();
        mType = event.getType();
        mIds = pids;
        Log.i("mars", "YeJiPHConditionSelectionActivity -丨- interactive: " + pids);
        Log.i("mars", "YeJiPHConditionSelectionActivity -丨- interactive: " + pname);
        Log.i("mars", "YeJiPHConditionSelectionActivity -丨- interactive: " + mType);
        mTvSelctProName.setText(pname);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
