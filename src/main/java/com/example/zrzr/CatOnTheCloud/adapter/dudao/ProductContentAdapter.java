/*
 * Shows a read-only list of product lines in item_productcontent rows, each with an image, name,
 * specification, unit price, quantity and line total. Both amounts come straight from each entry's
 * price and totalprice. Each is wrapped in BigDecimal and formatted by Utils.doubleShow with 2 as
 * its second argument. Nothing is computed or edited here.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.AchievementOfBossEntity;
import com.example.zrzr.CatOnTheCloud.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

public class ProductContentAdapter extends RecyclerView.Adapter<ProductContentAdapter.MyViewHolder>  {
    private List<AchievementOfBossEntity.DataBean.ProductlistBeanX.ProductlistBean> list;
    private Context context;

    public ProductContentAdapter(List<AchievementOfBossEntity.DataBean.ProductlistBeanX.ProductlistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_productcontent, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int mPosition = holder.getAdapterPosition();
        // A null entry skips binding and leaves the row's earlier content in place.
        AchievementOfBossEntity.DataBean.ProductlistBeanX.ProductlistBean item = list.get(mPosition);
        if (item != null) {
            // Glide falls back to the launcher icon when pimage fails to load.
            Glide.with(context).load(item.getPimage()).error(R.mipmap.ic_launcher).into(holder.ivCpicon);
            holder.tvCpname.setText("产品名称:" + item.getName());
            holder.tvCpsize.setText("规格:" + item.getSpecifications());
            // The line total below is taken from totalprice as given. It is not multiplied out
            // from price and count here, unlike in ProductMenuAdapter.
            holder.tvCpprice.setText("金额: " + Utils.doubleShow(new BigDecimal(item.getPrice()),2) + "元");
            holder.tvCpnumber.setText("X " + item.getCount());
            holder.tvCptotalmoney.setText(Utils.doubleShow(new BigDecimal(item.getTotalprice()),2) + "元");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data is set.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCpicon;

        private TextView tvCpname;

        private TextView tvCpsize;

        private TextView tvCpprice;

        private TextView tvCpnumber;

        private TextView tvCptotalmoney;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivCpicon = (ImageView) itemView.findViewById(R.id.iv_cp);
            tvCpname = (TextView) itemView.findViewById(R.id.tv_cpname);
            tvCpsize = (TextView) itemView.findViewById(R.id.tv_cpsize);
            tvCpprice = (TextView) itemView.findViewById(R.id.tv_cpprice);
            tvCpnumber = (TextView) itemView.findViewById(R.id.tv_cpnumber);
            tvCptotalmoney = (TextView) itemView.findViewById(R.id.tv_cptotalmoney);
        }
    }
}
