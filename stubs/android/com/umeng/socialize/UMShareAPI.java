// Stand-in for the Umeng social share SDK (an outside service: QQ/WeChat sharing): plain stand-in that lets the code run, nothing is sent. Only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Entry point that receives the share apps' activity results. */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Nothing is pending with this stand-in, so the result is ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
