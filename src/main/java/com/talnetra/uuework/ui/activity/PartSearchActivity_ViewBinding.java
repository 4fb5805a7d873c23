/*
 * Connects PartSearchActivity's annotated view fields and its onViewClicked handler to the
 * inflated layout. The constructor looks up each view by id and gives iv_close and iv_cancel click
 * listeners that forward to onViewClicked; unbind reverses all of it. The two clickable views are
 * kept in fields so that unbind can detach their listeners.
 */
package com.talnetra.uuework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.putorefresh.PullToBothLayout;
import com.talnetra.uuework.R;

public class PartSearchActivity_ViewBinding<T extends PartSearchActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  private View ivCloseView;

  private View ivCancelView;

  @UiThread
  public PartSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks that id, so the layout must
    // contain every bound view.
    target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
    target.recycle_1 = Utils.findRequiredViewAsType(source, R.id.recycle_1, "field 'recycle_1'", RecyclerView.class);
    target.recycle_2 = Utils.findRequiredViewAsType(source, R.id.recycle_2, "field 'recycle_2'", RecyclerView.class);
    target.ll_rm = Utils.findRequiredViewAsType(source, R.id.ll_rm, "field 'll_rm'", LinearLayout.class);
    target.pullToBothLayout = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullToBothLayout'", PullToBothLayout.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.search_noData = Utils.findRequiredViewAsType(source, R.id.search_noData, "field 'search_noData'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // ButterKnife's debouncing listener drops a click that follows another in the same main-thread
    // pass, before onViewClicked applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    ivCancelView = view;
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
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views.
    target.statusBarPlace = null;
    target.recycle_1 = null;
    target.recycle_2 = null;
    target.ll_rm = null;
    target.pullToBothLayout = null;
    target.edit_search = null;
    target.search_noData = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;

    this.target = null;
  }
}
