/*
 * Inflates the dialog's layout through data binding in onCreateView and hands control to the
 * subclass hooks in onViewCreated; showDialog adds the dialog to an activity's fragment manager.
 */
package com.drarelor.pdfreader.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialog fragments: binds getLayoutId() with data binding, then calls
 * initView() and addEvent() once the view exists, so both may dismiss the dialog.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {
    /**
     * Null until onCreateView has run, so subclasses read it only from initView, addEvent or
     * later.
     */
    protected B binding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // dialog itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        addEvent();
    }

    public void showDialog(FragmentActivity activity) {
        // The tag is the class's simple name, so every instance of one dialog class shares a tag.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
