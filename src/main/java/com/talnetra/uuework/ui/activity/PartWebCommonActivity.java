/*
 * Shows the page given by the "url" extra in a WebView with script enabled, under a title taken
 * from the "title" extra. The back icon finishes the screen. BaseActivity runs initView before
 * initData, so the WebView is set up before the page loads.
 */
package com.talnetra.uuework.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnetra.uuework.R;
import com.talnetra.uuework.base.BaseActivity;
import com.talnetra.uuework.utils.TitleBuilder;

/**
 * 描述：网页。Shows the page of extra "url" under the title of extra "title".
 */
public class PartWebCommonActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int intiLayout() {
        return R.layout.activity_part_web_common;
    }

    @Override
    protected boolean isStatusBarBlack() {
        return true;
    }

    @Override
    public void setTitleBarColor() {
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        // The pages route by their #fragment in script, and links stay in this screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        new TitleBuilder(this)
                .setTitleText(getIntent().getStringExtra("title"))
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void initData() {
        // This runs after initView, so the script setting and the WebViewClient already apply to
        // this load.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void setListen() {
    }
}
