/*
 * Shows a user's profile and lets the signed-in user edit it, but only when the screen is opened
 * without a "userId" extra. initView picks the viewing mode and the target id, setViewListener
 * attaches edit actions only in edit mode, and getData fills the views from the profile endpoint.
 * Sex and birthday edits go straight to their own GET endpoints. Picked images come back through
 * onActivityResult by request code, are uploaded with UploadFileTask, and are then recorded with a
 * second request. EventBus events update the phone, tvPersonalWeiXin and ID-number text, so
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.LoginActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ChangeAgeEntity;
import com.example.zrzr.CatOnTheCloud.entity.GetMyInfoResBean;
import com.example.zrzr.CatOnTheCloud.entity.ImageUpLoadResBean;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyInfoEvent;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.FileUtils;
import com.example.zrzr.CatOnTheCloud.utils.JsonUtils;
import com.example.zrzr.CatOnTheCloud.utils.LoadLocationImage;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.UploadFileTask;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.lzy.okgo.OkGo;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInfoActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private TextView ivTitleInfo;
    private RelativeLayout rlPersonalHeader;
    private CircleImageView imgPersonalPic;
    private TextView tv1;
    private TextView tvPersonalName;
    private RelativeLayout rlPersonalChooseSex;
    private TextView tv2;
    private ImageView imgPersonalTurnRight1;
    private TextView tvPersonalSex;
    private RelativeLayout rlPersonalAge;
    private TextView tv3;
    private ImageView imgPersonalTurnRight2;
    private TextView tvPersonalAge;
    private RelativeLayout rlPersonalPhoneNum;
    private TextView tv4;
    private TextView tvPersonalPhoneNum;
    private RelativeLayout rlBindWeiXinXin;
    private View rlIdCard;
    private ImageView imgBindturnRight3;
    private TextView tvPersonalWeiXin;
    private TextView tv5;
    private FrameLayout flIdentificationFace;
    private ImageView imgIdentificationFace;
    private FrameLayout flIdentificationBack;
    private ImageView imgIdentificationBack;
    private TextView tv6;
    private TextView tvPersonalIDNum;
    private Button btnPersonalExitLogin;
    /**
     * True when no target user id was passed in, meaning the screen shows the signed-in user's own
     * profile; it decides which listeners exist and which edit arrows show.
     */
    private boolean editable;
    /**
     * Holds the last chosen sex code, "0" or "1", that is sent by changeSex.
     */
    private String sex;
    private ImageLoader loader;
    /**
     * Only the most recent upload task is kept here; each upload method replaces it with a new
     * instance.
     */
    private UploadFileTask task;
    /**
     * Id whose profile is loaded and whose images are updated. It starts empty and initView sets
     * it to either the stored id or the passed-in id.
     */
    private String userid="";
    @Override
    protected int setLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData reads the userid field, so it relies on initView having already set it.
        // Otherwise the request is sent with the empty default.
        getData();
        // Registered after the first request starts so that interactive can receive MyInfoEvent
        // updates; onDestroy undoes this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() throws Exception {
        fidView();
        ivTitleInfo.setText("保存");
        // The save action in the title bar is hidden because every edit on this screen is sent
        // immediately rather than saved in one batch.
        ivTitleInfo.setVisibility(View.GONE);
        tvTitle.setText("个人信息");
        // Placeholder that stays until getData receives a non-null ID number or an event of type 1
        // arrives.
        tvPersonalIDNum.setText("暂无数据");
        /**
         * 如果是本人就让View出现编辑箭头
         */
        String currentUerId = SPUtils.get(this, "userid", -1).toString();
        // An empty or missing extra means "my own profile". Any non-empty value switches the
        // screen to read-only for that user.
        String targetUserId = getIntent().getStringExtra("userId");
        editable = TextUtils.isEmpty(targetUserId);
        if (editable){
            userid=currentUerId;
        }else {
            userid=targetUserId;
        }
        // The logout button is removed from layout with GONE. The arrows use INVISIBLE, which
        // keeps their space so row text stays in the same place in both modes.
        btnPersonalExitLogin.setVisibility(editable ? View.VISIBLE : View.GONE);
        imgPersonalTurnRight1.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        imgPersonalTurnRight2.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.arrow_1).setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        imgBindturnRight3.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.img_personalTurnRight4).setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.img_bindturnRight5).setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        // Must run after fidView, because every listener is attached to a view looked up there.
        setViewListener();
    }

    /**
     * Binds every view field; initView calls it first, before any field is used.
     */
    private void fidView() {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (TextView) findViewById(R.id.iv_title_info);
        rlPersonalHeader = (RelativeLayout) findViewById(R.id.rl_personalHeader);
        imgPersonalPic = (CircleImageView) findViewById(R.id.img_personalPic);
        tv1 = (TextView) findViewById(R.id.tv_1);
        tvPersonalName = (TextView) findViewById(R.id.tv_personalName);
        rlPersonalChooseSex = (RelativeLayout) findViewById(R.id.rl_personalChooseSex);
        tv2 = (TextView) findViewById(R.id.tv_2);
        imgPersonalTurnRight1 = (ImageView) findViewById(R.id.img_personalTurnRight1);
        tvPersonalSex = (TextView) findViewById(R.id.tv_personalSex);
        rlPersonalAge = (RelativeLayout) findViewById(R.id.rl_personalAge);
        tv3 = (TextView) findViewById(R.id.tv_3);
        imgPersonalTurnRight2 = (ImageView) findViewById(R.id.img_personalTurnRight2);
        tvPersonalAge = (TextView) findViewById(R.id.tv_personalAge);
        rlPersonalPhoneNum = (RelativeLayout) findViewById(R.id.rl_personalPhoneNum);
        tv4 = (TextView) findViewById(R.id.tv_4);
        tvPersonalPhoneNum = (TextView) findViewById(R.id.tv_personalPhoneNum);
        rlBindWeiXinXin = (RelativeLayout) findViewById(R.id.rl_bindWeiXinXin);
        rlIdCard = findViewById(R.id.rl_idCard);
        imgBindturnRight3 = (ImageView) findViewById(R.id.img_bindturnRight3);
        tvPersonalWeiXin = (TextView) findViewById(R.id.tv_personalWeiXin);
        tv5 = (TextView) findViewById(R.id.tv_5);
        flIdentificationFace = (FrameLayout) findViewById(R.id.fl_identificationFace);
        imgIdentificationFace = (ImageView) findViewById(R.id.img_identificationFace);
        flIdentificationBack = (FrameLayout) findViewById(R.id.fl_identificationBack);
        imgIdentificationBack = (ImageView) findViewById(R.id.img_identificationBack);
        tv6 = (TextView) findViewById(R.id.tv_6);
        tvPersonalIDNum = (TextView) findViewById(R.id.tv_personalIDNum);
        btnPersonalExitLogin = (Button) findViewById(R.id.btn_personalExitLogin);
    }

    private void setViewListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Glide-backed loader handed to the image selector so it can draw thumbnails from a path.
        loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };
        // In read-only mode none of these listeners are attached, so the rows do nothing and only
        // the back button responds.
        if (editable) {   // 只有本人可以进行下列操作
            rlPersonalHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 1 marks an avatar pick; onActivityResult uses 1, 2 and 3 to
                    // route the result to avatar, ID front or ID back.
                    ImgSelActivity.startActivity(MyInfoActivity.this, goToChooseImage(loader), 1);
                }
            });
            imgIdentificationFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImgSelActivity.startActivity(MyInfoActivity.this, goToChooseImage(loader), 2);
                }
            });
            imgIdentificationBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImgSelActivity.startActivity(MyInfoActivity.this, goToChooseImage(loader), 3);
                }
            });
            rlPersonalChooseSex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> strings = new ArrayList<>();
                    strings.add("男");
                    strings.add("女");
                    // The dialog shows only the two entries, so every pick sets sex. For example,
                    // tapping "女" shows it, sets "1" and sends it at once.
                    StyledDialog.buildBottomItemDialog(strings, "取消", new MyItemDialogListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            tvPersonalSex.setText(text);
                            if (text.equals("男"))
                                sex = "0";
                            else if (text.equals("女"))
                                sex = "1";
                            // The label is changed before the request returns, so a failed request
                            // leaves the new text shown along with the server's error message.
                            changeSex(sex);
                        }
                    }).setActivity(MyInfoActivity.this).show();
                }
            });
            rlPersonalAge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int daynow = c.get(Calendar.DAY_OF_MONTH);
                    DatePicker picker = new DatePicker(MyInfoActivity.this);
                    picker.setGravity(81);
                    picker.setRangeStart(1910, 1, 1);//年月日
                    picker.setRangeEnd(2050, 11, 11);//年月日
                    // Calendar.MONTH counts from zero while the picker counts from one, so +1 is
                    // needed. In May, MONTH is 4 and the picker preselects 5.
                    picker.setSelectedItem(year, month + 1, daynow);
                    picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                        @Override
                        public void onDatePicked(String year, String month, String day) {
                            // Joins the picker's strings with dashes, for example "1990", "5", "7"
                            // into "1990-5-7", in whatever digit format the picker delivers.
                            String agedate = year + "-" + month + "-" + day;
                            changeAge(agedate);
                        }
                    });
                    picker.show();
                }
            });

            rlPersonalPhoneNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Phone, tvPersonalWeiXin and ID-card edits happen on separate screens; this
                    // screen only learns the new values through MyInfoEvent.
                    startActy(ChangePhoneNumberActivity.class);
                }
            });
            rlBindWeiXinXin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActy(ChangeWxNumberActivity.class);
                }
            });
            rlIdCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActy(ChangeIdCardActivity.class);
                }
            });

            btnPersonalExitLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StyledDialog.buildIosAlert("提示", "确认要退出登录吗？", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // Prefs are cleared first and isFirstUsed is written afterwards; the
                            // reverse order would wipe the flag again.
                            SPUtils.clear(MyInfoActivity.this);
                            SPUtils.put(MyInfoActivity.this, "isFirstUsed", true);
                            FileUtils.clearAllCache(MyInfoActivity.this);
                            // The app context is exited and push is stopped before LoginActivity
                            // is started, so the user lands on the login screen.
                            AppContext.getInstance().exit();
                            JPushInterface.stopPush(MyInfoActivity.this);
                            startActy(LoginActivity.class);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(MyInfoActivity.this).show();
                }
            });
        }
    }

    /**
     * 修改年龄
     *
     * @param agedate
     */
    private void changeAge(String agedate) {
        // Sends the birthday string and the stored user id. This path is reachable only in edit
        // mode, where that id equals the userid field.
        OkGo.get("http://www.app.example/ymmyapi/user/updateBirthday").tag(this)
                .params("birthday", agedate)
                .params("userid", SPUtils.get(this, "userid", -1).toString())
                .execute(new CustomCallBackNoLoading<ChangeAgeEntity>(this) {

                    @Override
                    public void onSuccess(ChangeAgeEntity changeAgeEntity, Call call, Response response) {
                        // On success the age text is taken from the response data rather than
                        // worked out from the date here; on failure the server message is toasted.
                        if (changeAgeEntity.isSuccess())
                            tvPersonalAge.setText(changeAgeEntity.getData());
                        else
                            T.showShort(MyInfoActivity.this, changeAgeEntity.getMsg());
                    }
                });
    }

    /**
     * 修改性别
     *
     * @param sex
     */
    private void changeSex(String sex) {
        // Uses the stored user id like changeAge; only the toast reports the result, because the
        // label was already set by the caller.
        OkGo.get("http://www.app.example/ymmyapi/user/updateSex").tag(this)
                .params("userid", SPUtils.get(this, "userid", -1).toString())
                .params("sex", sex)
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {

                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess())
                            T.showShort(MyInfoActivity.this, "修改成功");
                        else
                            T.showShort(MyInfoActivity.this, resultNoproblemEntity.getMsg());
                    }
                });
    }

    private void getData() {

        // A single profile request for userid. Each field below reads element 0 of the returned
        // data list, so any further entries are ignored.
        OkGo.get("http://www.app.example/ymmyapi/user/GetMy").params("userid", userid).tag(this).execute(new CustomCallBack<GetMyInfoResBean>(this) {

            @Override
            public void onSuccess(GetMyInfoResBean loginEntity, Call call, Response response) {
                if (loginEntity.isSuccess()) {
                    Glide.with(MyInfoActivity.this).load(loginEntity.getData().get(0).getLittleimg()).into(imgPersonalPic);
                    tvPersonalName.setText(loginEntity.getData().get(0).getUname());
                    // The sex value is turned into a string and compared with "0". Any other
                    // value, null included, shows "女".
                    if ((loginEntity.getData().get(0).getSex() + "").equals("0")) {
                        tvPersonalSex.setText("男");
                    } else {
                        tvPersonalSex.setText("女");
                    }

                    // Concatenating with "" turns the age value into text whatever its type.
                    tvPersonalAge.setText(loginEntity.getData().get(0).getNl() + "");
                    tvPersonalPhoneNum.setText(loginEntity.getData().get(0).getTelphone());
                    tvPersonalWeiXin.setText(loginEntity.getData().get(0).getWxno());
                    // The ID image views keep their layout default when the server sends an empty
                    // string for a side.
                    if (!loginEntity.getData().get(0).getSfzzmz().equals("")) {
                        Glide.with(MyInfoActivity.this).load(loginEntity.getData().get(0).getSfzzmz()).into(imgIdentificationFace);
                    }
                    if (!loginEntity.getData().get(0).getSfzfmz().equals("")) {
                        Glide.with(MyInfoActivity.this).load(loginEntity.getData().get(0).getSfzfmz()).into(imgIdentificationBack);
                    }
                    // Only a non-null ID number replaces the "暂无数据" placeholder.
                    if (loginEntity.getData().get(0).getIdcard() != null) {
                        tvPersonalIDNum.setText(loginEntity.getData().get(0).getIdcard());
                    }
                } else {
                    T.showShort(MyInfoActivity.this, loginEntity.getMsg());
                }
            }
        });
    }

    /**
     * Builds the selector setup shared by all three image picks: single selection, a camera entry,
     * and a square crop at 200 by 200.
     */
    public ImgSelConfig goToChooseImage(ImageLoader loader) {
        // 自由配置选项
        return new ImgSelConfig.Builder(loader)
                // 是否多选
                .multiSelect(false)
                // 确定按钮背景色
                .btnBgColor(Color.WHITE)
                // 确定按钮文字颜色
                .btnTextColor(Color.parseColor("#418BCB"))
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#59DCE0"))
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#418BCB"))
                // 裁剪大小
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(9)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent exits silently without any upload.
        if (resultCode == RESULT_OK && data != null) {
            // 获取数据
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList != null && !pathList.isEmpty()) {
                if (requestCode == 1) {
                    for (String path : pathList) {
                        // The upload starts first, and the local file is then shown at once, so
                        // the view shows the new image even before or without server success.
                        upLoadUserHeaderImg(path, "http://www.app.example/ymmyapi/user/updateFaceimg");
                        Bitmap bitmap = LoadLocationImage.getLoacalBitmap(path);
                        imgPersonalPic.setImageBitmap(bitmap);
                    }
                } else if (requestCode == 2) {
                    for (String path : pathList) {
                        // The front and back of the ID go to the same endpoint; the front/back
                        // difference is made later by which parameter carries the file name.
                        upLoadIdentificationFace(path, "http://www.app.example/ymmyapi/user/updateIdCardImg");
                        Bitmap bitmap = LoadLocationImage.getLoacalBitmap(path);
                        imgIdentificationFace.setImageBitmap(bitmap);
                    }
                } else if (requestCode == 3) {
                    for (String path : pathList) {
                        upLoadIdentificationBack(path, "http://www.app.example/ymmyapi/user/updateIdCardImg");
                        Bitmap bitmap = LoadLocationImage.getLoacalBitmap(path);
                        imgIdentificationBack.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }

    /**
     * 上传个人身份证反面
     *
     * @param path
     * @param changeIdcard
     */
    private void upLoadIdentificationBack(String path, final String changeIdcard) {
        // A fresh task is made per upload, and the callback set below handles its result string.
        task = new UploadFileTask(this, "");
        task.execute(path);
        task.setonClick(new UploadFileTask.ICoallBack() {
            @Override
            public void onUploadReslut(String s) {
                // The result is checked for success before the data array is read; on failure only
                // a log line is written and the user sees nothing.
                boolean issucceful = JsonUtils.GetSucessful(s);
                JSONArray jsarray = null;
                try {
                    if (issucceful) {
                        jsarray = JsonUtils.GetData(s);
                        // Each returned entry triggers its own update request, using its
                        // BigFileName; SmallFileName is read but UpdateBackImg sends only the big
                        // name.
                        for (int i = 0; i < jsarray.length(); i++) {
                            JSONObject jsobj = jsarray.getJSONObject(i);
                            String faceimg = jsobj.getString("BigFileName");
                            String littleimg = jsobj.getString("SmallFileName");
                            UpdateBackImg(faceimg, littleimg, changeIdcard);
                        }
                    } else {
                        Log.e("cat", "上传失败");
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Records the back image: fmimg carries the uploaded big file name and zmimg is sent empty,
     * the mirror of UpdateFaceImg.
     */
    private void UpdateBackImg(String faceimg, String littleimg, String changeIdcard) {
        OkGo.get(changeIdcard).tag(this)
                .params("zmimg", "")
                .params("fmimg", faceimg)
                .params("userid", userid)
                .execute(new CustomCallBackNoLoading<ImageUpLoadResBean>(this) {
                    @Override
                    public void onSuccess(ImageUpLoadResBean resultNoproblemEntity, Call call, Response response) {
                        // Only failures are reported; a successful result changes nothing further,
                        // because onActivityResult already showed the local image.
                        if (!resultNoproblemEntity.isSuccess()) {
                            T.showShort(MyInfoActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传个人身份证正面
     *
     * @param path
     * @param changeIdcard
     */
    private void upLoadIdentificationFace(String path, final String changeIdcard) {
        task = new UploadFileTask(this, "");
        task.execute(path);
        task.setonClick(new UploadFileTask.ICoallBack() {
            @Override
            public void onUploadReslut(String s) {
                boolean issucceful = JsonUtils.GetSucessful(s);
                JSONArray jsarray = null;
                try {
                    if (issucceful) {
                        jsarray = JsonUtils.GetData(s);
                        for (int i = 0; i < jsarray.length(); i++) {
                            JSONObject jsobj = jsarray.getJSONObject(i);
                            String faceimg = jsobj.getString("BigFileName");
                            String littleimg = jsobj.getString("SmallFileName");
                            UpdateFaceImg(faceimg, littleimg, changeIdcard);
                        }
                    } else {
                        Log.e("cat", "上传失败");
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Records the front image: zmimg carries the big file name and fmimg is sent empty, on the
     * same endpoint as UpdateBackImg.
     */
    private void UpdateFaceImg(String faceimg, String littleimg, String changeIdcard) {
        OkGo.get(changeIdcard).tag(this)
                .params("zmimg", faceimg)
                .params("fmimg", "")
                .params("userid", userid)
                .execute(new CustomCallBackNoLoading<ImageUpLoadResBean>(this) {
                    @Override
                    public void onSuccess(ImageUpLoadResBean resultNoproblemEntity, Call call, Response response) {
                        if (!resultNoproblemEntity.isSuccess()) {
                            T.showShort(MyInfoActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传个人头像
     */
    private void upLoadUserHeaderImg(String pics, final String url) {
        // Same upload flow as the two ID-image methods, but every entry ends in UpdateImg with
        // both file names.
        task = new UploadFileTask(this, "");
        task.execute(pics);
        task.setonClick(new UploadFileTask.ICoallBack() {
            @Override
            public void onUploadReslut(String s) {
                boolean issucceful = JsonUtils.GetSucessful(s);
                JSONArray jsarray = null;
                try {
                    if (issucceful) {
                        jsarray = JsonUtils.GetData(s);
                        for (int i = 0; i < jsarray.length(); i++) {
                            JSONObject jsobj = jsarray.getJSONObject(i);
                            String faceimg = jsobj.getString("BigFileName");
                            String littleimg = jsobj.getString("SmallFileName");
                            UpdateImg(faceimg, littleimg, url);
                        }
                    } else {
                        Log.e("cat", "上传失败");
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Sends both the big and small file names. littleimg is final because the success callback
     * uses it to build the avatar address.
     */
    private void UpdateImg(String faceimg, final String littleimg, String url) {
        OkGo.get(url).tag(this)
                .params("faceimg", faceimg)
                .params("littleimg", littleimg)
                .params("userid", userid)
                .execute(new CustomCallBackNoLoading<ImageUpLoadResBean>(this) {
                    @Override
                    public void onSuccess(ImageUpLoadResBean resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess()) {
                            SPUtils.put(MyInfoActivity.this, "img", "http://203.0.113.10:8080/Upload/" + littleimg);
                            // Posts type 3 with the same address. interactive here has no case for
                            // 3 and ignores it, so the event matters only to other subscribers.
                            EventBus.getDefault().post(new MyInfoEvent(3, "http://203.0.113.10:8080/Upload/" + littleimg));
                        } else {
                            T.showShort(MyInfoActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the handler can set view text directly
     * whatever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void interactive(MyInfoEvent event) {
        // Type codes pick the field: 0 sets tvPersonalWeiXin, 1 the ID number, 2 the phone. Any
        // other type, including the 3 that UpdateImg posts, is ignored.
        switch (event.getType()) {
            case 0:
                tvPersonalWeiXin.setText(event.getInfo());
                break;
            case 1:
                tvPersonalIDNum.setText(event.getInfo());
                break;
            case 2:
                tvPersonalPhoneNum.setText(event.getInfo());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops holding this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
