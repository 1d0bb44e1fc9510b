/*
 * Shows the details of one finished cash order. It reads an order number and a customer id from
 * the launching Intent, sets up the title bar and three list adapters, then asks the server for
 * the order and fills the screen with the reply. The request runs on an IO thread and its result
 * arrives on the main thread, where bindUIView writes the first data entry into the header text
 * views, the three lists and the total. The adapters are kept in fields shared by setLvAdapter and
 * bindUIView, so initView must create them before it sends the request.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanCpLvAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanKxLvAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanTaoCanLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCashOrderBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *  已完成的现金订单
 */
public class CompleteCashOrderActivity extends BaseActivity {

    @BindView(R.id.custom_completeCashOrderTitle)
    MyCustomTitle mCustomCompleteCashOrderTitle;
    @BindView(R.id.fl_completeCashOrder1)
    FrameLayout mFlCompleteCashOrder1;
    @BindView(R.id.fl_completeCashOrder2)
    FrameLayout mFlCompleteCashOrder2;
    @BindView(R.id.fl_completeCashOrder3)
    FrameLayout mFlCompleteCashOrder3;
    @BindView(R.id.fl_completeCashOrder4)
    FrameLayout mFlCompleteCashOrder4;
    @BindView(R.id.fl_completeCashOrder5)
    FrameLayout mFlCompleteCashOrder5;
    @BindView(R.id.tv_completeCashOrderNum)
    TextView mTvCompleteCashOrderNum;
    @BindView(R.id.tv_completeCashOrderCustomerName)
    TextView mTvCompleteCashOrderCustomerName;
    @BindView(R.id.img_completeCashOrderMessage)
    ImageView mImgCompleteCashOrderMessage;
    @BindView(R.id.img_completeCashOrderPhone)
    ImageView mImgCompleteCashOrderPhone;
    @BindView(R.id.tv_completeCashOrderCustomerPhoneNum)
    TextView mTvCompleteCashOrderCustomerPhoneNum;
    @BindView(R.id.rl_completeCashOrderSendMessage)
    RelativeLayout mRlCompleteCashOrderSendMessage;
    @BindView(R.id.tv_completeCashOrderBuyTime)
    TextView mTvCompleteCashOrderBuyTime;
    @BindView(R.id.lv_completeCashOrderTc)
    CustomListView mLvCompleteCashOrderTc;
    @BindView(R.id.lv_completeCashOrderKx)
    CustomListView mLvCompleteCashOrderKx;
    @BindView(R.id.lv_completeCashOrderCp)
    CustomListView mLvCompleteCashOrderCp;
    @BindView(R.id.tv_cashOrderCompleteMoneySum)
    TextView mTvCashOrderCompleteMoneySum;

    /**
     * These adapters are created once in setLvAdapter and filled later by bindUIView. A null list
     * in the reply hides the matching list view instead of reaching its adapter.
     */
    private CashPlanKxLvAdapter mKxLvAdapter;
    private CashPlanTaoCanLvAdapter mTcLvAdapter;
    private CashPlanCpLvAdapter mCpLvAdapter;

    /**
     * These hold the CASH_ORDER and KH_ID Intent extras. The id stays a string until initView
     * parses it for the request.
     */
    private String mCashOrderNum;
    private String mKhId;

    @Override
    protected int setLayoutID() {
        // This layout must contain every id named in the @BindView fields, because the binder
        // requires each one.
        return R.layout.activity_complete_cash_order;
    }

    @Override
    public void initView() throws Exception {
        mCashOrderNum = getIntent().getStringExtra("CASH_ORDER");
        mKhId = getIntent().getStringExtra("KH_ID");
        setCustomTitle();
        setLvAdapter();
        // parseInt throws NumberFormatException for a missing (null) or non-numeric KH_ID. In that
        // case no request is sent, the stack trace is printed and the screen keeps its layout
        // defaults. A value such as "42" is sent as 42.
        try {
            getCashorder(Integer.parseInt(mKhId),mCashOrderNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void setCustomTitle() {
        mCustomCompleteCashOrderTitle.setTitleText("现金订单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 给三个Lv设置适配器
     */
    private void setLvAdapter() {
        // Each list view gets its own adapter, and all three start empty until bindUIView fills
        // them.
        mTcLvAdapter = new CashPlanTaoCanLvAdapter(this);
        mKxLvAdapter = new CashPlanKxLvAdapter(this);
        mCpLvAdapter = new CashPlanCpLvAdapter(this);
        mLvCompleteCashOrderTc.setAdapter(mTcLvAdapter);
        mLvCompleteCashOrderKx.setAdapter(mKxLvAdapter);
        mLvCompleteCashOrderCp.setAdapter(mCpLvAdapter);
    }


    /**
     * Both callbacks run on the main thread because they touch views and show toasts.
     */
    public void getCashorder(int khId, String xhorderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCashOrderBean> observable = apiService.getCashorder_User(khId, xhorderno);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCashOrderBean>() {
                    @Override
                    public void call(CreateCashOrderBean createCashOrderBean) {
                        // A reply is used only if the server flags success and the data list has
                        // at least one entry, since bindUIView reads index 0. Otherwise a short
                        // no-data toast is shown.
                        if (createCashOrderBean.isSuccess() && !createCashOrderBean.getData().isEmpty()) {
                            bindUIView(createCashOrderBean);
                        } else {
                            Toast.makeText(CompleteCashOrderActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request, such as a failed connection, ends in this
                        // toast, and nothing is retried.
                        Toast.makeText(CompleteCashOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 将网络请求到的数据绑定到UI界面
     *
     * @param createCashOrderBean
     */
    private void bindUIView(CreateCashOrderBean createCashOrderBean) {
        // Only the first entry of the data list is shown, and any further entries are ignored.
        CreateCashOrderBean.DataBean dataBean = createCashOrderBean.getData().get(0);
        List<CreateCashOrderBean.DataBean.TclistBean> tclist = dataBean.getTclist();
        List<CreateCashOrderBean.DataBean.KxlistBean> kxlist = dataBean.getKxlist();
        List<CreateCashOrderBean.DataBean.CplistBean> cplist = dataBean.getCplist();

        // A null list hides its view with GONE so it takes no space. A non-null list, even an
        // empty one, goes to the adapter and its view stays visible.
        if (tclist == null) {
            mLvCompleteCashOrderTc.setVisibility(View.GONE);
        } else {
            mTcLvAdapter.setTclistBeen(tclist);
        }
        if (kxlist == null) {
            mLvCompleteCashOrderKx.setVisibility(View.GONE);
        } else {
            mKxLvAdapter.setKxBeanList(kxlist);
        }
        if (cplist == null) {
            mLvCompleteCashOrderCp.setVisibility(View.GONE);
        } else {
            mCpLvAdapter.setCpBeanList(cplist);
        }
        // The total is wrapped in a fixed prefix and unit, so a totalprice of 120 shows as
        // 总计金额：120元.
        mTvCashOrderCompleteMoneySum.setText("总计金额：" + dataBean.getTotalprice() + "元");

        mTvCompleteCashOrderNum.setText(dataBean.getXhorderno());
        mTvCompleteCashOrderCustomerName.setText(dataBean.getUname());
        mTvCompleteCashOrderCustomerPhoneNum.setText(dataBean.getTelphone());
        mTvCompleteCashOrderBuyTime.setText(dataBean.getYytime());
    }

}
