/*
 * Shows one customer's cash consumption orders between two dates in a paged pull-to-refresh list.
 * configView fills the start date with today and the end date with the last day of the current
 * month, then sets up the list; loading begins in setUserVisibleHint once the page is visible.
 * Every load sends the customer id, the two dates as shown in their text views, the page and the
 * limit, and a successful reply is appended to mDataBeenList. Pulling down, becoming visible or
 * picking either date restarts at page 1 with an emptied list; pulling up asks for the next page,
 * and tapping a row opens ArchivesManagerCashOrderActivity for that order.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesManagerCashOrderActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.ArchivesCashRecordLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.ArchivesManagerCashRecordBeans;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArchivesManagerCashRecordVpFragment extends BaseFragment {
    @BindView(R.id.tv_archivesManagerCashStartTime)
    TextView mTvArchivesManagerCashStartTime;
    @BindView(R.id.tv_archivesManagerCastEndTime)
    TextView mTvArchivesManagerCastEndTime;
    @BindView(R.id.tv_archivesManagerCastRecordCount)
    TextView mTvArchivesManagerCastRecordCount;
    @BindView(R.id.lv_archivesManagerCastRecord)
    PullToRefreshListView mLvArchivesManagerCastRecord;
    private int mKhId;
    private List<ArchivesManagerCashRecordBeans.DataBean> mDataBeenList;
    private ArchivesCashRecordLvAdapter mAdapter;
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Holds only the most recent request, so onDestroyView can cancel that one; each new request
     * replaces the reference without cancelling the previous one.
     */
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_archves_manager_cast_record_vp;
    }

    public static ArchivesManagerCashRecordVpFragment newInstance(int khId) {
        Bundle args = new Bundle();
        args.putInt("KH_ID", khId);
        ArchivesManagerCashRecordVpFragment fragment = new ArchivesManagerCashRecordVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*
            页面可见时开始将客户id传递过来，方便请求获取数据*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The customer id is read only when the page becomes visible, so mKhId stays 0 before
        // that. Each visit reloads page 1 of the dates shown (the defaults on the first visit).
        if (isVisibleToUser) {
            // Falls back to -1 if the arguments lack KH_ID, and that value is then sent as "-1".
            mKhId = getArguments().getInt("KH_ID", -1);
            mPage = 1;
            // Rows from an earlier visit are dropped before page 1 is reloaded, so returning to
            // the page does not duplicate them.
            mDataBeenList.clear();
            sendArchivesManagerCashJiLuRequest("" + mKhId, mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(), "" + mPage, "" + mLimit);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    protected void configView() {
        // The text views double as the query state: every request reads the dates back from them,
        // so the dates shown are the dates sent.
        mTvArchivesManagerCashStartTime.setText(getMonthStartTime());
        mTvArchivesManagerCastEndTime.setText(getMonthEndTime());
        mDataBeenList = new ArrayList<>();
        // The adapter must be attached before the refresh and click listeners can act on any rows.
        setPtrAdapter();
        setPtrRefresh();
        setPtrItemClickListener();
    }


    //PULLTOREFRESH的ListView的item点击时position比直接用的LISTVIEW的position大1

    private void setPtrItemClickListener() {
        mLvArchivesManagerCastRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both values are read from the same row of mDataBeenList at tap time.
                String khuserid = mDataBeenList.get(position - 1).getKhuserid();
                String xhorderno = mDataBeenList.get(position - 1).getXiaohorderno();
                Intent intent = new Intent(getActivity(), ArchivesManagerCashOrderActivity.class);
                intent.putExtra("CASH_ORDER", xhorderno);
                intent.putExtra("KH_ID", khuserid);
                startActivity(intent);
            }
        });
    }

    private void setPtrAdapter() {
        mAdapter = new ArchivesCashRecordLvAdapter(getContext());
        mLvArchivesManagerCastRecord.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {
        mLvArchivesManagerCastRecord.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH enables both gestures, which OnRefreshListener2 routes to the two methods below.
        mLvArchivesManagerCastRecord.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新文本格式
        mLvArchivesManagerCastRecord.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvArchivesManagerCastRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // Only the list is emptied here; the adapter keeps showing the old rows until the
                // reply or the error handler passes it the new list.
                mDataBeenList.clear();
                sendArchivesManagerCashJiLuRequest("" + mKhId, mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(), "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with page 2 showing this asks for page 3; if the server reports no
                // success, the reply handler steps back to 2 and shows the no-more-data message.
                mPage++;
                sendArchivesManagerCashJiLuRequest("" + mKhId, mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(), "" + mPage, "" + mLimit);
            }
        });
    }


    //请求客户的消费现金单列表
    private void sendArchivesManagerCashJiLuRequest(String khId, String startTime, String endTime, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<ArchivesManagerCashRecordBeans> observable = apiService.getuserxiaofeixianjindan(khId, startTime, endTime, page, limit);
        // Keeping the subscription lets onDestroyView cancel a reply still in flight.
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArchivesManagerCashRecordBeans>() {
                    @Override
                    public void call(ArchivesManagerCashRecordBeans archivesManagerCostRecordBeans) {
                        //刷新完成
                        mLvArchivesManagerCastRecord.onRefreshComplete();
                        if (archivesManagerCostRecordBeans.isSuccess()) {
                            mDataBeenList.addAll(archivesManagerCostRecordBeans.getData());
                        } else {
                            // Example: an unsuccessful first load shows the no-data message and
                            // keeps page 1; on page 4 it steps back to 3, so the next pull-up asks
                            // for page 4 again.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                mPage--;
                                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Handed over on both branches, so after a cleared reload with no success
                        // the list view shows no rows.
                        mAdapter.setDataBeanList(mDataBeenList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvArchivesManagerCastRecord.onRefreshComplete();
                        // Page 1 is the floor, so a failed first load is retried as page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // A refresh or a new date has emptied the list; the rows shown go too.
                        mAdapter.setDataBeanList(mDataBeenList);
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.img_archivesManagerRiqi1, R.id.tv_archivesManagerCashStartTime, R.id.img_archivesManagerRiqi2, R.id.tv_archivesManagerCastEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_archivesManagerRiqi1:
            case R.id.tv_archivesManagerCashStartTime:
                //选择时间重新请求数据
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Page and list are reset before the request, so the new range starts
                        // fresh from page 1.
                        mPage = 1;
                        // DateFormat.format gives a CharSequence; concatenating with "" makes a
                        // String in the same yyyy-MM-dd form as the defaults.
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvArchivesManagerCashStartTime.setText(dateStr);
                        mDataBeenList.clear();
                        // The end date is read back from its text view, so the range is the new
                        // start date with whatever end date is showing.
                        sendArchivesManagerCashJiLuRequest("" + mKhId, mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(), "" + mPage, "" + mLimit);
                    }
                });
                break;
            case R.id.img_archivesManagerRiqi2:
            case R.id.tv_archivesManagerCastEndTime:
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvArchivesManagerCastEndTime.setText(dateStr);
                        mPage = 1;
                        mDataBeenList.clear();
                        // Mirror of the start-date case: the new end date is paired with whichever
                        // start date is showing.
                        sendArchivesManagerCashJiLuRequest("" + mKhId, mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(), "" + mPage, "" + mLimit);
                    }
                });
                break;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        // A reply that comes after the views are unbound is dropped.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * 获取当天日期作为起始时间
     */
    private String getMonthStartTime() {
        // Today in the device's default time zone, so the default range runs from today to the
        // month's last day.
        long sysTime = System.currentTimeMillis();
        return "" + DateFormat.format("yyyy-MM-dd", sysTime);
    }

    /**
     * 获取当前月份的结束时间
     */
    private String getMonthEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("UTF-8", "+86"));
        Calendar cale = Calendar.getInstance();
        // getActualMaximum gives the length of the current month, e.g. 31 in January, 30 in April,
        // 29 in a leap-year February; only the date part is formatted, so the time of day carried
        // over from getInstance does not affect the result.
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format.format(cale.getTime());
    }
}
