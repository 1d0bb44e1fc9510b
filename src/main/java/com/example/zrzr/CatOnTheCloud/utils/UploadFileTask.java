package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file as a multipart POST (part "file") and hands the reply body to the callback on
 * the main thread; the reply is "" when the upload fails.
 */
public class UploadFileTask extends AsyncTask<String, Void, String> {

    /**
     * Used when the caller gives no URL (MyInfoActivity passes "").
     */
    public static final String UPLOAD_URL = "http://www.app.example/ymmyapi/user/UploadImg";

    private Context mContext;
    private String mUrl;
    private ICoallBack mCallBack;

    public UploadFileTask(Context context, String url) {
        mContext = context;
        mUrl = TextUtils.isEmpty(url) ? UPLOAD_URL : url;
    }

    /**
     * May be set after execute: the callback is read when the reply arrives.
     */
    public void setonClick(ICoallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected String doInBackground(String... paths) {
        File file = new File(paths[0]);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(mUrl).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (mCallBack != null) {
            mCallBack.onUploadReslut(result);
        }
    }

    public interface ICoallBack {
        void onUploadReslut(String json);
    }
}
