package com.example.zrzr.CatOnTheCloud.retrofit;

import com.lzy.okgo.OkGo;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit client of {@link ApiService} on the server's /ymmyapi/ root, over the app's one OkHttp client. */
public class RetrofitAPIManager {

    public static final String BASE_URL = "http://api.example/ymmyapi/";

    private static ApiService clientApi;

    public static synchronized ApiService provideClientApi() {
        if (clientApi == null) {
            clientApi = create(BASE_URL);
        }
        return clientApi;
    }

    /** The same API for the push request (Yunhe/Pushdata). */
    public static ApiService provideClientApiPush() {
        return provideClientApi();
    }

    private static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkGo.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
