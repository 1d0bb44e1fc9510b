/*
 * Shows travel plan entries as a vertical timeline. The start time is always shown. The end time
 * and its separator are hidden when start and end are equal. The connector above the first row and
 * below the last row are hidden. The adapter itself is the click listener of every row view. Each
 * bind stores the row's position in the view tag, and onClick forwards that position to the
 * registered item listener.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.TravelplanEntity;

import java.util.List;

public class TravelplanAdapter extends RecyclerView.Adapter<TravelplanAdapter.MyViewHolder>
        implements View.OnClickListener {

    private List<TravelplanEntity.DataBean> list;
    private Context context;

    public TravelplanAdapter(List<TravelplanEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public TravelplanAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_travelplan, parent,
                false);
        TravelplanAdapter.MyViewHolder holder = new TravelplanAdapter.MyViewHolder(view);
        // One listener, the adapter, serves all rows; it learns which row was tapped from the tag
        // set during binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(TravelplanAdapter.MyViewHolder holder, int position) {
        position = holder.getAdapterPosition();
        TravelplanEntity.DataBean item = list.get(position);

        holder.tvTravelplanStarttime.setText(item.getStarttimestr());
        // The raw start and end values are compared, not the display strings; equals throws if
        // getStarttime is null.
        if (item.getStarttime().equals(item.getEndtime())) {
            holder.tvTravelplanEndtime.setVisibility(View.GONE);
            holder.vLineone.setVisibility(View.GONE);
        } else {
            holder.tvTravelplanEndtime.setVisibility(View.VISIBLE);
            holder.vLineone.setVisibility(View.VISIBLE);
            holder.tvTravelplanEndtime.setText(item.getEndtimestr());
        }

        // With 3 entries, row 0 hides vLinetwo, row 2 hides vLinethree and row 1 shows both; a
        // single entry hides both lines.
        holder.vLinetwo.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.vLinethree.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View
                .VISIBLE);

        holder.tvPlancontent.setText(item.getWorkcontent().trim());
        //把下标代入
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTravelplanStarttime;//拜访时间
        private View vLineone;//第一个分割线
        private TextView tvTravelplanEndtime;//结束时间
        private View vLinetwo;//第二个分割线
        private View vLinethree;//第三个分割线
        private TextView tvPlancontent;//内容
        private LinearLayout ll_parent;//行动内容布局

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTravelplanStarttime = (TextView) itemView.findViewById(R.id
                    .tv_travelplan_starttime);
            vLineone = (View) itemView.findViewById(R.id.v_lineone);
            tvTravelplanEndtime = (TextView) itemView.findViewById(R.id
                    .tv_travelplan_endtime);
            vLinetwo = (View) itemView.findViewById(R.id.v_linetwo);
            vLinethree = (View) itemView.findViewById(R.id.v_linethree);
            tvPlancontent = (TextView) itemView.findViewById(R.id.tv_plancontent);
            ll_parent = (LinearLayout) itemView.findViewById(R.id.ll_travelplan_parent);
        }
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
