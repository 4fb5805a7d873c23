/*
 * Renders the account page. It switches between a logged-in panel (nickname, avatar, four
 * counters) and a logged-out panel, and sends taps on its entries to other activities.
 * onViewCreated registers the fragment on the default EventBus, pads the status-bar spacer, shows
 * the locally stored avatar and calls getUserCenter. The login panels are redrawn when a
 * "checkLogin" string event arrives or when the fragment is shown through onHiddenChanged, and
 * onDestroy unregisters. State comes from values read through SPUtils (nickName, localUrl,
 * serverUrl, userId) plus the counters returned by the getUserCenter request.
 */
package com.talnetra.uuework.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.talnetra.uuework.App;
import com.talnetra.uuework.R;
import com.talnetra.uuework.base.BaseFragment;
import com.talnetra.uuework.entity.PartBaseEntity;
import com.talnetra.uuework.net.MyCallback;
import com.talnetra.uuework.net.Task;
import com.talnetra.uuework.ui.activity.PartApplyActivity;
import com.talnetra.uuework.ui.activity.PartFeedBackActivity;
import com.talnetra.uuework.ui.activity.PartLoginActivity;
import com.talnetra.uuework.ui.activity.PartMineInfoActivity2;
import com.talnetra.uuework.ui.activity.PartMyCollectionActivity;
import com.talnetra.uuework.ui.activity.PartMyDiaryActivity;
import com.talnetra.uuework.ui.activity.PartSettingActivity;
import com.talnetra.uuework.ui.activity.PartWebCommonActivity;
import com.talnetra.uuework.utils.SPUtils;
import com.talnetra.uuework.utils.ScreenUtil;
import com.talnetra.uuework.utils.UserUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * The view fields below are filled in, and their clicks routed to onViewClicked, by
 * PartMineFragment2_ViewBinding, so renaming a field or layout id needs the matching change there.
 */
public class PartMineFragment2 extends BaseFragment {
    @BindView(R.id.iv_set)
    ImageView mIvSet;
    @BindView(R.id.num1)
    TextView mNum1;
    @BindView(R.id.num2)
    TextView mNum2;
    @BindView(R.id.num3)
    TextView mNum3;
    @BindView(R.id.num4)
    TextView mNum4;
    @BindView(R.id.ll_no_login)
    RelativeLayout ll_no_login;
    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;

    private boolean isFirst = true;
    Unbinder unbinder;
    @BindView(R.id.ll_have_login)
    LinearLayout ll_have_login;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    private static final String TAG = "PartMineFragment2";

    /**
     * Receives every String posted on the default EventBus, delivered on the main thread, but acts
     * only on "checkLogin". It restarts the counter request and then redraws the login panels from
     * stored values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(String label) {
        Log.e(TAG, "onEvent: ");
        // Any exception during the refresh is caught and printed, so visibility changes made
        // before the throwing step stay as they were set.
        try {
            if ("checkLogin".equals(label)) {
                getUserCenter();
                // tv_no_login is hidden in both branches; only ll_no_login and ll_have_login swap
                // visibility.
                if (UserUtils.checkLogin()) {
                    tv_no_login.setVisibility(View.GONE);
                    ll_no_login.setVisibility(View.GONE);
                    ll_have_login.setVisibility(View.VISIBLE);

                    // Prefixing "" turns the stored value into a String whatever type SPUtils
                    // returns; an empty stored nickname shows the fixed placeholder text instead.
                    String nickName = "" + SPUtils.get(App.getContext(), "nickName", "");
                    if (nickName.equals("")) {
                        tv_nickName.setText("未命名");
                    } else {
                        tv_nickName.setText(nickName);
                    }

                    // Here the avatar comes from a local file path stored under "localUrl",
                    // whereas onHiddenChanged loads the "serverUrl" address through Picasso.
                    // decodeFile returns null for a file it cannot read, which leaves the image
                    // view empty.
                    String avatarUrl = SPUtils.get(getContext(), "localUrl", "");
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(avatarUrl);
                        iv_head.setImageBitmap(bitmap);
                    }

                } else {
                    tv_no_login.setVisibility(View.GONE);
                    ll_no_login.setVisibility(View.VISIBLE);
                    ll_have_login.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated; after this, "checkLogin" posts no longer
        // reach onEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflated without a parent view, so the root is not attached to any container here.
        return inflater.inflate(R.layout.fragment_part2_mine2, null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before getUserCenter so that any later "checkLogin" post triggers a refresh.
        // EventBus throws when the same subscriber is registered twice, so this relies on
        // onViewCreated running once per instance before onDestroy.
        EventBus.getDefault().register(this);

        // The spacer is given exactly the status bar height, so the content below it starts
        // beneath the system status bar.
        ViewGroup.LayoutParams layoutParams = statusBarPlace.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        statusBarPlace.setLayoutParams(layoutParams);

        initView();
        getUserCenter();
    }

    private void initView() {
        // Shows the avatar saved as a local file before any network data arrives; nothing is set
        // when no path is stored.
        String avatarUrl = SPUtils.get(getContext(), "localUrl", "");
        if (!TextUtils.isEmpty(avatarUrl)) {
            Bitmap bitmap = BitmapFactory.decodeFile(avatarUrl);
            iv_head.setImageBitmap(bitmap);
        }
    }

    /**
     * Refreshes the four counters. When logged in, it sends the stored userId, or "0" if none is
     * stored, and fills the counters asynchronously in onSuccess. When logged out, it resets them
     * to "0" at once without a request.
     */
    public void getUserCenter() {
        if (UserUtils.checkLogin()) {
            String userId = SPUtils.get(App.getContext(), "userId", "0");
            Task.getApiService()
                    .getUserCenter(userId)
                    .enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
                        @Override
                        protected void onSuccess(Response<PartBaseEntity> response) {
                            // The payload is serialized back to JSON text and parsed as a
                            // JSONObject so its fields can be read by key, whatever type getData
                            // returns. For example, a payload with collectAll 5, applyeds 2,
                            // applyings 1 and completeds 0 shows 5, 2, 1 and 0 in num1 to num4.
                            String data = JSONObject.toJSONString(response.body().getData());
                            Log.e(TAG, "onSuccess: " + data);
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            String collectAll = "" + jsonObject.getInteger("collectAll");
                            String applyeds = "" + jsonObject.getInteger("applyeds");
                            String applyings = "" + jsonObject.getInteger("applyings");
                            String completeds = "" + jsonObject.getInteger("completeds");
                            mNum1.setText(collectAll);
                            mNum2.setText(applyeds);
                            mNum3.setText(applyings);
                            mNum4.setText(completeds);
                        }

                        @Override
                        protected void onFailure(Throwable t) {

                        }
                    });
        }
        else{
            mNum1.setText("0");
            mNum2.setText("0");
            mNum3.setText("0");
            mNum4.setText("0");
        }

    }


    /**
     * This runs only for show and hide transactions, not for the first display, so the panels keep
     * their layout defaults until a "checkLogin" event or a show arrives.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//在fragment显示的时候执行刷新
            if (UserUtils.checkLogin()) {
                tv_no_login.setVisibility(View.GONE);
                ll_no_login.setVisibility(View.GONE);
                ll_have_login.setVisibility(View.VISIBLE);

                String nickName = "" + SPUtils.get(App.getContext(), "nickName", "");
                if (nickName.equals("")) {
                    tv_nickName.setText("未命名");
                } else {
                    tv_nickName.setText(nickName);
                }
                // Unlike onEvent, this loads the remote "serverUrl" avatar through Picasso, so
                // after a show it replaces the local file image set by initView or onEvent.
                String avatarUrl = "" + SPUtils.get(App.getContext(), "serverUrl", "");
                if (!avatarUrl.equals("")) {
                    Picasso.with(getActivity()).load(avatarUrl).into(iv_head);
                }
            } else {
                tv_no_login.setVisibility(View.GONE);
                ll_no_login.setVisibility(View.VISIBLE);
                ll_have_login.setVisibility(View.GONE);
            }

            if (isFirst) {
                isFirst = false;
            }
        }
    }

    @OnClick({R.id.iv_set,
            R.id.ll_no_login,
            R.id.rel_collect,
            R.id.rel_cooperation,
            R.id.rel_feedBack,
            R.id.ll_apply,
            R.id.ll_all,
            R.id.ll_done,
            R.id.ll_continue,
            R.id.iv_head,
            R.id.tv_perfect_resume,
            R.id.rel_setting
    })
    public void onViewClicked(View view) {
        // When ScreenUtil.isFastClick() reports a repeated tap, the click is dropped before any
        // navigation.
        if (ScreenUtil.isFastClick()) {
            return;
        }
        // Each entry opens one activity, and iv_set and rel_setting both lead to
        // PartSettingActivity. Only rel_collect checks login first, sending logged-out users to
        // PartLoginActivity.
        switch (view.getId()) {
            case R.id.iv_head:
                startActivity(new Intent(getActivity(), PartMineInfoActivity2.class));
                break;
            case R.id.tv_perfect_resume:
                startActivity(new Intent(getActivity(), PartMyDiaryActivity.class));
                break;
            case R.id.ll_no_login:
                startActivity(new Intent(getActivity(), PartLoginActivity.class));
                break;

            case R.id.rel_setting:
                startActivity(new Intent(getActivity(), PartSettingActivity.class));
                break;

            case R.id.iv_set:
                startActivity(new Intent(getActivity(), PartSettingActivity.class));
                break;
            case R.id.rel_cooperation:
                // The web page address and a screen title are passed as the "url" and "title"
                // extras for PartWebCommonActivity to read.
                startActivity(new Intent(getActivity(), PartWebCommonActivity.class)
                        .putExtra("url", "http://api.jobs.example:8082/job-jzs/index.html#/businessCooperation")
                        .putExtra("title", "商务合作")
                );
                break;
            case R.id.rel_feedBack:
                startActivity(new Intent(getActivity(), PartFeedBackActivity.class));
                break;
            case R.id.ll_apply:
                // The four order entries open the same PartApplyActivity and differ only in the
                // integer "type" extra: ll_apply -1, ll_all -2, ll_done 1, ll_continue 0.
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", -1));
                break;
            case R.id.ll_all:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", -2));
                break;
            case R.id.ll_done:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_continue:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", 0));
                break;
            case R.id.rel_collect:
                if (UserUtils.checkLogin()) {
                    startActivity(new Intent(getActivity(), PartMyCollectionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PartLoginActivity.class));
                }
                break;
        }
    }

    private void setMargin() {
    }
}
