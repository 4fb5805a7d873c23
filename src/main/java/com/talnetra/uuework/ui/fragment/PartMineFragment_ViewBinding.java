package com.talnetra.uuework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.uuework.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Connects PartMineFragment's view fields to the views in source and routes eleven clickable views
 * to its onViewClicked. Each clickable view is also kept in a field so unbind can detach its
 * listener.
 */
public class PartMineFragment_ViewBinding<T extends PartMineFragment> implements Unbinder {
    protected T target;

    private View view2131296442;
    private View view2131296472;
    private View view2131296473;
    private View view2131296485;
    private View view2131296479;
    private View view2131296477;
    private View view2131296590;
    private View view2131296594;
    private View view2131296496;
    private View view2131296468;
    private View view2131296488;

    @UiThread
    public PartMineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
        target.tv_noLogin = Utils.findRequiredViewAsType(source, R.id.tv_noLogin, "field 'tv_noLogin'", TextView.class);
        target.ll_have_login = Utils.findRequiredViewAsType(source, R.id.ll_have_login, "field 'll_have_login'", LinearLayout.class);
        target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        // The head view is looked up once and cast, so the field and the click target share the
        // same instance.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        // The field name differs from the id it is bound to, which is swipeRefresh.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // From here on, the views are click targets only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        view2131296472 = view;
        // Debounced like the other listeners. All of them forward to the same onViewClicked, which
        // tells the clicks apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_always, "method 'onViewClicked'");
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ing, "method 'onViewClicked'");
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_done, "method 'onViewClicked'");
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_cooperation, "method 'onViewClicked'");
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_feedBack, "method 'onViewClicked'");
        view2131296594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
        view2131296496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
        view2131296468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
        view2131296488 = view;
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
        // A second call throws because target is cleared at the end, so each binding may be
        // unbound exactly once.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusBarPlace = null;
        target.tv_noLogin = null;
        target.ll_have_login = null;
        target.tv_nickName = null;
        target.iv_head = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.swipeRefreshLayout = null;

        // Each listener captures target. Clearing the listener breaks the link from the view back
        // to the fragment.
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;

        // Cleared last; this also marks the binding as spent for the guard above.
        this.target = null;
    }
}
