/*
 * Lists packages with their price and quantity, followed by one extra footer row that shows the
 * total amount. Rows before list.size() use view type 0 and the item_tcmenu layout; the last row
 * uses type 1 and item_setmealone. When editable, the minus and plus buttons change each bean's
 * count in place and pass the bean to the Interactive callback. The host can use this to recompute
 * the total and call setTotalMoney, which redraws every row. When not editable, the buttons are
 * hidden and the count reads "X n".
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.PackagesEntity;
import com.example.zrzr.CatOnTheCloud.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class TCMenuAdapter extends RecyclerView.Adapter<TCMenuAdapter.MyViewHolder> {
    private Context context;
    private List<PackagesEntity.DataBean> list;
    private boolean editable;
    /**
     * Set only through setTotalMoney and read only when the footer binds.
     */
    private BigDecimal totalMoney;

    public TCMenuAdapter(List<PackagesEntity.DataBean> list, Context context, boolean editable) {
        this.list = list;
        this.context = context;
        this.editable = editable;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 packages, positions 0, 1 and 2 are type 0 and position 3 is the type 1 footer.
        if (position < list.size())
            return 0;
        return 1;
    }

    @Override
    public TCMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        // The viewType is passed on so the holder looks up ids from the matching layout.
        if (viewType == 0)
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tcmenu, parent,
                    false), viewType);
        else return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_setmealone, parent,
                false), viewType);
    }

    @Override
    public void onBindViewHolder(final TCMenuAdapter.MyViewHolder holder, int position) {
        position = holder.getAdapterPosition();

        if (position < list.size()) {
            final PackagesEntity.DataBean item = list.get(position);
            if (item != null) {
                holder.tvTcmenuCard.setText(item.getPname());
                holder.tvTcmenuTotalmoney.setText(Utils.doubleShow(new BigDecimal(item.getPrice()), 2));
                // Editable rows show a bare count such as "2"; read-only rows show "X 2".
                holder.tvNumber.setText(editable ? String.valueOf(item.getCount()) : ("X " + item.getCount()));
                holder.btDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
                holder.btAdd.setVisibility(editable ? View.VISIBLE : View.GONE);
                Glide.with(context)
                        .load(item.getPackageimgs())
                        .error(R.mipmap.ic_launcher)
                        .into(holder.ivIcon);

                holder.btDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is bounded below by 0: a tap at 0 changes nothing and does not
                        // fire the callback.
                        if (item.getCount() > 0) {
                            item.setCount(item.getCount() - 1);
                            holder.tvNumber.setText(String.valueOf(item.getCount()));
                            // Only this row's text is refreshed, with no notify call; the bean in
                            // the caller's list is changed directly, so the callback sees the new
                            // count.
                            if (calc != null) calc.interactive(v, item);
                        }
                    }
                });

                holder.btAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is bounded above by 100: a tap at 100 is ignored.
                        if (item.getCount() < 100) {
                            item.setCount(item.getCount() + 1);
                            holder.tvNumber.setText(String.valueOf(item.getCount()));
                            if (calc != null) calc.interactive(v, item);
                        }
                    }
                });
            }
        } else {
            // The footer's only bound field is the total, formatted through Utils.doubleShow with
            // scale 2 inside a fixed Chinese label.
            holder.tvTcmenuTotalmoney.setText(String.format(Locale.CHINA,"总计金额: %s元", Utils.doubleShow(totalMoney, 2)));
        }
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
        // notifyDataSetChanged rebinds all rows, not only the footer.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so an empty package list still shows one row.
        return list.size() + 1;
    }

    /**
     * May stay null; both click handlers check it before calling.
     */
    private Interactive calc;

    public void setCalc(Interactive calc) {
        this.calc = calc;
    }

    public interface Interactive {
        void interactive(View view, PackagesEntity.DataBean data);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTcmenuCard;
        private TextView tvTcmenuTotalmoney;
        private Button btDelete;
        private Button btAdd;
        private TextView tvNumber;
        private ImageView ivIcon;

        /**
         * A footer holder sets only tvTcmenuTotalmoney and leaves the other fields null, so footer
         * binding must touch only that field.
         */
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                tvTcmenuCard = itemView.findViewById(R.id.tv_tcmenu_card);
                tvTcmenuTotalmoney = itemView.findViewById(R.id.tv_tcmenu_totalmoney);
                btDelete = itemView.findViewById(R.id.bt_delete);
                tvNumber = itemView.findViewById(R.id.tv_number);
                btAdd = itemView.findViewById(R.id.bt_add);
                ivIcon = itemView.findViewById(R.id.icon);
            } else {
                tvTcmenuTotalmoney = itemView.findViewById(R.id.tv_tcyj_totalmoney);
            }
        }
    }
}
