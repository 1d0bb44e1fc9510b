package com.example.zrzr.CatOnTheCloud.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyInfoEvent;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Home tab of the supervisor (usertype 2) and the director (3): the profile saved at login and
 * the rows that open their work screens.
 */
public class HomePageFragment extends BaseFragment {

    private CircleImageView ivSyImg;
    private int usertype;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView(View v) throws Exception {
        EventBus.getDefault().register(this);
        usertype = Utils.getUserType(getContext());
        ((LinearLayout) v.findViewById(R.id.ll_back)).setVisibility(View.GONE);
        ((TextView) v.findViewById(R.id.tv_title)).setText("云连锁");
        ((ImageView) v.findViewById(R.id.iv_title_info)).setVisibility(View.VISIBLE);

        ivSyImg = (CircleImageView) v.findViewById(R.id.iv_sy_img);
        loadAvatar();
        ((TextView) v.findViewById(R.id.tv_sy_name)).setText(SPUtils.get(AppContext.mContext, "name", "").toString());
        ((TextView) v.findViewById(R.id.tv_sy_zhiwei)).setText(SPUtils.get(AppContext.mContext, "type", "").toString());
        ((TextView) v.findViewById(R.id.tv_sy_jigou)).setText("" + SPUtils.get(AppContext.mContext, "STORE_NAME", ""));
        ((TextView) v.findViewById(R.id.tv_sy_zhanghao)).setText("账号：" + SPUtils.get(AppContext.mContext, "phonenum", ""));

        v.findViewById(R.id.ll_sy_mdgl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (usertype == 2) {
                    openStoreList("3");
                }
            }
        });
    }

    private void openStoreList(String tag) {
        Intent intent = new Intent(getContext(), StoreListActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("ddid", SPUtils.get(getContext(), "userid", 0).toString());
        startActivity(intent);
    }

    private void loadAvatar() {
        String img = SPUtils.get(AppContext.mContext, "img", "").toString();
        Glide.with(this).load(img).error(getResources().getDrawable(R.mipmap.head_portrait)).into(ivSyImg);
    }

    @Override
    public void getData() throws Exception {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A new avatar (MyInfoEvent type 3) is shown at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void interactive(MyInfoEvent event) {
        if (event.getType() == 3) {
            loadAvatar();
        }
    }
}
