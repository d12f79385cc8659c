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
import com.zalvavo.carrier.ui.trips.view.interfaces.TripCancelListener;

/**
 * Confirms cancelling a trip: yes_tv closes the dialog and calls doTripCancel on the listener,
 * no_tv only closes it.
 */
public class TripCancelDialogFragment extends DialogFragment {

    private TripCancelListener mTripCancelListener;
    private Unbinder mUnbinder;

    public void setTripCancelListener(TripCancelListener tripCancelListener) {
        this.mTripCancelListener = tripCancelListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trip_cancel, container, false);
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
        if (mTripCancelListener != null) {
            mTripCancelListener.doTripCancel();
        }
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
