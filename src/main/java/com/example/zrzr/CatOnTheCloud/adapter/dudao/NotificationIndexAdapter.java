/*
 * Shows a list of notifications with an icon chosen from the notification type, plus title, time,
 * content and a red dot. Row taps are forwarded to a listener if one has been set. getIconRes is
 * static and is also used by NotificationInsideAdapter, so changes to it affect both lists.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.NotificationIndexEntity;

import java.util.List;

public class NotificationIndexAdapter extends RecyclerView.Adapter<NotificationIndexAdapter.ViewHolder> {

  private Context context;
  private List<NotificationIndexEntity.DataBean> list;

  public NotificationIndexAdapter(Context context, List<NotificationIndexEntity.DataBean> list) {
    this.context = context;
    this.list = list;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notificationindex, parent, false));
  }

  /**
   * The holder's adapter position picks the item. For a null entry it returns before any view is
   * set or listener attached.
   */
  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    int mPosition = holder.getAdapterPosition();
    final NotificationIndexEntity.DataBean item = list.get(mPosition);
    if (item == null) return;
    holder.icon.setImageResource(getIconRes(item.getNtype()));
    holder.title.setText(item.getTitle());
    holder.date.setText(item.getFbtime());
    holder.content.setText(item.getFbcontent());
    // The dot shows for any positive state, so both 1 and 2 show it, and 0 or negative values hide
    // it.
    holder.reddot.setVisibility(item.getState() > 0 ? View.VISIBLE : View.GONE);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A click before setOnItemClickListener is called, or after it is set to null, does
        // nothing.
        if (onItemClickListener != null) onItemClickListener.onClick(v, item);
      }
    });
  }

  @Override public int getItemCount() {
    return list.size();
  }

  /**
   * Optional. It is read at click time, so setting it after binding still takes effect.
   */
  private OnItemClickListener onItemClickListener;

  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  public interface OnItemClickListener {
    void onClick(View view, NotificationIndexEntity.DataBean item);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    View reddot;
    ImageView icon;
    TextView title;
    TextView date;
    TextView content;

    public ViewHolder(View itemView) {
      super(itemView);
      icon = (ImageView) itemView.findViewById(R.id.icon);
      title = (TextView) itemView.findViewById(R.id.title);
      date = (TextView) itemView.findViewById(R.id.date);
      content = (TextView) itemView.findViewById(R.id.content);
      reddot = itemView.findViewById(R.id.reddot);
    }
  }

  /**
   * Twelve types map onto five icons, and any other value, such as 0 or 13, keeps the default
   * ptts. For example, type 6 gives richeng, type 9 gives tsjy, and type 11 gives ptts.
   */
  public static int getIconRes(int type) {
    int res = R.mipmap.ptts;
    switch (type) {
      case 1:
      case 7:
      case 11:
        res = R.mipmap.ptts;
        break;
      case 2:
      case 6:
      case 12:
        res = R.mipmap.richeng;
        break;
      case 3:
      case 8:
        res = R.mipmap.meiketang;
        break;
      case 4:
      case 9:
        res = R.mipmap.tsjy;
        break;
      case 5:
      case 10:
        res = R.mipmap.mdpj;
        break;
    }
    return res;
  }
}
