/*
 * Builds a one-button result dialog from arguments set in newInstance. onCreateView reads the
 * outcome flag to colour the title, fills title, message and button text, and shows the reference
 * line only when a reference number was given. ok_tv dismisses the dialog and then informs the
 * listener; onDestroyView releases the ButterKnife binding.
 */
package com.zalvavo.carrier.ui.account.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.interfaces.PaymentDialogOkClickListener;

/**
 * Result dialog of PaymentActivity: the payment outcome as title and message, with the gateway's
 * reference number underneath when there is one. The title is green for a successful payment and
 * red for a failed one. ok_tv closes the dialog and reports onClickOkButton.
 */
public class PaymentDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static final String OK_TEXT = "ok_text";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String IS_SUCCESS = "is_success";
    private static final String REFERENCE_NUMBER = "reference_number";

    /**
     * Not kept in the arguments, so a rebuilt dialog reports nothing until setClickListener is
     * called again.
     */
    private PaymentDialogOkClickListener mClickListener;
    private Unbinder mUnbinder;

    public static DialogFragment newInstance(String okText, String title, String message, boolean isSuccess,
                                             String referenceNumber) {
        PaymentDialogFragment fragment = new PaymentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(OK_TEXT, okText);
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        bundle.putBoolean(IS_SUCCESS, isSuccess);
        bundle.putString(REFERENCE_NUMBER, referenceNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setClickListener(PaymentDialogOkClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps are ignored, leaving ok_tv as the only way to close the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_payment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Missing arguments make isSuccess false, so the title turns red, and the reference line
        // stays hidden.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();

        TextView titleTV = view.findViewById(R.id.title_tv);
        TextView messageTV = view.findViewById(R.id.message_tv);
        TextView referenceTV = view.findViewById(R.id.reference_number_tv);
        TextView okTV = view.findViewById(R.id.ok_tv);

        titleTV.setText(arguments.getString(TITLE));
        // For example, isSuccess true picks app_color_green and false picks
        // app_negative_action_color.
        titleTV.setTextColor(ContextCompat.getColor(view.getContext(), arguments.getBoolean(IS_SUCCESS)
                ? R.color.app_color_green : R.color.app_negative_action_color));
        messageTV.setText(arguments.getString(MESSAGE));
        okTV.setText(arguments.getString(OK_TEXT));

        String referenceNumber = arguments.getString(REFERENCE_NUMBER);
        // TextUtils.isEmpty treats null and a zero-length string alike, so both hide the reference
        // line.
        if (TextUtils.isEmpty(referenceNumber)) {
            referenceTV.setVisibility(View.GONE);
        } else {
            referenceTV.setVisibility(View.VISIBLE);
            // The reference number fills the placeholder of the payment_reference_number format
            // string.
            referenceTV.setText(getString(R.string.payment_reference_number, referenceNumber));
        }
        return view;
    }

    @OnClick(R.id.ok_tv)
    void okClickAction() {
        // Dismiss comes first, so onClickOkButton runs with the dialog already closing.
        dismiss();
        if (mClickListener != null) {
            mClickListener.onClickOkButton();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the binding made in onCreateView.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
