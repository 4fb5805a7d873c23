/*
 * Reads the phone number and asks the server to send a login code, using no token. On success it
 * opens PartSendCodeActivity with the phone and the server's codeId, then finishes. An empty
 * number is stopped locally with a toast. The title bar's left icon also closes the screen.
 */
package com.talnetra.uuework.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talnetra.uuework.R;
import com.talnetra.uuework.base.BaseActivity;
import com.talnetra.uuework.entity.PartBaseEntity;
import com.talnetra.uuework.net.MyCallback;
import com.talnetra.uuework.net.NoValidationTask;
import com.talnetra.uuework.utils.NewsToastUtils;
import com.talnetra.uuework.utils.TitleBuilder;

import retrofit2.Response;

/**
 * 描述：手机号登录。Asks the server to send a code to the phone, then opens PartSendCodeActivity
 * with the phone and the codeId that the server answered.
 */
public class PartLoginActivity extends BaseActivity {
    private EditText etPhone;

    @Override
    public int intiLayout() {
        return R.layout.activity_part_login;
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
        // The field is kept so that sendCode can read the current text on each click.
        etPhone = findViewById(R.id.et_phone);
        new TitleBuilder(this)
                .setTitleText("登录")
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListen() {
        findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    /**
     * The number is only trimmed and checked for emptiness; no format check is done here.
     */
    private void sendCode() {
        // This is final so the anonymous callback below can read it.
        final String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            NewsToastUtils.showToast(this, "请输入手机号");
            return;
        }
        NoValidationTask.getApiService().sendCode(phone).enqueue(new MyCallback<PartBaseEntity>(this) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {
                // data arrives as a Gson-parsed Object, so it is written back to JSON and parsed
                // again with fastjson to read codeId.
                String data = JSONObject.toJSONString(response.body().getData());
                startActivity(new Intent(PartLoginActivity.this, PartSendCodeActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("codeId", JSONObject.parseObject(data).getString("codeId")));
                // Finishing takes the login screen off the back stack, so going back from the code
                // screen does not return here.
                finish();
            }

            @Override
            protected void onFailure(Throwable t) {
            }
        });
    }
}
