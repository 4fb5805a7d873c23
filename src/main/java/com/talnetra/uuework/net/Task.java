/*
 * Builds an ApiService whose client adds the stored Authorization token to every request. The base
 * address, converter and main-thread callbacks come from NoValidationTask.create.
 */
package com.talnetra.uuework.net;

import com.talnetra.uuework.App;
import com.talnetra.uuework.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 描述：带登录凭证的请求。Every request carries the stored "Authorization" token.
 */
public class Task {

    public static ApiService getApiService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // The token is read for each request, so one saved after login applies at
                        // once. With none stored, the header value is empty.
                        String token = SPUtils.get(App.getContext(), "Authorization", "");
                        return chain.proceed(chain.request().newBuilder()
                                .header("Authorization", token)
                                .build());
                    }
                })
                .build();
        return NoValidationTask.create(client);
    }
}
