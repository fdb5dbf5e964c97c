package com.drarelor.pdfreader.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with empty bodies, so listeners override only the method they need.
 */
public class OnCommonCallback implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every change, including setText from code, not only after typing.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
