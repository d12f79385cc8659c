package com.zalvavo.carrier.ui.trips.view;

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
 * Tells the user that the server refused to cancel the trip (error 1200 from the edit trip call).
 * It only informs: yes_tv (OK) closes it, and no_tv, kept from the shared layout ids, is hidden.
 */
public class TripCancellationErrorDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trip_cancellation_error, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.no_tv)
    void onCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.yes_tv)
    void doTripCancel() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
