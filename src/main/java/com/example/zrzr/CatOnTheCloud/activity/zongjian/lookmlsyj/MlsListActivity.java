/*
 * Shows a paged list for the id passed in the "MD_ID" intent extra, fetched with OkGo GET requests
 * and shown by MlsListRvAdapter in a vertical RecyclerView inside a PullLayout. initView reads the
 * id, builds the views and adapter, then requests page 1 with 20 rows. Pull-to-refresh resets
 * mPage to 1, and pull-to-load raises it before requesting again. Each successful response either
 * replaces the rows (page 1) or appends to mDataBeanList, and the whole list is then handed to the
 * adapter. Every request carries the "getMls" tag so onDestroy can cancel it, and tapping a row
 * opens LookMlsYjActivity with that row's user id.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian.lookmlsyj;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.zongjian.lookmlsyj.MlsListRvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.lookmlsyj.GetMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MlsListActivity extends BaseActivity implements BasePullLayout.OnPullCallBackListener, OnRvItemClickListener {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RecyclerView mRvMlsList;
    private PullLayout mPlMlsList;
    private Button mBtnLookAllMlsYj;

    /**
     * Read from the "MD_ID" extra and defaults to 0 when the extra is absent; 0 also leaves the
     * look-all button without a click listener.
     */
    private int mMdId;
    /**
     * One-based page counter. onLoad raises it before requesting, and a rejected or failed load
     * lowers it again, but only while it is above 1.
     */
    private int mPage = 1;
    private final int mLimit = 20;
    /**
     * Rows gathered across pages. The same instance is passed to the adapter after each response,
     * and row clicks index into it by position.
     */
    private List<GetMlsListResponseBean.DataBean> mDataBeanList;
    private MlsListRvAdapter mAdapter;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_mls_list;
    }

    @Override
    public void initView()throws Exception {
        mMdId = getIntent().getIntExtra("MD_ID", 0);
        mDataBeanList = new ArrayList<>();
        // Views must exist before setRvAdapter attaches to mRvMlsList and before the first
        // request, whose callback calls finishPull on mPlMlsList.
        fidView();
        setRvAdapter();
        sendGetMlsListReq(mPage,mLimit);
    }

    private void fidView() {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mRvMlsList = (RecyclerView) findViewById(R.id.rv_mlsList);
        mPlMlsList = (PullLayout) findViewById(R.id.pl_mlsList);
        mBtnLookAllMlsYj = (Button) findViewById(R.id.btn_lookAllMlsYj);
        mPlMlsList.setOnPullListener(this);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no id the button gets no listener, so tapping it does nothing.
        if (mMdId != 0)
            mBtnLookAllMlsYj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MlsListActivity.this,LookAllMlsYjActivity.class);
                    intent.putExtra("MD_ID",mMdId);
                    startActivity(intent);
                }
            });
        tvTitle.setText("美疗师列表");
    }

    private void setRvAdapter() {
        mAdapter = new MlsListRvAdapter(this, this);
        mRvMlsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvMlsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvMlsList.setAdapter(mAdapter);
    }

    /**
     * page is final because the callback compares it with 1. Both numbers are sent to the server
     * as strings.
     */
    private void sendGetMlsListReq(final int page, int limit) {
        OkGo.get("http://www.app-server.example/ymmyapi/Boss/GetMymdmlslist")
                .tag("getMls")
                .params("mdid", mMdId)
                .params("page", page + "")
                .params("limit", limit + "")
                .execute(new CustomCallBack<GetMlsListResponseBean>(this) {
                    @Override
                    public void onSuccess(GetMlsListResponseBean getMlsListResponseBean, Call call, Response response) {
                        // Ends the pull animation whether or not the server reports success.
                        mPlMlsList.finishPull();
                        if (getMlsListResponseBean.isSuccess()) {
                            // the first page replaces the list instead of appending to it
                            if (page == 1)
                                mDataBeanList.clear();
                            mDataBeanList.addAll(getMlsListResponseBean.getData());
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // Runs on both success and rejection, so the adapter gets the current list
                        // even when nothing was added.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Checks for null because the callback can arrive while the view is gone.
                        if (mPlMlsList != null)
                            mPlMlsList.finishPull();
                        if (mPage > 1)
                            mPage--;
                        Toast.makeText(MlsListActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        sendGetMlsListReq(mPage,mLimit);
    }

    @Override
    public void onLoad() {
        mPage++;
        sendGetMlsListReq(mPage,mLimit);
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a tap before any rows have loaded.
                if (!mDataBeanList.isEmpty()) {
                    Intent intent = new Intent(MlsListActivity.this, LookMlsYjActivity.class);
                    intent.putExtra("MLS_ID", mDataBeanList.get(position).getUserid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPlMlsList.finishPull();
        // Cancels any request still carrying the "getMls" tag so that its callback is dropped
        // along with this activity.
        OkGo.getInstance().cancelTag("getMls");
        super.onDestroy();
    }
}
