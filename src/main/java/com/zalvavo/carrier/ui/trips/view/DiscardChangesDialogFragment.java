/*
 * The host passes a listener through the setter before showing the dialog. Each button dismisses
 * first and then calls the listener. The listener lives only in a field, not in the arguments, so
 * after the system recreates the fragment it is null, and both buttons then just close the dialog.
 */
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
import com.zalvavo.carrier.ui.trips.view.interfaces.TripDiscardChangesListener;

/**
 * Asks what to do with unsaved trip edits when leaving the edit screen: no_tv discards them
 * (discardTripChanges) and yes_tv saves them (saveTripChanges). Either closes the dialog.
 */
public class DiscardChangesDialogFragment extends DialogFragment {

    private TripDiscardChangesListener mTripDiscardChangesListener;
    private Unbinder mUnbinder;

    public void setTripDiscardChangesListener(TripDiscardChangesListener tripDiscardChangesListener) {
        this.mTripDiscardChangesListener = tripDiscardChangesListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_discard_changes, container, false);
        // Butter Knife wires the two @OnClick methods to no_tv and yes_tv inside this view. The
        // returned Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.no_tv)
    void discardTrip() {
        dismiss();
        // The null check lets the dialog be shown without a listener. The tap then only dismisses.
        if (mTripDiscardChangesListener != null) {
            mTripDiscardChangesListener.discardTripChanges();
        }
    }

    @OnClick(R.id.yes_tv)
    void saveTrip() {
        dismiss();
        if (mTripDiscardChangesListener != null) {
            mTripDiscardChangesListener.saveTripChanges();
        }
    }

    @Override
    public void onDestroyView() {
        // mUnbinder is set only in onCreateView, so this assumes the view was created. The
        // bindings are cleared before the framework tears the view down.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
