/*
 * Shows a paged, pull-to-refresh list of completed cost orders for one id, type and date range,
 * fetched through ApiService.getBenYueYiWanChengCostDan_Boss. newInstance packs the inputs into
 * the arguments, and configView unpacks them, fills the two date TextViews, sets up the list and
 * requests page 1. Pulling down, pulling up and picking a date all call
 * sendGetCurrentMonthCostRequst, which reads the range back from the two TextViews and appends
 * successful results to mDataBeanList. mPage is shared by every path and is rolled back when a
 * later page comes back empty or fails.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete;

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
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CompleteOrderListCostFragmentLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetCurrentMonthCostCompleteBean;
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

public class BossCompleteCostVpFragment extends BaseFragment {

  @BindView(R.id.img_completeOrderListCostStartTime)
  ImageView mImgCompleteOrderListCostStartTime;
  @BindView(R.id.tv_completeOrderListCostStartTime)
  TextView mTvCompleteOrderListCostStartTime;
  @BindView(R.id.tv_completeOrderListCostFinishTime)
  TextView mTvCompleteOrderListCostFinishTime;
  @BindView(R.id.img_completeOrderListCostFinishTime)
  ImageView mImgCompleteOrderListCostFinishTime;
  @BindView(R.id.tv_completeOrderListCostCount)
  TextView mTvCompleteOrderListCostCount;
  @BindView(R.id.lv_completeOrderListCost)
  PullToRefreshListView mLvCompleteOrderListCost;
  /**
   * Holds the rows of every page loaded so far; it is cleared whenever paging restarts at page 1
   * and handed to the adapter after each response.
   */
  private List<GetCurrentMonthCostCompleteBean.DataBean> mDataBeanList;
  private CompleteOrderListCostFragmentLvAdapter mAdapter;
  /**
   * Page number sent to the server, starting at 1, with page size mLimit.
   */
  private int mPage = 1;
  private int mLimit = 20;
  private int mMlsId;
  private int mType;

  /**
   * These keys must match the ones read in configView; the id is stored under MD_ID and the type
   * under MLS_TYPE.
   */
  public static BossCompleteCostVpFragment newInstance(String startTime, String endTime, int mdId, int type) {
    Bundle args = new Bundle();
    args.putString("START_TIME", startTime);
    args.putString("END_TIME", endTime);
    args.putInt("MD_ID",mdId);
    args.putInt("MLS_TYPE",type);
    BossCompleteCostVpFragment fragment = new BossCompleteCostVpFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_complete_cost_vp;
  }

  @Override
  protected void configView() {
    String startTime = getArguments().getString("START_TIME");
    String endTime = getArguments().getString("END_TIME");
    mMlsId = getArguments().getInt("MD_ID");
    mType = getArguments().getInt("MLS_TYPE");
    // From here on the TextViews hold the current date range, and every request reads its dates
    // from them, not from these locals.
    mTvCompleteOrderListCostStartTime.setText(startTime);
    mTvCompleteOrderListCostFinishTime.setText(endTime);
    // The list must exist before the first request and before any refresh, because both clear or
    // append to it.
    mDataBeanList = new ArrayList<GetCurrentMonthCostCompleteBean.DataBean>();
    setLvAdapter();
    setLvItemClickListener();
    setPtrListView();
    sendGetCurrentMonthCostRequst(mMlsId+"",mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(),mPage+"",mLimit+"",mType);
  }

  private void setPtrListView() {
    mLvCompleteOrderListCost.getLoadingLayoutProxy().setPullLabel("下拉刷新");
    // BOTH enables both gestures: a pull down restarts at page 1, and a pull up loads the next
    // page.
    mLvCompleteOrderListCost.setMode(PullToRefreshBase.Mode.BOTH);
    mLvCompleteOrderListCost.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
    mLvCompleteOrderListCost.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mPage = 1;
        // Clearing before the request makes page 1 replace the old rows instead of being added
        // after them.
        mDataBeanList.clear();
        sendGetCurrentMonthCostRequst(mMlsId+"",mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(),mPage+"",mLimit+"",mType);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request, and the handlers undo it on an empty or failed
        // response. For example, if page 3 has no data, mPage goes back to 2, so the next pull up
        // asks for page 3 again.
        mPage++;
        sendGetCurrentMonthCostRequst(mMlsId+"",mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(),mPage+"",mLimit+"",mType);

      }
    });
  }

  private void setLvAdapter() {
    mAdapter = new CompleteOrderListCostFragmentLvAdapter(getContext());
    mLvCompleteOrderListCost.setAdapter(mAdapter);
  }

  private void setLvItemClickListener() {
    mLvCompleteOrderListCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), CompleteCostOrderActivity.class);
        // Positions run one ahead of the data, so position 1 maps to mDataBeanList index 0. That
        // row's order number is passed on under COST_ORDER.
        intent.putExtra("COST_ORDER", mDataBeanList.get(position - 1).getXiaohorderno());
        startActivity(intent);
      }
    });
  }

  private void sendGetCurrentMonthCostRequst(String mldId, String startTime, String endTime, String page, String limit, int type) {
    ApiService apiService = RetrofitAPIManager.provideClientApi();
    Observable<GetCurrentMonthCostCompleteBean> observable = apiService.getBenYueYiWanChengCostDan_Boss(mldId, startTime, endTime, page, limit, type);
    // The request runs on the io scheduler and the handlers run on the main thread, so they can
    // touch views directly.
    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetCurrentMonthCostCompleteBean>() {
      @Override
      public void call(GetCurrentMonthCostCompleteBean getCurrentMonthCostCompleteBean) {
        // Ending the refresh first stops the pull indicator whatever the outcome.
        mLvCompleteOrderListCost.onRefreshComplete();
        if (getCurrentMonthCostCompleteBean.isSuccess()){
          mDataBeanList.addAll(getCurrentMonthCostCompleteBean.getData());
        }else {
          // An unsuccessful response on page 1 means the range has no orders. On a later page it
          // means paging ran past the end, so the increment is undone and a no-more-orders toast
          // is shown.
          if(mPage == 1 ) {
            Toast.makeText(getActivity(),"暂无订单",Toast.LENGTH_SHORT).show();
          }else {
            mPage--;
            Toast.makeText(getActivity(),"没有更多订单了",Toast.LENGTH_SHORT).show();
          }
        }
        // The count is the total number of rows loaded across all pages; for example, two full
        // pages give 40. It is refreshed even when the response brought no rows.
        mTvCompleteOrderListCostCount.setText("共"+mDataBeanList.size()+"条");
        mAdapter.setDataBeanList(mDataBeanList);
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mLvCompleteOrderListCost.onRefreshComplete();
        // Only pages above 1 are rolled back, which keeps mPage at 1 or more.
        if (mPage > 1) {
          mPage--;
        }
        Toast.makeText(getActivity(),"网络请求失败："+throwable.getMessage(),Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * The image and the text of each date both open the same picker.
   */
  @OnClick({R.id.img_completeOrderListCostStartTime, R.id.tv_completeOrderListCostStartTime, R.id.tv_completeOrderListCostFinishTime, R.id.img_completeOrderListCostFinishTime})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_completeOrderListCostStartTime:
      case R.id.tv_completeOrderListCostStartTime:
        DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
          @Override
          public void onCallBack(Date date) {
            // Changing a date restarts paging: the page resets to 1 and the old rows are cleared
            // before the new range is requested.
            mPage = 1;
            mDataBeanList.clear();
            // DateFormat.format returns a CharSequence, and appending an empty string turns it
            // into a yyyy-MM-dd String.
            String dateStr = DateFormat.format("yyyy-MM-dd",date)+"";
            mTvCompleteOrderListCostStartTime.setText(dateStr);
            sendGetCurrentMonthCostRequst(mMlsId+"",mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(),mPage+"",mLimit+"",mType);
          }
        });
        break;
      // Follows the start-date flow, but writes the chosen day into the finish TextView.
      case R.id.tv_completeOrderListCostFinishTime:
      case R.id.img_completeOrderListCostFinishTime:
        DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
          @Override
          public void onCallBack(Date date) {
            mPage = 1;
            mDataBeanList.clear();
            String dateStr = DateFormat.format("yyyy-MM-dd",date)+"";
            mTvCompleteOrderListCostFinishTime.setText(dateStr);
            sendGetCurrentMonthCostRequst(mMlsId+"",mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(),mPage+"",mLimit+"",mType);
          }
        });
        break;
    }
  }
}
