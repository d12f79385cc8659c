/*
 * Builds a confirmation dialog from arguments stored by the two factory methods, with one
 * substring of the message optionally set in bold. onCreateView reads the arguments, finds its
 * views by id and fills them, passing the message through getMessage. Each button dismisses the
 * dialog before calling the listener, and onDestroyView releases the ButterKnife binding.
 */
package com.zalvavo.carrier.ui.account.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

/**
 * Two-button confirmation dialog used across the app. The title, message and both button texts
 * come from newInstance; yes_tv reports onClickPositiveButton and no_tv onClickNegativeButton to
 * the listener set with setClickListener, and either closes the dialog. A single-button dialog
 * hides no_tv. The dialog cannot be cancelled from outside, so every opening ends in one of the
 * two callbacks.
 */
public class AppOkCancelDialogFragment extends DialogFragment {

    /**
     * Argument keys written by newInstanceWithSpan and read in onCreateView; both sides must use
     * the same constants.
     */
    private static final String POSITIVE_TEXT = "positive_text";
    private static final String NEGATIVE_TEXT = "negative_text";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String SPAN_TEXT = "span_text";
    private static final String SINGLE_BUTTON = "single_button";

    private AppOkCancelListener mClickListener;
    private Unbinder mUnbinder;

    /**
     * Passes a null spanText, so getMessage returns the message unchanged.
     */
    public static DialogFragment newInstance(String positiveText, String negativeText, String title,
                                             String message, boolean isSingleButton) {
        return newInstanceWithSpan(positiveText, negativeText, title, message, null, isSingleButton);
    }

    /**
     * Same as newInstance; spanText, when found inside the message, is shown in bold.
     */
    public static DialogFragment newInstanceWithSpan(String positiveText, String negativeText, String title,
                                                     String message, String spanText, boolean isSingleButton) {
        AppOkCancelDialogFragment fragment = new AppOkCancelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POSITIVE_TEXT, positiveText);
        bundle.putString(NEGATIVE_TEXT, negativeText);
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        bundle.putString(SPAN_TEXT, spanText);
        bundle.putBoolean(SINGLE_BUTTON, isSingleButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setClickListener(AppOkCancelListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog ignores Back and outside taps, so only yes_tv or no_tv closes it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_ok_cancel, container, false);
        // The class has no @BindView fields, so this binding only wires the two @OnClick methods;
        // the text views are found below with findViewById.
        mUnbinder = ButterKnife.bind(this, view);
        // Without arguments every text is null and SINGLE_BUTTON reads false, so both buttons
        // show.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();

        TextView titleTV = view.findViewById(R.id.title_tv);
        TextView messageTV = view.findViewById(R.id.message_tv);
        TextView yesTV = view.findViewById(R.id.yes_tv);
        TextView noTV = view.findViewById(R.id.no_tv);

        titleTV.setText(arguments.getString(TITLE));
        messageTV.setText(getMessage(arguments.getString(MESSAGE), arguments.getString(SPAN_TEXT)));
        yesTV.setText(arguments.getString(POSITIVE_TEXT));
        noTV.setText(arguments.getString(NEGATIVE_TEXT));
        // In a single-button dialog only yes_tv remains, so onClickNegativeButton is never
        // reported.
        noTV.setVisibility(arguments.getBoolean(SINGLE_BUTTON) ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Returns the plain message when it is null, spanText is empty, or spanText does not occur in
     * it. Otherwise only the first occurrence is bolded: message "Pay 500 now" with spanText "500"
     * gives start 4 and end 7; in "500 of 500" only the leading "500" is bold.
     */
    private CharSequence getMessage(String message, String spanText) {
        if (message == null || TextUtils.isEmpty(spanText) || !message.contains(spanText)) {
            return message;
        }
        SpannableString spannableString = new SpannableString(message);
        int start = message.indexOf(spanText);
        // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either edge of the
        // range.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + spanText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Bound to no_tv; closes the dialog, then reports the negative choice if a listener is set.
     */
    @OnClick(R.id.no_tv)
    void discardTrip() {
        dismiss();
        if (mClickListener != null) {
            mClickListener.onClickNegativeButton();
        }
    }

    /**
     * Bound to yes_tv; closes the dialog, then reports the positive choice if a listener is set.
     */
    @OnClick(R.id.yes_tv)
    void saveTrip() {
        dismiss();
        if (mClickListener != null) {
            mClickListener.onClickPositiveButton();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the click bindings made in onCreateView before the view goes away.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
