/*
 * RecyclerView adapter that inflates one row layout per item and fills its name, time and content
 * texts from the HandleSuggestionEntity.DataBean at the same position.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.HandleSuggestionEntity;

import java.util.List;

/**
 * Rows of the handling opinions on a complaint: who wrote it, when, and the text.
 */
public class HandleSuggestionAdapter extends RecyclerView.Adapter<HandleSuggestionAdapter.MyViewHolder> {
    private Context context;
    /**
     * Stored as given, not copied: changes to the caller's list show only after a notify call on
     * this adapter, and a null list fails in getItemCount.
     */
    private List<HandleSuggestionEntity.DataBean> list;

    public HandleSuggestionAdapter(Context context, List<HandleSuggestionEntity.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are honoured.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_handlesuggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HandleSuggestionEntity.DataBean item = list.get(position);
        holder.tvName.setText(item.getUname());
        holder.tvTime.setText(item.getAddtime());
        holder.tvContent.setText(item.getNeirong());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder looks up its three text views once, so binding a recycled row only sets text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;

        MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_suggestion_name);
            tvTime = itemView.findViewById(R.id.tv_suggestion_time);
            tvContent = itemView.findViewById(R.id.tv_suggestion_content);
        }
    }
}
