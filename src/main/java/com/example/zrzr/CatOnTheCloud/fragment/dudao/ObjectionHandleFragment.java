/*
 * Paged list of objection and comment items for one state tab, where the tab index is sent to the
 * server as "state". newInstance stores the tab in the arguments, initView wires the RecyclerView
 * and pull-to-refresh, and onViewCreated attaches the adapter and loads page 1. It relies on
 * initView having already assigned those views. request() fetches one page of 20, replacing the
 * list on page 1 and appending otherwise, and steps page back on failure. Item clicks open detail
 * activities with request code 213; a RESULT_OK return reloads page 1 and notifies the host
 * activity through OnFragemntInteractive.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ObjectionHandleOrderActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ObjectionHandleStoreActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreCommentToHandleActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.ObjectionHandleAdapter;
import com.example.zrzr.CatOnTheCloud.entity.ObjectionListEntity;
import com.example.zrzr.CatOnTheCloud.fragment.BaseFragment;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ObjectionHandleFragment extends BaseFragment {
    /**
     * The same list instance is handed to the adapter and changed in place, so every change must
     * be followed by a notify call.
     */
    private List<ObjectionListEntity.DataBean> list = new ArrayList<>();
    private ObjectionHandleAdapter adapter;
    private PullLayout pullLayout;
    private RecyclerView recycleviewObjectionhandledcl;
    /**
     * The tab index: it is sent as the server "state" and chooses which detail screen a supervisor
     * opens.
     */
    private int position;
    /**
     * 1-based page number, shared by refresh, load-more and the rollback in the callbacks.
     */
    private int page = 1;

    public static ObjectionHandleFragment newInstance(int position) {
        ObjectionHandleFragment objectionHandleFragment = new ObjectionHandleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        objectionHandleFragment.setArguments(bundle);
        return objectionHandleFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance.
        position = getArguments().getInt("position");
        adapter = new ObjectionHandleAdapter(list, getContext());
        recycleviewObjectionhandledcl.setAdapter(adapter);
        adapter.setOnItemClickListener(new ObjectionHandleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, ObjectionListEntity.DataBean item) {
                // For user type 2, an ntype-5 item opens a screen chosen by tab, and any other
                // item opens the comment screen with the real tab index.
                if (Utils.getUserType(getContext()) == 2) {//督导
                    if (item.getNtype() == 5) {//异议订单
                        Intent intentToHandle;
                        // Tab values other than 0, 1 and 2 match no case, so the click does
                        // nothing.
                        switch (position) {
                            case 0://待处理
                                intentToHandle = new Intent(getContext(), ObjectionHandleOrderActivity.class);
                                intentToHandle.putExtra("item", item);
                                startActivityForResult(intentToHandle, 213);
                                break;
                            case 1://处理中
                                Intent intentHandling = new Intent(getContext(), ObjectionHandleStoreActivity.class);
                                intentHandling.putExtra("item", item);
                                startActivityForResult(intentHandling, 213);
                                break;
                            case 2://已处理
                                Intent intentHandled = new Intent(getContext(), ObjectionHandleOrderActivity.class);
                                // Unlike tab 0, the done tab opens the same activity with
                                // flag=true.
                                intentHandled.putExtra("flag", true);
                                intentHandled.putExtra("item", item);
                                startActivityForResult(intentHandled, 213);
                                break;
                        }
                    } else {
                        Intent intent = new Intent(getContext(), StoreCommentToHandleActivity.class);
                        intent.putExtra("item", item);
                        intent.putExtra("clickId", item.getOrderno());
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 213);
                    }
                } else {//门店
                    // For other users, an ntype-5 item opens with plain startActivity, so
                    // returning never triggers a reload. Comment items always pass position 2,
                    // whatever this tab is.
                    if (item.getNtype() == 5) {//异议订单
                        Intent intentHandled = new Intent(getContext(), ObjectionHandleOrderActivity.class);
                        intentHandled.putExtra("flag", true);
                        intentHandled.putExtra("item", item);
                        startActivity(intentHandled);
                    } else {
                        Intent intent = new Intent(getContext(), StoreCommentToHandleActivity.class);
                        intent.putExtra("item", item);
                        intent.putExtra("clickId", item.getOrderno());
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 213);
                    }
                }
            }
        });

        // Initial load after the adapter exists, so the first response has somewhere to render.
        page = 1;
        request();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_objectionhandledcl;
    }

    @Override
    public void initView(View view) throws Exception {
        pullLayout = (PullLayout) view.findViewById(R.id.refresh);
        recycleviewObjectionhandledcl = (RecyclerView) view.findViewById(R.id.recycleview_objectionhandledcl);
        recycleviewObjectionhandledcl.setLayoutManager(new LinearLayoutManager(getContext()));
        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                page = 1;
                request();
            }

            @Override
            public void onLoad() {
                // The page is advanced before the request is known to succeed; the callbacks undo
                // this on failure.
                page++;
                request();
            }
        });
    }

    @Override
    public void getData() throws Exception {
    }

    private void request() {
        // A missing stored userid becomes "-1". For non-type-2 users it is replaced by the host
        // intent's "ddid" extra.
        String ddid = "" + SPUtils.get(getContext(), "userid", -1);
        if (Utils.getUserType(getContext()) != 2) ddid = getActivity().getIntent().getStringExtra("ddid");//门店
        OkGo.<ObjectionListEntity>get("http://api.example/ymmyapi/DDZJ/GetchuliyijianList")
                .tag(this)
                .params("userid", ddid)
                .params("page", page)
                .params("limit", "20")
                .params("state", position)//0待处理1处理中2已处理
                .execute(new CustomCallBackNoLoading<ObjectionListEntity>(getContext()) {
                    @Override
                    public void onSuccess(ObjectionListEntity resultModel, Call call, Response response) {
                        // The pull indicator is stopped in both callbacks so it never stays
                        // spinning.
                        pullLayout.finishPull();
                        if (resultModel.isSuccess()) {
                            // Page 1 replaces the contents; later pages append. A successful page
                            // 3 adds its items after the 40 already shown from pages 1 and 2.
                            if (page == 1) list.clear();
                            list.addAll(resultModel.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Rolling back means the next load-more asks for the same page again:
                            // a failed page 3 sets page to 2, and the next pull requests 3.
                            if (page > 1) page--;
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        pullLayout.finishPull();
                        // A failed first page empties the list rather than leaving stale items
                        // from an earlier load.
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) page--;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screens started with request code 213 that return RESULT_OK
        // trigger a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 213) {
            page = 1;
            request();
            // The host activity is told which tab changed, if it implements the interface.
            if (getActivity() instanceof OnFragemntInteractive)
                ((OnFragemntInteractive) getActivity()).onInteractive(position);
        }
    }

    /**
     * Public entry point for reloading from page 1, bypassing the pull gesture.
     */
    public void refresh() {
        page = 1;
        request();
    }

    /**
     * Callback the host activity can implement to hear that the tab at the given position reloaded
     * after a detail screen returned RESULT_OK.
     */
    public interface OnFragemntInteractive {
        void onInteractive(int position);
    }
}
