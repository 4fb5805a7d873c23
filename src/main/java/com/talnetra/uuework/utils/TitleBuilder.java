/*
 * Looks up the title bar's text and back views once in the constructor, so the activity's content
 * view must already be set; each setter returns this so calls can be chained.
 */
package com.talnetra.uuework.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talnetra.uuework.R;

/**
 * 描述：标题栏（layout_title_bar）
 */
public class TitleBuilder {
    private final TextView title;
    private final View left;

    public TitleBuilder(Activity activity) {
        title = activity.findViewById(R.id.title_text);
        left = activity.findViewById(R.id.title_left);
    }

    public TitleBuilder setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public TitleBuilder setLeftIcoListening(View.OnClickListener listener) {
        left.setOnClickListener(listener);
        return this;
    }
}
