/*
 * Logs the user in with a four-character verification code for the phone number passed in by the
 * caller. The code is typed into a single EditText capped at four characters. afterTextChanged
 * copies each character into one of four TextView boxes and highlights the filled ones. initData
 * must have read the phone and codeId extras before tv_login triggers partLogin, which sends them
 * with the typed code. On success the returned user id and token are stored, a checkLogin event is
 * posted and the screen closes.
 */
package com.talnetra.uuework.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talnetra.uuework.App;
import com.talnetra.uuework.R;
import com.talnetra.uuework.base.BaseActivity;
import com.talnetra.uuework.entity.PartBaseEntity;
import com.talnetra.uuework.net.MyCallback;
import com.talnetra.uuework.net.NoValidationTask;
import com.talnetra.uuework.utils.SPUtils;
import com.talnetra.uuework.utils.ScreenUtil;
import com.talnetra.uuework.utils.TitleBuilder;
import com.talnetra.uuework.widget.CenterDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：验证码登录
 */

public class PartSendCodeActivity extends BaseActivity {


    private static final String TAG = "PartSendCodeActivity";
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.edit_1)
    TextView edit_1;
    @BindView(R.id.edit_2)
    TextView edit_2;
    @BindView(R.id.edit_3)
    TextView edit_3;
    @BindView(R.id.edit_4)
    TextView edit_4;

    /**
     * Both are filled from intent extras in initData; if an extra is missing, getStringExtra
     * returns null and replaces the empty default.
     */
    private String phone = "";
    private String key = "";

    @Override
    public void setListen() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editText.getText().toString();
                char[] carr = content.toCharArray();
                // The boxes are redrawn from the whole text on every change. For example, typing
                // "72" gives length 2: edit_1 shows "7" and edit_2 shows "2", both use the
                // selected shape, and boxes 3 and 4 are blank with the plain shape.
                switch (content.length()) {
                    case 0:
                        edit_1.setText("");
                        edit_2.setText("");
                        edit_3.setText("");
                        edit_4.setText("");
                        edit_1.setBackgroundResource(R.drawable.code_edit_shape);
                        edit_2.setBackgroundResource(R.drawable.code_edit_shape);
                        edit_3.setBackgroundResource(R.drawable.code_edit_shape);
                        edit_4.setBackgroundResource(R.drawable.code_edit_shape);
                        break;
                    case 1:
                        edit_1.setText("" + carr[0]);
                        edit_2.setText("");
                        edit_3.setText("");
                        edit_4.setText("");
                        edit_1.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_2.setBackgroundResource(R.drawable.code_edit_shape);
                        edit_3.setBackgroundResource(R.drawable.code_edit_shape);
                        edit_4.setBackgroundResource(R.drawable.code_edit_shape);
                        break;
                    case 2:
                        edit_1.setText("" + carr[0]);
                        edit_2.setText("" + carr[1]);
                        edit_3.setText("");
                        edit_4.setText("");
                        edit_1.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_2.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_3.setBackgroundResource(R.drawable.code_edit_shape);
                        edit_4.setBackgroundResource(R.drawable.code_edit_shape);
                        break;
                    case 3:
                        edit_1.setText("" + carr[0]);
                        edit_2.setText("" + carr[1]);
                        edit_3.setText("" + carr[2]);
                        edit_4.setText("");
                        edit_1.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_2.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_3.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_4.setBackgroundResource(R.drawable.code_edit_shape);
                        break;
                    case 4:
                        edit_1.setText("" + carr[0]);
                        edit_2.setText("" + carr[1]);
                        edit_3.setText("" + carr[2]);
                        edit_4.setText("" + carr[3]);
                        edit_1.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_2.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_3.setBackgroundResource(R.drawable.code_edit_select_shape);
                        edit_4.setBackgroundResource(R.drawable.code_edit_select_shape);
                        break;

                    // The four-character LengthFilter set in initView keeps longer text out, so
                    // this branch leaves the boxes untouched.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setTitleBarColor() {
    }

    @Override
    public void initView() {
        int width = ScreenUtil.getScreenWidth(this);//屏幕宽度
        int w = ScreenUtil.dip2px(this, 315f);
        // The space left after 315 dp of box row is split into three gaps. If width is 1080 and w
        // is 945, mr is (1080 - 945) / 3 = 45.
        int mr = (width - w) / 3;
        // Only the first three boxes get the right margin; the fourth keeps its layout position.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) edit_1.getLayoutParams();
        layoutParams.rightMargin = mr;
        edit_1.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) edit_2.getLayoutParams();
        layoutParams2.rightMargin = mr;
        edit_2.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) edit_3.getLayoutParams();
        layoutParams3.rightMargin = mr;
        edit_3.setLayoutParams(layoutParams3);
        // Caps input at four characters, which keeps afterTextChanged within its cases 0 to 4.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // The title bar has empty text, and its left icon closes the screen.
        new TitleBuilder(this)
                .setTitleText("")
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

    @OnClick({R.id.tv_login, R.id.tv_privacy, R.id.tv_user})
    public void onViewClicked(View view) {
        //处理双击
        if (ScreenUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                partLogin();
                break;
            case R.id.tv_privacy:
                //隐私政策
                startActivity(new Intent(this, PartWebCommonActivity.class)
                        .putExtra("url", "http://api.jobsite.example:8080/uu/index.html#/protocol")
                        .putExtra("title", "隐私政策"));
                break;
            case R.id.tv_user:
                //用户协议
                startActivity(new Intent(this, PartWebCommonActivity.class)
                        .putExtra("url", "http://api.jobsite.example:8080/uu/index.html#/UserAgreement")
                        .putExtra("title", "用户协议"));
                break;
            default:
                break;
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_part_send_code;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // phone and codeId come from the caller and are sent back unchanged in partLogin.
        phone = intent.getStringExtra("phone");
        key = intent.getStringExtra("codeId");
    }

    private void partLogin() {
        // The loading dialog is shown before the request and handed to MyCallback; both callbacks
        // dismiss it.
        Dialog dialog = new CenterDialog(R.layout.loading_layout, this).showLoad("正在登录...");
        Log.e(TAG, "partLogin");
        // Sends the phone, the typed text exactly as it stands, and key.
        Call<PartBaseEntity> call = NoValidationTask.getApiService().partLogin(phone, editText.getText().toString(),key);
        call.enqueue(new MyCallback<PartBaseEntity>(this, dialog) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {
                dialog.dismiss();
                // The data is turned back into JSON and parsed as an object so that userid and
                // token can be read by name.
                String s = JSONObject.toJSONString(response.body().getData());
                Log.e(TAG, "onSuccess");

                JSONObject object = JSON.parseObject(s);
                String userid = object.getString("userid");
                String token = object.getString("token");
                // The session is stored under the keys "userId" and "Authorization", the mine tab
                // is told, and the screen closes and returns to the caller.
                SPUtils.put(App.getContext(), "userId", userid);
                SPUtils.put(App.getContext(), "Authorization", token);
                EventBus.getDefault().post("checkLogin");
                finish();
            }

            @Override
            protected void onFailure(Throwable t) {
                // A failure only closes the dialog; the screen stays open so the code can be
                // entered again.
                dialog.dismiss();
            }
        });
    }


    @Override
    protected boolean isStatusBarBlack() {
        return true;
    }
}
