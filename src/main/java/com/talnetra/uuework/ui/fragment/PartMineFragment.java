/*
 * Shows the user's login header, nickname and four counts. refresh() chooses between the logged-in
 * and logged-out header using UserUtils.checkLogin() and shows the stored nickname. When logged
 * in, it fetches the counts with the token through Task; when logged out, it sets zeros without
 * sending a request. Every path ends the pull spinner. Clicks pass through
 * ScreenUtil.isFastClick() first, then open the screen for the clicked id.
 */
package com.talnetra.uuework.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Response;

/**
 * 描述：我的（旧版，PartMineFragment2 取代）。The login header and the four counts are refreshed
 * when the tab is resumed or shown and by a pull down.
 */
public class PartMineFragment extends BaseFragment {
    /**
     * This spacer is set to the status bar height, because BaseActivity lays content out under a
     * transparent status bar.
     */
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;
    @BindView(R.id.tv_noLogin)
    TextView tv_noLogin;
    @BindView(R.id.ll_have_login)
    LinearLayout ll_have_login;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    /**
     * tv_1 to tv_4 hold collectAll, applyeds, applyings and completeds, in that order.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflated without a parent, so layout params given on the root in XML are not applied.
        return inflater.inflate(R.layout.fragment_part_mine, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already bound the fields, so the bound views can be used here.
        ViewGroup.LayoutParams params = statusBarPlace.getLayoutParams();
        params.height = ScreenUtil.getStatusBarHeight(getContext());
        statusBarPlace.setLayoutParams(params);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also covers the first display and the return from the screens opened by clicks,
        // such as login.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible needs fresh data; hiding does nothing.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        boolean login = UserUtils.checkLogin();
        tv_noLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        ll_have_login.setVisibility(login ? View.VISIBLE : View.GONE);
        // The nickname is read even when logged out. An empty or unset name shows the placeholder
        // text instead.
        String nickName = SPUtils.get(App.getContext(), "nickName", "");
        tv_nickName.setText(nickName.isEmpty() ? "未命名" : nickName);
        if (!login) {
            tv_1.setText("0");
            tv_2.setText("0");
            tv_3.setText("0");
            tv_4.setText("0");
            // Ends a pull that started while logged out, since no request will end it.
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // When no userId is stored, "0" is sent instead.
        Task.getApiService()
                .getUserCenter(SPUtils.get(App.getContext(), "userId", "0"))
                .enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(Response<PartBaseEntity> response) {
                        // Gson parsed data as a generic Object, so it is written back to JSON and
                        // parsed again with fastjson to read the counts by key.
                        JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(response.body().getData()));
                        // Prefixing "" turns the Integer into text. setText with an int would
                        // treat the value as a resource id.
                        tv_1.setText("" + data.getInteger("collectAll"));
                        tv_2.setText("" + data.getInteger("applyeds"));
                        tv_3.setText("" + data.getInteger("applyings"));
                        tv_4.setText("" + data.getInteger("completeds"));
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // Failures still end the spinner. Answers with an error code were already
                        // toasted by MyCallback.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @OnClick({R.id.iv_head, R.id.ll_all, R.id.ll_always, R.id.ll_ing, R.id.ll_done, R.id.ll_collect,
            R.id.rel_cooperation, R.id.rel_feedBack, R.id.ll_set, R.id.ll_1, R.id.ll_login})
    public void onViewClicked(View view) {
        // A click for which ScreenUtil.isFastClick() returns true is dropped before any screen
        // opens.
        if (ScreenUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
                startActivity(new Intent(getActivity(), PartMineInfoActivity2.class));
                break;
            case R.id.ll_1:
                startActivity(new Intent(getActivity(), PartMyDiaryActivity.class));
                break;
            case R.id.ll_login:
                startActivity(new Intent(getActivity(), PartLoginActivity.class));
                break;
            case R.id.ll_set:
                startActivity(new Intent(getActivity(), PartSettingActivity.class));
                break;
            case R.id.rel_cooperation:
                // The page address is fixed here, and its #fragment selects the page.
                startActivity(new Intent(getActivity(), PartWebCommonActivity.class)
                        .putExtra("url", "http://api.jobs.example:8082/job-jzs/index.html#/businessCooperation")
                        .putExtra("title", "商务合作"));
                break;
            case R.id.rel_feedBack:
                startActivity(new Intent(getActivity(), PartFeedBackActivity.class));
                break;
            case R.id.ll_always:
                // ll_always, ll_all, ll_done and ll_ing all open PartApplyActivity and differ only
                // in the type extra: -1, -2, 1 and 0.
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", -1));
                break;
            case R.id.ll_all:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", -2));
                break;
            case R.id.ll_done:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_ing:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", 0));
                break;
            case R.id.ll_collect:
                // Collections require a login; without one, the login screen opens instead.
                if (UserUtils.checkLogin()) {
                    startActivity(new Intent(getActivity(), PartMyCollectionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PartLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
