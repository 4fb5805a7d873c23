/*
 * A dialog the back key cannot dismiss; showLoad sets the text, shows the dialog and returns it so
 * the caller can dismiss it when the work ends.
 */
package com.talnetra.uuework.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.talnetra.uuework.R;

/**
 * 描述：居中的加载框。The layout holds a TextView tv_load for the text.
 */
public class CenterDialog extends Dialog {

    public CenterDialog(int layoutResId, Context context) {
        super(context);
        setContentView(layoutResId);
        setCancelable(false);
    }

    public CenterDialog showLoad(String text) {
        ((TextView) findViewById(R.id.tv_load)).setText(text);
        show();
        return this;
    }
}
