package com.solvavex.core.views;

import android.text.TextWatcher;

/**
 * TextWatcher with empty before/on-change callbacks, so callers only write afterTextChanged.
 */
public abstract class DhowberTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
