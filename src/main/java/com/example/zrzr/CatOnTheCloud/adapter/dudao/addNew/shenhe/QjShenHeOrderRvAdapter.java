/*
 * Shows the review order list in a RecyclerView. Each row shows the order number, staff name,
 * phone, item content and purchase time, plus a phone icon and a message icon. setDataBeanList
 * copies the rows into the adapter's own list and refreshes the view. onBindViewHolder fills a
 * row, sets the two icons to open the dialer or a messaging app for that row's phone number, and
 * passes the row view and position to the listener given at construction. The list stays null
 * until the first set, so the count is zero before then.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.shenhe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.shenhe.QjGetShenHeOrderListResBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class QjShenHeOrderRvAdapter extends RecyclerView.Adapter<QjShenHeOrderRvAdapter.ViewHolder> {
    private Context mContext;
    private OnRvItemClickListener mListener;
    /**
     * Null until setDataBeanList is first called; getItemCount treats null as empty.
     */
    private List<QjGetShenHeOrderListResBean.DataBean> mDataBeanList;

    public QjShenHeOrderRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached to it (false). RecyclerView adds the
        // view itself, while the layout params still come from parent.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shenhe_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final QjGetShenHeOrderListResBean.DataBean obligationFragmentBeans = mDataBeanList.get(position);


        viewHolder.Order_OddNumber.setText("订单号：" + obligationFragmentBeans.getXhorderno());
        viewHolder.Order_Name.setText("美疗师：" + obligationFragmentBeans.getMlsname());
        viewHolder.Order_Number.setText(obligationFragmentBeans.getTelphone());
        String tcname = obligationFragmentBeans.getTcname();
        // Only a null item name takes the else branch; an empty name also ends up showing the
        // label alone.
        if (tcname!=null) {
            viewHolder.Order_ContentName1.setText("品项内容：" + obligationFragmentBeans.getTcname());
        }else{
            viewHolder.Order_ContentName1.setText("品项内容：" );
        }
        viewHolder.Order_Time.setText("购买时间：" + obligationFragmentBeans.getKdtime());

        // Both click handlers read the phone number from the list at click time, using the
        // position captured at bind time.
        viewHolder.Order_Phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission. FLAG_ACTIVITY_NEW_TASK lets the start work when mContext is not an
                // Activity.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDataBeanList.get(position).getTelphone()));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(dialIntent);
            }
        });
        viewHolder.Order_Message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The smsto scheme with ACTION_VIEW opens a messaging app with this number as the
                // recipient.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + mDataBeanList.get(position).getTelphone()));
                mContext.startActivity(sendIntent);
            }

        });
        // This is called on every bind with the row view, a null second argument and the position;
        // what happens on a click is up to the listener passed to the constructor.
        mListener.setRvItemOnClickListener(viewHolder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public void setDataBeanList(List<QjGetShenHeOrderListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    /**
     * Each view is looked up by id once, when the holder is created, so binding only sets values.
     * A field stays null if the layout lacks its id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
      ImageView   Order_Phone ;
      ImageView   Order_Message ;
      TextView Order_OddNumber ;
      TextView Order_Name ;
      TextView Order_Number ;
      TextView Order_ContentName1 ;
      TextView Order_Time ;
      TextView Order_Money ;

        public ViewHolder(View itemView) {
            super(itemView);

            Order_Phone = (ImageView) itemView.findViewById(R.id.Order_Phone);
            Order_Message = (ImageView) itemView.findViewById(R.id.Order_Message);
            Order_OddNumber = (TextView) itemView.findViewById(R.id.Order_OddNumber);
            Order_Name = (TextView) itemView.findViewById(R.id.Order_Name);
            Order_Number = (TextView) itemView.findViewById(R.id.Order_Number);
            Order_ContentName1 = (TextView) itemView.findViewById(R.id.Order_ContentName1);
            Order_Time = (TextView) itemView.findViewById(R.id.Order_Time);
            Order_Money = (TextView) itemView.findViewById(R.id.Order_Money);
        }
    }
}
