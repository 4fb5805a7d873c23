/*
 * Saves and reads strings in one private SharedPreferences file; put uses apply, so a get straight
 * after it in the same process already sees the new value.
 */
package com.talnetra.uuework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：本地存储（登录凭证、用户信息）
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
