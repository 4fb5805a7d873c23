/*
 * Inflates a subclass's view through setContentView(inflater) and binds its annotated fields and
 * listeners to that view. It releases that binding in onDestroyView, because a fragment can
 * outlive its view.
 */
package com.talnetra.uuework.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述：Fragment 基类。The view comes from setContentView(inflater) and is bound while it exists.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder binder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater);
        // This is kept so that onDestroyView can unbind. It is replaced each time a new view is
        // created.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null, so callbacks that arrive later must not
        // touch them.
        binder.unbind();
    }

    public abstract View setContentView(LayoutInflater inflater);
}
