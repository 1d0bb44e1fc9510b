/*
 * Builds the agent's personal page. A header shows the logged-in name, account and avatar from
 * SharedPreferences, and each row opens an activity such as MyBillActivity, ChangePwdActivity or
 * MyInfoActivity. Clearing the cache asks for confirmation first. It then wipes Glide's disk cache
 * and the app cache on a worker thread while a loading dialog is shown. EventBus registration
 * lasts from initView to onDestroy, so profile-change events refresh the header. rlWdYjfk is shown
 * only for one user type.
 */
package com.example.zrzr.CatOnTheCloud.proxy.frag;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.AboutUsActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ChangePwdActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MyCodeActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MyConllectionActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MyInfoActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.YJFKActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyInfoEvent;
import com.example.zrzr.CatOnTheCloud.fragment.BaseFragment;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.act.MyBillActivity;
import com.example.zrzr.CatOnTheCloud.utils.FileUtils;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProxyFrag extends BaseFragment {

    private TextView title;
    private RelativeLayout rlWdInfo;
    private CircleImageView ivWdImg;
    private TextView tvWdLoginer;
    private RelativeLayout rlWdZd;
    private RelativeLayout rlWdYhk;
    private RelativeLayout rlWdChangepwd;
    private RelativeLayout rlWdYjfk;
    private RelativeLayout rlWdEwm;
    private RelativeLayout rlWdSc;
    private RelativeLayout rlWdQchc;
    private RelativeLayout rlWdAboutus;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView(View v) throws Exception {
        // Registered first so that events posted while the page is alive reach interactive. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        title = (TextView) v.findViewById(R.id.title);
        rlWdInfo = (RelativeLayout) v.findViewById(R.id.rl_wd_info);
        ivWdImg = (CircleImageView) v.findViewById(R.id.iv_wd_img);
        tvWdLoginer = (TextView) v.findViewById(R.id.tv_wd_loginer);
        rlWdZd = (RelativeLayout) v.findViewById(R.id.rl_wd_zd);
        rlWdYhk = (RelativeLayout) v.findViewById(R.id.rl_wd_yhk);
        rlWdChangepwd = (RelativeLayout) v.findViewById(R.id.rl_wd_changepwd);
        rlWdYjfk = (RelativeLayout) v.findViewById(R.id.rl_wd_yjfk);
        rlWdEwm = (RelativeLayout) v.findViewById(R.id.rl_wd_ewm);
        rlWdSc = (RelativeLayout) v.findViewById(R.id.rl_wd_sc);
        rlWdQchc = (RelativeLayout) v.findViewById(R.id.rl_wd_qchc);
        rlWdAboutus = (RelativeLayout) v.findViewById(R.id.rl_wd_aboutus);
        // Must run after the views above are bound, because it writes to title, tvWdLoginer and
        // ivWdImg.
        setUiView();

        rlWdZd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyBillActivity.class));
            }
        });
        // This row is hidden straight away. Its listener only shows a short toast and opens
        // nothing, so it has an effect only if the row is made visible.
        rlWdYhk.setVisibility(View.GONE);
        rlWdYhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.showShort(getContext(), "预留入口，暂不开通");
            }
        });
        rlWdChangepwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChangePwdActivity.class));
            }
        });
        rlWdYjfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YJFKActivity.class));
            }
        });
        rlWdEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyCodeActivity.class));
            }
        });
        rlWdSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyConllectionActivity.class));
            }
        });
        rlWdAboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
            }
        });
        rlWdInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
            }
        });

        rlWdQchc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button (onFirst) starts the clearing. onSecond is empty, so choosing
                // the other button does nothing further.
                StyledDialog.buildIosAlert("提示", "确定要清除缓存吗？", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        // The loading dialog is shown on the UI thread before the worker starts.
                        // The worker dismisses it later through the main-looper handler.
                        StyledDialog.buildLoading("正在清除缓存...").setActivity(getActivity()).show();
                        // Glide's clearDiskCache must not run on the main thread, so both cache
                        // clears happen on this worker thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The handler is bound to the main looper, so the dismiss runnable
                                // runs on the UI thread even though it is posted from the worker.
                                Handler handler = new Handler(Looper.getMainLooper());
                                Glide.get(getContext()).clearDiskCache();
                                FileUtils.clearAllCache(getContext());
                                // Two chained 1000 ms delays mean the dialog closes about 2000 ms
                                // after both clears return. For example, clears finishing at time
                                // t close the dialog near t + 2000 ms.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                StyledDialog.dismissLoading(getActivity());
                                            }
                                        }, 1000L);
                                    }
                                }, 1000L);
                            }
                        }).start();
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setActivity(getActivity()).show();
            }
        });
        // Set after all listeners are attached. rlWdYjfk is visible only when Utils.getUserType
        // returns 2 and is hidden for any other value.
        rlWdYjfk.setVisibility(Utils.getUserType(getContext()) == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads name, phonenum and img with empty-string defaults. The login line always joins both
     * labels, so an unset key leaves only its part of the text empty.
     */
    private void setUiView() {
        title.setText("云连锁代理");
        tvWdLoginer.setText("当前登录人：" + SPUtils.get(AppContext.mContext, "name", "") + "  账号：" + SPUtils.get(AppContext.mContext, "phonenum", ""));

        String img = SPUtils.get(AppContext.mContext, "img", "") + "";
        Glide.with(this).load(img).error(getResources().getDrawable(R.mipmap.head_portrait)).into(ivWdImg);
    }

    @Override
    public void getData() throws Exception {

    }

    /**
     * Runs on the main thread. Type 2 rebuilds the login text the same way setUiView does, and
     * type 3 reloads the avatar from the img preference. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void interactive(MyInfoEvent event) {
        switch (event.getType()) {
            case 2:
                tvWdLoginer.setText("当前登录人：" + SPUtils.get(AppContext.mContext, "name", "") + "  账号：" + SPUtils.get(AppContext.mContext, "phonenum", ""));
                break;
            case 3:
                String img = SPUtils.get(AppContext.mContext, "img", "") + "";
                Glide.with(this).load(img).error(getResources().getDrawable(R.mipmap.head_portrait)).into(ivWdImg);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it the bus would keep delivering
        // MyInfoEvent to a destroyed fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
