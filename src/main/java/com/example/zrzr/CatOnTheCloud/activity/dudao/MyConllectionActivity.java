/*
 * Shows the user's collected items as a paged list with pull-to-refresh and pull-to-load. The page
 * field is shared between the pull callbacks and getData: refresh resets it to 1, load increments
 * it, and getData requests that page of 20 items. A failed or unsuccessful later page rolls page
 * back so the next load asks for the same page again. Tapping an item of type 1 opens its detail
 * screen and records a click.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.MyConllectionAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.CollectionListEntity;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.ClassListFragment;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的收藏界面
 */
public class MyConllectionActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewMyconllection;
    private PullLayout pullLayout;
    private List<CollectionListEntity.DataBean> list = new ArrayList<>();
    private MyConllectionAdapter adapter;
    /**
     * 1-based page number used in the next request URL; the pull callbacks change it before
     * calling getData.
     */
    private int page = 1;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_myconllection;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        recycleviewMyconllection = findViewById(R.id.recycleview_myconllection);
        tvTitle.setText("我的收藏");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycleviewMyconllection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyConllectionAdapter(list, this);
        recycleviewMyconllection.setAdapter(adapter);

        pullLayout = findViewById(R.id.refresh);
        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoad() {
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener(new MyConllectionAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, CollectionListEntity.DataBean item) {
                // Only type 1 is handled; items of any other type do nothing on tap. The pid is
                // sent both as the mwid extra and to requestStatistics.
                if (item != null) {
                    //跳转到详情页并添加点击量
                    switch (item.getType()) {
                        case 1:
                            Intent intent = new Intent(MyConllectionActivity.this, ClassMWDetailActivity.class);
                            intent.putExtra("mwid", item.getPid());
                            startActivity(intent);
                            ClassListFragment.requestStatistics(MyConllectionActivity.this, item.getPid());
                            break;
                    }
                }
            }
        });

        getData();
    }

    private void getData() {
        // The URL path is userid/page/20, where userid is read with -1 as the default and 20 is
        // the page size; for example, the first load after opening requests .../1/20 and the next
        // pull-to-load requests .../2/20.
        OkGo.<CollectionListEntity>get("http://api.example/ymmyapi/user/GetMysc/"
                + SPUtils.get(this, "userid", -1) + "/"
                + page + "/20")
                .tag(this)
                .execute(new CustomCallBackNoLoading<CollectionListEntity>(this) {
                    @Override
                    public void onSuccess(CollectionListEntity entity, Call call, Response response) {
                        // The pull animation is finished first on both success and error, so the
                        // layout leaves its loading state whatever the outcome.
                        pullLayout.finishPull();
                        if (entity.isSuccess()) {
                            // Page 1 replaces the list and any later page appends; with 20 per
                            // page, after pages 1 and 2 the list holds up to 40 entries.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(entity.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Rolls back the increment from onLoad: if page 3 fails, page returns
                            // to 2 and the next onLoad requests 3 again.
                            if (page > 1) {
                                --page;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        pullLayout.finishPull();
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) {
                            --page;
                        }
                    }
                });
    }
}
