/*
 * Builds the agent home screen. The header shows the name, account, type, store name and avatar
 * read from SharedPreferences. Each entry row opens another activity, passing intent extras such
 * as tag, ddid or a date range. The fragment registers with EventBus when its view is built and
 * unregisters in onDestroy, so avatar-change events reach interactive while it lives. Each
 * onResume asks the server for a notice count and shows or hides the red dot from the reply.
 * usertype is read once in initView and gates the two store-list entries.
 */
package com.example.zrzr.CatOnTheCloud.proxy.frag;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.NoticeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.entity.ResultWithAnIntEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyInfoEvent;
import com.example.zrzr.CatOnTheCloud.fragment.BaseFragment;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.proxy.act.ProxyIncomeReportActivity;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sj.mblog.L;

public class HomeProxyFrag extends BaseFragment {

    private LinearLayout llBack;
    private TextView tvTitle;
    private ImageView ivTitleInfo;
    private View redDot;
    private CircleImageView ivSyImg;
    private TextView tvSyJigou;
    private TextView tvSyName;
    private TextView tvSyZhiwei;
    private TextView tvSyZhanghao;
    private RelativeLayout rlZj;

    /**
     * Both dates are recomputed on every click of the ll_sy_yjdt_parent entry, so they hold the
     * range of the last click only.
     */
    private Calendar showDateStart;
    private Calendar showDateEnd;
    /**
     * Read once in initView. The two store-list clicks act only when it is zero or more, so a
     * negative value leaves those rows without effect.
     */
    private int usertype;
    private RelativeLayout mRlStoreStatistics;//门店统计
    private RelativeLayout mRlProxyIncomeReport;//代理收益报表

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_proxy;
    }

    @Override
    public void initView(View v) throws Exception {
        // Registered before any view is bound. The matching unregister is in onDestroy; without it
        // the bus would keep this fragment as a subscriber after it is destroyed.
        EventBus.getDefault().register(this);
        redDot = v.findViewById(R.id.reddot);
        llBack = (LinearLayout) v.findViewById(R.id.ll_back);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        ivTitleInfo = (ImageView) v.findViewById(R.id.iv_title_info);

        ivSyImg = (CircleImageView) v.findViewById(R.id.iv_sy_img);
        tvSyJigou = (TextView) v.findViewById(R.id.tv_sy_jigou);
        tvSyName = (TextView) v.findViewById(R.id.tv_sy_name);
        tvSyZhiwei = (TextView) v.findViewById(R.id.tv_sy_zhiwei);
        tvSyZhanghao = (TextView) v.findViewById(R.id.tv_sy_zhanghao);
        rlZj = (RelativeLayout) v.findViewById(R.id.rl_zj);
        mRlProxyIncomeReport = (RelativeLayout) v.findViewById(R.id.rl_mdKc);//代理商收益报表
        mRlStoreStatistics = (RelativeLayout) v.findViewById(R.id.rl_storeStatistics);//代理商门店统计

        usertype = Utils.getUserType(getContext());

        llBack.setVisibility(View.GONE);
        ivTitleInfo.setVisibility(View.VISIBLE);
        tvTitle.setText("云连锁代理");
        L.e("此时的用户类型为:"+usertype);

        // Each profile key is read with an empty-string default. The STORE_NAME value is turned
        // into text by concatenation instead of toString, which gives the same string.
        String phonenum = SPUtils.get(AppContext.mContext, "phonenum", "").toString();
        String name = SPUtils.get(AppContext.mContext, "name", "").toString();
        String type = SPUtils.get(AppContext.mContext, "type", "").toString();
        String storeName = "" + SPUtils.get(AppContext.mContext, "STORE_NAME", "");
        String img = SPUtils.get(AppContext.mContext, "img", "").toString();
        // If the stored image path fails to load, Glide shows the head_portrait mipmap instead.
        Glide.with(this).load(img).error(getResources().getDrawable(R.mipmap.head_portrait)).into(ivSyImg);
        tvSyZhanghao.setText("账号：" + phonenum);
        tvSyName.setText(name);
        tvSyZhiwei.setText(type);
        tvSyJigou.setText(storeName);

        rlZj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when usertype is zero or more. ddid carries the stored userid as text,
                // which is "0" when the default is used.
                if (usertype >= 0) {
                    Intent intent = new Intent(getContext(), StoreListActivity.class);
                    intent.putExtra("tag", "lookMlsYj");
                    intent.putExtra("ddid", SPUtils.get(getContext(), "userid", 0).toString());
                    startActivity(intent);
                }
            }
        });

        v.findViewById(R.id.ll_sy_mdgl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (usertype >= 0) {
                    // Opens the same activity as the rl_zj entry, with the same usertype check and
                    // ddid; only the tag value differs.
                    Intent i = new Intent(getContext(), StoreListActivity.class);
                    i.putExtra("tag", "12");
                    i.putExtra("ddid", SPUtils.get(getContext(), "userid", 0).toString());
                    startActivity(i);
                }
            }
        });
        v.findViewById(R.id.ll_sy_yjdt_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start date is the first day of the current month and the end date is now.
                // For example, on day 17 of a month the extras run from day 01 to day 17 of that
                // month, both in yyyy-MM-dd form. No ddid is sent and usertype is not checked
                // here.
                showDateStart = Calendar.getInstance();
                showDateStart.set(Calendar.DAY_OF_MONTH, 1);
                showDateEnd = Calendar.getInstance();
                String formatStart = DateFormat.format("yyyy-MM-dd", showDateStart).toString();
                String formatEnd = DateFormat.format("yyyy-MM-dd", showDateEnd).toString();
                Intent intent = new Intent(getContext(), StoreListActivity.class);
                intent.putExtra("tag", "2");
                intent.putExtra("start", formatStart);
                intent.putExtra("end", formatEnd);
                startActivity(intent);
            }
        });

        ivTitleInfo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(getContext(), NoticeListActivity.class));
            }
        });
        //代理门店统计
        mRlStoreStatistics.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getContext(), CheckTargetPlanActivity.class);
                // ddid is built by string concatenation, which gives the same text as calling
                // toString on the stored userid.
                intent.putExtra("ddid", "" + SPUtils.get(getContext(), "userid", 0));
                intent.putExtra("tag", "7");
                startActivity(intent);
            }
        });
        //代理商收益报表
        mRlProxyIncomeReport.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens the income report with no extras. The row behind this listener was bound
                // from the rl_mdKc view id.
                Intent intent = new Intent(getActivity(), ProxyIncomeReportActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override public void onResume() {
        super.onResume();
        // Because the count is requested here, the red dot is re-queried each time the fragment
        // returns to the foreground, for example after coming back from NoticeListActivity.
        updateRedDot();
    }

    @Override
    public void getData() throws Exception {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the Glide load and the view update run there. Only event
     * type 3 is handled: it reloads the avatar from the img preference. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void interactive(MyInfoEvent event) {
        switch (event.getType()) {
            case 3:
                String img = SPUtils.get(AppContext.mContext, "img", "") + "";
                Glide.with(this).load(img).error(getResources().getDrawable(R.mipmap.head_portrait)).into(ivSyImg);
                break;
        }
    }

    private void updateRedDot() {
        // Skips the request when the fragment is not attached, because getContext would then have
        // no host to give to the preferences and the callback.
        if (!isAdded()) return;
        // The request is tagged with this fragment so OkGo can cancel it by that tag. userid is
        // sent as text and is "-1" when none is stored. type is read again here rather than taken
        // from the usertype field.
        OkGo.get("http://api.example/ymmyapi/Packgae/getNtypeOneCount")
                .tag(this)
                .params("userid", SPUtils.get(getContext(), "userid", -1) + "")
                .params("type", Utils.getUserType(getContext()))
                .execute(new CustomCallBackNoLoading<ResultWithAnIntEntity>(getContext()) {
                    @Override
                    public void onSuccess(ResultWithAnIntEntity data, Call call, Response response) {
                        // The dot depends only on the reply's success flag. Only onSuccess is
                        // overridden, so a failed request leaves the dot as it was.
                        redDot.setVisibility(data.isSuccess() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
