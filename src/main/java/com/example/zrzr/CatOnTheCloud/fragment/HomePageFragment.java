/*
 * Sets up the home tab from values saved in SPUtils (name, type, store name, phone and avatar) and
 * wires every row so that onClick builds an Intent and starts it. The usertype read once in
 * initView decides which of two activities a row opens for usertype 3, and whether the approval
 * row shows for usertype 2. Rows with no case of their own fall through to StoreChooseActivity,
 * with an MD_TAG picked by storeChooseTag. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, and onResume refreshes the bell's red dot over the network.
 */
package com.example.zrzr.CatOnTheCloud.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.NoticeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe.QjShenHeOrderActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiStateActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.EmployeeZJListActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.entity.ResultWithAnIntEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyInfoEvent;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Home tab of the supervisor (usertype 2) and the director (3): the profile saved at login and
 * the rows that open their work screens.
 */
public class HomePageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in initView before loadAvatar writes into it; the MyInfoEvent handler reloads into
     * the same view.
     */
    private CircleImageView ivSyImg;
    private View redDot;
    /**
     * Read once in initView, and every click and every onResume use this cached value. Because
     * BaseFragment keeps the first view, a type change after setup is not seen by this instance.
     */
    private int usertype;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView(View v) throws Exception {
        // Paired with the unregister call in onDestroy. Since BaseFragment calls initView only
        // once per instance, registration happens once per fragment.
        EventBus.getDefault().register(this);
        usertype = Utils.getUserType(getContext());
        ((LinearLayout) v.findViewById(R.id.ll_back)).setVisibility(View.GONE);
        ((TextView) v.findViewById(R.id.tv_title)).setText("云连锁");
        ImageView ivTitleInfo = (ImageView) v.findViewById(R.id.iv_title_info);
        ivTitleInfo.setVisibility(View.VISIBLE);

        redDot = v.findViewById(R.id.reddot);
        ivSyImg = (CircleImageView) v.findViewById(R.id.iv_sy_img);
        // ivSyImg must already be assigned on the line above, because loadAvatar loads straight
        // into it.
        loadAvatar();
        ((TextView) v.findViewById(R.id.tv_sy_name)).setText(SPUtils.get(AppContext.mContext, "name", "").toString());
        ((TextView) v.findViewById(R.id.tv_sy_zhiwei)).setText(SPUtils.get(AppContext.mContext, "type", "").toString());
        ((TextView) v.findViewById(R.id.tv_sy_jigou)).setText("" + SPUtils.get(AppContext.mContext, "STORE_NAME", ""));
        ((TextView) v.findViewById(R.id.tv_sy_zhanghao)).setText("账号：" + SPUtils.get(AppContext.mContext, "phonenum", ""));

        ivTitleInfo.setOnClickListener(this);
        // Every row in this array gets this fragment as its listener. A row id missing from the
        // layout makes findViewById return null, and the loop then throws NullPointerException.
        int[] rows = {R.id.ll_sy_mdgl_parent, R.id.ll_sy_yjdt_parent, R.id.rl_jrgz, R.id.rl_gzxc, R.id.rl_mbjh,
                R.id.rl_kdsh, R.id.rl_storeStatistics, R.id.rl_mdrb, R.id.rl_mdwc, R.id.rl_mdwwc, R.id.rl_dagl,
                R.id.rl_ckxcb, R.id.rl_ygl, R.id.rl_mdKc};
        for (int row : rows) {
            v.findViewById(row).setOnClickListener(this);
        }
        // Order approval works on the supervisor's own orders.
        v.findViewById(R.id.rl_kdsh).setVisibility(usertype == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only usertype 3 counts as director. Any other value, including 2, takes the non-director
        // branch.
        boolean director = usertype == 3;
        // Read as text so it can go out as a String extra. The rl_storeStatistics branch parses it
        // back to an int, which throws NumberFormatException if the text is not a whole number.
        String userid = SPUtils.get(getContext(), "userid", 0).toString();
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_title_info:
                intent = new Intent(getContext(), NoticeListActivity.class);
                break;
            case R.id.ll_sy_mdgl_parent:
                // Both target activities get tag "3" and ddid; the same extras go whichever class
                // the director check picks.
                intent = new Intent(getContext(), director ? EmployeeZJListActivity.class : StoreListActivity.class);
                intent.putExtra("tag", "3");
                intent.putExtra("ddid", userid);
                break;
            case R.id.ll_sy_yjdt_parent:
                intent = new Intent(getContext(), YeJiStateActivity.class);
                break;
            case R.id.rl_jrgz:
                // Both packages have a class of this name, so each choice is written fully
                // qualified to tell them apart. The same holds for the two cases below.
                intent = new Intent(getContext(), director
                        ? com.example.zrzr.CatOnTheCloud.activity.zongjian.TodayWorkActivity.class
                        : com.example.zrzr.CatOnTheCloud.activity.dudao.TodayWorkActivity.class);
                break;
            case R.id.rl_gzxc:
                intent = new Intent(getContext(), director
                        ? com.example.zrzr.CatOnTheCloud.activity.zongjian.WorkTravelActivity.class
                        : com.example.zrzr.CatOnTheCloud.activity.dudao.WorkTravelActivity.class);
                break;
            case R.id.rl_mbjh:
                intent = new Intent(getContext(), director
                        ? com.example.zrzr.CatOnTheCloud.activity.zongjian.TargetPlanActivity.class
                        : com.example.zrzr.CatOnTheCloud.activity.dudao.TargetPlanActivity.class);
                break;
            // Reached only for usertype 2, because initView sets this row to GONE for every other
            // type.
            case R.id.rl_kdsh:
                intent = new Intent(getContext(), QjShenHeOrderActivity.class);
                break;
            case R.id.rl_storeStatistics:
                if (director) {
                    intent = new Intent(getContext(), EmployeeZJListActivity.class);
                    intent.putExtra("tag", "19");
                    // Here userid goes out as an int extra, unlike the String ddid in the other
                    // branch, so the receiving screen must read the matching type.
                    intent.putExtra("userid", Integer.parseInt(userid));
                } else {
                    intent = new Intent(getContext(), CheckTargetPlanActivity.class);
                    intent.putExtra("tag", "7");
                    intent.putExtra("ddid", userid);
                }
                break;
            // Handles rl_mdrb, rl_mdwc, rl_mdwwc, rl_dagl, rl_ckxcb, rl_ygl and rl_mdKc. Any row
            // later added to the array without its own case also lands here.
            default:
                intent = new Intent(getContext(), StoreChooseActivity.class);
                intent.putExtra("MD_TAG", storeChooseTag(view.getId()));
                intent.putExtra("DD_ID", userid);
                break;
        }
        // Every case assigns intent, so it is never null when it gets here.
        startActivity(intent);
    }

    /** The MD_TAG with which StoreChooseActivity opens the screen of the row. */
    private static int storeChooseTag(int rowId) {
        // The tags skip 4: rl_mdrb gives 0, rl_mdwc 1, rl_mdwwc 2, rl_dagl 3, rl_ckxcb 5, rl_ygl
        // 6, and rl_mdKc or any other id gives 7. For example, clicking rl_ckxcb sends MD_TAG 5.
        switch (rowId) {
            case R.id.rl_mdrb:
                return 0;
            case R.id.rl_mdwc:
                return 1;
            case R.id.rl_mdwwc:
                return 2;
            case R.id.rl_dagl:
                return 3;
            case R.id.rl_ckxcb:
                return 5;
            case R.id.rl_ygl:
                return 6;
            default:
                return 7;
        }
    }

    private void loadAvatar() {
        // Reads the saved img key on every call, so a new avatar appears only if it was saved
        // under that key before this runs. If the load fails, Glide shows the head_portrait image
        // instead.
        String img = SPUtils.get(AppContext.mContext, "img", "").toString();
        Glide.with(this).load(img).error(getResources().getDrawable(R.mipmap.head_portrait)).into(ivSyImg);
    }

    @Override
    public void getData() throws Exception {
    }

    /** The bell's red dot shows while the user has unread notices (as HomeProxyFrag.updateRedDot). */
    @Override
    public void onResume() {
        // Runs on every resume, so the dot is refreshed after returning from another screen such
        // as the notice list. The request is tagged with this fragment.
        super.onResume();
        OkGo.get("http://api.example/ymmyapi/Packgae/getNtypeOneCount")
                .tag(this)
                .params("userid", SPUtils.get(getContext(), "userid", -1) + "")
                .params("type", usertype)
                .execute(new CustomCallBackNoLoading<ResultWithAnIntEntity>(getContext()) {
                    @Override
                    public void onSuccess(ResultWithAnIntEntity data, Call call, Response response) {
                        // The dot follows only the reply's success flag: true shows it and false
                        // hides it. The int carried in the reply is not read here.
                        redDot.setVisibility(data.isSuccess() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering MyInfoEvent to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /** A new avatar (MyInfoEvent type 3) is shown at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void interactive(MyInfoEvent event) {
        // Other MyInfoEvent types are ignored here, so the name, type and phone texts are not
        // refreshed by events.
        if (event.getType() == 3) {
            loadAvatar();
        }
    }
}
