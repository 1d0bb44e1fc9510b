/*
 * Shows a paged list of consumption records for the id passed in, limited to a start/end date
 * range, in a pull-to-refresh list. configView reads the id, fills the two date labels with today
 * and the month's end, wires the adapter, the refresh listener and the row-click listener, then
 * loads page 1. Pulling down or picking either date resets to page 1, clears the rows and reloads
 * using the label texts as the range; pulling up requests the next page and appends it. mPage and
 * mDataBeanList are shared by every load path, and tapping a row opens that row's order details.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesManagerCostOrderInfoActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.ArchivesCostRecordLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.ArchivesManagerCostRecordBeans;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

// 消费记录
public class ArchivesManagerCostRecordVpFragment extends BaseFragment {
    @BindView(R.id.lv_costRecord)
    PullToRefreshListView mLvCostRecord;
    @BindView(R.id.img_archiveCostRecordStartTime)
    ImageView mImgArchiveCostRecordStartTime;
    @BindView(R.id.tv_archiveCostRecordStartTime)
    TextView mTvArchiveCostRecordStartTime;
    @BindView(R.id.img_archivesCostRecordEndTime)
    ImageView mImgArchivesCostRecordEndTime;
    @BindView(R.id.tv_archivesCostRecordEndTime)
    TextView mTvArchivesCostRecordEndTime;
    @BindView(R.id.tv_archivesCostRecordCount)
    TextView mTvArchivesCostRecordCount;
    /**
     * Read from the "KH_ID" argument and sent as the first parameter of every request.
     */
    private int mKhId;
    /**
     * Used to format both date labels, so it also fixes the date format sent to the server, since
     * requests read the label texts.
     */
    private String mFormatStr = "yyyy-MM-dd";
    /**
     * Rows from every page loaded so far: emptied whenever the list resets to page 1, appended on
     * each successful response, and handed whole to the adapter.
     */
    private List<ArchivesManagerCostRecordBeans.DataBean> mDataBeanList;
    /**
     * Page numbers start at 1; pull-up raises it and a network error lowers it again.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private ArchivesCostRecordLvAdapter mAdapter;

    /**
     * Stores the id under "KH_ID", the key configView reads it back from.
     */
    public static ArchivesManagerCostRecordVpFragment newInstance(int khId) {
        Bundle args = new Bundle();
        args.putInt("KH_ID", khId);
        ArchivesManagerCostRecordVpFragment fragment = new ArchivesManagerCostRecordVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_archives_manager_cost_record_vp;
    }

    @Override
    protected void configView() {
        mKhId = getArguments().getInt("KH_ID");
        mTvArchiveCostRecordStartTime.setText(Constant.getSystemCurrentTime(mFormatStr));
        mTvArchivesCostRecordEndTime.setText(Constant.getMonthEndTime(mFormatStr));
        mDataBeanList = new ArrayList<>();
        setPtrLvAdapter();//设置适配器
        setPtrLvRefreSh();
        setPtrLvItemClickListener();
        // The initial range comes from the same helpers that filled the labels, so the first
        // request matches the dates shown.
        sendArchivesCostRecordDanRequest(mKhId + "", Constant.getSystemCurrentTime(mFormatStr),
                Constant.getMonthEndTime(mFormatStr), mPage + "", mLimit + "");
    }

    private void setPtrLvAdapter() {
        mAdapter = new ArchivesCostRecordLvAdapter(getContext());
        mLvCostRecord.setAdapter(mAdapter);
    }

    private void setPtrLvRefreSh() {
        mLvCostRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Setting the page before the request matters: the response handler uses mPage ==
                // 1 to choose its "no data" message.
                mPage = 1;
                mDataBeanList.clear();
                sendArchivesCostRecordDanRequest(mKhId + ""
                        , mTvArchiveCostRecordStartTime.getText().toString()
                        , mTvArchivesCostRecordEndTime.getText().toString(), mPage + ""
                        , mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after the first page mPage goes from 1 to 2, and the returned rows
                // are appended after the first 20.
                mPage = mPage + 1;
                sendArchivesCostRecordDanRequest(mKhId + ""
                        , mTvArchiveCostRecordStartTime.getText().toString()
                        , mTvArchivesCostRecordEndTime.getText().toString(), mPage + ""
                        , mLimit + "");
            }
        });
    }

    private void setPtrLvItemClickListener() {
        mLvCostRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats the reported position as one past the index in mDataBeanList, so
                // tapping the first data row (position 1) opens element 0.
                ArchivesManagerCostRecordBeans.DataBean dataBean = mDataBeanList.get(position - 1);
                String xiaohorderno = dataBean.getXiaohorderno();
                Intent intent = new Intent(getActivity(), ArchivesManagerCostOrderInfoActivity.class);
                intent.putExtra("COST_ORDER", xiaohorderno);
                startActivity(intent);
            }
        });
    }

    // 档案-消费信息-消费记录
    private void sendArchivesCostRecordDanRequest(String khId, String startTime,
                                                  String enTime, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<ArchivesManagerCostRecordBeans> observable = apiService.getGetuserxiaofeixiaohandan(khId,
                startTime, enTime, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArchivesManagerCostRecordBeans>() {
                    @Override
                    public void call(ArchivesManagerCostRecordBeans archivesManagerCostRecordBeans) {
                        // unbind sets this field to null when the view goes away, so a response
                        // that arrives later returns here without touching any view.
                        if (mLvCostRecord == null)
                            return;
                        mLvCostRecord.onRefreshComplete();
                        if (archivesManagerCostRecordBeans.isSuccess()) {
                            // Rows accumulate across pages: 20 from page 1 plus 15 from page 2
                            // makes the count label read 35.
                            mDataBeanList.addAll(archivesManagerCostRecordBeans.getData());
                        } else {
                            // An unsuccessful response on page 1 means the range has no records;
                            // on a later page it means the list has run out.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        mTvArchivesCostRecordCount.setText("共" + mDataBeanList.size() + "条");
                        // The adapter always gets the full accumulated list, not just the page
                        // that just arrived.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // Undoes the pull-up increment, so a failed page 3 puts mPage back to 2
                        // and the next pull-up asks for page 3 again.
                        if (mPage > 1)
                            mPage = mPage - 1;
                        if (mLvCostRecord != null)
                            mLvCostRecord.onRefreshComplete();
                    }
                });
    }

    @OnClick({R.id.img_archiveCostRecordStartTime, R.id.tv_archiveCostRecordStartTime,
            R.id.img_archivesCostRecordEndTime, R.id.tv_archivesCostRecordEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_archiveCostRecordStartTime:
            case R.id.tv_archiveCostRecordStartTime:
                // Picking a start date resets to page 1, clears the rows and reloads, reading the
                // range back from both labels.
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        mPage = 1;
                        String dateStr = DateFormat.format(mFormatStr, date) + "";
                        mTvArchiveCostRecordStartTime.setText(dateStr);
                        mDataBeanList.clear();
                        sendArchivesCostRecordDanRequest(mKhId + ""
                                , mTvArchiveCostRecordStartTime.getText().toString()
                                , mTvArchivesCostRecordEndTime.getText().toString(), mPage + ""
                                , mLimit + "");
                    }
                });
                break;
            case R.id.img_archivesCostRecordEndTime:
            case R.id.tv_archivesCostRecordEndTime:
                // The end-date path does the same reset and reload, with the new end date taken
                // from its label.
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format(mFormatStr, date) + "";
                        mPage = 1;
                        mTvArchivesCostRecordEndTime.setText(dateStr);
                        mDataBeanList.clear();
                        sendArchivesCostRecordDanRequest(mKhId + ""
                                , mTvArchiveCostRecordStartTime.getText().toString()
                                , mTvArchivesCostRecordEndTime.getText().toString(), mPage + ""
                                , mLimit + "");
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Ends any running refresh animation while the list view still exists.
        mLvCostRecord.onRefreshComplete();
        super.onDestroyView();
    }
}
