/*
 * Wires a PartMsgFragment3's layout views into its fields and sends clicks from eight of those
 * views to its single onViewClicked method. The constructor finds each view by id inside the given
 * source view, checks its type where a typed field needs it, and keeps a private reference to
 * every clickable view so that unbind can detach its listener later. unbind clears every bound
 * field on the fragment, removes each listener and drops the target. It can run only once per
 * binding: a second call finds the target null and throws.
 */
package com.talnetra.uuework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.putorefresh.PullToBothLayout;
import com.talnetra.uuework.R;

public class PartMsgFragment3_ViewBinding<T extends PartMsgFragment3> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, and a null value here
   * marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The fragment's own mIvCompany field refers
   * to the same view.
   */
  private View ivCompanyView;

  private View ivMoneyView;

  private View ivNewView;

  /**
   * The fragment has no field for this view or the next four, so these private references are
   * unbind's only way to reach them.
   */
  private View llScreenView;

  private View topBgView;

  private View llScreenBgView;

  private View tvResetView;

  private View tvConfirmView;

  @UiThread
  public PartMsgFragment3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that quotes the field text when the id
    // is missing from source. The AsType variant also checks the view's class, so a layout that
    // swaps widget types fails here at bind time rather than later.
    target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
    target.msg_screen = Utils.findRequiredViewAsType(source, R.id.msg_screen, "field 'msg_screen'", RelativeLayout.class);
    target.recycle_1 = Utils.findRequiredViewAsType(source, R.id.recycle_1, "field 'recycle_1'", RecyclerView.class);
    target.recycle_2 = Utils.findRequiredViewAsType(source, R.id.recycle_2, "field 'recycle_2'", RecyclerView.class);
    target.recycle_3 = Utils.findRequiredViewAsType(source, R.id.recycle_3, "field 'recycle_3'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'mPullRefresh'", PullToBothLayout.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
    target.mTvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'mTvHigh'", TextView.class);
    target.mTvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'mTvZc'", TextView.class);
    target.mTvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'mTvLocal'", TextView.class);
    // This view is both a field and a click source, so it is found once and then cast. The
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'mIvCompany' and method 'onViewClicked'");
    target.mIvCompany = Utils.castView(view, R.id.iv_company, "field 'mIvCompany'", LinearLayout.class);
    ivCompanyView = view;
    // All eight listeners call the same onViewClicked, so the fragment must tell the views apart
    // by v's id. The debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_money, "field 'mIvMoney' and method 'onViewClicked'");
    target.mIvMoney = Utils.castView(view, R.id.iv_money, "field 'mIvMoney'", LinearLayout.class);
    ivMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'mIvNew' and method 'onViewClicked'");
    target.mIvNew = Utils.castView(view, R.id.iv_new, "field 'mIvNew'", LinearLayout.class);
    ivNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_screen, top_bg, ll_screen_bg, tv_reset and tv_confirm are bound only for clicks and are
    // not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    llScreenView = view;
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
    // A second call to unbind stops here, because the end of the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the discarded view hierarchy be garbage-collected even though the
    // fragment object itself lives on.
    target.statusBarPlace = null;
    target.msg_screen = null;
    target.recycle_1 = null;
    target.recycle_2 = null;
    target.recycle_3 = null;
    target.mRecycler = null;
    target.mPullRefresh = null;
    target.mTvRecommend = null;
    target.mTvHigh = null;
    target.mTvZc = null;
    target.mTvLocal = null;
    target.mIvCompany = null;
    target.mIvMoney = null;
    target.mIvNew = null;

    // Each anonymous listener captures target, so it is detached before its view reference is
    // dropped. Otherwise a view that is still alive could call onViewClicked on a fragment whose
    // views are gone.
    ivCompanyView.setOnClickListener(null);
    ivCompanyView = null;
    ivMoneyView.setOnClickListener(null);
    ivMoneyView = null;
    ivNewView.setOnClickListener(null);
    ivNewView = null;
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

    // Clearing target last is what makes the null check above reject a later unbind.
    this.target = null;
  }
}
