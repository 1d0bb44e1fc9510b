/*
 * Offers two entries, a performance detail screen and a ranking screen. Each tap starts the
 * matching activity, and initView sets nothing up.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.YejiStateDetailActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;

public class YeJiStateActivity extends BaseActivity {


    @Override
    protected int setLayoutID() {
        return R.layout.activity_ye_ji_state;
    }

    @Override
    public void initView() throws Exception {

    }

    /**
     * Only these two ids are bound, so the default branch is never reached by them.
     */
    @OnClick({R.id.ll_yejiDetail, R.id.ll_yejiPh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yejiDetail:
                startActivity(new Intent(this, YejiStateDetailActivity.class));
                break;
            case R.id.ll_yejiPh:
                startActivity(new Intent(this,YeJiPHConditionSelectionActivity.class));
                break;
            default:
                break;
        }
    }
}
