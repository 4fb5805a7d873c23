package com.talnetra.uuework.utils;

import android.text.TextUtils;

import com.talnetra.uuework.App;

/**
 * 描述：登录状态。Logged in means a stored "Authorization" token.
 */
public class UserUtils {

    public static boolean checkLogin() {
        return !TextUtils.isEmpty(SPUtils.get(App.getContext(), "Authorization", ""));
    }
}
