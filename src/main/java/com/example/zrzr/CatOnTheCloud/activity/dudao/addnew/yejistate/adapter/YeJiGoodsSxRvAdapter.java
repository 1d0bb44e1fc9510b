/*
 * Binds one selectable goods record into each row: Glide loads its image with a shared fallback
 * drawable, and the text views get price, purchase count and name. YeJiGoodsSxListFragment toggles
 * each record's select flag and then resets the data, which makes the rows bind again.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean.GetSelectDataResBean;

public class YeJiGoodsSxRvAdapter extends BaseQuickAdapter<GetSelectDataResBean.DataBean,BaseViewHolder> {


    public YeJiGoodsSxRvAdapter() {
        super(R.layout.item_yeji_goodx_sx_rv_adapter);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetSelectDataResBean.DataBean item) {
        ImageView ivGoodsPic = helper.getView(R.id.iv_goodsPic);
        ImageView ivChooseGoods = helper.getView(R.id.iv_chooseGoods);
        Glide.with(mContext)
                .load(item.getPimages())
                .error(R.drawable.banner_defult)
                .placeholder(R.drawable.banner_defult)
                .into(ivGoodsPic);

        // Both branches are needed because recycled row holders keep the last row's visibility.
        // GONE means an unselected row reserves no space for the check mark.
        if(item.isSelect()){
            ivChooseGoods.setVisibility(View.VISIBLE);
        }else{
            ivChooseGoods.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_goodsPrice,"价格:"+item.getPrice())
                .setText(R.id.tv_goodsCount,"购买次数:"+item.getGmsl())
                .setText(R.id.tv_goodsName,item.getPname());

    }
}
