/*
 * Shows the stored user's morning-report records, paged 20 at a time and filtered by a date
 * string. initView sets the filter from DateUtil and loads page 1. The title-bar icon opens a
 * year-month picker that replaces the filter and reloads page 1. Pull gestures go through handler
 * after a one-second delay: message 1 resets page to 1, and any other message advances it, before
 * getDataAgain runs. The fields page, date and list are shared by all of these paths. getDataAgain
 * replaces the list on page 1, appends on later pages, and steps page back when a later page
 * fails.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CheckPaperAdapter;
import com.example.zrzr.CatOnTheCloud.entity.MorningPaperEntity;
import com.example.zrzr.CatOnTheCloud.fragment.BaseFragment;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.DateUtil;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//早报记录
public class CheckPaperFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {

  private LinearLayout llBack;
  private TextView tvTitle;
  private ImageView ivTitleInfo;
  private RelativeLayout rl_title_right;
  /**
   * The same list instance is handed to CheckPaperAdapter and is only mutated in place, each
   * change followed by notifyDataSetChanged.
   */
  private List<MorningPaperEntity.DataBean> list = new ArrayList<>();
  private CheckPaperAdapter adapter;
  private RecyclerView recycleviewMorningpaper;
  private PullLayout pullLayoutMorningpaper;
  /**
   * Sent as "datestr"; it is set once in initView and afterwards only by the picker.
   */
  private String date = "";
  private LinearLayoutManager manager;
  /**
   * The page is 1-based and is raised before a load-more request. Every failure path lowers it
   * again, so after a failed request it points back at the last page actually loaded.
   */
  private int page = 1;
  /**
   * Messages come from onRefresh (what 1) and onLoad (what 2). For example, with page 3 a pull-up
   * posts 2, page becomes 4, and page 4 is requested.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1) {//下拉刷新
        page = 1;
        getDataAgain();
      } else {//上拉加载更多
        page += 1;
        getDataAgain();
      }
    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.fragment_checkpaper;
  }

  @Override
  public void initView(View mainView) throws Exception {
    llBack = (LinearLayout) mainView.findViewById(R.id.ll_back);
    tvTitle = (TextView) mainView.findViewById(R.id.tv_title);
    ivTitleInfo = (ImageView) mainView.findViewById(R.id.iv_title_info);
    rl_title_right = (RelativeLayout) mainView.findViewById(R.id.rl_title_right);
    pullLayoutMorningpaper = (PullLayout) mainView.findViewById(R.id.pullLayout_morningpaper);
    recycleviewMorningpaper = (RecyclerView) mainView.findViewById(R.id.recycleview_morningpaper);
    tvTitle.setText("早报记录");
    llBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getActivity().finish();
      }
    });
    ivTitleInfo.setVisibility(View.VISIBLE);
    ivTitleInfo.setImageResource(R.mipmap.riqi);
    rl_title_right.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showDataPick();
      }
    });
    manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    recycleviewMorningpaper.setLayoutManager(manager);
    // The first request uses this initial filter.
    date = DateUtil.getCurDateStrOther();
    adapter = new CheckPaperAdapter(list, getContext());
    recycleviewMorningpaper.setAdapter(adapter);
    pullLayoutMorningpaper.setOnPullListener(this);
    getDataAgain();
  }

  //选择日期
  private void showDataPick() {
    Calendar c = Calendar.getInstance();
    int max_year = c.get(Calendar.YEAR);
    // Calendar.MONTH counts from 0, so the +1 below preselects the current month; for example, a
    // month value of 2 becomes 3 in the picker.
    int max_month = c.get(Calendar.MONTH);
    DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
    picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    picker.setRangeStart(2010, 1, 1);//年-月-日
    picker.setRangeEnd(2050, 11, 11);//年-月-日
    picker.setSelectedItem(max_year, max_month + 1);
    picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
      @Override
      public void onDatePicked(String year, String month) {
        // In YEAR_MONTH mode only the year and month are picked, and they are joined with "-". The
        // page is reset so the response replaces the list instead of appending to it.
        date = year + "-" + month;
        page = 1;
        getDataAgain();
      }
    });
    picker.show();
  }

  @Override
  public void getData() throws Exception {
  }

  private void getDataAgain() {
    // The request is tagged with this fragment. userid falls back to -1 when nothing is stored,
    // and the page size is fixed at 20.
    OkGo.get("http://api.example/ymmyapi/DDZJ/GetJrzbListByUserid")
        .tag(this)
        .params("userid", SPUtils.get(getContext(), "userid", -1).toString())
        .params("datestr", date)
        .params("page", page + "")
        .params("limit", "20")
        .execute(new CustomCallBackNoLoading<MorningPaperEntity>(getContext()) {
          @Override
          public void onSuccess(MorningPaperEntity dataBean, Call call, Response response) {
            // Called on every success, whatever the result, so the pull indicator always stops.
            pullLayoutMorningpaper.finishPull();
            if (dataBean.isSuccess()) {
              // Null data leaves the list untouched, even on page 1.
              if (dataBean.getData() != null) {
                if (page == 1) {
                  list.clear();
                }
                list.addAll(dataBean.getData());
                adapter.notifyDataSetChanged();
              }
            } else {
              // A failed page 1 empties the list. A failed later page steps back and shows the
              // server message only while the fragment is added, since getContext needs an
              // attached host.
              if (page == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
              }
              if (page > 1) {
                page -= 1;
                if (isAdded()) {
                  T.showShort(getContext(), dataBean.getMsg());
                }
              }
            }
          }

          @Override
          public void onError(Call call, Response response, Exception exception) {
            // Errors keep the current list and only undo the page increment.
            super.onError(call, response, exception);
            pullLayoutMorningpaper.finishPull();
            if (page > 1) {
              page -= 1;
            }
          }
        });
  }

  @Override
  public void onDestroyView() {
    // Drops any pending delayed pull message so it cannot trigger a request after the view is
    // gone.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  @Override
  public void onRefresh() {
    // The 1000 ms delay comes before handleMessage resets the page and requests again.
    handler.sendEmptyMessageDelayed(1, 1000);
  }

  @Override
  public void onLoad() {
    handler.sendEmptyMessageDelayed(2, 1000);
  }
}
