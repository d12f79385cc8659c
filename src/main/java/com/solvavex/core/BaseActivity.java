package com.solvavex.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.DhowberTextWatcher;
import com.solvavex.core.views.interfaces.RefreshTokenView;

/**
 * Parent of the app's screens: the toolbar set-up, the snack bar, the progress dialog and the
 * field error helpers that the screens share, and do-nothing defaults for the token refresh
 * callbacks that a screen overrides when it repeats a request after a refresh.
 */
public abstract class BaseActivity extends AppCompatActivity implements RefreshTokenView {

    /**
     * Puts the layout's appbar_toolbar in place of the action bar, with a back arrow when asked.
     */
    public void setActionBarText(boolean isHomeUpEnable) {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
            if (getSupportActionBar() != null && isHomeUpEnable) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            }
        }
    }

    public void setTitleText(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public Context getActivityContext() {
        return this;
    }

    /**
     * Back from a hosted BaseFragment that has nothing of its own to undo: leave the screen.
     */
    public void onActivityBackPress() {
        finish();
    }

    /**
     * Pops the fragment back stack down to the entry named tag; level is FragmentManager's flag
     * (0, or POP_BACK_STACK_INCLUSIVE to pop that entry too).
     */
    public void popBackStackUntilTag(String tag, int level) {
        getSupportFragmentManager().popBackStack(tag, level);
    }

    /**
     * Puts the first fragment of a screen in the container; it is not on the back stack.
     */
    public void loadFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * Puts a further step in the container over the steps before, which keep their views and
     * data; it is on the back stack under its class name, so Back returns to the step before.
     */
    public void showFragment(Fragment fragment, int containerId) {
        String tag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Leaves the step shown in the container for the one before it.
     */
    public void onPopBackStack(int containerId) {
        getSupportFragmentManager().popBackStack();
    }

    public void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean enabled) {
        textInputLayout.setHintAnimationEnabled(enabled);
    }

    /**
     * Clears the field's error as soon as something is typed into it.
     */
    public void setTextChangeListener(final TextInputLayout textInputLayout, final EditText editText) {
        editText.addTextChangedListener(new DhowberTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    resetEditTextError(textInputLayout, editText);
                }
            }
        });
    }

    public void setEditTextError(TextInputLayout textInputLayout, EditText editText, String error) {
        textInputLayout.setError(error);
        editText.requestFocus();
    }

    public void resetEditTextError(TextInputLayout textInputLayout, EditText editText) {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Shows the error in errorView and moves the focus to the first of the fields it is about.
     */
    public void setTextFieldError(TextView errorView, String error, EditText... editTexts) {
        errorView.setText(error);
        errorView.setVisibility(View.VISIBLE);
        if (editTexts.length > 0) {
            editTexts[0].requestFocus();
        }
    }

    public void resetTextViewError(TextView errorView, EditText... editTexts) {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void showError(String error) {
        showSnackBar(error);
    }

    /**
     * The access token has expired (error 1100): renew it with the refresh token; the screen then
     * hears onRefreshTokenUpdated and repeats its request.
     */
    public void refreshToken() {
        DhowberTokenUtil tokenUtil = new DhowberTokenUtil();
        tokenUtil.setRefreshTokenView(this);
        tokenUtil.updateRefreshToken();
    }

    @Override
    public void onRefreshTokenUpdated() {
    }

    @Override
    public void showListenerNotSetError() {
    }
}
