/*
 * Fills each row of the list of a product's buyers from a
 * GetStoreProduct_ProductPeopListResBean.DataBean. The library adapter inflates the row layout and
 * calls convert for each item of the list handed to the constructor. The buyer's picture is loaded
 * asynchronously by Glide, with the launcher icon on failure, and the name, phone and count are
 * set as text.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.ui.statistics.bean.GetStoreProduct_ProductPeopListResBean;

import java.util.List;

/**
 * Customers who bought one product: picture, name, phone and how many they bought.
 */
public class StoreUserBuyProduceRvAdapter extends BaseQuickAdapter<GetStoreProduct_ProductPeopListResBean.DataBean, BaseViewHolder> {

    public StoreUserBuyProduceRvAdapter(Context context, List<GetStoreProduct_ProductPeopListResBean.DataBean> data) {
        super(R.layout.item_store_user_buy_produce_rv_adapter);
        // convert needs this context for Glide.with, so it is assigned before setNewData hands
        // over the rows.
        mContext = context;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetStoreProduct_ProductPeopListResBean.DataBean item) {
        ImageView ivHeader = helper.getView(R.id.iv_userBuyHeader);
        Glide.with(mContext).load(item.getUimage()).error(R.mipmap.ic_launcher).into(ivHeader);
        // The phone text is shown exactly as received, and the count is prefixed with its label,
        // e.g. gmsl 2 shows "购买次数：2".
        helper.setText(R.id.tv_userBuyName, item.getUname())
                .setText(R.id.tv_userBuyPhone, item.getTelphone())
                .setText(R.id.tv_userBuyCount, "购买次数：" + item.getGmsl());
    }
}
