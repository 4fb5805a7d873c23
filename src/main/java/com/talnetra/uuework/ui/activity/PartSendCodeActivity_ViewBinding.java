/*
 * Finds each view by id in the source view and fails at once, naming the field or method, when one
 * is missing or has the wrong type. Three click targets are routed through debouncing listeners to
 * the activity's single onViewClicked(View), which tells them apart by id. The click views are
 * kept so that unbind() can remove their listeners.
 */
package com.talnetra.uuework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.uuework.R;

/**
 * Binds PartSendCodeActivity's input, its four code boxes and three click targets to a source
 * view; unbind() reverses every assignment.
 */
public class PartSendCodeActivity_ViewBinding<T extends PartSendCodeActivity> implements Unbinder {
  /**
   * This becomes null after unbind, so a second unbind throws.
   */
  protected T target;

  private View tvLoginView;

  private View tvPrivacyView;

  private View tvUserView;

  @UiThread
  public PartSendCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the source view, this throws with the given description, so the
    // layout and the fields must match.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    target.edit_1 = Utils.findRequiredViewAsType(source, R.id.edit_1, "field 'edit_1'", TextView.class);
    target.edit_2 = Utils.findRequiredViewAsType(source, R.id.edit_2, "field 'edit_2'", TextView.class);
    target.edit_3 = Utils.findRequiredViewAsType(source, R.id.edit_3, "field 'edit_3'", TextView.class);
    target.edit_4 = Utils.findRequiredViewAsType(source, R.id.edit_4, "field 'edit_4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    // A DebouncingOnClickListener ignores a second click that comes in quick succession, so a
    // double tap on login gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    tvUserView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.edit_1 = null;
    target.edit_2 = null;
    target.edit_3 = null;
    target.edit_4 = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;

    // This is cleared last; it is the flag the check at the top tests.
    this.target = null;
  }
}
