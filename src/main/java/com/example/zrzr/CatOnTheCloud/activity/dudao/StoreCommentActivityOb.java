/*
 * Shows one store comment's details: a portrait, names, date, text, three rating bars, and call
 * and SMS buttons for a store contact and for a guest. initView looks up every view and tints the
 * total rating bar. onCreate then calls bindListeners, which reads those view fields, so initView
 * must already have run. Each click handler reads phone or guestPhone when the button is tapped,
 * not when it is bound, so the value held at that moment decides whether anything happens.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class StoreCommentActivityOb extends BaseActivity {

    private TextView textName, textDate, textContent, textStoreName, textPhone, textBossName;
    private ImageView imagePortrait;
    private RatingBar ratingTotal, ratingAttitude, ratingSkill;
    private View buttonCall, buttonSms, buttonGuestCall, buttonGuestSms;
    /**
     * These numbers are read at click time by the call and SMS handlers. While either one is null
     * or empty, its two buttons do nothing.
     */
    private String guestPhone, phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // bindListeners dereferences view fields that only initView assigns, so it must run after
        // initView; otherwise it throws a NullPointerException.
        super.onCreate(savedInstanceState);
        bindListeners();
        request();
    }

    @Override
    protected int setLayoutID() {
        // This layout must contain every id looked up in initView and bindListeners, including the
        // shared ll_back and tv_title header views.
        return R.layout.activity_storecomment_ob;
    }

    @Override
    public void initView() throws Exception {
        imagePortrait = (ImageView) findViewById(R.id.portrait);
        textName = (TextView) findViewById(R.id.name);
        textDate = (TextView) findViewById(R.id.date);
        textContent = (TextView) findViewById(R.id.content);
        textStoreName = (TextView) findViewById(R.id.store_name);
        textPhone = (TextView) findViewById(R.id.phone);
        textBossName = (TextView) findViewById(R.id.boss_name);
        ratingTotal = (RatingBar) findViewById(R.id.rating);
        ratingAttitude = (RatingBar) findViewById(R.id.rating_attitude);
        ratingSkill = (RatingBar) findViewById(R.id.rating_skill);
        buttonCall = findViewById(R.id.call);
        buttonSms = findViewById(R.id.sms);
        buttonGuestCall = findViewById(R.id.guest_call);
        buttonGuestSms = findViewById(R.id.gusest_sms);

        // Only the total rating bar is tinted. Layer 2 of the standard rating-bar progress
        // drawable draws the filled stars, and SRC_ATOP colours those pixels while keeping their
        // shape, so empty stars keep the default look. The cast assumes a LayerDrawable with at
        // least three layers.
        LayerDrawable stars = (LayerDrawable) ratingTotal.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.colorStar), PorterDuff.Mode.SRC_ATOP);
    }

    private void bindListeners() {

        // The back control in the shared header just finishes this screen.
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("评价详情");

        buttonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so no dialog appears while there is
                // nothing to dial.
                if (!TextUtils.isEmpty(phone)) {
                    // The first dialog action places the call through the adapter's static helper,
                    // and the second is a no-op, so declining only dismisses the dialog.
                    // setActivity ties the dialog to this screen before show.
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(phone, StoreCommentActivityOb.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentActivityOb.this).show();
                }
            }
        });

        buttonSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same confirm-then-act pattern as the call button, but opens an SMS
                // with an empty body to the same number.
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(phone, "", StoreCommentActivityOb.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentActivityOb.this).show();
                }
            }
        });

        buttonGuestCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guest buttons mirror the two above but use guestPhone instead of phone.
                if (!TextUtils.isEmpty(guestPhone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(guestPhone, StoreCommentActivityOb.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentActivityOb.this).show();
                }
            }
        });

        buttonGuestSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guestPhone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(guestPhone, "", StoreCommentActivityOb.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentActivityOb.this).show();
                }
            }
        });
    }

    private void request() {

    }

}
