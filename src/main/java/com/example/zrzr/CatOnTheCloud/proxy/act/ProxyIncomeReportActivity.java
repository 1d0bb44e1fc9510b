/*
 * Shows the signed-in user's name, phone and image from SPUtils, and above them a paged income
 * list and total for one year-month. initView sets up the header and list, installs the refresh
 * listeners, sets the date label to the current month and requests page 1. mDateStr holds the
 * "yyyy-MM" text, which is split into year and month for each request. mPage tracks the last
 * requested page: it is reset to 1 on refresh or a new month, raised on load-more, and stepped
 * back when a later page fails or returns nothing. A page 1 response replaces mList and later
 * pages append to it. The whole list is then pushed to the adapter.
 */
package com.example.zrzr.CatOnTheCloud.proxy.act;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.proxy.adapter.ProxyIncomeListRvAdapter;
import com.example.zrzr.CatOnTheCloud.proxy.bean.GetAgentIncomeResBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProxyIncomeReportActivity extends BaseActivity {

    @BindView(R.id.actionBar)
    MyCustomTitle mActionBar;
    @BindView(R.id.iv_headPic)
    CircleImageView mIvHeadPic;
    @BindView(R.id.tv_proxyName)
    TextView mTvProxyName;
    @BindView(R.id.tv_proxyAccount)
    TextView mTvProxyAccount;
    @BindView(R.id.tv_monthIncome)
    TextView mTvMonthIncome;
    @BindView(R.id.tv_incomeDate)
    TextView mTvIncomeDate;
    @BindView(R.id.iv_inComeDate)
    ImageView mIvInComeDate;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_monthIncomeList)
    RecyclerView mRvMonthIncomeList;
    private ProxyIncomeListRvAdapter mAdapter;
    private String mDateStr;
    private List<GetAgentIncomeResBean.DataBean.AmodelBean> mList = new ArrayList<>();
    /**
     * Page numbers start at 1; the page size is fixed at 20 in sendGetAgentInCome.
     */
    private int mPage = 1;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_proxy_income_report;
    }

    @Override
    public void initView() throws Exception {
        mAdapter = new ProxyIncomeListRvAdapter();
        bindUIView();
        // Despite its name, onRefresh only installs the header, footer and listener; it loads
        // nothing itself.
        onRefresh();
        String systemCurrentTime = Constant.getSystemCurrentTime("yyyy-MM");
        mTvIncomeDate.setText(systemCurrentTime);
        // mDateStr is read back from the label, so it keeps the "yyyy-MM" form.
        mDateStr = mTvIncomeDate.getText().toString().trim();
        // Splitting "yyyy-MM" puts the year at index 0 and the month at index 1.
        String[] dateStrArr = getCurrentTimeArr(mDateStr);
        sendGetAgentInCome(dateStrArr[0],dateStrArr[1],mPage);
    }

    private void bindUIView() {
        String username = SPUtils.get(this, "name", "").toString();
        String userPhone = SPUtils.get(this, "phonenum", "").toString();
        String uimage = SPUtils.get(this, "img", "").toString();
        Glide.with(this).load(uimage).into(mIvHeadPic);
        mTvProxyAccount.setText(userPhone);
        mTvProxyName.setText(username);
        mRvMonthIncomeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 添加分割线
        mRvMonthIncomeList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvMonthIncomeList.setAdapter(mAdapter);

    }

    private void onRefresh() {
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setRefreshHeader(new ClassicsHeader(this));
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises mPage before the request; the callbacks step it back if that page brings
                // nothing.
                mPage++;
                String[] dateStrArr = getCurrentTimeArr(mDateStr);
                sendGetAgentInCome(dateStrArr[0],dateStrArr[1],mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it.
                mPage = 1;
                String[] dateStrArr = getCurrentTimeArr(mDateStr);
                sendGetAgentInCome(dateStrArr[0],dateStrArr[1],mPage);
            }
        });
    }

    private void sendGetAgentInCome(String year, String month, int page) {
        // userid is read with default 0 and sent as its text form.
        String userid = SPUtils.get(this, "userid", 0).toString();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetAgentIncomeResBean> observable = apiService.getAgentIncome(userid, year, month, 20, page);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetAgentIncomeResBean>() {
                    @Override
                    public void call(GetAgentIncomeResBean bean) {
                        // The response can arrive after unbind has set mRefresh to null, hence the
                        // check.
                        if (mRefresh != null) {
                            mRefresh.finishLoadMore();
                            mRefresh.finishRefresh();
                        }
                        if (bean.isSuccess()) {
                            mTvMonthIncome.setText("本月收入：" + bean.getData().getTotalprice() + "元");
                            // Page 1 replaces the list and later pages append. The total is
                            // rewritten on every successful page.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData().getAmodel());
                        } else {
                            // A non-success on a later page undoes the increment. For example, a
                            // load-more from page 2 asks for page 3; if that fails, mPage returns
                            // to 2, so the next load-more asks for page 3 again.
                            if (page>1){
                                mPage--;
                                showToast("没有更多数据了");
                            }else {
                                // A non-success on page 1 resets the total to zero and empties
                                // the list, so no other month's records stay under this one.
                                mTvMonthIncome.setText("本月收入：0.0元");
                                mList.clear();
                                showToast(bean.getMsg());
                            }

                        }
                        // Pushes the whole list on every response, including the empty one after a
                        // page-1 failure.
                        mAdapter.setNewData(mList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error stops the indicators, steps a later page back and says
                        // so. The total and list stay as they were.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        if (mRefresh != null) {
                            mRefresh.finishLoadMore();
                            mRefresh.finishRefresh();
                        }
                        showToast("网络访问错误，请检查网络设置");
                    }
                });
    }

    private String[] getCurrentTimeArr(String dateStr) {
        // Splits on a hyphen, giving two parts for the "yyyy-MM" label.
        return dateStr.split("[-]");
    }

    @OnClick({R.id.tv_incomeDate, R.id.iv_inComeDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_incomeDate:
            case R.id.iv_inComeDate:
                // The text and the icon share this case, so either one opens the year-month
                // picker.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // DateFormat.format returns a CharSequence; appending "" makes it a String
                        // in "yyyy-MM" form.
                        String dateStr = DateFormat.format("yyyy-MM", date) + "";
                        mTvIncomeDate.setText(dateStr);
                        mDateStr = dateStr;
                        // A new month starts again at page 1, so its response replaces the old
                        // month's rows.
                        mPage = 1;
                        String[] dateStrArr = getCurrentTimeArr(mDateStr);
                        sendGetAgentInCome(dateStrArr[0], dateStrArr[1], mPage);
                    }
                });
                break;
        }
    }
}
