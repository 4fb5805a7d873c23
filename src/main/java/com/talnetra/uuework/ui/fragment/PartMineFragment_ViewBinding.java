/*
 * Connects PartMineFragment to its inflated layout in the same way. Ten fields, including the
 * SwipeRefreshLayout bound from the swipeRefresh id, are filled from required views. Eleven
 * clickable views get listeners that forward to the fragment's onViewClicked. References to those
 * views and to the fragment are kept so unbind can detach each listener and null each field, and a
 * second unbind throws.
 */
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
 * The type parameter lets subclasses of PartMineFragment share these bindings. The fragment must
 * declare every field assigned below and an onViewClicked(View) method.
 */
public class PartMineFragment_ViewBinding<T extends PartMineFragment> implements Unbinder {
    /**
     * Becomes null only after unbind, and that null is what the double-unbind check tests.
     */
    protected T target;

    /**
     * Each of these holds one click source so unbind can clear its listener; only the head image
     * is also a fragment field.
     */
    private View ivHeadView;
    private View llAllView;
    private View llAlwaysView;
    private View llIngView;
    private View llDoneView;
    private View llCollectView;
    private View relCooperationView;
    private View relFeedBackView;
    private View llSetView;
    private View ll1View;
    private View llLoginView;

    @UiThread
    public PartMineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // statusBarPlace is bound as a plain View, so any view type with this id is accepted.
        target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
        target.tv_noLogin = Utils.findRequiredViewAsType(source, R.id.tv_noLogin, "field 'tv_noLogin'", TextView.class);
        target.ll_have_login = Utils.findRequiredViewAsType(source, R.id.ll_have_login, "field 'll_have_login'", LinearLayout.class);
        target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        // The head image is both a field and a click source: it is looked up once and then cast to
        // CircleImageView.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        ivHeadView = view;
        // The debouncing listener ignores a click on any bound view that comes before its
        // re-enable post has run, so rapid double taps reach onViewClicked once.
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
        // The field and id names differ here: the layout id is swipeRefresh, while the fragment
        // field is swipeRefreshLayout.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // From here on the views are click-only: they are stored for unbind but never assigned to
        // the fragment.
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_always, "method 'onViewClicked'");
        llAlwaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ing, "method 'onViewClicked'");
        llIngView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        llCollectView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
        llSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
        ll1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
        llLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws rather than clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields drops its references to the old view hierarchy.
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

        // Listeners are cleared before the references are dropped, so the views stop holding the
        // fragment through the anonymous listeners.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llAlwaysView.setOnClickListener(null);
        llAlwaysView = null;
        llIngView.setOnClickListener(null);
        llIngView = null;
        llDoneView.setOnClickListener(null);
        llDoneView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        relCooperationView.setOnClickListener(null);
        relCooperationView = null;
        relFeedBackView.setOnClickListener(null);
        relFeedBackView = null;
        llSetView.setOnClickListener(null);
        llSetView = null;
        ll1View.setOnClickListener(null);
        ll1View = null;
        llLoginView.setOnClickListener(null);
        llLoginView = null;

        // Cleared last so the guard at the top catches any later call.
        this.target = null;
    }
}
