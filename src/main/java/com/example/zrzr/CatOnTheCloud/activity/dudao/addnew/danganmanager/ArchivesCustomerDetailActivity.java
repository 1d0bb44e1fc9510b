/*
 * Shows one customer's profile and package list for the customer named by the KH_ID extra, and
 * links on to related screens. initView reads the id, sets up the title and list adapter, then
 * fires two independent requests. Both run on the io scheduler and deliver on the main thread in
 * no fixed order. One fills the name, phone and service text views and stores mUname. The other
 * appends package rows, totals their shengyushuliang into mShengYuShuLiangCount and hands the list
 * to the adapter. onClick reads that stored state, so what it passes on depends on which responses
 * have already arrived.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.SleepCustomDetailLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.DangAnGuanliUserInfoResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetPackageDataByUserId_newBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The annotated fields must be bound before initView runs, since initView uses them at once.
 */
public class ArchivesCustomerDetailActivity extends BaseActivity {


    @BindView(R.id.custom_archivesCustomerDetailTitle)
    MyCustomTitle mCustomArchivesCustomerDetailTitle;
    @BindView(R.id.tv_archivesDetail1)
    TextView mTvArchivesDetail1;
    TextView mTvArchivesDetail2;
    @BindView(R.id.tv_archivesDetail3)
    TextView mTvArchivesDetail3;
    @BindView(R.id.tv_archivesDetail4)
    TextView mTvArchivesDetail4;
    @BindView(R.id.tv_archivesDetail5)
    TextView mTvArchivesDetail5;
    @BindView(R.id.tv_archivesDetail8)
    TextView mTvArchivesDetail8;
    @BindView(R.id.tv_archivesDetail9)
    TextView mTvArchivesDetail9;
    @BindView(R.id.tv_archivesCustomerDetailName)
    TextView mTvArchivesCustomerDetailName;
    @BindView(R.id.img_archivesCustomerDetailMessage)
    ImageView mImgArchivesCustomerDetailMessage;
    @BindView(R.id.img_archivesCustomerDetailPhone)
    ImageView mImgArchivesCustomerDetailPhone;
    @BindView(R.id.tv_archivesCustomerDetailPhoneNum)
    TextView mTvArchivesCustomerDetailPhoneNum;
    @BindView(R.id.rl_archivesDetailCustomerSendMessage)
    RelativeLayout mRlArchivesDetailCustomerSendMessage;
    @BindView(R.id.tv_archivesDetailServiceTime)
    TextView mTvArchivesDetailServiceTime;
    @BindView(R.id.tv_archivesDetailServiceContent)
    TextView mTvArchivesDetailServiceContent;
    @BindView(R.id.tv_archivesDetailMlsName)
    TextView mTvArchivesDetailMlsName;
    @BindView(R.id.lv_archivesManagerKhDetail)
    CustomListView mLvArchivesManagerKhDetail;
    /**
     * Customer id from the KH_ID extra. It is -1 when the extra is absent, and that value is still
     * sent to both requests and forwarded on clicks.
     */
    private int mKhId;
    private SleepCustomDetailLvAdapter mAdapter;
    /**
     * Running total of shengyushuliang over the loaded package rows, forwarded as
     * TAOCAN_SHENGYU_COUNT_KEY. It stays 0 until a package response succeeds.
     */
    private int mShengYuShuLiangCount;
    /**
     * Rows gathered from package responses. The list is appended to and then handed to the
     * adapter.
     */
    private List<GetPackageDataByUserId_newBean.DataBean> mDataBeanList;
    /**
     * Paging values are sent as strings. Nothing in this class changes mPage, so a single request
     * for page 1 with limit 40 is made.
     */
    private int mPage = 1;
    private int mLimit = 40;
    /**
     * Customer name from the profile response, passed as the name extra. It is null until that
     * response succeeds.
     */
    private String mUname;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_archives_customer_detail;
    }

    @Override
    public void initView() throws Exception {
        mKhId = getIntent().getIntExtra("KH_ID", -1);
        // The list must exist before either request is sent, because the package callback appends
        // to it.
        mDataBeanList = new ArrayList<>();

        setCustomTitle();
        setLvAdapter();
        // The profile request takes the id as a string, so KH_ID 57 goes out as "57". The package
        // request below takes the int.
        sendDanganguanliRequest(mKhId + "");
        sendGetPackageDataByuserid_newRequest(mKhId, mPage + "", mLimit + "");
    }

    private void setCustomTitle() {
        mCustomArchivesCustomerDetailTitle
                .setTitleText("客户详情")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setLvAdapter() {
        mAdapter = new SleepCustomDetailLvAdapter(this);
        mLvArchivesManagerKhDetail.setAdapter(mAdapter);
    }

    /**
     * On success, the first data entry fills the header views. A non-success response changes
     * nothing, and a network error shows a toast.
     */
    private void sendDanganguanliRequest(String khIds) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<DangAnGuanliUserInfoResponseBean> observable = apiService.dananguanliUserInfo(khIds);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DangAnGuanliUserInfoResponseBean>() {
                    @Override
                    public void call(DangAnGuanliUserInfoResponseBean bean) {
                        if (bean.isSuccess()) {
                            bindUIView(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(ArchivesCustomerDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindUIView(DangAnGuanliUserInfoResponseBean bean) {
        // Only the first entry is read, so a successful response must carry at least one element
        // or get(0) throws.
        DangAnGuanliUserInfoResponseBean.DataBean dataBean = bean.getData().get(0);
        mUname = dataBean.getUname();
        String servicetime = dataBean.getWanchengtime();
        String telphone = dataBean.getTelphone();
        String pname = dataBean.getTcname();
        String mlsname = dataBean.getMlsname();
        // Each view is set only for a non-empty value, so a blank or null field leaves the
        // layout's existing text in place.
        if (!TextUtils.isEmpty(mUname)) {
            mTvArchivesCustomerDetailName.setText(mUname);
        }
        if (!TextUtils.isEmpty(servicetime)) {
            mTvArchivesDetailServiceTime.setText(servicetime);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvArchivesCustomerDetailPhoneNum.setText(telphone);
        }
        if (!TextUtils.isEmpty(pname)) {
            mTvArchivesDetailServiceContent.setText(pname);
        }
        if (!TextUtils.isEmpty(mlsname)) {
            mTvArchivesDetailMlsName.setText(mlsname);
        }
    }

    /**
     * Requests one page of the customer's packages. Rows are appended, then the remaining
     * quantities are totalled.
     */
    private void sendGetPackageDataByuserid_newRequest(int khId, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetPackageDataByUserId_newBean> observable = apiService.getPackageDataByuserid_new(khId, page, limit);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPackageDataByUserId_newBean>() {
                    @Override
                    public void call(GetPackageDataByUserId_newBean getPackageDataByUserId_newBean) {
                        if (getPackageDataByUserId_newBean.isSuccess()) {
                            mDataBeanList.addAll(getPackageDataByUserId_newBean.getData());
                            // The loop walks the whole list after appending, so the total covers
                            // every row held. For example, rows with 2 and 3 remaining give
                            // mShengYuShuLiangCount 5.
                            for (int i = 0; i < mDataBeanList.size(); i++) {
                                int shengyushuliang = mDataBeanList.get(i).getShengyushuliang();
                                mShengYuShuLiangCount += shengyushuliang;
                            }
                        }
                        // This runs even when isSuccess is false, so the adapter still receives
                        // the list as it stands, which is empty on a first unsuccessful call.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(ArchivesCustomerDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Detail 8 and 9 are bound here but have no case, so their clicks fall to default and do
     * nothing.
     */
    @OnClick({R.id.img_archivesCustomerDetailMessage, R.id.img_archivesCustomerDetailPhone, R.id.tv_archivesDetail1,R.id.tv_archivesDetail3,R.id.tv_archivesDetail4,R.id.tv_archivesDetail5,R.id.tv_archivesDetail9,R.id.tv_archivesDetail8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_archivesCustomerDetailMessage:

                // The number is read back from the view rather than from a field. Before the
                // profile arrives, or when it had no phone, the layout's initial text is used.
                String phone = mTvArchivesCustomerDetailPhoneNum.getText().toString().trim();
                Constant.sendMessage(phone,"",this);
                break;
            case R.id.img_archivesCustomerDetailPhone:
                String telphone = mTvArchivesCustomerDetailPhoneNum.getText().toString().trim();
                Constant.callTelphone(telphone,this);
                break;
            case R.id.tv_archivesDetail1:
                Intent intent = new Intent(this, AccountInfoActivity.class);
                // The count reflects only package responses received so far. Tapping before that
                // response sends 0.
                intent.putExtra("TAOCAN_SHENGYU_COUNT_KEY", mShengYuShuLiangCount);
                intent.putExtra("KH_ID",mKhId);
                startActivity(intent);
                break;
            case R.id.tv_archivesDetail3:
                // 消费记录
                Intent intent3 = new Intent(this, XiaoFeiJiLuActivity.class);
                intent3.putExtra("KH_ID",mKhId);
                // mUname is still null if the profile response has not succeeded yet.
                intent3.putExtra("name",mUname);
                startActivity(intent3);
                break;
            case R.id.tv_archivesDetail4:
                // Both log entries open the same screen and differ only in the HULI_OR_XIAOSHOU
                // string.
                Intent intentHuli = new Intent(this, ArchivesManagerRiZhiRecordActivity.class);
                intentHuli.putExtra("HULI_OR_XIAOSHOU", "护理日志");
                intentHuli.putExtra("KH_ID", mKhId);
                startActivity(intentHuli);
                break;
            case R.id.tv_archivesDetail5:
                Intent intentSellRecord = new Intent(this, ArchivesManagerRiZhiRecordActivity.class);
                intentSellRecord.putExtra("HULI_OR_XIAOSHOU", "销售日志");
                intentSellRecord.putExtra("KH_ID", mKhId);
                startActivity(intentSellRecord);
                break;
            default:
                break;
        }
    }

}
