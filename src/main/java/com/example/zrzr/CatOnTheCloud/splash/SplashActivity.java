/*
 * Splash screen that shows either a first-run guide or a server-driven banner, then routes the
 * user to the login screen or the main screen. After the permission check, sendGetBannerGuid
 * fetches banner data on an IO thread and hands the images and a delay to createBanner on the main
 * thread. createBanner then calls after(). On the first launch, after() shows the three-page
 * guide. On later launches it shows the banner and posts a delayed auto-login check on mHandler,
 * which the skip button can run early. login() sends the cached phone and password with OkGo; on
 * an accepted user type it stores the profile in SPUtils, reports device info, opens MainActivity
 * and registers JPush alias and tags. Every other outcome opens LoginActivity.
 */
package com.example.zrzr.CatOnTheCloud.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArraySet;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.example.zrzr.CatOnTheCloud.MainActivity;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.LoginActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetBannerGuidResBean;
import com.example.zrzr.CatOnTheCloud.entity.LoginEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.AppUtils;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.youth.banner.Banner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import sj.mblog.L;

public class SplashActivity extends BaseActivity {
    /**
     * Set by both auto-login paths (the timed runnable and the skip button) just before deciding
     * whether to call login().
     */
    private boolean hasCachePhone;
    private boolean hasCachePwd;
    private boolean hasLogin;
    /**
     * 引导页面跳转开关
     */
    private boolean isFirstUsed;
    private SharedPreferences settingSPF;
    private ViewPager navigationVeiwPager;
    /**
     * Filled in after() with one full-screen ImageView per entry of pageImages. NavigationAdapter
     * serves pages from it by position.
     */
    private List<ImageView> pageList = new ArrayList<>();
    private LinearLayout.LayoutParams params;
    /**
     * Three guide pages, so position 2 is the last page; onPageSelected relies on that index.
     */
    private int[] pageImages = new int[]{R.mipmap.splash_1, R.mipmap.splash_2, R.mipmap.splash_3};
    private View go;
    /**
     * No messages are handled here. The handler only carries the delayed auto-login runnable, so
     * that onStop and the skip button can cancel it with removeCallbacksAndMessages.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private Context mContext;
    private Banner mBanner;
    /**
     * Fallback banner content, a single local drawable added in initView, used when the banner
     * request fails or reports no success.
     */
    private List<Integer> imagesLocal = new ArrayList<>();
    /**
     * Remote image URLs, appended from the first data element of a successful banner response.
     */
    private List<String> mBannerList = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.acty_splash;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending auto-login runnable, so leaving the splash before the delay ends
        // does not later start a login or a new screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initView() throws Exception {
        mContext = this;
        navigationVeiwPager = (ViewPager) findViewById(R.id.an_vp_viewpager);
        mBanner = (Banner) findViewById(R.id.banner);
        go = findViewById(R.id.guide_button);
        params = new LinearLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

        // Defaults to false when nothing is stored, so a fresh install takes the guide branch in
        // after().
        isFirstUsed = (Boolean) SPUtils.get(AppContext.getInstance(), "isFirstUsed", false);
        imagesLocal.add(R.mipmap.banner_defult);
    }

    @Override
    protected void actionAfterPermissionChecked(boolean allow) {
        super.actionAfterPermissionChecked(allow);
        // The banner request is sent whether or not permission was granted; the flow after it is
        // the same either way.
        sendGetBannerGuid(0);
    }

    private void sendGetBannerGuid(int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBannerGuidResBean> observable = apiService.getBannerGuid(type);
        // The request runs on the IO scheduler, and both callbacks are delivered on the main
        // thread because they change views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBannerGuidResBean>() {
                    @Override
                    public void call(GetBannerGuidResBean bean) {
                        if (bean.isSuccess()) {
                            // Only the first data element is read. Each guide entry adds its image
                            // URL, so a response with three guide entries gives three slides.
                            for (int i = 0; i < bean.getData().get(0).getGuide().size(); i++) {
                                List<GetBannerGuidResBean.DataBean.GuideBean> guideBeen = bean.getData().get(0).getGuide();
                                mBannerList.add(guideBeen.get(i).getBimage());
                            }
                            // times is in seconds and becomes milliseconds for the auto-login
                            // delay. For example, times 4 gives 4000 ms before the login check
                            // runs.
                            createBanner(mBannerList, bean.getData().get(0).getTimes() * 1000L);
                        } else {
                            // An unsuccessful response falls back to the local image and a fixed
                            // 3000 ms delay.
                            createBanner(imagesLocal, 3000);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request uses the same fallback as an unsuccessful response, so
                        // the splash always moves on.
                        createBanner(imagesLocal, 3000);
                    }
                });
    }

    /**
     * images may hold Integer resource ids (the local fallback) or String URLs; GlideImageLoader
     * passes either kind to Glide. mill is the auto-login delay in milliseconds.
     */
    private void createBanner(List<?> images, long mill) {
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.isAutoPlay(false);
        mBanner.setDelayTime(2000);
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        try {
            // after() declares Exception, so it is caught here to keep a setup failure inside this
            // callback.
            after(mill);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void after(long mill) throws Exception {

        // First launch: the guide is shown instead of the banner. The flag is saved at once, so
        // every later launch takes the banner and auto-login branch, even if the guide is never
        // finished.
        if (!isFirstUsed) {
            navigationVeiwPager.setVisibility(View.VISIBLE);
            mBanner.setVisibility(View.GONE);
            SPUtils.put(AppContext.getInstance(), "isFirstUsed", true);
        } else {
            navigationVeiwPager.setVisibility(View.GONE);
            mBanner.setVisibility(View.VISIBLE);
            // After mill ms, reads the cached phone and plain password. When both are non-empty it
            // logs in with them; otherwise it opens LoginActivity and closes the splash.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    //检查登录
                    String cachePhone = SPUtils.get(SplashActivity.this, "phonenum", "") + "";
                    String cachePwd = SPUtils.get(SplashActivity.this, "pwd_plain", "") + "";
                    hasCachePhone = !TextUtils.isEmpty(cachePhone);
                    hasCachePwd = !TextUtils.isEmpty(cachePwd);

                    if (hasCachePhone && hasCachePwd) {
                        login(cachePhone, cachePwd);
                    } else {
                        startActy(LoginActivity.class);
                        finish();
                    }
                }
            }, mill);
            // The skip button runs the same check as the timed runnable, but right away.
            findViewById(R.id.jump).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels the timed runnable first, so the login check cannot run a second
                    // time when the delay ends.
                    mHandler.removeCallbacksAndMessages(null);

                    //检查登录
                    String cachePhone = SPUtils.get(SplashActivity.this, "phonenum", "") + "";
                    String cachePwd = SPUtils.get(SplashActivity.this, "pwd_plain", "") + "";
                    hasCachePhone = !TextUtils.isEmpty(cachePhone);
                    hasCachePwd = !TextUtils.isEmpty(cachePwd);

                    if (hasCachePhone && hasCachePwd) {
                        login(cachePhone, cachePwd);
                    } else {
                        startActy(LoginActivity.class);
                        finish();
                    }
                }
            });
        }
        // Guide pages are built on both branches, so the adapter always has the three pages even
        // when the pager is hidden.
        for (int pageImage : pageImages) {
            ImageView pageIV = new ImageView(this);
            pageIV.setImageResource(pageImage);
            pageIV.setLayoutParams(params);
            pageIV.setScaleType(ImageView.ScaleType.FIT_XY);
            pageList.add(pageIV);
        }

        // This button is only visible on the last guide page. It opens LoginActivity without
        // extras.
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActy(LoginActivity.class);
                finish();
            }
        });
        navigationVeiwPager.setAdapter(new NavigationAdapter());
        navigationVeiwPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three guide pages; the button is shown only there
                // and hidden while paging back.
                go.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                if (position == 2) {
                    ImageView experienceIV = pageList.get(position);
                    // Tapping the last page's image opens LoginActivity with loginType 1, unlike
                    // the go button, which sends no extra.
                    experienceIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);
                            loginIntent.putExtra("loginType", 1);
                            startActivity(loginIntent);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages are prebuilt views. instantiateItem adds the stored view and returns it as the page
     * key, and isViewFromObject matches by identity.
     */
    private class NavigationAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same stored view, so it can be added again when the user pages back to
            // it.
            container.removeView(pageList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageList.get(position));
            return pageList.get(position);
        }
    }

    /**
     * Writes the bitmap as a PNG into a folder named after the app under /sdcard/DCIM, creating
     * the folder if needed. It replaces any file of the same name and returns the full path, for
     * example .../DCIM/<app name>/<bitName>.png.
     */
    public String saveMyBitmap(Bitmap bmp, String bitName) throws Exception {
        File dirFile = new File("/sdcard/DCIM/" + AppUtils.getAppName(this) + "/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        String path = "/sdcard/DCIM/" + AppUtils.getAppName(this) + "/" + bitName + ".png";
        L.i("path:" + path);
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
        f.createNewFile();
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality value 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    //登录
    private void login(String phonenum, final String psd) {
        // Login request: a GET with the phone number as telphone and the password as pass.
        String url = "http://www.catcloud.example/ymmyapi/"
                + "user/GetLogin";
        // parameters are URL-encoded by OkGo
        OkGo.get(url).tag(this)
                .params("telphone", phonenum)
                .params("pass", psd)
                .execute(new CustomCallBackNoLoading<LoginEntity>(SplashActivity.this) {
            @Override
            public void onSuccess(LoginEntity loginEntity, Call call, Response response) {
                if (loginEntity.isSuccess()) {
                    // Only user types 2, 3 and 8 are accepted here. Any other type is handled like
                    // a bad password: a toast is shown and the user is sent to LoginActivity.
                    if (loginEntity.getData().get(0).getUsertype() == 2 || loginEntity.getData().get(0).getUsertype() == 3 || loginEntity.getData().get(0).getUsertype() == 8) {
                        SPUtils.put(AppContext.mContext, "usertype", loginEntity.getData().get(0).getUsertype());
                        SPUtils.put(AppContext.mContext, "userid", loginEntity.getData().get(0).getUserid());
                        String littleimg = loginEntity.getData().get(0).getLittleimg();
                        // A relative image name gets the upload base address in front. For
                        // example, a.jpg becomes the base plus a.jpg, while a value starting with
                        // http is kept as is.
                        if (!littleimg.startsWith("http")) {
                            littleimg = "http://203.0.113.10:8080/Upload/" + littleimg;
                        }

                        SPUtils.put(AppContext.mContext, "img", littleimg);
                        SPUtils.put(AppContext.mContext, "phonenum", loginEntity.getData().get(0).getTelphone());
                        SPUtils.put(AppContext.mContext, "name", loginEntity.getData().get(0).getUname());
                        SPUtils.put(AppContext.mContext, "type", loginEntity.getData().get(0).getUsertypestr());
                        SPUtils.put(AppContext.mContext, "psd", loginEntity.getData().get(0).getPassword());
                        SPUtils.put(AppContext.mContext, "STORE_NAME", loginEntity.getData().get(0).getStorename());
                        // Stores the password that was sent, so the next launch's auto-login check
                        // finds both phone and password.
                        SPUtils.put(AppContext.mContext, "pwd_plain", psd);
                        // Must run after userid is stored above, because uploadDeviceInfo reads
                        // userid back from SPUtils.
                        uploadDeviceInfo();

                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();

                        // Appending an empty string gives the id as text, so this value is never
                        // null.
                        String userId = loginEntity.getData().get(0).getUserid() + "";
                        if (!TextUtils.isEmpty(userId)) {
                            Set<String> tags = new ArraySet<String>();
                            tags.add(userId);
                            // Push is resumed if it was stopped, so the alias and tag below take
                            // effect.
                            if (JPushInterface.isPushStopped(SplashActivity.this)) {
                                JPushInterface.resumePush(SplashActivity.this);
                            }
                            // The alias and the single tag are both the user id, so pushes can
                            // target this user.
                            JPushInterface.setAlias(SplashActivity.this, 213, userId);
                            JPushInterface.setTags(SplashActivity.this, 271, tags);

                        }
                    } else {
                        T.showShort(SplashActivity.this, "用户名或密码错误");
                        startActy(LoginActivity.class);
                        finish();
                    }
                } else {
                    // The server's own message is shown, and the user falls back to manual login.
                    T.showShort(SplashActivity.this, loginEntity.getMsg());
                    startActy(LoginActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a network or callback error the user goes to LoginActivity, so the splash
                // never stays stuck.
                super.onError(call, response, e);
                startActy(LoginActivity.class);
                finish();
            }
        });
    }

    /**
     * Reports the device and app version for the stored user id, which is -1 if none is stored.
     * The Android release is sent as android-<release>, for example android-9. The response is
     * ignored, and any Throwable is swallowed so this report cannot block moving on to
     * MainActivity.
     */
    private void uploadDeviceInfo() {
        try {
            GetRequest request = OkGo.get("http://www.catcloud.example/ymmyapi/" + "user/UpdateLoginInfo")
                    .tag(this)
                    .params("phoneVersion", "android-" + android.os.Build.VERSION.RELEASE)
                    .params("sysVersion", Utils.getVersionName(SplashActivity.this))
                    .params("userid", SPUtils.get(SplashActivity.this, "userid", -1) + "");
            request.execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(SplashActivity.this) {
                @Override
                public void onSuccess(ResultNoproblemEntity normalResponseBean, Call call, Response response) {
                }
            });
        } catch (Throwable e) {
        }
    }
}
