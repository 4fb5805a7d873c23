/*
 * Shows the first page of jobs in a sticky list with pull-down refresh and the same filter panel
 * as PartMsgFragment3, whose static helpers it calls for the grids, the parsing and the filter
 * values. onViewCreated sizes the status bar spacer, fills the three filter grids, attaches the
 * adapter to the shared list and makes the first request. getJob always asks for page 1 with the
 * current choices and replaces the whole list, so this class keeps no paging state. Pull-down
 * refresh and the panel's confirm button both run getJob again.
 */
package com.talnetra.uuework.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnetra.uuework.R;
import com.talnetra.uuework.adapter.Part3JobPubAdapter;
import com.talnetra.uuework.base.BaseFragment;
import com.talnetra.uuework.entity.DailyEntity;
import com.talnetra.uuework.entity.PartBaseEntity;
import com.talnetra.uuework.entity.ScreenEntity;
import com.talnetra.uuework.net.MyCallback;
import com.talnetra.uuework.net.Task;
import com.talnetra.uuework.stick.StickyRecyclerView;
import com.talnetra.uuework.ui.activity.PartDetailActivity;
import com.talnetra.uuework.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 描述：兼职列表（旧版，PartMsgFragment3 取代）。Page 1 of jobs under a pull-down refresh,
 * ll_noData when it is empty, and the same filter panel as PartMsgFragment3.
 */
public class PartMsgFragment extends BaseFragment {
    /**
     * Starts at the height the layout gives it; onViewCreated resizes it to the system status bar
     * height so the content begins below the bar.
     */
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    /**
     * Filter panel overlay: ll_screen shows it, and top_bg, ll_screen_bg or tv_confirm hide it.
     */
    @BindView(R.id.msg_screen)
    RelativeLayout msg_screen;
    /**
     * The three filter grids, paired in order with sexList, payList and typeList.
     */
    @BindView(R.id.recycle_1)
    RecyclerView recycle_1;
    @BindView(R.id.recycle_2)
    RecyclerView recycle_2;
    @BindView(R.id.recycle_3)
    RecyclerView recycle_3;
    @BindView(R.id.stickyRecycle)
    StickyRecyclerView stickyRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The adapter and the row click listener both read this list by position, so getJob clears and
     * refills this same list in place rather than replacing it.
     */
    private final List<DailyEntity> list = new ArrayList<>();
    /**
     * The selected flag on each ScreenEntity is the whole filter state; choice reads it when a
     * request is built.
     */
    private final List<ScreenEntity> sexList = new ArrayList<>();
    private final List<ScreenEntity> payList = new ArrayList<>();
    private final List<ScreenEntity> typeList = new ArrayList<>();
    private Part3JobPubAdapter adapter;

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_part_msg, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar height is only known at run time, so the spacer is sized here instead of
        // in the layout.
        ViewGroup.LayoutParams params = statusBarPlace.getLayoutParams();
        params.height = ScreenUtil.getStatusBarHeight(getContext());
        statusBarPlace.setLayoutParams(params);

        // Each call appends the options of one string array to its list and attaches a
        // single-choice grid adapter.
        PartMsgFragment3.initScreen(getContext(), recycle_1, sexList, R.array.screen_sex);
        PartMsgFragment3.initScreen(getContext(), recycle_2, payList, R.array.screen_pay);
        PartMsgFragment3.initScreen(getContext(), recycle_3, typeList, R.array.screen_type);

        adapter = new Part3JobPubAdapter(list);
        stickyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stickyRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list, which matches the adapter's order, and the job id
                // goes to the detail screen as the "jobId" string extra.
                startActivity(new Intent(getActivity(), PartDetailActivity.class)
                        .putExtra("jobId", list.get(position).getJobId()));
            }
        });
        // A refresh does not reset the filters; it asks again for page 1 with whatever is
        // currently chosen.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getJob();
            }
        });
        getJob();
    }

    @OnClick({R.id.ll_screen, R.id.top_bg, R.id.ll_screen_bg, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Drops a click that comes less than 500 ms after the last accepted one, so a double tap
        // on confirm makes only one request.
        if (ScreenUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_screen:
                msg_screen.setVisibility(View.VISIBLE);
                break;
            case R.id.top_bg:
            case R.id.ll_screen_bg:
                msg_screen.setVisibility(View.GONE);
                break;
            // Reset only clears the selections in the grids; the list keeps its filtered rows
            // until confirm makes a new request.
            case R.id.tv_reset:
                PartMsgFragment3.resetScreen(recycle_1, sexList);
                PartMsgFragment3.resetScreen(recycle_2, payList);
                PartMsgFragment3.resetScreen(recycle_3, typeList);
                break;
            case R.id.tv_confirm:
                msg_screen.setVisibility(View.GONE);
                getJob();
                break;
            default:
                break;
        }
    }

    private void getJob() {
        // Each choice is the selected option's text, or null when nothing or the first option is
        // selected, so that field is left unfiltered.
        Task.getApiService()
                .getHomeJobs(1, PartMsgFragment3.choice(sexList), PartMsgFragment3.choice(payList),
                        PartMsgFragment3.choice(typeList), null)
                .enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(Response<PartBaseEntity> response) {
                        list.clear();
                        // Converts the raw response data into DailyEntity rows in the order the
                        // server returned them.
                        list.addAll(PartMsgFragment3.parseJobs(response.body().getData()));
                        adapter.notifyDataSetChanged();
                        // The empty-state view is shown only when the new page has no rows, and is
                        // hidden again as soon as a page has any.
                        ll_noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // A failed request keeps the old rows on screen and only stops the refresh
                        // spinner.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }
}
