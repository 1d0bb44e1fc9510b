/*
 * Lists the log entries for one client. The "HULI_OR_XIAOSHOU" intent extra chooses which list is
 * loaded and also becomes the heading and the title. initView maps that title to a numeric type,
 * sets up the pull-to-refresh list and loads once if the type is known. Each response appends its
 * entries to mDataBeanList and hands the whole list to the adapter; pull-to-refresh clears the
 * list first so that entries are not doubled. Tapping a row opens a dialog with that entry's time
 * and content.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.ArchivesRizhiRecordLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.RiZhiRecordActivityBeans;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArchivesManagerRiZhiRecordActivity extends BaseActivity {
    @BindView(R.id.custom_huLiRecordTitle)
    MyCustomTitle mCustomHuLiRecordTitle;
    @BindView(R.id.lv_hiuLiRecord)
    PullToRefreshListView mLvHiuLiRecord;
    @BindView(R.id.tc_riZhiRecordText)
    TextView mTcRiZhiRecordText;
    /**
     * -1 when the KH_ID extra is missing; it is sent to the server as a decimal string.
     */
    private int mKhId;
    private ArchivesRizhiRecordLvAdapter mAdapter;
    /**
     * Owned by the activity and shared with the adapter through setDataBeanList. Item clicks index
     * this same list, so they read the data that is on screen.
     */
    private List<RiZhiRecordActivityBeans.DataBean> mDataBeanList;
    /**
     * 1 for the title "销售日志", 0 for "护理日志", and -1 for any other title. At -1, initView skips the
     * first load.
     */
    private int mType = -1;
    @Override
    protected int setLayoutID() {
        return R.layout.activity_hu_li_record;
    }

    @Override
    public void initView() throws Exception {
        String titleName = getIntent().getStringExtra("HULI_OR_XIAOSHOU");
        mKhId = getIntent().getIntExtra("KH_ID",-1);
        mDataBeanList = new ArrayList<>();
        mTcRiZhiRecordText.setText(titleName);
        setCustomTitle(titleName);
        if ("销售日志".equals(titleName)){
            mType = 1;
        } else if ("护理日志".equals(titleName)){
            mType = 0;
        }
        setPtrLvAdapter();
        setPtrRefresh();
        setPtrItemClick();
        if (mType != -1){
            // For example, KH_ID 42 is sent as "42" together with the type.
            sendGetRiZhiRequest(mKhId+"",mType);
        }

    }

    private void setCustomTitle(String titleName) {
        mCustomHuLiRecordTitle.setTitleText(titleName).setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setPtrLvAdapter(){
        mAdapter = new ArchivesRizhiRecordLvAdapter(this);
        mLvHiuLiRecord.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {
        mLvHiuLiRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing before the request makes the response replace the rows rather than
                // append to them.
                mDataBeanList.clear();
                sendGetRiZhiRequest(mKhId+"",mType);
            }
        });
    }

    private void setPtrItemClick(){
        mLvHiuLiRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the pull-to-refresh header occupies position 0
                RiZhiRecordActivityBeans.DataBean dataBean = mDataBeanList.get(position - 1);
                createDialog(dataBean.getTimes(),dataBean.getRzcontent());
            }
        });
    }

    private void createDialog(String title,String content){
        // The single neutral button only dismisses the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        alertDialogBuilder.setTitle(title)
                .setMessage(content)
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void sendGetRiZhiRequest(String userId,int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<RiZhiRecordActivityBeans> observable = apiService.gethulirizhi_userid(userId, type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RiZhiRecordActivityBeans>() {
            @Override
            public void call(RiZhiRecordActivityBeans riZhiRecordActivityBeans) {
                // Stops the refresh indicator before the success flag is checked, so it stops in
                // both cases.
                mLvHiuLiRecord.onRefreshComplete();
                if (riZhiRecordActivityBeans.isSuccess()) {
                    mDataBeanList.addAll(riZhiRecordActivityBeans.getData());
                } else {
                    Toast.makeText(ArchivesManagerRiZhiRecordActivity.this, "暂无日志", Toast.LENGTH_SHORT).show();
                }
                // Runs on failure too, so after a refresh has cleared the list the adapter
                // receives the empty list and shows no rows.
                mAdapter.setDataBeanList(mDataBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(ArchivesManagerRiZhiRecordActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                // Guards against the bound field having been set to null before this callback
                // arrives.
                if (mLvHiuLiRecord != null){
                    mLvHiuLiRecord.onRefreshComplete();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops any running refresh animation before the activity is torn down.
        mLvHiuLiRecord.onRefreshComplete();
        super.onDestroy();
    }
}
