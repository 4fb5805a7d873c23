/*
 * Connects PartMineFragment2 to its inflated layout. The constructor looks up each required view
 * by id, stores eleven of them into the fragment's fields and gives twelve of them click listeners
 * that forward to onViewClicked. It keeps its own references to the clickable views and to the
 * fragment so that unbind can detach every listener and null every field. unbind may run only once
 * per instance, and a second call throws.
 */
package com.talnetra.uuework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.uuework.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets a subclass of PartMineFragment2 reuse the same bindings.
 */
public class PartMineFragment2_ViewBinding<T extends PartMineFragment2> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
     * already released.
     */
    protected T target;

    /**
     * These are kept only so unbind can remove each view's listener, including views such as
     * rel_collect that the fragment has no field for.
     */
    private View relCollectView;
    private View relCooperationView;
    private View relFeedBackView;
    private View ivSetView;
    private View llApplyView;
    private View llAllView;
    private View llDoneView;
    private View llContinueView;
    private View tvPerfectResumeView;
    private View llNoLoginView;
    private View ivHeadView;
    private View relSettingView;

    @UiThread
    public PartMineFragment2_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up once, cast into the fragment field when there
        // is one, remembered for unbind, then given a listener.
        View view;
        target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
        target.ll_have_login = Utils.findRequiredViewAsType(source, R.id.ll_have_login, "field 'll_have_login'", LinearLayout.class);
        target.tv_no_login = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'll_no_login' and method 'onViewClicked'");
        target.ll_no_login = Utils.castView(view, R.id.ll_no_login, "field 'll_no_login'", RelativeLayout.class);
        llNoLoginView = view;
        // DebouncingOnClickListener drops a click on any bound view that arrives before its
        // re-enable post has run on the main thread, so two taps in one frame reach onViewClicked
        // once; the fragment's own isFastClick check then applies on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        // The settings icon is both a field (mIvSet) and a click source, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.iv_set, "field 'mIvSet' and method 'onViewClicked'");
        target.mIvSet = Utils.castView(view, R.id.iv_set, "field 'mIvSet'", ImageView.class);
        ivSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four counter text views are fields only and get no listener; getUserCenter writes
        // into them.
        target.mNum1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'mNum1'", TextView.class);
        target.mNum2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'mNum2'", TextView.class);
        target.mNum3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'mNum3'", TextView.class);
        target.mNum4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'mNum4'", TextView.class);
        // From here on the views are click-only: the error message names just the method, and each
        // view is kept in a private field but never assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.rel_collect, "method 'onViewClicked'");
        relCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_cooperation, "method 'onViewClicked'");
        relCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_feedBack, "method 'onViewClicked'");
        relFeedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onViewClicked'");
        llApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_done, "method 'onViewClicked'");
        llDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_continue, "method 'onViewClicked'");
        llContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_perfect_resume, "method 'onViewClicked'");
        tvPerfectResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_setting, "method 'onViewClicked'");
        relSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: target is nulled at the end, so a repeat call throws
        // instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fragment's fields are nulled so it no longer holds the old view hierarchy once its
        // view is gone.
        target.statusBarPlace = null;
        target.ll_have_login = null;
        target.tv_no_login = null;
        target.ll_no_login = null;
        target.iv_head = null;
        target.tv_nickName = null;
        target.mIvSet = null;
        target.mNum1 = null;
        target.mNum2 = null;
        target.mNum3 = null;
        target.mNum4 = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // to the fragment through their anonymous listeners.
        relCollectView.setOnClickListener(null);
        relCollectView = null;
        relCooperationView.setOnClickListener(null);
        relCooperationView = null;
        relFeedBackView.setOnClickListener(null);
        relFeedBackView = null;
        ivSetView.setOnClickListener(null);
        ivSetView = null;
        llApplyView.setOnClickListener(null);
        llApplyView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llDoneView.setOnClickListener(null);
        llDoneView = null;
        llContinueView.setOnClickListener(null);
        llContinueView = null;
        tvPerfectResumeView.setOnClickListener(null);
        tvPerfectResumeView = null;
        llNoLoginView.setOnClickListener(null);
        llNoLoginView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        relSettingView.setOnClickListener(null);
        relSettingView = null;

        this.target = null;
    }
}
