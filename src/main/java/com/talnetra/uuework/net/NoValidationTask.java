package com.talnetra.uuework.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述：不带登录凭证的请求。The server address is the system property "uuework.api", or
 * BASE_URL when it is not set.
 */
public class NoValidationTask {
    public static final String BASE_URL = "http://api.jobsite.example:8080/";

    public static ApiService getApiService() {
        return create(new OkHttpClient());
    }

    static ApiService create(OkHttpClient client) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("uuework.api", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers are handed to the callbacks on the main thread, where they touch views.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .build()
                .create(ApiService.class);
    }
}
