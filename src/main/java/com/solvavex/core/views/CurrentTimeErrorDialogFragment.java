package com.solvavex.core.views;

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

import com.solvavex.core.R;
import com.solvavex.core.R2;

/**
 * Tells the user that the device clock does not match the server's current time (the server time
 * check of ServerTimePresenterImpl). The cancel text runs discardTrip and the ok text saveTrip;
 * both close the dialog.
 */
public class CurrentTimeErrorDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_current_time_error, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R2.id.cancel_tv)
    void discardTrip() {
        dismiss();
    }

    @OnClick(R2.id.ok_tv)
    void saveTrip() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
