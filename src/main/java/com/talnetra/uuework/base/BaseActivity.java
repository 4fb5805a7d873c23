package com.talnetra.uuework.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 描述：Activity 基类。Lays out intiLayout(), binds the views, makes the status bar transparent
 * (dark icons when isStatusBarBlack()), then runs setTitleBarColor, initView, initData and
 * setListen in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayout());
        ButterKnife.bind(this);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isStatusBarBlack()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setTitleBarColor();
        initView();
        initData();
        setListen();
    }

    protected boolean isStatusBarBlack() {
        return false;
    }

    public abstract int intiLayout();

    public abstract void setTitleBarColor();

    public abstract void initView();

    public abstract void initData();

    public abstract void setListen();
}
