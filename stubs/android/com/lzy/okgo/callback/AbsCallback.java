// Stand-in for OkGo 2.x's callback base class: only the members this app's callbacks use.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Called on the main thread before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Turns the response into T; runs on a network thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    /** Called on the main thread after onSuccess or onError. */
    public void onAfter(T t, Exception e) {
    }
}
