/*
 * Shows the logged-in user's bank cards as a paged pull-to-refresh list and hands the tapped card
 * back through EventBus. configViews reads the user id and wires the title, adapter, refresh and
 * click listeners, then asks MyBankCardPresenter for page 1. The presenter answers through
 * showSuccess or showError; these append to mDataBeanList and rebind the adapter. mPage is shared
 * between the refresh callbacks and showError. The adapter must exist before any reply arrives.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.Base2Activity;
import com.example.zrzr.CatOnTheCloud.base.BaseView;
import com.example.zrzr.CatOnTheCloud.eventbeans.ChooseTiXianCardEvent;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.adapter.ChooseBankLvAdapter;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.MyBankBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.presenter.MyBankCardPresenter;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseBankCardActivity extends Base2Activity implements BaseView<MyBankBean> {

    @BindView(R.id.custom_chooseBankCard)
    MyCustomTitle mCustomChooseBankCard;
    @BindView(R.id.rv_chooseBank)
    PullToRefreshListView mLvChooseBank;
    private MyBankCardPresenter mPresenter;
    private ChooseBankLvAdapter mAdapter;
    /**
     * Holds every page received since the last pull-down. Item clicks index into it, so it must
     * keep the same order as the adapter's rows.
     */
    private List<MyBankBean.DataBean> mDataBeanList;
    /**
     * Page number sent with each request. It starts at 1, and mLimit asks for 20 rows per page.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private int mMlsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_bank_card;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        //获取当前登录用户的id
        mMlsId = Integer.parseInt("" + SPUtils.get(this, "userid", Integer.valueOf(0)));
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        mPresenter = new MyBankCardPresenter(this, null);
        setLvAdapter();
        setLvRefresh();
        setLvItemClick();
        //开始请求列表数据
        mPresenter.sendGetBankCardRequest(mMlsId, "" + mPage, "" + mLimit);
    }

    private void setCustomTitle() {
        mCustomChooseBankCard.setTitleText("选择银行卡")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setLvAdapter() {
        mAdapter = new ChooseBankLvAdapter(this);
        mLvChooseBank.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        mLvChooseBank.setMode(PullToRefreshBase.Mode.BOTH);
        mLvChooseBank.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets paging and empties the list before asking again. showSuccess then appends
                // page 1 to an empty list instead of adding it a second time.
                mPage = 1;
                mDataBeanList.clear();
                mAdapter.setDataBeen(mDataBeanList);
                mPresenter.sendGetBankCardRequest(mMlsId, "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Moves to the next page. If that request fails, showError steps mPage back.
                mPage = mPage + 1;
                mPresenter.sendGetBankCardRequest(mMlsId, "" + mPage, "" + mLimit);
            }
        });
    }

    private void setLvItemClick() {
        mLvChooseBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChooseTiXianCardEvent cardEvent = new ChooseTiXianCardEvent();
                // The click position is one ahead of the data index, so position 1 reads element
                // 0. This relies on exactly one row sitting above the data.
                cardEvent.setCardName(mDataBeanList.get(position - 1).getBankname());
                cardEvent.setCardNo(mDataBeanList.get(position - 1).getBankno());
                cardEvent.setbId(mDataBeanList.get(position - 1).getBid());
                //发出去
                EventBus.getDefault().post(cardEvent);
                finish();
            }
        });
    }

    @Override
    public void showSuccess(MyBankBean myBankBean) {
        // Stops the refresh indicator first, whatever the outcome. A successful reply is appended
        // rather than replacing the list, which lets pull-up build on earlier pages. The adapter
        // is refreshed in both branches.
        mLvChooseBank.onRefreshComplete();
        if (myBankBean.isSuccess()) {
            mDataBeanList.addAll(myBankBean.getData());
        } else {
            showToast("暂无数据");
        }
        mAdapter.setDataBeen(mDataBeanList);
    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, "网络请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        // Rolls back the page that failed so the next pull-up asks for it again. A failure on page
        // 3 leaves mPage at 2, and the next pull-up requests 3. mPage never drops below 1.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
        if (mLvChooseBank != null && !isFinishing()) {
            mLvChooseBank.onRefreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends any pending refresh state before the activity is torn down.
        mLvChooseBank.onRefreshComplete();
        super.onDestroy();
    }
}
