/*
 * Shows the staff of one store, given by the "mdid" intent extra, as a paged list of 20 per page.
 * onCreate reads the extra, binds listeners, sets page 1 and makes the first request.
 * Pull-to-refresh reloads page 1 and replaces rows, and load-more requests the next page and
 * appends. Tapping a staff row opens MyInfoActivity with that person's user id. Nothing is
 * requested when the store id is negative, including when the extra is missing.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StaffListAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.StaffListEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 员工列表界面
 */
public class StaffListActivity extends BaseActivity {

    private PullLayout refreshLayout;
    private StaffListAdapter adapter;
    private List<StaffListEntity.DataBean> list = new ArrayList<>();

    /**
     * One-based page to request; set to 1 in onCreate before the first request, and stepped back
     * when a later page fails.
     */
    private int page;
    /**
     * Decides whether the next response is appended to list or replaces its rows.
     */
    private boolean append;

    /**
     * Store id from the intent; -1 when the extra is absent, which makes request return early.
     */
    private int mdid;

    /**
     * bindListeners uses refreshLayout and adapter, so it relies on initView having assigned them.
     * page and append have to be set before request reads them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBundle(getIntent());

        bindListeners();

        page = 1;
        append = false;

        request();
    }

    private void getBundle(Intent intent){
        mdid = intent.getIntExtra("mdid", -1);
    }

    @Override
    public void initView() throws Exception {
        ((TextView) findViewById(R.id.tv_title)).setText("员工列表");

        refreshLayout = (PullLayout) findViewById(R.id.refresh);

        RecyclerView listView = (RecyclerView) findViewById(R.id.list);
        listView.setHasFixedSize(true);
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.addItemDecoration(new DividerItemDecoration(StaffListActivity.this, DividerItemDecoration.VERTICAL));

        adapter = new StaffListAdapter(StaffListActivity.this, list);
        listView.setAdapter(adapter);
    }

    private void bindListeners() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both pull actions wait one second; refresh resets to page 1 with replace, and load-more
        // advances the page with append.
        refreshLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        append = false;
                        request();
                    }
                }, 1000);
            }

            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        append = true;
                        request();
                    }
                }, 1000);
            }
        });

        // The user id is passed to MyInfoActivity as a string by joining it to an empty string.
        adapter.setOnItemClickListener(new StaffListAdapter.OnItemClickListener(){

            @Override
            public void onClick(View view, StaffListEntity.DataBean item) {
                Intent intent = new Intent(StaffListActivity.this, MyInfoActivity.class);
                intent.putExtra("userId", "" + item.getUserid());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches one page of staff for mdid and merges it into list; finishPull runs on both success
     * and error, so the pull indicator always stops.
     */
    private void request(){
        if(mdid < 0)
            return;

        OkGo.get("http://www.api-server.example/ymmyapi/DDZJ/GetMDYG")
                .tag(this)
                .params("mdid", String.valueOf(mdid))
                .params("page", String.valueOf(page))
                .params("limit", "20")
                .execute(new CustomCallBackNoLoading<StaffListEntity>(StaffListActivity.this) {
                    @Override
                    public void onSuccess(StaffListEntity staffListEntity, Call call, Response response) {
                        refreshLayout.finishPull();

                        // A refresh clears rows before the success check, so a rejected page-1
                        // response leaves the list empty rather than showing old rows.
                        if(!append) list.clear();
                        if(staffListEntity.isSuccess()){
                            // Null or empty data simply adds nothing and is not treated as a
                            // failure.
                            if(staffListEntity.getData() != null && !staffListEntity.getData().isEmpty()){
                                list.addAll(staffListEntity.getData());
                            }
                        }
                        else{
                            com.example.zrzr.CatOnTheCloud.utils.T.showShort(StaffListActivity.this, staffListEntity.getMsg());

                            // Rolls back the page advanced by onLoad, e.g. a failed page 2 sets
                            // page back to 1, so the next load-more asks for page 2 again.
                            if(page > 1) page--;
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        refreshLayout.finishPull();

                        // Network errors follow the same rules: a refresh empties the list, and a
                        // failed load-more rolls back page.
                        if(!append) list.clear();
                        if(page > 1) page--;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_stafflist;
    }
}
