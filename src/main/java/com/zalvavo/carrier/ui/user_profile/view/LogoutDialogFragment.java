package com.zalvavo.carrier.ui.user_profile.view;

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
import com.solvavex.core.views.interfaces.AppOkCancelListener;

/**
 * Asks the user to confirm logging out. Logout closes the dialog and tells the listener's positive
 * button (ProfileFragment then unregisters the device and returns to sign in); cancel closes it and
 * tells the negative one.
 */
public class LogoutDialogFragment extends DialogFragment {

    private AppOkCancelListener mListener;
    private Unbinder mUnbinder;

    public void setClickListener(AppOkCancelListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_logout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.cancel_tv)
    void onCancelClicked() {
        dismiss();
        if (mListener != null) {
            mListener.onClickNegativeButton();
        }
    }

    @OnClick(R.id.logout_tv)
    void doLogout() {
        dismiss();
        if (mListener != null) {
            mListener.onClickPositiveButton();
        }
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
