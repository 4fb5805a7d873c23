/*
 * Shows the given text as a short Android toast on the given context.
 */
package com.talnetra.uuework.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述：提示
 */
public class NewsToastUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
