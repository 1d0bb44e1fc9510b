/*
 * Lists the entries of one category, chosen by the flag argument and fetched 20 per page, under a
 * header image that shows the first entry's image. newInstance stores flag in the arguments;
 * initView reads it back and loads page 1. The pull listener sets page and append before calling
 * request. request clears the list when append is false and adds whatever the server returns.
 * Tapping a row or the header opens ClassMWDetailActivity with the entry's mid as "mwid" and calls
 * requestStatistics to report the read.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ClassMWDetailActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.YMZSAdapter;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.entity.YmmxEntity;
import com.example.zrzr.CatOnTheCloud.fragment.BaseFragment;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ClassListFragment extends BaseFragment {

  private PullLayout pullLayout;
  private ImageView ivImgtitle;
  private YMZSAdapter adapter;
  /**
   * Category id used in the request path; a negative value means request sends nothing.
   */
  private int flag;
  private List<YmmxEntity.DataBean> list = new ArrayList<>();
  private int page = 1;
  /**
   * True only for load-more, so that a successful response is added after the existing rows
   * instead of replacing them.
   */
  private boolean append;
  /**
   * Set from list.get(0) after each non-empty response; it is used only to load the header image.
   */
  private YmmxEntity.DataBean firstOne;

  /**
   * Putting flag in the arguments Bundle lets initView read it back, including when the system
   * recreates the fragment.
   */
  public static ClassListFragment newInstance(int flag) {
    ClassListFragment fragment = new ClassListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("flag", flag);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_ymzs;
  }

  @Override
  public void initView(View mainView) throws Exception {

    // getArguments is read directly, so the fragment has to come from newInstance; 0 is used when
    // the key is absent.
    flag = getArguments().getInt("flag", 0);
    pullLayout = (PullLayout) mainView.findViewById(R.id.refresh);
    ivImgtitle = (ImageView) mainView.findViewById(R.id.iv_imgtitle);
    RecyclerView recycleviewYmzs =
        (RecyclerView) mainView.findViewById(R.id.recycleview_ymzs);

    recycleviewYmzs.setHasFixedSize(true);
    recycleviewYmzs.setNestedScrollingEnabled(false);
    recycleviewYmzs.setItemAnimator(new DefaultItemAnimator());
    recycleviewYmzs.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new YMZSAdapter(list, getContext());
    recycleviewYmzs.setAdapter(adapter);
    bindListeners();
    page = 1;
    append = false;
    request();
  }

  private void bindListeners() {
    pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
      @Override
      public void onRefresh() {
        page = 1;
        append = false;
        request();
      }

      @Override
      public void onLoad() {
        // For example, from page 2 a pull-up requests page 3 and appends its rows.
        page += 1;
        append = true;
        request();
      }
    });
    adapter.setOnItemClickListener(new YMZSAdapter.OnItemClickListener() {
      @Override
      public void onClick(View view, YmmxEntity.DataBean item) {
        Intent intent = new Intent(getContext(), ClassMWDetailActivity.class);
        intent.putExtra("mwid", item.getMid());
        startActivity(intent);
        // Fired after starting the detail screen; its response is not used.
        requestStatistics(getContext(), item.getMid());
      }
    });
    //点击顶部大图  跳转到第一条数据
    ivImgtitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The list is empty before the first successful load, and list.get(0) would throw then.
        if (!list.isEmpty()) {
          YmmxEntity.DataBean dataBean = list.get(0);
          Intent intent = new Intent(getContext(), ClassMWDetailActivity.class);
          intent.putExtra("mwid", dataBean.getMid());
          startActivity(intent);
          requestStatistics(getContext(), dataBean.getMid());
        }
      }
    });
  }

  @Override
  public void getData() throws Exception {
  }

  private void request() {
    if (flag >= 0) {
      // The path carries the flag, the page and a fixed page size of 20.
      String url = "http://api.example/ymmyapi/MeiLShi/GetYmmxList/" + flag + "/" + page + "/20";
      OkGo.get(url)
          .tag(this)
          .execute(new CustomCallBackNoLoading<YmmxEntity>(getContext()) {
            @Override
            public void onSuccess(final YmmxEntity dataBean, Call call, Response response) {
              pullLayout.finishPull();
              if (dataBean.isSuccess()) {

                // Clearing before adding makes refresh replace the rows rather than duplicate
                // them.
                if (!append) {
                  list.clear();
                  adapter.notifyDataSetChanged();
                }

                // A null or empty result adds nothing and leaves the header image as it was.
                if (dataBean.getData() != null && !dataBean.getData().isEmpty()) {
                  list.addAll(dataBean.getData());
                  adapter.notifyDataSetChanged();

                  if (!list.isEmpty()) {
                    // The header always shows list item 0, so appending later pages does not
                    // change it.
                    firstOne = list.get(0);
                    if (firstOne != null) {
                      Glide.with(ClassListFragment.this)
                          .load(firstOne.getMimages())
                          .into(ivImgtitle);
                    }
                  }
                }
              } else {
                // A failed later page steps page back. A failed refresh also empties the list,
                // while a failed append keeps it.
                if (page > 1) {
                  page -= 1;
                }

                if (!append) {
                  list.clear();
                  adapter.notifyDataSetChanged();
                }
              }
            }

            @Override
            public void onError(Call call, Response response, Exception exception) {
              super.onError(call, response, exception);
              pullLayout.finishPull();
              if (page > 1) {
                page -= 1;
              }
              // Same rollback as the unsuccessful-response branch: undo the page step, and clear
              // only when not appending.
              if (!append) {
                list.clear();
                adapter.notifyDataSetChanged();
              }
            }
          });
    }
  }

  //上报条目的阅读统计
  public static void requestStatistics(final Context context, int mxid) {
    String url = "http://api.example/ymmyapi/MeiLShi/AddYmmxxyd/" + mxid + "/" + SPUtils.get(context, "userid", -1);
    OkGo.get(url)
        .tag(context)
        .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(context) {
          @Override
          public void onSuccess(ResultNoproblemEntity dataBean, Call call, Response response) {
          }
        });
  }
}
