// Stand-in for the Umeng social share SDK's WeChat callback screen (an outside service): plain stand-in that lets the code run.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** Screen WeChat returns to after a share; with no WeChat here it just closes. */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
