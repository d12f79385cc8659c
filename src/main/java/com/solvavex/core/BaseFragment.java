package com.solvavex.core;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.views.interfaces.RefreshTokenView;

/**
 * Parent of the app's fragments, hosted by a BaseActivity: the shared helpers go to the host, and
 * a fragment overrides onBackPressed and loadNext where its host hands Back and Continue to it.
 */
public abstract class BaseFragment extends Fragment implements RefreshTokenView {

    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Back with nothing of the fragment's own to undo: the step before, when the host shows steps
     * on its back stack; else the host decides (by default it closes).
     */
    public void onBackPressed() {
        if (getActivity() instanceof BaseActivity) {
            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            } else {
                getBaseActivity().onActivityBackPress();
            }
        }
    }

    /**
     * Goes back through the host's steps to the one tagged tag (the steps are tagged with their
     * class names), in one go: the host's popBackStackUntilTag, which a host may extend.
     */
    public void popBackStackByTag(String tag, int containerId) {
        getBaseActivity().popBackStackUntilTag(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The host's Continue; fragments that take part in a step-by-step flow override it.
     */
    public void loadNext() {
    }

    public Context getActivityContext() {
        return getActivity();
    }

    public void showSnackBar(String message) {
        getBaseActivity().showSnackBar(message);
    }

    public void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean enabled) {
        getBaseActivity().setHintAnimationEnabled(textInputLayout, enabled);
    }

    public void setTextChangeListener(TextInputLayout textInputLayout, EditText editText) {
        getBaseActivity().setTextChangeListener(textInputLayout, editText);
    }

    public void setEditTextError(TextInputLayout textInputLayout, EditText editText, String error) {
        getBaseActivity().setEditTextError(textInputLayout, editText, error);
    }

    public void resetEditTextError(TextInputLayout textInputLayout, EditText editText) {
        getBaseActivity().resetEditTextError(textInputLayout, editText);
    }

    public void setTextFieldError(TextView errorView, String error, EditText... editTexts) {
        getBaseActivity().setTextFieldError(errorView, error, editTexts);
    }

    public void resetTextViewError(TextView errorView, EditText... editTexts) {
        getBaseActivity().resetTextViewError(errorView, editTexts);
    }

    @Override
    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().hideProgress();
        }
    }

    @Override
    public void showError(String error) {
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().showError(error);
        }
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
