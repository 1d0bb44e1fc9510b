/*
 * Shows a travel plan as a timeline. Position 0 is a plain TextView header built in code, and
 * every later position is an item_realplan row with time, in/out status, address, connector lines
 * and content. Both kinds read from the same list, so the first entry supplies only the header
 * text, through its fbcontent. getItemCount therefore equals the list size instead of adding one.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.RealTravelPlanEntity;
import com.example.zrzr.CatOnTheCloud.utils.Utils;

import java.util.List;

public class RealplanAdapter extends RecyclerView.Adapter<RealplanAdapter.MyViewHolder> {
    private List<RealTravelPlanEntity.DataBean> list;
    private Context context;

    public RealplanAdapter(List<RealTravelPlanEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets type 0, so a list of 4 entries gives one header and three timeline
        // rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = null;
        if (viewType == 1) {
            myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(
                    R.layout.item_realplan, parent, false), viewType);
        } else {
            // The header is built in code with 25dp margins on all sides, the zbcolor text colour
            // and 14dp text, so it needs no layout resource.
            TextView textView = new TextView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            int dip25 = Utils.dip2px(context, 25);
            layoutParams.setMargins(dip25, dip25, dip25, dip25);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(context.getResources().getColor(R.color.zbcolor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            myViewHolder = new MyViewHolder(textView, viewType);
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final int mPosition = holder.getAdapterPosition();
        // The view type is recomputed from the adapter position so that it matches the holder
        // chosen in onCreateViewHolder.
        int viewType = getItemViewType(mPosition);
        RealTravelPlanEntity.DataBean item = list.get(mPosition);
        if (viewType == 1) {
            // Appends the store-entry text to enddate when tjtype is 0, and the store-leave text
            // for any other value.
            holder.tvTravelplanStarttime.setText(item.getEnddate()+(item.getTjtype()==0?"进店":"离店")+ "");
            String tjaddress = item.getTjaddress();
            // An empty or null address shows a fixed failure message instead, so a recycled row
            // never keeps an old address.
            if (!TextUtils.isEmpty(tjaddress)) {
                holder.tvTravelplanEndtime.setText(tjaddress);
            } else {
                holder.tvTravelplanEndtime.setText("获取位置信息失败");
            }
            // The top line is always hidden. The second line is hidden only on the first timeline
            // row (position 1), and the third only on the last row. With 4 entries, position 1
            // hides the second line, position 3 hides the third, and position 2 shows both.
            holder.vLineone.setVisibility(View.INVISIBLE);
            holder.vLinetwo.setVisibility(mPosition == 1 ? View.INVISIBLE : View.VISIBLE);
            holder.vLinethree.setVisibility(mPosition == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            holder.tvPlancontent.setText(item.getFbcontent().trim());
        } else {
            // The header holder's only view is its TextView, reached through
            // tvTravelplanStarttime.
            holder.tvTravelplanStarttime.setText(item.getFbcontent());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTravelplanStarttime;

        private View vLineone;

        private TextView tvTravelplanEndtime;

        private View vLinetwo;

        private View vLinethree;

        private TextView tvPlancontent;

        /**
         * viewType == 1 时 itemView 是 item_realplan 布局，显示时间与进店/离店状态、地址、线条和行程内容；
         * viewType == 0 时 itemView 本身是一个 TextView，显示内容文字。
         *
         * @param itemView item_realplan 布局或 TextView
         * @param viewType 决定如何查找控件的类型
         */
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 1) {
                tvTravelplanStarttime = (TextView) itemView.findViewById(R.id.tv_travelplan_starttime);
                vLineone = (View) itemView.findViewById(R.id.v_lineone);
                tvTravelplanEndtime = (TextView) itemView.findViewById(R.id.tv_travelplan_endtime);
                vLinetwo = (View) itemView.findViewById(R.id.v_linetwo);
                vLinethree = (View) itemView.findViewById(R.id.v_linethree);
                tvPlancontent = (TextView) itemView.findViewById(R.id.tv_plancontent);
            } else {
                tvTravelplanStarttime = (TextView) itemView;
            }
        }
    }
}
