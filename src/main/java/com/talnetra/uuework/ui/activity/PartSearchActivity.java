/*
 * Lets the user search part-time jobs. initData loads suggested keywords into a four-column grid.
 * Tapping a keyword or pressing the keyboard's search action stores the term in search and asks
 * getJob for page 1 of matching jobs. Pull-to-refresh and load-more use the same getJob call, and
 * the shared fields page and isRefresh decide whether the reply replaces list or is appended to
 * it. The screen switches between three panels: the keyword panel ll_rm, the result list inside
 * pullToBothLayout, and the no-data image.
 */
package com.talnetra.uuework.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnetra.putorefresh.BaseBothListener;
import com.talnetra.putorefresh.PullToBothLayout;
import com.talnetra.uuework.App;
import com.talnetra.uuework.R;
import com.talnetra.uuework.adapter.Part3JobPubAdapter;
import com.talnetra.uuework.adapter.PartSearchAdapter;
import com.talnetra.uuework.base.BaseActivity;
import com.talnetra.uuework.customprovider.GridItemDecoration;
import com.talnetra.uuework.entity.DailyEntity;
import com.talnetra.uuework.entity.PartBaseEntity;
import com.talnetra.uuework.entity.ScreenEntity;
import com.talnetra.uuework.net.MyCallback;
import com.talnetra.uuework.net.NoValidationTask;
import com.talnetra.uuework.net.Task;
import com.talnetra.uuework.utils.NewsToastUtils;
import com.talnetra.uuework.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：搜索
 */

public class PartSearchActivity extends BaseActivity {
    private static final String TAG = "PartSearchActivity";
    @BindView(R.id.recycle_1)
    RecyclerView recycle_1;
    @BindView(R.id.recycle_2)
    RecyclerView recycle_2;
    @BindView(R.id.ll_rm)
    LinearLayout ll_rm;
    @BindView(R.id.pullRefresh)
    PullToBothLayout pullToBothLayout;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.search_noData)
    ImageView search_noData;
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;
    /**
     * Renders list; it is created once in initView and told to redraw after every getJob reply.
     */
    private Part3JobPubAdapter dailyAdapter = null;
    /**
     * Job rows behind dailyAdapter; item-click positions index straight into this list, so it must
     * stay the adapter's data.
     */
    private List<DailyEntity> list = new ArrayList<>();
    /**
     * Suggested keywords behind screenSexAdapter, filled by getKeyWord; each entry's detail holds
     * the keyword text.
     */
    List<ScreenEntity> sexList = new ArrayList<>();
    private PartSearchAdapter screenSexAdapter = null;
    /**
     * 1-based page sent to getHomeJobs; every new search or refresh resets it to 1, and load more
     * raises it.
     */
    private int page = 1;
    /**
     * Set by whoever calls getJob: true makes the reply replace list and choose the data or
     * no-data panel, false appends to list.
     */
    private boolean isRefresh = true;
    /**
     * Last submitted term, null until the first search; refresh and load more reuse it rather than
     * whatever the box holds now.
     */
    private String search = null;

    @Override
    protected boolean isStatusBarBlack() {
        return true;
    }

    @Override
    public void setListen() {
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box brings back the keyword panel, but search keeps the last term.
                if (edit_search.getText().toString().length() == 0) {
                    pullToBothLayout.setVisibility(View.GONE);
                    ll_rm.setVisibility(View.VISIBLE);
                    search_noData.setVisibility(View.GONE);
                } else {
                    // Keeps the cursor after the last character, for example after a keyword tap
                    // fills the box through setText.
                    edit_search.setSelection(edit_search.getText().length());
                }
            }
        });

        pullToBothLayout.setRefreshListener(new BaseBothListener() {
            @Override
            public void refresh() {
                // A refresh starts again from page 1 with the last submitted term.
                isRefresh = true;
                page = 1;
                getJob();

            }

            @Override
            public void loadMore() {
                isRefresh = false;
                // Asks for the next page; after pages 1 and 2 have loaded, page becomes 3 and the
                // reply is appended to list.
                page = page + 1;
                getJob();

            }
        });
    }

    /**
     * One getJob request serves either gesture, so both finish calls run and whichever indicator
     * is active is stopped.
     */
    private void closePullTo() {
        pullToBothLayout.finishRefresh();
        pullToBothLayout.finishLoadMore();
    }

    @Override
    public void setTitleBarColor() {
    }

    @Override
    public void initView() {
        //填充沉浸式
        ViewGroup.LayoutParams params = statusBarPlace.getLayoutParams();
        // Sizes the spacer to the status bar height so the content starts below it.
        params.height = ScreenUtil.getStatusBarHeight(this);
        statusBarPlace.setLayoutParams(params);

        //搜索关键词
        screenSexAdapter = new PartSearchAdapter(this, sexList);
        // With change animations off, a redrawn keyword cell does not cross-fade.
        RecyclerView.ItemAnimator animator = recycle_1.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Four keywords per row, with 9dp gaps between cells.
        GridLayoutManager sexManager = new GridLayoutManager(this, 4);
        recycle_1.setHasFixedSize(true);
        recycle_1.setLayoutManager(sexManager);
        GridItemDecoration decoration = new GridItemDecoration
                .Builder(this)
                .setHorizontalSpan(R.dimen.dp9)
                .setVerticalSpan(R.dimen.dp9)
                .setColorResource(R.color.whiteffffff)
                .setShowLastLine(false)
                .build();
        recycle_1.addItemDecoration(decoration);
        recycle_1.setAdapter(screenSexAdapter);

        //兼职搜索结果
        LinearLayoutManager manager = new LinearLayoutManager(this);
        if (dailyAdapter == null) {
            dailyAdapter = new Part3JobPubAdapter(list);
        }
        recycle_2.setHasFixedSize(true);
        recycle_2.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator2 = recycle_2.getItemAnimator();
        if (animator2 instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator2).setSupportsChangeAnimations(false);
        }

        recycle_2.setLayoutManager(manager);
        recycle_2.setAdapter(dailyAdapter);

        // Tapping a job opens PartDetailActivity and passes that row's jobId string.
        dailyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(PartSearchActivity.this, PartDetailActivity.class)
                        .putExtra("jobId", list.get(position).getJobId())
                );
            }
        });

        screenSexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A keyword tap fills the box and at once runs a fresh page-1 search for that
                // keyword.
                search = sexList.get(position).getDetail();
                edit_search.setText(search);
                isRefresh = true;
                page = 1;
                getJob();
            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed. Blank input shows a toast and
                // sends nothing, and returning false leaves other actions to their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!"".equals(edit_search.getText().toString())) {
                        search = edit_search.getText().toString();
                        isRefresh = true;
                        page = 1;
                        getJob();
                    } else {
                        NewsToastUtils.showToast(App.getContext(), "请输入搜索内容！");
                    }
                    return true;
                }
                return false;
            }
        });


    }

    @OnClick({R.id.iv_close, R.id.iv_cancel})
    public void onViewClicked(View view) {
        //处理双击
        if (ScreenUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    private void haveData() {
        // Shows the results and hides the keyword panel and the no-data image.
        pullToBothLayout.setVisibility(View.VISIBLE);
        ll_rm.setVisibility(View.GONE);
        search_noData.setVisibility(View.GONE);

    }

    private void noData() {
        // Leaves only the no-data image visible.
        pullToBothLayout.setVisibility(View.GONE);
        ll_rm.setVisibility(View.GONE);
        search_noData.setVisibility(View.VISIBLE);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_part_search;
    }

    @Override
    public void initData() {
        // Opening the screen requests only the keywords; no job request is sent until the user
        // searches.
        getKeyWord();
    }

    private void getKeyWord() {
        Call<PartBaseEntity> call = NoValidationTask.getApiService().getKeyWord();
        call.enqueue(new MyCallback<PartBaseEntity>(this) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {
                // The data is turned back into JSON and parsed as an array, and each element is
                // read as a string. Keywords are appended to whatever sexList already holds.
                JSONArray array = JSONArray.parseArray(JSONObject.toJSONString(response.body().getData()));
                for (int i = 0; i < array.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setDetail(array.getString(i));
                    sexList.add(entity);
                }
                screenSexAdapter.notifyDataSetChanged();
            }

            // On failure the keyword grid stays as it was.
            @Override
            protected void onFailure(Throwable t) {
            }
        });

    }


    private void getJob() {
        Log.e(TAG, "getJob: " + search);
        // Only page and search carry values; the three other arguments are sent as null.
        Call<PartBaseEntity> call = Task.getApiService().getHomeJobs(page, null, null, null, search);
        call.enqueue(new MyCallback<PartBaseEntity>(this) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {

                Log.e(TAG, "onSuccess: "+response.body().toString());

                JSONArray array = JSONArray.parseArray(JSONObject.toJSONString(response.body().getData()));

                // A refresh clears list first. An empty reply switches to noData; otherwise
                // haveData runs and the rows are rebuilt.
                if (isRefresh) {
                    list.clear();
                    if (array.size() > 0) {
                        haveData();
                        for (int i = 0; i < array.size(); i++) {
                            DailyEntity entity = new DailyEntity();
                            // Maps one job object to a row; the integer fields id and jobPay
                            // become strings, so jobPay 150 becomes "150".
                            entity.setTitle(array.getJSONObject(i).getString("title"));
                            entity.setJobId(array.getJSONObject(i).getInteger("id") + "");
                            entity.setLabel(array.getJSONObject(i).getString("jobPayType"));
                            entity.setMoney(array.getJSONObject(i).getInteger("jobPay") + "");
                            entity.setUnit(array.getJSONObject(i).getString("jobPayUnit"));
                            entity.setGsName(array.getJSONObject(i).getString("jobCompany"));
                            entity.setLocation(array.getJSONObject(i).getString("jobAddress"));
                            entity.setReqCount(array.getJSONObject(i).getString("reqCount"));
                            entity.setTime(array.getJSONObject(i).getString("timeStr"));
                            list.add(entity);
                        }
                    } else {
                        noData();

                    }

                } else {
                    // When loading more, an empty page leaves list and the visible panel
                    // unchanged.
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            DailyEntity entity = new DailyEntity();
                            entity.setTitle(array.getJSONObject(i).getString("title"));
                            entity.setJobId(array.getJSONObject(i).getInteger("id") + "");
                            entity.setLabel(array.getJSONObject(i).getString("jobPayType"));
                            entity.setMoney(array.getJSONObject(i).getInteger("jobPay") + "");
                            entity.setUnit(array.getJSONObject(i).getString("jobPayUnit"));
                            entity.setGsName(array.getJSONObject(i).getString("jobCompany"));
                            entity.setLocation(array.getJSONObject(i).getString("jobAddress"));
                            entity.setReqCount(array.getJSONObject(i).getString("reqCount"));
                            entity.setTime(array.getJSONObject(i).getString("timeStr"));
                            list.add(entity);
                        }
                    }
                }
                // Both branches end here: the list redraws and the pull indicators stop.
                dailyAdapter.notifyDataSetChanged();
                closePullTo();
            }

            // A failed page is asked for again by the next load more.
            @Override
            protected void onFailure(Throwable t) {
                // Only load more steps page back, because a refresh always asks for page 1.
                if (!isRefresh) {
                    page = page - 1;
                }
                closePullTo();
            }
        });
    }
}
