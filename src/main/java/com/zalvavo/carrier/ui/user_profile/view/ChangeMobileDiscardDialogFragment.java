package com.zalvavo.carrier.ui.user_profile.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvavo.carrier.R;

/**
 * Asked on back from a screen where a new mobile number was typed but not sent: the positive
 * button sends the code for it, the negative one discards it. Both close the dialog and then tell
 * the listener.
 */
public class ChangeMobileDiscardDialogFragment extends DialogFragment {

    private ChangeMobileNumberDialogLister changeMobileNumberDialogLister;

    public void setChangeMobileNumberDialogLister(ChangeMobileNumberDialogLister changeMobileNumberDialogLister) {
        this.changeMobileNumberDialogLister = changeMobileNumberDialogLister;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_mobile_discard, container, false);
        view.findViewById(R.id.discard_tv).setOnClickListener(v -> onDiscardClicked());
        view.findViewById(R.id.send_tv).setOnClickListener(v -> onSendClicked());
        return view;
    }

    void onSendClicked() {
        Dialog dialog = getDialog();
        dismiss();
        if (changeMobileNumberDialogLister != null) {
            changeMobileNumberDialogLister.onPositiveButtonClicked(dialog);
        }
    }

    void onDiscardClicked() {
        Dialog dialog = getDialog();
        dismiss();
        if (changeMobileNumberDialogLister != null) {
            changeMobileNumberDialogLister.onNegativeButtonClicked(dialog);
        }
    }

    /**
     * Told which button closed the dialog.
     */
    public interface ChangeMobileNumberDialogLister {
        void onPositiveButtonClicked(Dialog dialog);

        void onNegativeButtonClicked(Dialog dialog);
    }
}
