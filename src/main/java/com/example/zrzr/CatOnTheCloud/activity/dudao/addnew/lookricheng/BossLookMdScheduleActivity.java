/*
 * Shows one store's schedule entries for a chosen day. The store id comes from the "MD_ID" intent
 * extra and defaults to 0. Today's entries load first, and each calendar pick clears the list and
 * reloads it for that date. While a request runs, the calendar is marked not selected and not
 * clickable; it is restored when the response or error arrives. mDataBeanList is shared by the
 * response handler, the adapter and the row click handler, which opens a cost-plan or cash-plan
 * screen depending on the entry's type.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.lookricheng.LookScheduleLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.lookricheng.GetRiChengResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnLvItemViewClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossLookMdScheduleActivity extends BaseActivity implements OnLvItemViewClickListener {


    @BindView(R.id.lv_lookSchedule)
    ListView mLvLookSchedule;
    @BindView(R.id.img_lookScheduleBack)
    ImageView mImgLookScheduleBack;
    @BindView(R.id.tv_lookScheduleBack)
    TextView mTvLookScheduleBack;
    @BindView(R.id.tv_lookScheduleAdd)
    TextView mTvLookScheduleAdd;
    @BindView(R.id.cv_lookSchedule)
    MaterialCalendarView mCvLookSchedule;

    //适配器
    private LookScheduleLvAdapter mAdapter;
    //选的时间
    private String mCurTime = "";
    //传递过来的门店id
    private int mMdId;
    //数据源
    private List<GetRiChengResponseBean.DataBean> mDataBeanList;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_look_schedule;
    }

    @Override
    public void initView() throws Exception {
        //获得传递过来的门店id
        mMdId = getIntent().getIntExtra("MD_ID", 0);

        // The list is created before any request or click can touch it, so the date listener's
        // clear() and the row handler's size() check never see null.
        mDataBeanList = new ArrayList<>();
        //隐藏添加按钮
        mTvLookScheduleAdd.setVisibility(View.GONE);
        //适配器
        setLvAdapter();
        //列表的item点击事件
        setItemClickListener();
        //日历控件
        setMaterialCalendarView();
        //当天日期
        mCurTime += getSystemTime("yyyy-MM-dd");
        //网络请求，传递门店id和日期
        sendGetBossMdRichengRequset(mMdId + "", mCurTime);
        Log.i("mars", "LookScheduleActivity -丨- mCurTime: " + mCurTime);
    }

    private void setLvAdapter() {
        mAdapter = new LookScheduleLvAdapter(this, this);
        mLvLookSchedule.setAdapter(mAdapter);
    }

    /**
     * 日历控件
     */
    private void setMaterialCalendarView() {
        mCvLookSchedule.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Selecting today keeps the highlighted day in step with the date loaded by initView.
        mCvLookSchedule.setSelectedDate(new Date());

        // 设置周一为一星期的开始
        mCvLookSchedule.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(2015, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        //点击日期的监听事件
        mCvLookSchedule.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget,
                                       @NonNull CalendarDay date, boolean selected) {
                //设置日历不可选，不可点击
                mCvLookSchedule.setSelected(false);
                // Both flags are set back to true by either callback of
                // sendGetBossMdRichengRequset.
                mCvLookSchedule.setClickable(false);
                //首先clear数据集合，避免数据重复显示
                mDataBeanList.clear();
                // The pattern matches getSystemTime's, so mCurTime has one form whichever path set
                // it; Locale.CHINA fixes the digits and numbering used.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date dateTmp = date.getDate();
                // mCurTime is updated before the request is sent, so the response check for any
                // earlier date sees a mismatch and drops that answer.
                mCurTime = formatter.format(dateTmp);
                Log.i("mars", "LookScheduleActivity -丨- onDateSelected: " + mCurTime);
                //网络请求，传递门店id和日期
                sendGetBossMdRichengRequset(mMdId + "", mCurTime);
            }
        });
    }

    /**
     * 网络请求->拿到boss系统中指定门店下，指定日期的Data数据
     *
     * @param mlsId   门店id
     * @param curDete 日期
     */
    private void sendGetBossMdRichengRequset(String mlsId, final String curDete) {
        //获得映射关系
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // A new Observable is built for each call; the request runs on the IO scheduler and the
        // callbacks run on the main thread, where they update views.
        Observable<GetRiChengResponseBean> observable = apiService.getBossMdRiCheng(mlsId, curDete);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetRiChengResponseBean>() {
                    @Override
                    public void call(GetRiChengResponseBean getRiChengResponseBean) {
                        // An answer for a date that is no longer selected is dropped; the request
                        // for the selected date answers later and unlocks the calendar.
                        if (!curDete.equals(mCurTime)) {
                            return;
                        }
                        //设置日历可选，可点击
                        mCvLookSchedule.setSelected(true);
                        mCvLookSchedule.setClickable(true);
                        // If isSuccess() is false, the list keeps its current contents, which
                        // after a date pick is the empty list cleared in onDateSelected.
                        if (getRiChengResponseBean.isSuccess()) {
                            // Clearing again here matters when two requests share a date, for
                            // example the same day picked twice: both answers pass the date check,
                            // and without this clear the second would append duplicates.
                            mDataBeanList.clear();
                            mDataBeanList.addAll(getRiChengResponseBean.getData());
                        }

                        // The same list instance is handed over every time, including after a
                        // failed response, so the view shows the cleared list.
                        mAdapter.setDataBeanList(mDataBeanList);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //设置日历可选，可点击
                        mCvLookSchedule.setSelected(true);
                        // The error path has no date check, so any failed request restores the
                        // calendar even if a newer request is still pending.
                        mCvLookSchedule.setClickable(true);
                        Toast.makeText(BossLookMdScheduleActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 列表的item点击事件
     */
    private void setItemClickListener() {


    }

    /**
     * Both back views close the screen. The add view is hidden in initView, and its case does
     * nothing.
     */
    @OnClick({R.id.img_lookScheduleBack, R.id.tv_lookScheduleBack, R.id.tv_lookScheduleAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_lookScheduleBack:
            case R.id.tv_lookScheduleBack:
                finish();
                break;
            case R.id.tv_lookScheduleAdd:
                break;
        }
    }

    /**
     * 传递过来当前系统时间
     *
     * @param inFormat
     * @return
     */
    private CharSequence getSystemTime(String inFormat) {
        long sysTime = System.currentTimeMillis();
        // Android's DateFormat.format applies the pattern to the given milliseconds in the
        // device's default time zone.
        return DateFormat.format(inFormat, sysTime);
    }


    /**
     * The adapter passes each row's views with their position; only mViews[0] gets a listener. The
     * position indexes the same mDataBeanList the adapter was given.
     */
    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {

        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any successful load the list is empty, and the click is ignored.
                if (mDataBeanList.size() != 0) {
                    GetRiChengResponseBean.DataBean dataBean = mDataBeanList.get(position);
                    String type = dataBean.getType();
                    // Only the two exact type strings open a screen; any other type, or null, does
                    // nothing.
                    if ("消耗单".equals(type)) {
                        //进入消耗单
                        Intent intent = new Intent(BossLookMdScheduleActivity.this, LookScheduleCostPlanActivity.class);
                        // The entry travels as a Serializable extra under "DATA_BEAN", the key
                        // LookScheduleCashPlanActivity reads it back with.
                        intent.putExtra("DATA_BEAN", dataBean);
                        startActivity(intent);
                    } else if ("现金单".equals(type)) {
                        //进入现金单
                        Intent intent = new Intent(BossLookMdScheduleActivity.this, LookScheduleCashPlanActivity.class);
                        intent.putExtra("DATA_BEAN", dataBean);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 网络请求 删除item
     *
     * @param scId 日程表id
     */
    private void sendPostDeleteRiCheng(String scId) {

    }
}
