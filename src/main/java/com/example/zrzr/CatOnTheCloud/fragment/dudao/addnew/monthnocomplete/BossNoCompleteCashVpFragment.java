/*
 * Shows one pager page listing cash order rows fetched from getCurrentMonthNoCompleteCash_Boss
 * between a start and a finish date, page by page, in a pull-to-refresh list. The id, type and
 * initial dates come from the arguments built by newInstance. After that the dates live in the two
 * TextViews, and every request reads them back from there. A fresh load (page becoming visible,
 * pull-down, or picking a date) clears mDataBeanList and requests page 1, while pull-up requests
 * the next page and appends to it. Only the newest request's subscription is kept, and tapping a
 * row opens NoCompleteCashPlanActivity for that row.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthnocomplete;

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
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete.NoCompleteCashPlanActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete.NoCompletePlanListCashFragmentLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCashResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossNoCompleteCashVpFragment extends BaseFragment {

    @BindView(R.id.img_noCompletePlanListCashStartTime)
    ImageView mImgNoCompletePlanListCashStartTime;
    @BindView(R.id.tv_noCompletePlanListCashStartTime)
    TextView mTvNoCompletePlanListCashStartTime;
    @BindView(R.id.tv_noCompletePlanListCashFinishTime)
    TextView mTvNoCompletePlanListCashFinishTime;
    @BindView(R.id.img_noCompletePlanListCashFinishTime)
    ImageView mImgNoCompletePlanListCashFinishTime;
    @BindView(R.id.tv_noCompletePlanListCashCount)
    TextView mTvNoCompletePlanListCashCount;
    @BindView(R.id.lv_noCompletePlanListCash)
    PullToRefreshListView mLvNoCompletePlanListCash;
    /**
     * mPage is the 1-based page number last requested; after a failed later page it is stepped
     * back, so the next pull-up retries the same page. mLimit is the page size sent with every
     * request.
     */
    private int mPage = 1;
    private int mLimit = 20;

    /**
     * mMlsId holds the int argument stored under MD_ID, turned into text. mType comes from
     * MLS_TYPE and is -1 when that argument is missing.
     */
    private String mMlsId;
    private int mType;

    private NoCompletePlanListCashFragmentLvAdapter mAdapter;
    /**
     * All rows received so far across pages, in arrival order. List positions index into it after
     * the header offset, and the adapter is handed this same list after each reply.
     */
    private List<GetCurrentMonthNoCompleteCashResponseBean.DataBean> mDataBeanList;
    /**
     * The single request in flight, if any; it is replaced on every new request and cancelled when
     * the view is destroyed.
     */
    private Subscription mSubscription;

    /**
     * key is stored under MD_ID and mType under MLS_TYPE. The date strings are shown and sent
     * exactly as given, with no parsing.
     */
    public static BossNoCompleteCashVpFragment newInstance(String startTime, String finishTime, int key, int mType) {
        Bundle bundle = new Bundle();
        bundle.putString("START_TIME", startTime);
        bundle.putString("END_TIME", finishTime);
        bundle.putInt("MD_ID", key);
        bundle.putInt("MLS_TYPE", mType);
        BossNoCompleteCashVpFragment bossNoCompleteCashVpFragment = new BossNoCompleteCashVpFragment();
        bossNoCompleteCashVpFragment.setArguments(bundle);
        return bossNoCompleteCashVpFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_complete_cash_vp;
    }

    @Override
    protected void configView() {
        // Appending an empty string turns the int id into text for the request; a missing MD_ID
        // gives "0", since Bundle.getInt defaults to 0.
        mMlsId = getArguments().getInt("MD_ID") + "";
        mType = getArguments().getInt("MLS_TYPE", -1);
        String startTime = getArguments().getString("START_TIME");
        String finishTime = getArguments().getString("END_TIME");
        mTvNoCompletePlanListCashStartTime.setText(startTime);
        mTvNoCompletePlanListCashFinishTime.setText(finishTime);
        setLvItemClickListener();
        setPtrLvAdapter();
        setPtrLvRefresh();
        mDataBeanList = new ArrayList<>();
        // Replays the current visibility. A page that was already visible got its hint while its
        // views were still null, so without this call it would not load until the user swiped away
        // and back.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Fetches the list afresh from page 1 each time the page becomes visible once its view exists
     * (configView repeats the hint for a page made visible before).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the views are bound are ignored; configView's replay covers
        // them.
        if (isVisibleToUser && mLvNoCompletePlanListCash != null) {
            mDataBeanList.clear();
            mPage = 1;
            sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText().toString(),
                    mTvNoCompletePlanListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
        }
    }

    private void setPtrLvAdapter() {
        mLvNoCompletePlanListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new NoCompletePlanListCashFragmentLvAdapter(getContext());
        mLvNoCompletePlanListCash.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        mLvNoCompletePlanListCash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoCompleteCashPlanActivity.class);
                // Positions are offset by one because the pull-to-refresh list occupies position 0
                // with its loading header. Tapping the first order gives position 1, which maps to
                // index 0.
                intent.putExtra("CASH_ORDER", mDataBeanList.get(position - 1).getXiaohorderno());
                intent.putExtra("KH_ID", mDataBeanList.get(position - 1).getKhuserid());
                intent.putExtra("IS_OVERDUE", mDataBeanList.get(position - 1).getSfgq());
                // The whole row bean is passed cast to Serializable, so this throws
                // ClassCastException unless the bean class implements it.
                intent.putExtra("DATA_BEAN", (Serializable) mDataBeanList.get(position - 1));
                startActivity(intent);
            }
        });
    }

    private void setPtrLvRefresh() {
        mLvNoCompletePlanListCash.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvNoCompletePlanListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mLvNoCompletePlanListCash.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvNoCompletePlanListCash.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting the page and emptying the list before the request makes the reply
                // replace the rows instead of adding to them.
                mPage = 1;
                mDataBeanList.clear();
                sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText().toString(),
                        mTvNoCompletePlanListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Existing rows are kept so the reply is appended. For example, after pages 1 and
                // 2 (40 rows at limit 20), this requests page 3.
                mPage++;
                sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText().toString(),
                        mTvNoCompletePlanListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
            }
        });
    }


    private void sendNoCompleteCashOrderListRequest(String mlsId, String startTime,
                                                    String finishTime, String page, String limit, int mType) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthNoCompleteCashResponseBean>
                observable = apiService.getCurrentMonthNoCompleteCash_Boss(mlsId, startTime, finishTime, page, limit, mType);
        // Cancelling the earlier request first means only the newest reply reaches the list.
        // Without it, a slow pull-up reply could append old rows after a pull-down or date change
        // had already cleared the list.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // The network call runs on the io scheduler and both callbacks run on the main thread,
        // where the list and toasts may be touched.
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthNoCompleteCashResponseBean>() {
                    @Override
                    public void call(GetCurrentMonthNoCompleteCashResponseBean getCurrentMonthNoCompleteCashResponseBean) {
                        // The refresh indicator is stopped on every outcome (success, a false
                        // isSuccess, or an error); otherwise the list would stay in its loading
                        // state.
                        mLvNoCompletePlanListCash.onRefreshComplete();
                        // A reply whose isSuccess is false adds no rows; the toast text differs
                        // between the first page and later pages.
                        if (getCurrentMonthNoCompleteCashResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getCurrentMonthNoCompleteCashResponseBean.getData());
                        } else {
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                            }
                            // Undoing the increment keeps mPage at the last page that did load. If
                            // page 3 fails, mPage returns to 2 and the next pull-up asks for page
                            // 3 again; page 1 is never decremented.
                            if (mPage > 1) {
                                mPage--;
                            }
                        }
                        // The adapter gets the full accumulated list on every reply, failures
                        // included, so a fresh load that failed shows an empty list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvNoCompletePlanListCash.onRefreshComplete();
                        // A network error rolls the page number back in the same way as a failed
                        // reply.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is destroyed stops a late reply from calling
        // onRefreshComplete or the adapter on views that are being torn down.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.img_noCompletePlanListCashStartTime, R.id.tv_noCompletePlanListCashStartTime,
            R.id.tv_noCompletePlanListCashFinishTime, R.id.img_noCompletePlanListCashFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_noCompletePlanListCashStartTime:
            case R.id.tv_noCompletePlanListCashStartTime:
                // A chosen start date replaces the shown start text and reloads from page 1, using
                // whatever finish text is currently shown.
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date object) {
                        // The date is formatted as a four-digit year, then a two-digit month and a
                        // two-digit day, separated by hyphens.
                        String startTime = DateFormat.format("yyyy-MM-dd", object) + "";
                        mTvNoCompletePlanListCashStartTime.setText(startTime);

                        mDataBeanList.clear();
                        mPage = 1;
                        sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText().toString(),
                                mTvNoCompletePlanListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
                    }
                });
                break;
            case R.id.tv_noCompletePlanListCashFinishTime:
            case R.id.img_noCompletePlanListCashFinishTime:
                // Same flow for the finish date: update the finish text, clear the rows and
                // request page 1.
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date object) {
                        String finishTime = DateFormat.format("yyyy-MM-dd", object) + "";
                        mTvNoCompletePlanListCashFinishTime.setText(finishTime);

                        mDataBeanList.clear();
                        mPage = 1;
                        sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText().toString(),
                                mTvNoCompletePlanListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
                    }
                });
                break;
        }
    }

}
