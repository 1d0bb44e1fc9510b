/*
 * Builds the personal-center screen from locally stored user values and links each row to another
 * screen or action. initView finds the rows, then setUiView fills the login line and avatar from
 * the values stored under "name", "phonenum" and "img". Each row gets its own click handler; the
 * cache row clears Glide's disk cache and FileUtils' cache on a worker thread behind a loading
 * dialog. The fragment registers with EventBus in initView and unregisters in onDestroy. While it
 * is registered, interactive receives MyInfoEvent on the main thread and re-reads either the name
 * line or the avatar from the same stored keys.
 */
package com.example.zrzr.CatOnTheCloud.fragment;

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

/** 个人中心页面 */
public class PersonalFragment extends BaseFragment {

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
  public void initView(View mainView) throws Exception {
    // Registration is paired with the unregister in onDestroy; until then, MyInfoEvent posts reach
    // interactive.
    EventBus.getDefault().register(this);
    rlWdInfo = (RelativeLayout) mainView.findViewById(R.id.rl_wd_info);
    ivWdImg = (CircleImageView) mainView.findViewById(R.id.iv_wd_img);
    tvWdLoginer = (TextView) mainView.findViewById(R.id.tv_wd_loginer);
    rlWdZd = (RelativeLayout) mainView.findViewById(R.id.rl_wd_zd);
    rlWdYhk = (RelativeLayout) mainView.findViewById(R.id.rl_wd_yhk);
    rlWdChangepwd = (RelativeLayout) mainView.findViewById(R.id.rl_wd_changepwd);
    rlWdYjfk = (RelativeLayout) mainView.findViewById(R.id.rl_wd_yjfk);
    rlWdEwm = (RelativeLayout) mainView.findViewById(R.id.rl_wd_ewm);
    rlWdSc = (RelativeLayout) mainView.findViewById(R.id.rl_wd_sc);
    rlWdQchc = (RelativeLayout) mainView.findViewById(R.id.rl_wd_qchc);
    rlWdAboutus = (RelativeLayout) mainView.findViewById(R.id.rl_wd_aboutus);
    // setUiView writes into tvWdLoginer and ivWdImg, so it has to run after both are assigned
    // above.
    setUiView();
    //预留入口
    rlWdZd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        T.showShort(getContext(),"预留入口，暂不开通");
      }
    });
    //预留入口
    rlWdYhk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        T.showShort(getContext(),"预留入口，暂不开通");
      }
    });
    //修改密码
    rlWdChangepwd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getActivity(), ChangePwdActivity.class));
      }
    });
    //意见反馈
    rlWdYjfk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getActivity(), YJFKActivity.class));
      }
    });
    //我的二维码
    rlWdEwm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getActivity(), MyCodeActivity.class));
      }
    });
    //我的收藏
    rlWdSc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getActivity(), MyConllectionActivity.class));
      }
    });
    //关于我们
    rlWdAboutus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getActivity(), AboutUsActivity.class));
      }
    });
    //个人资料
    rlWdInfo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getActivity(), MyInfoActivity.class));
      }
    });
    //清除缓存
    rlWdQchc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only the first button starts clearing; onSecond is empty, so the other button does no
        // work.
        StyledDialog.buildIosAlert("提示", "确定要清除缓存吗？", new MyDialogListener() {
          @Override
          public void onFirst() {
            StyledDialog.buildLoading("正在清除缓存...").setActivity(getActivity()).show();
            // Glide's clearDiskCache must not be called on the main thread, so both clears run on
            // a new thread.
            new Thread(new Runnable() {
              @Override
              public void run() {
                // The handler is bound to the main looper so that the dismiss, which touches the
                // dialog, runs on the UI thread rather than on this worker thread.
                final Handler handler = new Handler(Looper.getMainLooper());
                Glide.get(AppContext.mContext).clearDiskCache();
                FileUtils.clearAllCache(AppContext.mContext);
                // The two nested 1000 ms posts keep the loading dialog up for about two seconds
                // after both clears return.
                handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        StyledDialog.dismissLoading(getActivity());
                      }
                    }, 1000);
                  }
                }, 1000);
              }
            }).start();

          }
          @Override
          public void onSecond() {
          }
        }).setActivity(getActivity()).show();
      }
    });
    //用户类型为2时才显示意见反馈
    if (Utils.getUserType(getContext()) != 2) {
      rlWdYjfk.setVisibility(View.GONE);
    }else {
      rlWdYjfk.setVisibility(View.VISIBLE);
    }
  }

  //设置页面显示
  private void setUiView() {
    // Each value falls back to "" when nothing is stored under its key, so the line still renders
    // with those parts blank.
    tvWdLoginer.setText("当前登录人：" + SPUtils.get(AppContext.mContext, "name", "") + "  账号："
        + SPUtils.get(AppContext.mContext, "phonenum", ""));
    // Appending "" turns whatever object SPUtils returns into a String for Glide's load call.
    String imgStr = SPUtils.get(AppContext.mContext, "img", "") + "";
    // If the load fails, the bundled head_portrait image is shown instead.
    Glide.with(this).load(imgStr).error(getResources().getDrawable(R.mipmap.head_portrait)).into(
        ivWdImg);
  }

  /**
   * Left empty: the content is set in initView and later refreshed through interactive.
   */
  @Override
  public void getData() throws Exception {
  }

  /**
   * MAIN thread mode makes the view updates run on the UI thread whichever thread posted the
   * event. Type 2 refreshes only the text line and type 3 only the avatar; any other type is
   * ignored because there is no default branch.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void interactive(MyInfoEvent event) {
    switch (event.getType()) {
      case 2:
        tvWdLoginer.setText("当前登录人：" + SPUtils.get(AppContext.mContext, "name", "") + "  账号："
            + SPUtils.get(AppContext.mContext, "phonenum", ""));
        break;
      case 3:
        String imgStr = SPUtils.get(AppContext.mContext, "img", "") + "";
        Glide.with(this)
            .load(imgStr)
            .error(getResources().getDrawable(R.mipmap.head_portrait))
            .into(ivWdImg);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
