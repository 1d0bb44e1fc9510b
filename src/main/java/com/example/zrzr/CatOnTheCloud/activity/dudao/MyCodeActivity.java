/*
 * Shows a QR code for a fixed URL and lets the user share it as an image. createQrCode encodes the
 * string, shows the bitmap and builds mUmImage from its PNG bytes. showPopWindow later opens a
 * full-screen share sheet whose buttons send mUmImage through ShareAction, and shareListener
 * closes the sheet when the share ends. onActivityResult forwards results to UMShareAPI so the
 * share flow receives them.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.ByteArrayOutputStream;

/**
 * 我的二维码界面
 */
public class MyCodeActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private ImageView ivMycode;
    private String mQrUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.example.cloudcat.cloudcat";

    private Button btSubmit;
    private PopupWindow mPopupWindow;
    private RelativeLayout popLayout;
    private LinearLayout llShareqq;
    private LinearLayout llSharewb;
    private LinearLayout llSharewx;
    private Button btCancle;
    /**
     * Share payload, built once in initMedia. It stays null if createQrCode got an empty string.
     */
    private UMImage mUmImage;
    /**
     * Every outcome except onStart dismisses the popup. This relies on mPopupWindow already
     * existing, which holds because this listener is only passed from the popup's own buttons.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            mPopupWindow.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            mPopupWindow.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mPopupWindow.dismiss();
        }
    };

    @Override
    protected int setLayoutID() {
        return R.layout.activity_mycode;
    }

    @Override
    public void initView() throws Exception {
        // Order matters: setUiView needs the views found by fidView, and setListener attaches to
        // btSubmit and llBack found there.
        fidView();
        setUiView();
        setListener();
    }

    private void fidView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        ivMycode = findViewById(R.id.iv_mycode);
        btSubmit = findViewById(R.id.bt_submit);
    }

    private void setUiView() {
        tvTitle.setText("我的二维码");
        createQrCode(mQrUrl);
    }

    /**
     * 生成二维码图片
     *
     * @param contentString url
     */
    private void createQrCode(String contentString) {
        // On null or empty input, no bitmap is created, a toast is shown and mUmImage is not set.
        if (!TextUtils.isEmpty(contentString)) {
            //根据字符串生成二维码图片并显示在界面上，图片大小为350*350
            Bitmap qrCodeBitmap = EncodingUtils.createQRCode(contentString, 350, 350,
                    null);
            ivMycode.setImageBitmap(qrCodeBitmap);
            initMedia(qrCodeBitmap);//初始化友盟分享需要用到的UMImage对象
        } else {
            Toast.makeText(this, "生成二维码失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化友盟分享需要用到的UMImage对象
     *
     * @param qrCodeBitmap qrCodeBitmap
     */
    private void initMedia(Bitmap qrCodeBitmap) {
        // The main image and the thumbnail are built from two separate PNG encodings of the same
        // bitmap.
        mUmImage = new UMImage(this, bitmap2Bytes(qrCodeBitmap)); //bitmap文件
        mUmImage.setThumb(new UMImage(this, bitmap2Bytes(qrCodeBitmap)));  //bitmap文件
        mUmImage.compressStyle = UMImage.CompressStyle.SCALE; //大小压缩
    }

    /**
     * 将Bitmap压缩为PNG字节数据
     *
     * @param bm Bitmap
     * @return byte[] 图片的字节数据
     */
    public byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the bytes hold the full
        // image.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private void setListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
    }

    private void showPopWindow() {
        // Views are inflated fresh on every call, so the popup and its buttons are rebuilt and the
        // fields below point at the latest copies.
        final View pop = LayoutInflater.from(this).inflate(R.layout.share_popuwindow, null);
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_mycode, null);

        // popLayout is the visible panel; the touch handler below measures its top edge to decide
        // where the backdrop ends.
        popLayout = (RelativeLayout) pop.findViewById(R.id.pop_layout);
        llShareqq = (LinearLayout) pop.findViewById(R.id.ll_shareqq);
        llSharewb = (LinearLayout) pop.findViewById(R.id.ll_sharewb);
        llSharewx = (LinearLayout) pop.findViewById(R.id.ll_sharewx);
        btCancle = (Button) pop.findViewById(R.id.bt_cancle);

        // Full-screen size with focusable set to true, so the popup takes touches and the back key
        // while it is shown.
        mPopupWindow = new PopupWindow(pop, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        //ColorDrawable 重写的是Drawable
        ColorDrawable cd = new ColorDrawable(0x90000000);

        //设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(cd);

        // Anchored at the bottom centre with no offset; the window still covers the screen because
        // of its MATCH_PARENT size.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The QQ and WEIXIN items share the same mUmImage. The outcome arrives in shareListener,
        // which closes the popup.
        llShareqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(MyCodeActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(mUmImage)
                        .setCallback(shareListener)
                        .share();
            }
        });

        llSharewx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(MyCodeActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(mUmImage)
                        .setCallback(shareListener)
                        .share();
            }
        });

        mPopupWindow.setOutsideTouchable(true);

        // The touch y and getTop of pop_layout are both measured in pop's coordinates. Lifting a
        // finger above the top edge of pop_layout closes the popup.
        pop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = pop.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();

                // Example: if pop_layout's top is 800 px, lifting at y = 300 dismisses, while
                // lifting at y = 900 inside the panel does not. Returning true consumes every
                // touch on the backdrop.
                if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
                    mPopupWindow.dismiss();
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 使用umeng需要在回调方法执行下面方法
         */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
