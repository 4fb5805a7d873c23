/*
 * Binds a PartMsgFragment's layout views into its fields and sends clicks from five views to its
 * onViewClicked method. The constructor looks up every view by id in the source view, checking
 * types for the typed fields, and keeps private references to the clickable views. unbind must
 * follow exactly once: it nulls the fragment's fields, detaches the listeners and clears the
 * target, and a repeat call throws.
 */
package com.talnetra.uuework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.uuework.R;
import com.talnetra.uuework.stick.StickyRecyclerView;

public class PartMsgFragment_ViewBinding<T extends PartMsgFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null means the bindings have already been
   * released.
   */
  protected T target;

  /**
   * None of these five views has a field on the fragment. The references exist only so unbind can
   * detach their listeners.
   */
  private View llScreenView;

  private View topBgView;

  private View llScreenBgView;

  private View tvResetView;

  private View tvConfirmView;

  @UiThread
  public PartMsgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.msg_screen = Utils.findRequiredViewAsType(source, R.id.msg_screen, "field 'msg_screen'", RelativeLayout.class);
    target.recycle_1 = Utils.findRequiredViewAsType(source, R.id.recycle_1, "field 'recycle_1'", RecyclerView.class);
    target.recycle_2 = Utils.findRequiredViewAsType(source, R.id.recycle_2, "field 'recycle_2'", RecyclerView.class);
    target.recycle_3 = Utils.findRequiredViewAsType(source, R.id.recycle_3, "field 'recycle_3'", RecyclerView.class);
    // The type check fails with an exception if the layout puts anything other than a
    // StickyRecyclerView, or a subclass of it, at this id.
    target.stickyRecyclerView = Utils.findRequiredViewAsType(source, R.id.stickyRecycle, "field 'stickyRecyclerView'", StickyRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This lookup is for clicks only, so the description names just the method in the missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    llScreenView = view;
    // Every listener forwards to the same onViewClicked, which must branch on v's id. A repeat
    // click that arrives before the previous one has been handled is dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_bg, "method 'onViewClicked'");
    topBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen_bg, "method 'onViewClicked'");
    llScreenBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarPlace = null;
    target.ll_noData = null;
    target.msg_screen = null;
    target.recycle_1 = null;
    target.recycle_2 = null;
    target.recycle_3 = null;
    target.stickyRecyclerView = null;
    target.swipeRefreshLayout = null;

    // Listeners capture target, so they are removed before their views are released.
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    topBgView.setOnClickListener(null);
    topBgView = null;
    llScreenBgView.setOnClickListener(null);
    llScreenBgView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
