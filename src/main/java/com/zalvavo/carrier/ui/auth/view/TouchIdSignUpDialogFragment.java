package com.zalvavo.carrier.ui.auth.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvavo.carrier.R;
import com.solvavex.core.preference.DhowberPreferenceManager;

/**
 * Asks a newly signed-up user whether to use the fingerprint from now on. The answer is stored as
 * the touch id preference and the dialog closes either way.
 */
public class TouchIdSignUpDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_touch_id_sign_up, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.no_tv)
    void onNoClicked() {
        DhowberPreferenceManager.getInstance().saveTouchIdEnabledStatus(false);
        dismiss();
    }

    @OnClick(R.id.yes_tv)
    void onYesClicked() {
        DhowberPreferenceManager.getInstance().saveTouchIdEnabledStatus(true);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
