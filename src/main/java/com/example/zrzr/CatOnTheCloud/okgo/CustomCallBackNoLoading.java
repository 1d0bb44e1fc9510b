/*
 * Turns an OkGo response body into T by reading T from the runtime class's generic superclass and
 * handing the body text to Gson.
 */
package com.example.zrzr.CatOnTheCloud.okgo;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/** An OkGo callback that parses the reply with Gson into its type argument T. */
public abstract class CustomCallBackNoLoading<T> extends AbsCallback<T> {

    protected final Context context;

    public CustomCallBackNoLoading(Context context) {
        this.context = context;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        // Needs getClass() to extend with a concrete type argument; for new
        // CustomCallBack<MyBankBean>(a){...} the superclass is CustomCallBack<MyBankBean>, which
        // gives MyBankBean.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().string(), type);
    }
}
