/*
 * Renders one ranking row per store record. Glide loads the store image, falling back to a shared
 * drawable, and the text views get the rank, store name, owner name and a yuan-prefixed total
 * price.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean.YeJiPaiHangResBean;

/**
 * 业绩排行页面适配器
 */

public class YejiPaiHangRvAdapter extends BaseQuickAdapter<YeJiPaiHangResBean.DataBean,BaseViewHolder> {

    public YejiPaiHangRvAdapter() {
        super(R.layout.item_ye_ji_pai_hang_rv_adapter);

    }


    @Override
    protected void convert(BaseViewHolder helper, YeJiPaiHangResBean.DataBean item) {
        ImageView ivMdPic = helper.getView(R.id.iv_mdPic);
        String simage = item.getSimage();
        Glide.with(mContext)
                .load(simage)
                .error(R.drawable.banner_defult)
                .placeholder(R.drawable.banner_defult)
                .into(ivMdPic);
        // The rank comes from the adapter position, not the data, so position 0 shows 1. The list
        // must already arrive in ranking order.
        helper.setText(R.id.tv_position,""+(helper.getLayoutPosition()+1))
                .setText(R.id.tv_mdName,item.getStorename())
                .setText(R.id.tv_mdBossName,item.getUname())
                .setText(R.id.tv_price,"¥"+item.getTotalprice());
    }

}
