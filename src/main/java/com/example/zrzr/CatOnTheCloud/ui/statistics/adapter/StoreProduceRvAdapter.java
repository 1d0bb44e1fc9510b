/*
 * Fills each row of the store product statistics list from a BossStoreProduceListResBean.DataBean.
 * The library adapter inflates the row layout and calls convert for every item of the list handed
 * to the constructor. The picture loads asynchronously from the item's image address, and the
 * launcher icon shows when that load fails.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.ui.statistics.bean.BossStoreProduceListResBean;

import java.util.List;

/**
 * Store product statistics rows: picture, product name, number sold and sales total.
 */
public class StoreProduceRvAdapter extends BaseQuickAdapter<BossStoreProduceListResBean.DataBean, BaseViewHolder> {

    public StoreProduceRvAdapter(Context context, List<BossStoreProduceListResBean.DataBean> data) {
        super(R.layout.item_store_produce_rv_adapter);
        // convert hands this context to Glide.with, so it must be set before any row is drawn.
        mContext = context;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossStoreProduceListResBean.DataBean item) {
        ImageView ivPic = helper.getView(R.id.iv_storeProducePic);
        Glide.with(mContext).load(item.getPimages()).error(R.mipmap.ic_launcher).into(ivPic);
        // The count gets its label and the total gets ¥ through string concatenation, e.g. gmsl 3
        // and totalprice 12.5 show "购买次数：3" and "¥12.5".
        helper.setText(R.id.tv_storeProduceName, item.getPname())
                .setText(R.id.tv_storeProduceCount, "购买次数：" + item.getGmsl())
                .setText(R.id.tv_storeProducePrice, "¥" + item.getTotalprice());
    }
}
