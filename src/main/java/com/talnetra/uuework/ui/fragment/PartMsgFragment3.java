/*
 * Lists jobs page by page inside a PullToBothLayout, with a filter panel that narrows the request
 * and three cards that reorder the rows already loaded. Pull down sets page to 1 and isRefresh so
 * the answer replaces list, and pull up increments page and clears isRefresh so the answer is
 * appended. If a load-more fails, page steps back so the same page is asked for next time. The
 * static helpers parseJobs, initScreen, resetScreen and choice hold the parsing and the
 * filter-grid logic, and PartMsgFragment calls them too. Sorting works only on rows in memory, so
 * a later load-more appends its rows after the sorted ones in server order.
 */
package com.talnetra.uuework.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnetra.putorefresh.BaseBothListener;
import com.talnetra.putorefresh.PullToBothLayout;
import com.talnetra.uuework.R;
import com.talnetra.uuework.adapter.Part3JobPubAdapter;
import com.talnetra.uuework.adapter.PartSearchAdapter;
import com.talnetra.uuework.base.BaseFragment;
import com.talnetra.uuework.customprovider.GridItemDecoration;
import com.talnetra.uuework.entity.DailyEntity;
import com.talnetra.uuework.entity.PartBaseEntity;
import com.talnetra.uuework.entity.ScreenEntity;
import com.talnetra.uuework.net.MyCallback;
import com.talnetra.uuework.net.Task;
import com.talnetra.uuework.ui.activity.PartDetailActivity;
import com.talnetra.uuework.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * 描述：兼职列表。Pages of jobs under pull down / pull up, a filter panel (msg_screen) whose three
 * choices narrow the request, and three cards that order the shown list.
 */
public class PartMsgFragment3 extends BaseFragment {
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;
    /**
     * Filter panel overlay: ll_screen shows it, and top_bg, ll_screen_bg or tv_confirm hide it.
     */
    @BindView(R.id.msg_screen)
    RelativeLayout msg_screen;
    @BindView(R.id.recycle_1)
    RecyclerView recycle_1;
    @BindView(R.id.recycle_2)
    RecyclerView recycle_2;
    @BindView(R.id.recycle_3)
    RecyclerView recycle_3;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.pullRefresh)
    PullToBothLayout mPullRefresh;
    @BindView(R.id.tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.tv_high)
    TextView mTvHigh;
    @BindView(R.id.tv_zc)
    TextView mTvZc;
    @BindView(R.id.tv_local)
    TextView mTvLocal;
    /**
     * These three views are the sort cards, for company name, pay and id; onViewClicked sorts the
     * loaded rows when one is tapped.
     */
    @BindView(R.id.iv_company)
    LinearLayout mIvCompany;
    @BindView(R.id.iv_money)
    LinearLayout mIvMoney;
    @BindView(R.id.iv_new)
    LinearLayout mIvNew;

    /**
     * The adapter and the row click listener both read this list by position, so it is sorted and
     * refilled in place and never replaced.
     */
    private final List<DailyEntity> list = new ArrayList<>();
    private final List<ScreenEntity> sexList = new ArrayList<>();
    private final List<ScreenEntity> payList = new ArrayList<>();
    private final List<ScreenEntity> typeList = new ArrayList<>();
    private Part3JobPubAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. For example, on page 2 a pull up makes it
     * 3, and if that request fails it goes back to 2.
     */
    private int page = 1;
    /**
     * True means the next answer replaces the list; false means it is appended (load more).
     */
    private boolean isRefresh = true;

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_part_msg3, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar height is only known at run time, so the spacer is sized here.
        ViewGroup.LayoutParams params = statusBarPlace.getLayoutParams();
        params.height = ScreenUtil.getStatusBarHeight(getContext());
        statusBarPlace.setLayoutParams(params);

        initScreen(getContext(), recycle_1, sexList, R.array.screen_sex);
        initScreen(getContext(), recycle_2, payList, R.array.screen_pay);
        initScreen(getContext(), recycle_3, typeList, R.array.screen_type);

        adapter = new Part3JobPubAdapter(list);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), PartDetailActivity.class)
                        .putExtra("jobId", list.get(position).getJobId()));
            }
        });
        // Both gestures set page and isRefresh before getJob, because getJob and its callbacks
        // read those two fields.
        mPullRefresh.setRefreshListener(new BaseBothListener() {
            @Override
            public void refresh() {
                isRefresh = true;
                page = 1;
                getJob();
            }

            @Override
            public void loadMore() {
                isRefresh = false;
                page = page + 1;
                getJob();
            }
        });
        getJob();
    }

    @OnClick({R.id.iv_company, R.id.iv_money, R.id.iv_new, R.id.ll_screen, R.id.top_bg,
            R.id.ll_screen_bg, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Drops a click that comes less than 500 ms after the last accepted one, so a double tap
        // makes one request or one sort.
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
            case R.id.tv_reset:
                resetScreen(recycle_1, sexList);
                resetScreen(recycle_2, payList);
                resetScreen(recycle_3, typeList);
                break;
            // Confirming filters starts again from page 1 and replaces the rows, so results from
            // the old filter are not mixed with the new ones.
            case R.id.tv_confirm:
                msg_screen.setVisibility(View.GONE);
                isRefresh = true;
                page = 1;
                getJob();
                break;
            case R.id.iv_company:
                // Sorts by company name in ascending String.compareTo order, which compares by
                // character code.
                Collections.sort(list, (a, b) -> a.getGsName().compareTo(b.getGsName()));
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_money:
                // Sorts by pay in descending numeric order, so "120" comes before "80". A text
                // comparison would put "80" first.
                Collections.sort(list, (a, b) -> Integer.parseInt(b.getMoney()) - Integer.parseInt(a.getMoney()));
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_new:
                // Sorts by numeric job id in descending order, for example 1052 before 987.
                Collections.sort(list, (a, b) -> Integer.parseInt(b.getJobId()) - Integer.parseInt(a.getJobId()));
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current page and filter choices; isRefresh then decides whether the answer
     * replaces or extends list.
     */
    private void getJob() {
        Task.getApiService()
                .getHomeJobs(page, choice(sexList), choice(payList), choice(typeList), null)
                .enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(Response<PartBaseEntity> response) {
                        if (isRefresh) {
                            list.clear();
                        }
                        list.addAll(parseJobs(response.body().getData()));
                        adapter.notifyDataSetChanged();
                        // Both animations are ended on every answer, since this callback does not
                        // track whether a refresh or a load-more started the request.
                        mPullRefresh.finishRefresh();
                        mPullRefresh.finishLoadMore();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // Only a load-more moved page forward, so only a load-more is rolled back;
                        // a failed refresh keeps page at 1.
                        if (!isRefresh) {
                            page = page - 1;
                        }
                        mPullRefresh.finishRefresh();
                        mPullRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Reads a page of jobs as PartSearchActivity does.
     */
    static List<DailyEntity> parseJobs(Object data) {
        // Writing the data to JSON text and parsing it back turns whatever object the response
        // holds into a JSONArray that can be read field by field.
        JSONArray array = JSONArray.parseArray(JSONObject.toJSONString(data));
        List<DailyEntity> jobs = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject job = array.getJSONObject(i);
            DailyEntity entity = new DailyEntity();
            entity.setTitle(job.getString("title"));
            // The id and pay are read as integers and stored as strings; the sort cards parse them
            // back with Integer.parseInt.
            entity.setJobId(job.getInteger("id") + "");
            entity.setLabel(job.getString("jobPayType"));
            entity.setMoney(job.getInteger("jobPay") + "");
            entity.setUnit(job.getString("jobPayUnit"));
            entity.setGsName(job.getString("jobCompany"));
            entity.setLocation(job.getString("jobAddress"));
            entity.setReqCount(job.getString("reqCount"));
            entity.setTime(job.getString("timeStr"));
            jobs.add(entity);
        }
        return jobs;
    }

    /**
     * Fills a filter grid, four a row, with the options of arrayRes; a tap makes that option the
     * only one chosen.
     */
    static void initScreen(Context context, RecyclerView grid, final List<ScreenEntity> options, int arrayRes) {
        // Adds one option per array entry in array order, so index 0 is the array's first entry,
        // which choice never returns. This appends to options and does not clear it first.
        for (String detail : context.getResources().getStringArray(arrayRes)) {
            ScreenEntity entity = new ScreenEntity();
            entity.setDetail(detail);
            options.add(entity);
        }
        PartSearchAdapter screenAdapter = new PartSearchAdapter(context, options);
        screenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: tapping index 2 of four options leaves the selected flags as
                // false, false, true, false.
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Four columns, with spacing and colour from GridItemDecoration.
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.addItemDecoration(new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp9)
                .setVerticalSpan(R.dimen.dp9)
                .setColorResource(R.color.whiteffffff)
                .setShowLastLine(false)
                .build());
        grid.setAdapter(screenAdapter);
    }

    /**
     * Clears every selection, so choice then returns null for this list. The grid's adapter must
     * already be set by initScreen.
     */
    static void resetScreen(RecyclerView grid, List<ScreenEntity> options) {
        for (ScreenEntity option : options) {
            option.setSelected(false);
        }
        grid.getAdapter().notifyDataSetChanged();
    }

    /**
     * The chosen option, or null (no filter) when none or the first one, 不限, is chosen.
     */
    static String choice(List<ScreenEntity> options) {
        // The loop starts at 1, so a selected first option counts as no filter. With index 2
        // selected, this returns that option's detail text. Because initScreen allows only one
        // selection, the first match is the only one.
        for (int i = 1; i < options.size(); i++) {
            if (options.get(i).isSelected()) {
                return options.get(i).getDetail();
            }
        }
        return null;
    }
}
