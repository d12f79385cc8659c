package com.zalvavo.carrier.ui.auth.view;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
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

/**
 * Asks for the fingerprint. While it shows, a TouchIdHandler listens to the device's fingerprint
 * manager and passes each result on to the parent fragment or host activity when that implements
 * TouchIdHandler.TouchIdHandlerCallBack; a success closes the dialog, and cancel closes it at once.
 */
public class TouchIdDialogFragment extends DialogFragment implements TouchIdHandler.TouchIdHandlerCallBack {

    private TouchIdHandler.TouchIdHandlerCallBack mCallBack;
    private Unbinder mUnbinder;
    private TouchIdHandler mTouchIdHandler;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof TouchIdHandler.TouchIdHandlerCallBack) {
            mCallBack = (TouchIdHandler.TouchIdHandlerCallBack) getParentFragment();
        } else if (context instanceof TouchIdHandler.TouchIdHandlerCallBack) {
            mCallBack = (TouchIdHandler.TouchIdHandlerCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        mCallBack = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_touch_id, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        startAuthentication();
        return view;
    }

    /**
     * Fingerprint APIs exist from API 23; without a fingerprint manager nothing is started and
     * only cancel closes the dialog.
     */
    private void startAuthentication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null) {
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                mTouchIdHandler = new TouchIdHandler(getActivity(), this);
                mTouchIdHandler.startAuth(fingerprintManager, null);
            }
        }
    }

    @OnClick(R.id.cancel_tv)
    void onCancelClicked() {
        dismiss();
    }

    @Override
    public void onTouchIdAuthenticationSuccess() {
        if (mCallBack != null) {
            mCallBack.onTouchIdAuthenticationSuccess();
        }
        if (isAdded()) {
            dismiss();
        }
    }

    @Override
    public void onTouchIdAuthenticationFailed() {
        if (mCallBack != null) {
            mCallBack.onTouchIdAuthenticationFailed();
        }
    }

    @Override
    public void onDestroyView() {
        // The sensor stops listening with the view; a new view starts it again.
        if (mTouchIdHandler != null) {
            mTouchIdHandler.stopAuth();
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
