/*
 * Runs one of four paged searches, chosen by the CHOOSE_MODE_TYPE extra. Modes 0 and 1 call
 * searchCustomerByNameOrPhone, mode 2 calls getMlsUserPgListList and mode 3 calls
 * getPGProductList. initView sets the IDs and creates the list for the chosen mode, then installs
 * the pull listener and that mode's adapter. Pull refresh, pull load and the search button each
 * send the mode's request with the trimmed keyword and a page size of 20. Every response handler
 * works through the shared mPage: page 1 replaces the rows, a later page appends, and a failed
 * later page steps mPage back.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity.MlsLookPtStateListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter.PinTuanLookListRvAdapter;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter.PinTuanRvAdapter;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.GetMlsUserPGListResBean;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.PinTuanListResBean;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.SearchRvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.SearchCustomerByNameOrPhoneBean;
import com.example.zrzr.CatOnTheCloud.listener.OnItemClickListener;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The activity is passed as the item listener to SearchRvAdapter (customer rows) and to
 * PinTuanRvAdapter (mode 3 rows), so clicks on rows come back to the two callbacks below.
 */
public class ArchivesSearchActivity extends BaseActivity implements OnRvItemClickListener,OnItemClickListener<Integer>{

    @BindView(R.id.img_searchBack)
    ImageView mImgSearchBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.img_searchSearch)
    ImageView mImgSearchSearch;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.spl_searchSimplePullLayout)
    PullLayout mSplSearchSimplePullLayout;

    /**
     * Created only in modes 0 and 1; it stays null in every other mode.
     */
    private List<SearchCustomerByNameOrPhoneBean.DataBean> mDataBeanList;
    private SearchRvAdapter mSearchRvAdapter;

    private PinTuanLookListRvAdapter mAdapter;
    /**
     * Created only in mode 2.
     */
    private List<GetMlsUserPGListResBean.DataBean> mPtBeanList;

    /**
     * Created only in mode 3.
     */
    private List<PinTuanListResBean.DataBean> mPtProduceBeanList;
    private PinTuanRvAdapter mPtProduceAdapter;
    private boolean mIsCheckAll;
    /**
     * Starts at 0, so mode 0 launched without MLS_ID sends ids "0".
     */
    private int mMlsId = 0;
    private int mStoreId;
    private int mGid;

    private int mType;
    /**
     * A 1-based page number. onLoad raises it before sending, and a failed later page lowers it
     * again, so it ends on the last page that loaded.
     */
    private int mPage = 1;
    /**
     * Read again from the text field on every trigger, so an edited keyword applies even to a pull
     * load.
     */
    private String mSearchStr = "";
    @Override
    protected int setLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() throws Exception {
        // Missing extras fall back to 0 for MD_ID and AID_KEY and to -1 for CHOOSE_MODE_TYPE. -1
        // matches no mode, so no list or adapter is created.
        mStoreId = getIntent().getIntExtra("MD_ID",0);
        mType = getIntent().getIntExtra("CHOOSE_MODE_TYPE",-1);
        mGid = getIntent().getIntExtra("AID_KEY",0);
        mIsCheckAll = getIntent().getBooleanExtra("IS_CHECK_ALL",false);
        // -1 means MLS_ID was not passed.
        int mlsId = getIntent().getIntExtra("MLS_ID",-1);
        // Mode 2 queries by either store or MLS ID. For example, MLS_ID 7 with IS_CHECK_ALL false
        // gives mMlsId 7 and mStoreId 0. The same input with IS_CHECK_ALL true gives mMlsId 0 and
        // keeps the store ID.
        if (mType==2){
            if (mlsId!=-1){
                if (mIsCheckAll){
                    mMlsId = 0;
                }else {
                    mStoreId = 0;
                    mMlsId = mlsId;
                }
            }
            mPtBeanList =new ArrayList<>();
        }else if (mType==1||mType==0){
            if (mType==0&&mlsId!=-1){
                mMlsId = mlsId;
            }
            mDataBeanList = new ArrayList<>();
        }else if (mType==3){
            // Copied even when it is -1. It is only passed on as MLS_ID when a mode 3 row is
            // clicked.
            mMlsId = mlsId;
            mPtProduceBeanList = new ArrayList<>();
        }
        // The listener must exist before any pull. Only one of the adapter setups below runs per
        // screen, because the RecyclerView holds one adapter.
        setPullLayoutRefresh();
        if (mType==2) {
            setPtRvSearchAdapter();
        }else if (mType==1||mType==0){
            setRvSearchCustomAdapter();
        }else if (mType==3){
            mEtSearch.setHint("请输入商品名称");
            setPtProduceRvAdapter();
        }
    }

    /**
     * The adapter gets this activity as its row-click listener, which is how
     * setRvItemOnClickListener is reached.
     */
    private void setRvSearchCustomAdapter() {
        mSearchRvAdapter=new SearchRvAdapter(this,this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mRvSearch.setAdapter(mSearchRvAdapter);
    }

    private void setPtRvSearchAdapter() {
        mAdapter = new PinTuanLookListRvAdapter(this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mRvSearch.setAdapter(mAdapter);
    }

    private void setPtProduceRvAdapter() {
        mPtProduceAdapter = new PinTuanRvAdapter(this,this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mRvSearch.setAdapter(mPtProduceAdapter);
    }

    private void setPullLayoutRefresh(){
        mSplSearchSimplePullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so the response handler clears the old rows before
                // adding the new ones.
                mPage = 1;
                mSearchStr = mEtSearch.getText().toString().trim();
                if (mType==0){
                    // Mode 0 sends the MLS ID as "ids", while mode 1 sends the store ID.
                    sendSearchCustomerListRequest(getPostMap(mMlsId,""+mPage,"20",mType,mSearchStr));

                }else if (mType==1){
                    sendSearchCustomerListRequest(getPostMap(mStoreId,""+mPage,"20",mType,mSearchStr));
                }else if (mType==2){
                    sendGetPinTuanUserList(mMlsId,mStoreId,mGid,mSearchStr,mPage,20);
                }else if (mType==3){
                    sendGetPGroupReq(mStoreId,mSearchStr,mPage,20);
                }
            }

            @Override
            public void onLoad() {
                // For example, after page 2 has loaded this asks for page 3. If page 3 fails,
                // mPage drops back to 2, so the next load asks for page 3 again.
                mPage++;
                mSearchStr = mEtSearch.getText().toString().trim();
                if (mType==0){
                    sendSearchCustomerListRequest(getPostMap(mMlsId,""+mPage,"20",mType,mSearchStr));
                }else if (mType==1){
                    sendSearchCustomerListRequest(getPostMap(mStoreId,""+mPage,"20",mType,mSearchStr));
                }else  if (mType==2){
                    sendGetPinTuanUserList(mMlsId,mStoreId,mGid,mSearchStr,mPage,20);
                }else if (mType==3){
                    sendGetPGroupReq(mStoreId,mSearchStr,mPage,20);
                }
            }
        });
    }

    @OnClick({R.id.img_searchBack, R.id.img_searchSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack:
                finish();
                break;
            case R.id.img_searchSearch:

                // An empty or whitespace-only keyword only shows a toast. A non-empty one asks
                // page 1 again, which replaces the rows shown.
                mSearchStr= mEtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchStr)){
                    mPage = 1;
                    if (mType==0){
                        sendSearchCustomerListRequest(getPostMap(mMlsId,""+mPage,"20",mType,mSearchStr));
                    }else if (mType==1){
                        sendSearchCustomerListRequest(getPostMap(mStoreId,""+mPage,"20",mType,mSearchStr));
                    }else if (mType==2){
                        sendGetPinTuanUserList(mMlsId,mStoreId,mGid,mSearchStr,mPage,20);
                    }else if (mType==3){
                        sendGetPGroupReq(mStoreId,mSearchStr,mPage,20);
                    }
                }else {
                    Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void sendSearchCustomerListRequest(Map<String,String> map){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<SearchCustomerByNameOrPhoneBean> observable = apiService.searchCustomerByNameOrPhone(map);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SearchCustomerByNameOrPhoneBean>() {
                    @Override
                    public void call(SearchCustomerByNameOrPhoneBean searchCustomerByNameOrPhoneBean) {
                        // The pull is stopped before the success check, so the indicator ends
                        // whether or not the server reports success.
                        mSplSearchSimplePullLayout.finishPull();
                        if (searchCustomerByNameOrPhoneBean.isSuccess()){
                            // A first page replaces the rows, so a new keyword does not keep the
                            // old results.
                            if (mPage==1){
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(searchCustomerByNameOrPhoneBean.getData());
                        }else {
                            if (mPage>1){
                                mPage--;
                            }
                            Toast.makeText(ArchivesSearchActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                        }
                        // The adapter is updated on both branches, so a failed page leaves the
                        // rows loaded before it on screen.
                        mSearchRvAdapter.setDataBean(mDataBeanList);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // observeOn also moves errors to the main thread. Errors are routed to
                        // mHandler, which stops the pull, steps the page back and shows the
                        // network toast.
                        mHandler.sendEmptyMessage(1);

                    }
                });
    }

    private void sendGetPinTuanUserList(int mlsId, int storeId, int gid, String keyword, int page, int count){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsUserPGListResBean> observable = apiService.getMlsUserPgListList(mlsId,storeId,gid,keyword,"1,2,3",page,count);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsUserPGListResBean>() {
                    @Override
                    public void call(GetMlsUserPGListResBean getMlsUserPGListResBean) {
                        mSplSearchSimplePullLayout.finishPull();
                        if (getMlsUserPGListResBean.isSuccess()){
                            if (mPage==1){
                                mPtBeanList.clear();
                            }
                            mPtBeanList.addAll(getMlsUserPGListResBean.getData());
                        }else if (mPage>1){
                            mPage--;
                        }
                        mAdapter.setDataBeanList(mPtBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }


    /**
     * Mode 3 filters by store ID and keyword only. The response handling follows the same
     * clear-or-append and page rollback rules as the other modes.
     */
    private void sendGetPGroupReq(int mdId,String keyword,int page,int count){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<PinTuanListResBean> observable = apiService.getPGProductList(mdId,keyword,page,count);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PinTuanListResBean>() {
                    @Override
                    public void call(PinTuanListResBean pinTuanListResBean) {
                        mSplSearchSimplePullLayout.finishPull();
                        if (pinTuanListResBean.isSuccess()){
                            if (mPage==1){
                                mPtProduceBeanList.clear();
                            }
                            mPtProduceBeanList.addAll(pinTuanListResBean.getData());
                        }else if (mPage>1){
                            mPage--;
                        }
                        mPtProduceAdapter.setDataBeanList(mPtProduceBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(1);
                    }
                });

    }
    /**
     * Every value is sent as a string. For example, mode 1 with store 5 on page 2 gives ids "5",
     * page "2", limit "20", type "1" and likestr set to the keyword.
     */
    private Map<String,String> getPostMap(int ids,String page,String limit,int type,String likestr){
        Map<String,String> map = new HashMap<>();
        map.put("ids",""+ids);
        map.put("page",page);
        map.put("limit",limit);
        map.put("type",""+type);
        map.put("likestr",likestr);
        return map;
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] views, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check skips a click while the list is empty, such as after a first
                // page that returned no rows.
                if (!mDataBeanList.isEmpty()){
                    int khid=mDataBeanList.get(position).getUserid();
                    Intent intent = new Intent(ArchivesSearchActivity.this,ArchivesCustomerDetailActivity.class);
                    intent.putExtra("KH_ID",khid);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View view, final Integer integer) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPtProduceBeanList.isEmpty()){
                    PinTuanListResBean.DataBean dataBean = mPtProduceBeanList.get(integer);
                    int ids = dataBean.getIds();
                    Intent intent = new Intent(ArchivesSearchActivity.this, MlsLookPtStateListActivity.class);
                    intent.putExtra("AID_KEY",ids);
                    intent.putExtra("IS_CHECK_ALL",mIsCheckAll);
                    intent.putExtra("MLS_ID",mMlsId);
                    intent.putExtra("MD_ID",mStoreId);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * This handler uses the main looper because the activity is created on the main thread.
     * Message 1, a failed request, is the only one handled: it stops the pull, steps a loaded page
     * back and shows a network toast.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // A failed first page leaves mPage at 1, because there is no earlier page to
                    // step back to.
                    if (mPage>1){
                        mPage--;
                    }
                    mSplSearchSimplePullLayout.finishPull();
                    Toast.makeText(ArchivesSearchActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    };
}
