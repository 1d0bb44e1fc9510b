/*
 * Shows a product order list with one extra footer row at the end that displays an overall total.
 * Each row before the footer shows a product with its unit price and line total. When editable,
 * the plus and minus buttons change the entry's count in place, refresh that row's texts and
 * notify the Interactive callback set through setCalc. The footer shows totalMoney, which changes
 * only through setTotalMoney. That method rebinds every row, so a caller that recomputes the total
 * after a callback sees it on screen.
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
import com.example.zrzr.CatOnTheCloud.entity.ProductsEntity;
import com.example.zrzr.CatOnTheCloud.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class ProductMenuAdapter extends RecyclerView.Adapter<ProductMenuAdapter.MyViewHolder> {
    private List<ProductsEntity.DataBean> list;
    private Context context;
    private boolean editable;
    /**
     * Stays null until setTotalMoney is called, and the footer formats whatever value is here at
     * bind time.
     */
    private BigDecimal totalMoney;
    private Interactive calc;

    public ProductMenuAdapter(List<ProductsEntity.DataBean> list, Context context, boolean editable) {
        this.list = list;
        this.context = context;
        this.editable = editable;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are product rows (type 0) and position size is the footer (type
        // 1). With 3 products, position 3 is the footer.
        return position < list.size() ? 0 : 1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0
                ? new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_productmenu, parent, false), viewType)
                : new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_setmealone, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        int mPosition = holder.getAdapterPosition();
        // This check keeps footer holders, whose product views were never looked up, out of the
        // product binding.
        if (mPosition < list.size()) {
            final ProductsEntity.DataBean item = list.get(mPosition);
            if (item != null) {
                holder.name.setText("产品名称：" + item.getPname());
                holder.specification.setText("规格：");
                holder.price.setText("金额：" + Utils.doubleShow(new BigDecimal(item.getPrice()), 2) + "元");
                // The line total is price times count, both converted with BigDecimal.valueOf.
                // Price 12.5 and count 3 give 37.5, which is then formatted with 2 as doubleShow's
                // second argument.
                holder.totalPrice.setText(Utils.doubleShow(BigDecimal.valueOf(item.getPrice()).multiply(BigDecimal.valueOf(item.getCount())), 2) + "元");
                // Editable rows show the bare number between the buttons. Read-only rows show it
                // as "X n" and hide the buttons.
                holder.count.setText(editable ? String.valueOf(item.getCount()) : "X " + item.getCount());
                holder.sub.setVisibility(editable ? View.VISIBLE : View.GONE);
                holder.add.setVisibility(editable ? View.VISIBLE : View.GONE);
                Glide.with(context).load(item.getPimages()).error(R.mipmap.ic_launcher).into(holder.icon);
                holder.sub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Minus stops at 0 and plus at 100, so a count that starts in 0 to 100
                        // stays there. At either bound the click changes nothing and calc is not
                        // called.
                        if (item.getCount() > 0) {
                            // Changes the entry object itself, so the new count stays in the
                            // backing list and survives rebinding.
                            item.setCount(item.getCount() - 1);
                            holder.count.setText(String.valueOf(item.getCount()));
                            holder.totalPrice.setText(Utils.doubleShow(BigDecimal.valueOf(item.getPrice()).multiply(BigDecimal.valueOf(item.getCount())), 2) + "元");
                            if (calc != null) {
                                calc.interactive(v, item);
                            }
                        }
                    }
                });
                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getCount() < 100) {
                            item.setCount(item.getCount() + 1);
                            holder.count.setText(String.valueOf(item.getCount()));
                            holder.totalPrice.setText(Utils.doubleShow(BigDecimal.valueOf(item.getPrice()).multiply(BigDecimal.valueOf(item.getCount())), 2) + "元");
                            if (calc != null) {
                                calc.interactive(v, item);
                            }
                        }
                    }
                });
            }
        } else {
            // The footer holder has only totalPrice looked up, taken from tv_tcyj_totalmoney.
            holder.totalPrice.setText(String.format(Locale.CHINA, "总计金额: %s元", Utils.doubleShow(totalMoney, 2)));
        }
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    public void setCalc(Interactive calc) {
        this.calc = calc;
    }

    public interface Interactive {
        void interactive(View v, ProductsEntity.DataBean item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView specification;
        TextView price;
        TextView totalPrice;
        TextView count;
        Button add;
        Button sub;
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                icon = (ImageView) itemView.findViewById(R.id.iv_cp);
                name = (TextView) itemView.findViewById(R.id.tv_cpname);
                specification = (TextView) itemView.findViewById(R.id.tv_cpsize);
                price = (TextView) itemView.findViewById(R.id.tv_cpprice);
                // In product rows, totalPrice is wired to tv_cpnumber and count to tv_number.
                totalPrice = (TextView) itemView.findViewById(R.id.tv_cpnumber);
                count = (TextView) itemView.findViewById(R.id.tv_number);
                add = (Button) itemView.findViewById(R.id.bt_add);
                sub = (Button) itemView.findViewById(R.id.bt_delete);
            } else {
                totalPrice = (TextView) itemView.findViewById(R.id.tv_tcyj_totalmoney);
            }
        }
    }
}
