/*
 * Shows a StyledDialog loading spinner on the given activity before the request and dismisses it
 * afterwards, leaving the parsing to the parent class.
 */
package com.example.zrzr.CatOnTheCloud.okgo;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.lzy.okgo.request.BaseRequest;

/** Like {@link CustomCallBackNoLoading}, with a loading dialog shown while the request runs. */
public abstract class CustomCallBack<T> extends CustomCallBackNoLoading<T> {

    private final Activity activity;

    public CustomCallBack(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onBefore(BaseRequest request) {
        // Shown on the activity passed in, which onAfter also uses to dismiss it.
        StyledDialog.buildLoading().setActivity(activity).show();
    }

    @Override
    public void onAfter(T t, Exception e) {
        StyledDialog.dismissLoading(activity);
    }
}
