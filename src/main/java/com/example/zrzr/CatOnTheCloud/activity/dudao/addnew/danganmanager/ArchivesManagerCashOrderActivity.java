/*
 * Shows one cash sales order for a customer. The order number and customer id come from the
 * launching Intent, and two network requests run on an IO thread with their results delivered on
 * the main thread. The order response fills the three item lists and the header text fields from
 * its first data entry. The log response fills the sales log text. Any request error posts message
 * 0 to mHandler, which shows a network error toast. The message and phone icons read the number
 * back from its text view, so they act only after the order response has filled it.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanCpLvAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanKxLvAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanTaoCanLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCashOrderBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.RiZhiRecordActivityBeans;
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
 * Fields marked BindView are assigned by ArchivesManagerCashOrderActivity_ViewBinding from the
 * layout; they are null before that binding runs and again after its unbind.
 */
public class ArchivesManagerCashOrderActivity extends BaseActivity {


    @BindView(R.id.custom_archivesCashPlanTitle)
    MyCustomTitle mCustomArchivesCashPlanTitle;
    //定单编号
    @BindView(R.id.tv_castPlanArchivesNum)
    TextView mTvCastPlanArchivesNum;
    //客户姓名
    @BindView(R.id.tv_castOrderArchivesCustomerName)
    TextView mTvCastOrderArchivesCustomerName;
    //发短信按钮
    @BindView(R.id.img_castOrderArchivesMessage)
    ImageView mImgCastOrderArchivesMessage;
    //打电话按钮
    @BindView(R.id.img_castOrderArchivesPhone)
    ImageView mImgCastOrderArchivesPhone;
    //客户电话
    @BindView(R.id.tv_castOrderArchivesCustomerPhoneNum)
    TextView mTvCastOrderArchivesCustomerPhoneNum;
    //发送短信
    @BindView(R.id.rl_cashPlanArchivesSendMessage)
    RelativeLayout mRlCashPlanArchivesSendMessage;
    //购买时间
    @BindView(R.id.tv_castOrderArchivesBuyTime)
    TextView mTvCastOrderArchivesBuyTime;
    //套餐listview
    @BindView(R.id.lv_archivesCashPlanTc)
    CustomListView mLvArchivesCashPlanTc;
    /**
     * Second item list: filled by mKxLvAdapter with the order's kxlist, and hidden when that list
     * is null.
     */
    @BindView(R.id.lv_archivesCashPlanKx)
    CustomListView mLvArchivesCashPlanKx;
    /**
     * Third item list: filled by mCpLvAdapter with the order's cplist, and hidden when that list
     * is null.
     */
    @BindView(R.id.lv_archivesCashPlanCp)
    CustomListView mLvArchivesCashPlanCp;
    //销货总金额
    @BindView(R.id.tv_cashPlanArchivesMoneySum)
    TextView mTvCashPlanArchivesMoneySum;
    //销售日志
    @BindView(R.id.tv_castOrderArchivesXiaoShouRizhi)
    TextView mTvCastOrderArchivesXiaoShouRizhi;
    /**
     * Value of the "CASH_ORDER" extra; it is the key for both the order request and the sales log
     * request.
     */
    private String mCashOrderNum;
    /**
     * Value of the "KH_ID" extra, kept as text and parsed to int only when the order request is
     * built.
     */
    private String mKhId;
    private CashPlanTaoCanLvAdapter mTcLvAdapter;
    private CashPlanKxLvAdapter mKxLvAdapter;
    private CashPlanCpLvAdapter mCpLvAdapter;
    /**
     * A Handler built without a Looper uses the looper of the thread that creates the activity, so
     * the toast runs there. Only what == 0 is handled; other messages are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(ArchivesManagerCashOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected int setLayoutID() {
        return R.layout.activity_archives_manager_cash_order;
    }

    @Override
    public void initView() throws Exception {
        //从上个界面拿到订单编号
        mCashOrderNum = getIntent().getStringExtra("CASH_ORDER");
        mKhId = getIntent().getStringExtra("KH_ID");
        Log.i("mars", "ArchivesManagerCashOrderActivity -丨- configViews: " + mCashOrderNum + "===" + mKhId);
        setCustomTitle();
        setLvAdapter();
        try {
            // parseInt throws for a null or non-numeric KH_ID such as "12a". Because the log
            // request comes after it, neither request is sent and only the failure toast appears.
            sendGetXHOrderNoRequest(Integer.parseInt(mKhId), mCashOrderNum);
            sendGetHuLiRiZhiRequest(mCashOrderNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(ArchivesManagerCashOrderActivity.this, "获取订单信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 标题栏
     */
    private void setCustomTitle() {
        // The back arrow only finishes this screen, with no result set.
        mCustomArchivesCashPlanTitle.setTitleText("现金订单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Asks the server for the order by customer id and order number. When success is false or data
     * is empty, nothing is bound and the views keep their layout defaults.
     */
    public void sendGetXHOrderNoRequest(int khId, String xhorderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCashOrderBean> observable = apiService.getCashorder_User(khId, xhorderno);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCashOrderBean>() {
                               @Override
                               public void call(CreateCashOrderBean createCashOrderBean) {
                                   // The non-empty check protects the get(0) in bindUIView.
                                   if (createCashOrderBean.isSuccess() && !createCashOrderBean.getData().isEmpty()) {
                                       bindUIView(createCashOrderBean);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Errors go through the handler rather than showing a toast
                                   // directly.
                                   mHandler.sendEmptyMessage(0);
                               }
                           }
                );
    }

    /**
     * listview的适配器
     */
    private void setLvAdapter() {
        // Adapters are attached before any response arrives, so bindUIView only hands them data.
        mTcLvAdapter = new CashPlanTaoCanLvAdapter(this);
        mKxLvAdapter = new CashPlanKxLvAdapter(this);
        mCpLvAdapter = new CashPlanCpLvAdapter(this);
        mLvArchivesCashPlanTc.setAdapter(mTcLvAdapter);
        mLvArchivesCashPlanKx.setAdapter(mKxLvAdapter);
        mLvArchivesCashPlanCp.setAdapter(mCpLvAdapter);
    }

    /**
     * 更新UI控件
     */
    private void bindUIView(CreateCashOrderBean createCashOrderBean) {
        // Only the first data entry is shown, even if the server returns more.
        CreateCashOrderBean.DataBean dataBean = createCashOrderBean.getData().get(0);
        List<CreateCashOrderBean.DataBean.TclistBean> tclist = dataBean.getTclist();
        List<CreateCashOrderBean.DataBean.KxlistBean> kxlist = dataBean.getKxlist();
        List<CreateCashOrderBean.DataBean.CplistBean> cplist = dataBean.getCplist();
        // Only null hides a list; an empty list leaves the view visible with no rows.
        if (tclist == null) {
            mLvArchivesCashPlanTc.setVisibility(View.GONE);
        } else {
            mTcLvAdapter.setTclistBeen(tclist);
        }
        if (kxlist == null) {
            mLvArchivesCashPlanKx.setVisibility(View.GONE);
        } else {
            mKxLvAdapter.setKxBeanList(kxlist);
        }
        if (cplist == null) {
            mLvArchivesCashPlanCp.setVisibility(View.GONE);
        } else {
            mCpLvAdapter.setCpBeanList(cplist);
        }
        // For example, a total price of 300 is shown as "总计金额：300元".
        mTvCashPlanArchivesMoneySum.setText("总计金额：" + dataBean.getTotalprice() + "元");
        //订单编号
        mTvCastPlanArchivesNum.setText(dataBean.getXhorderno());
        //用户名
        mTvCastOrderArchivesCustomerName.setText(dataBean.getUname());
        //客户电话
        mTvCastOrderArchivesCustomerPhoneNum.setText(dataBean.getTelphone());
        //购买时间
        mTvCastOrderArchivesBuyTime.setText(dataBean.getYytime());
    }

    /**
     * 销售日志的接口
     */
    private void sendGetHuLiRiZhiRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // Uses only the order number; the customer id is not part of this request.
        Observable<RiZhiRecordActivityBeans> observable = apiService.getrizhi(xhOrder);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RiZhiRecordActivityBeans>() {
                    @Override
                    public void call(RiZhiRecordActivityBeans riZhiRecordActivityBeans) {
                        // On success, the first entry's rzcontent is shown. Any unsuccessful
                        // response shows "无" instead of leaving the field blank.
                        if (riZhiRecordActivityBeans.isSuccess()) {
                           RiZhiRecordActivityBeans.DataBean dataBean = riZhiRecordActivityBeans.getData().get(0);
                            String rzcontent = dataBean.getRzcontent();
                            mTvCastOrderArchivesXiaoShouRizhi.setText(rzcontent);
                        } else {
                            //没有销售日志的话也要显示
                            mTvCastOrderArchivesXiaoShouRizhi.setText("无");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same error path as the order request. If both requests fail, two toasts
                        // are posted.
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * 打电话发信息
     */
    @OnClick({R.id.img_castOrderArchivesMessage, R.id.img_castOrderArchivesPhone})
    public void onViewClicked(View view) {
        String phone = mTvCastOrderArchivesCustomerPhoneNum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_castOrderArchivesMessage:
                if (!TextUtils.isEmpty(phone)) {
                    // The message body passed is an empty string, so only the recipient is
                    // prefilled.
                    Constant.sendMessage(phone, "", this);
                }
                break;
            case R.id.img_castOrderArchivesPhone:
                if (!TextUtils.isEmpty(phone)) {
                    Constant.callTelphone(phone, this);
                }
                break;
        }
    }
}
