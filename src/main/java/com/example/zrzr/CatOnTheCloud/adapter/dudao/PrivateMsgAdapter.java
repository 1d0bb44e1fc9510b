/*
 * Lists private message entries, showing each entry's contents in an item_privatemsg row with a
 * delete control. The editable flag, fixed at construction, decides whether that control is
 * visible. A click on it hands the row's item to the listener set through setOnItemClickListener.
 * The adapter itself never changes its list.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.SecretTopicEntity;

import java.util.List;

public class PrivateMsgAdapter extends RecyclerView.Adapter<PrivateMsgAdapter.MyViewHolder> {
    private List<SecretTopicEntity.DataBean> list;
    private Context context;
    private boolean editable;

    public PrivateMsgAdapter(List<SecretTopicEntity.DataBean> list, Context context, boolean editable) {
        this.list = list;
        this.context = context;
        this.editable = editable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_privatemsg, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int mPosition = holder.getAdapterPosition();
        // Uses the holder's adapter position and keeps the item final, so the delete click reports
        // the entry bound here.
        final SecretTopicEntity.DataBean item = list.get(mPosition);
        holder.tv_privatemsg.setText(item.getContents());

        holder.bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, item);
                }
            }
        });
        // Visibility is applied again on every bind, so a recycled row always matches the editable
        // flag.
        holder.bt_delete.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stays null until setOnItemClickListener is called, and delete clicks are ignored while it is
     * null.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(View v, SecretTopicEntity.DataBean item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_privatemsg;
        private View bt_delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_privatemsg = (TextView) itemView.findViewById(R.id.tv_privatemsg);
            bt_delete = itemView.findViewById(R.id.bt_delete);
        }
    }

}
