/*
 * Shows a selectable list for a performance filter, fetched by the int type given to newInstance.
 * configView reads the type, sets the tip text, builds the adapter, attaches the click listener
 * and then fetches the list. configAdapter must run before onItemClick because the listener is set
 * on mAdapter. Tapping one row or the choose-all icon posts a YeJiSxEvent with the type, ids and
 * names on the default EventBus, then finishes the host activity. Clicks are ignored until a
 * response has reached the success callback.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.adapter.YeJiGoodsSxRvAdapter;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean.GetSelectDataResBean;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.eventbeans.YeJiSxEvent;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class YeJiGoodsSxListFragment extends BaseFragment {

    private YeJiGoodsSxRvAdapter mAdapter;
    /**
     * This one list instance is cleared and refilled on each response. The adapter and both click
     * handlers therefore read the same data.
     */
    private List<GetSelectDataResBean.DataBean> mDataBeanList;
    @BindView(R.id.rv_proList)
    RecyclerView mRvProList;
    @BindView(R.id.iv_chooseAll)
    ImageView mIvChooseAll;
    @BindView(R.id.ll_parent)
    AutoLinearLayout mLlParent;
    @BindView(R.id.tv_tipText)
    TextView mTvTipText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private int mType;
    /**
     * Set only in the success callback, so it stays false after a request error. While false, both
     * click paths return early and nothing is posted.
     */
    private boolean mIsLoadComplete = false;
    /**
     * Kept so onDestroyView can cancel a request still in flight before its callbacks touch views
     * that are no longer bound.
     */
    private Subscription mSubscription;

    /**
     * The type is stored in the arguments bundle under INT_KEY, so it survives fragment
     * recreation. configView reads it back from there.
     */
    public static YeJiGoodsSxListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("INT_KEY",type);
        YeJiGoodsSxListFragment fragment = new YeJiGoodsSxListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yeji_goods_sx_list;
    }

    @Override
    protected void configView() {
        mType = getArguments().getInt("INT_KEY");
        // Types 0, 1 and 2 each pick a tip text. Any other value leaves the text as inflated.
        if(mType==0){
            mTvTipText.setText("-选择全部产品-");
        }else if(mType==1){
            mTvTipText.setText("-选择全部疗程-");
        }else if(mType==2){
            mTvTipText.setText("-选择全部省钱卡项-");
        }
        mRefreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        mRefreshLayout.setRefreshHeader(new FalsifyFooter(mContext));
        configAdapter();
        onItemClick();
        sendGetSelectData(mType);
    }

    private void configAdapter() {
        mDataBeanList = new ArrayList<>();
        mAdapter = new YeJiGoodsSxRvAdapter();
        mRvProList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvProList.setAdapter(mAdapter);
    }

    private void sendGetSelectData(int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetSelectDataResBean> observable = apiService.getSelectData(type);
        // The request runs on the io scheduler and delivers on the main thread, because both
        // callbacks change views.
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetSelectDataResBean>() {
                    @Override
                    public void call(GetSelectDataResBean bean) {
                        mLlParent.setVisibility(View.VISIBLE);
                        mIsLoadComplete = true;
                        // Clearing before addAll stops a repeated response from being appended to
                        // the old one.
                        if(!mDataBeanList.isEmpty()){
                            mDataBeanList.clear();
                        }
                        // On a failed response the list stays empty and the parent is hidden.
                        // Either way setNewData and setEmptyView run, so the empty layout shows
                        // when nothing was added.
                        if(bean.isSuccess()){
                            mDataBeanList.addAll(bean.getData());
                        }else{
                            mLlParent.setVisibility(View.GONE);
                        }
                        mAdapter.setNewData(mDataBeanList);
                        mAdapter.setEmptyView(R.layout.empty_data_view,mLlParent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error leaves mIsLoadComplete false, so later clicks stay ignored.
                        mLlParent.setVisibility(View.GONE);
                        mAdapter.setEmptyView(R.layout.empty_data_view,mLlParent);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void onItemClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!mIsLoadComplete)return;
                if(mDataBeanList==null)return;
                // A single pick replaces the choose-all choice, so its mark is hidden.
                mIvChooseAll.setVisibility(View.INVISIBLE);
                // The flag is toggled and the rows rebind, but the event carries only this
                // record's pid and name, and the activity finishes at once. One tap therefore
                // selects exactly one item.
                boolean isSelect = mDataBeanList.get(position).isSelect();
                mDataBeanList.get(position).setSelect(!isSelect);
                mAdapter.setNewData(mDataBeanList);
                //发送一个EvenBus把数据传回到上个页面
                YeJiSxEvent sxEvent = new YeJiSxEvent();
                sxEvent.setType(mType);
                sxEvent.setIds(mDataBeanList.get(position).getPid());
                sxEvent.setNames(mDataBeanList.get(position).getPname());
                EventBus.getDefault().post(sxEvent);
                getActivity().finish();

            }
        });
    }

    @OnClick(R.id.iv_chooseAll)
    public void onViewClicked() {
        if(!mIsLoadComplete)return;
        if(mDataBeanList==null)return;
        // An empty list returns here, so an event with empty ids is never posted.
        if(mDataBeanList.isEmpty())return;
        mIvChooseAll.setVisibility(View.VISIBLE);
        StringBuilder builderIds = new StringBuilder();
        StringBuilder builderNames = new StringBuilder();
        // Joins every pid with commas and every name with a newline, carriage return and tab, with
        // no separator after the last. For example, pids 3, 7 and 9 give "3,7,9".
        for(int i=0;i<mDataBeanList.size();i++){
            GetSelectDataResBean.DataBean dataBean = mDataBeanList.get(i);
            builderIds.append(dataBean.getPid());
            builderNames.append(dataBean.getPname());
            if(i!=mDataBeanList.size()-1){
                builderIds.append(",");
                builderNames.append("\n\r\t");
            }
        }
        //发送一个EvenBus把数据传回到上个页面
        YeJiSxEvent sxEvent = new YeJiSxEvent();
        sxEvent.setNames(builderNames.toString());
        sxEvent.setIds(builderIds.toString());
        sxEvent.setType(mType);

        EventBus.getDefault().post(sxEvent);
        getActivity().finish();
    }
}
