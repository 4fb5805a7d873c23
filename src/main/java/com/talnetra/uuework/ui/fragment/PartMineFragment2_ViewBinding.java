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
 * Connects PartMineFragment2's view fields to the views in source and routes twelve clickable
 * views to onViewClicked. Each clickable view is also kept in its own field so unbind can detach
 * its listener later.
 */
public class PartMineFragment2_ViewBinding<T extends PartMineFragment2> implements Unbinder {
    protected T target;

    private View view2131296587;
    private View view2131296590;
    private View view2131296594;
    private View view2131296451;
    private View view2131296474;
    private View view2131296472;
    private View view2131296479;
    private View view2131296478;
    private View view2131296760;
    private View view2131296491;
    private View view2131296442;
    private View view2131296603;

    @UiThread
    public PartMineFragment2_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
        target.ll_have_login = Utils.findRequiredViewAsType(source, R.id.ll_have_login, "field 'll_have_login'", LinearLayout.class);
        target.tv_no_login = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'll_no_login' and method 'onViewClicked'");
        target.ll_no_login = Utils.castView(view, R.id.ll_no_login, "field 'll_no_login'", RelativeLayout.class);
        view2131296491 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. onViewClicked adds its own
        // isFastClick check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_set, "field 'mIvSet' and method 'onViewClicked'");
        target.mIvSet = Utils.castView(view, R.id.iv_set, "field 'mIvSet'", ImageView.class);
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mNum1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'mNum1'", TextView.class);
        target.mNum2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'mNum2'", TextView.class);
        target.mNum3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'mNum3'", TextView.class);
        target.mNum4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'mNum4'", TextView.class);
        // Views from here on are click targets only, with no fragment field. The reference kept
        // below is the only handle unbind has on each one.
        view = Utils.findRequiredView(source, R.id.rel_collect, "method 'onViewClicked'");
        view2131296587 = view;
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
        view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onViewClicked'");
        view2131296474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        view2131296472 = view;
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
        view = Utils.findRequiredView(source, R.id.ll_continue, "method 'onViewClicked'");
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_perfect_resume, "method 'onViewClicked'");
        view2131296760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_setting, "method 'onViewClicked'");
        view2131296603 = view;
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

        // Nulling the fields stops the fragment from holding views after its view is gone.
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

        // Each listener captures target. Clearing the listener breaks the link from the view back
        // to the fragment.
        view2131296587.setOnClickListener(null);
        view2131296587 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
        view2131296474.setOnClickListener(null);
        view2131296474 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296760.setOnClickListener(null);
        view2131296760 = null;
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
        view2131296603.setOnClickListener(null);
        view2131296603 = null;

        // Cleared last; this also marks the binding as spent for the guard above.
        this.target = null;
    }
}
