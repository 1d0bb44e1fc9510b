/*
 * Shows a slide-up picker where the user chooses which bill entries to view, and reports the
 * choice through EventBus. onCreate plays the slide animation and binds the views. Each option
 * posts a MyBillEvent with a label and a type code, then closes with the same animation. Cancel,
 * or a touch outside the options, closes without posting.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyBillEvent;

import org.greenrobot.eventbus.EventBus;

public class ImmediatelyGetMoneyActivity extends FragmentActivity {

    @BindView(R.id.tv_getMoneyIncome)
    TextView mTvGetMoneyIncome;
    @BindView(R.id.tv_chooseHeaderTiXian)
    TextView mTvGetMoneyTiXian;
    @BindView(R.id.tv_chooseHeaderPhoto)
    TextView mTvGetMoneyAllDetailed;
    @BindView(R.id.btn_chooseHeaderCancel)
    Button mBtnGetMoneyCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
        setContentView(R.layout.activity_immediately_get_money);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
        return true;
    }

    @OnClick({R.id.tv_getMoneyIncome, R.id.tv_chooseHeaderTiXian, R.id.tv_chooseHeaderPhoto, R.id.btn_chooseHeaderCancel})
    public void onClick(View view) {
        // Created on every click but posted only by the three option branches: income is type 2,
        // withdrawal is type 1 and all details is type 3. The cancel button closes without
        // posting.
        MyBillEvent billEvent = new MyBillEvent();
        switch (view.getId()) {
            case R.id.tv_getMoneyIncome:
                //收入
                billEvent.setMiaoshu("收入");
                billEvent.setType(2);
                //建立事件
                EventBus.getDefault().post(billEvent);
                finish();
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
            case R.id.tv_chooseHeaderTiXian:
                //提现
                billEvent.setMiaoshu("提现");
                billEvent.setType(1);
                //建立事件
                EventBus.getDefault().post(billEvent);
                finish();
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
            case R.id.tv_chooseHeaderPhoto:
                //全部
                billEvent.setMiaoshu("所有明细");
                billEvent.setType(3);
                //建立事件
                EventBus.getDefault().post(billEvent);
                finish();
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
            case R.id.btn_chooseHeaderCancel:
                finish();
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
        }
    }

}
