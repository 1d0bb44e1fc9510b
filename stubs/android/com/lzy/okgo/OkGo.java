// Stand-in for the OkGo 2.x HTTP library (no registry serves it): only the members this app calls,
// doing the real work on the served OkHttp. Requests go wherever the URL says; the JVM proxy
// setting (http.proxyHost/http.proxyPort) routes them, as it does for any OkHttp client.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static OkGo instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final List<Object[]> running = new ArrayList<>();

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** Remembers a running call under its tag, for {@link #cancelTag(Object)}. */
    public synchronized void track(Object tag, Call call) {
        running.add(new Object[]{tag, call});
    }

    public synchronized void untrack(Call call) {
        for (Iterator<Object[]> it = running.iterator(); it.hasNext(); ) {
            if (it.next()[1] == call) {
                it.remove();
            }
        }
    }

    public synchronized void cancelTag(Object tag) {
        for (Iterator<Object[]> it = running.iterator(); it.hasNext(); ) {
            Object[] entry = it.next();
            if (tag != null && tag.equals(entry[0])) {
                ((Call) entry[1]).cancel();
                it.remove();
            }
        }
    }
}
