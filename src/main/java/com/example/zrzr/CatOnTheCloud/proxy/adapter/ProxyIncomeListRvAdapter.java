/*
 * Binds each agent income record to one row of item_proxy_income_report_rv_adapter, filling three
 * text views with the record's price, store name and days values.
 */
package com.example.zrzr.CatOnTheCloud.proxy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.proxy.bean.GetAgentIncomeResBean;

public class ProxyIncomeListRvAdapter extends BaseQuickAdapter<GetAgentIncomeResBean.DataBean.AmodelBean,BaseViewHolder> {

    public ProxyIncomeListRvAdapter() {
        super(R.layout.item_proxy_income_report_rv_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAgentIncomeResBean.DataBean.AmodelBean item) {
        // The two labelled fields are a fixed prefix joined to the raw value. The days value below
        // is set as given, with no prefix.
        helper.setText(R.id.tv_itemIncome,"收益："+item.getPrice());
        helper.setText(R.id.tv_itemStoreName,"门店："+item.getStorename());
        helper.setText(R.id.tv_itemRiqi,item.getDays());
    }
}
