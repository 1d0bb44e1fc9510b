package com.example.zrzr.CatOnTheCloud.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit client of {@link ApiService} on the server's /ymmyapi/ root. */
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
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
