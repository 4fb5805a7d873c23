/*
 * Hosts two tabs in one container. Both fragments are added at start with the mine tab hidden, and
 * each tab click shows one and hides the other, so neither is recreated when switching. The tab
 * labels' selected state follows the fragment being shown. The search entry opens
 * PartSearchActivity instead of switching tabs.
 */
package com.talnetra.uuework.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.talnetra.uuework.R;
import com.talnetra.uuework.base.BaseActivity;
import com.talnetra.uuework.ui.fragment.PartMineFragment2;
import com.talnetra.uuework.ui.fragment.PartMsgFragment3;

/**
 * 描述：首页。The jobs tab and the mine tab share one container, each added once and switched by
 * show/hide; the bottom bar also opens the search screen.
 */
public class PartMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both fields are final and are compared by identity in showTab to decide which label is
     * selected.
     */
    private final Fragment jobsFragment = new PartMsgFragment3();
    private final Fragment mineFragment = new PartMineFragment2();
    private TextView tabJobs;
    private TextView tabMine;

    @Override
    public int intiLayout() {
        return R.layout.activity_part_main;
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
        tabJobs = findViewById(R.id.tab_jobs);
        tabMine = findViewById(R.id.tab_mine);
        // Adding both fragments in one transaction, with one hidden, is what lets later switches
        // be a plain show/hide.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, jobsFragment)
                .add(R.id.main_container, mineFragment)
                .hide(mineFragment)
                .commit();
        // This matches the tab that is visible at start.
        tabJobs.setSelected(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListen() {
        tabJobs.setOnClickListener(this);
        tabMine.setOnClickListener(this);
        findViewById(R.id.tab_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_jobs:
                // The argument order matters: the first fragment is shown and the second is
                // hidden.
                showTab(jobsFragment, mineFragment);
                break;
            case R.id.tab_mine:
                showTab(mineFragment, jobsFragment);
                break;
            case R.id.tab_search:
                startActivity(new Intent(this, PartSearchActivity.class));
                break;
            default:
                break;
        }
    }

    private void showTab(Fragment shown, Fragment hidden) {
        // Both labels are set every time, so exactly one of them shows as selected.
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
        tabJobs.setSelected(shown == jobsFragment);
        tabMine.setSelected(shown == mineFragment);
    }
}
