// Stand-in for OkGo 2.x's POST request: a form body of the parameters, or a JSON body (upJson).
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
