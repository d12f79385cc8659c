/*
 * Builds a two-button success dialog whose texts and one flag travel in the fragment's argument
 * Bundle. newInstance writes the arguments, and onCreateView reads them back after ButterKnife
 * binds the four views. Each click closes the dialog and then tells the listener given to
 * setClickListener. onDestroyView releases the bindings made in onCreateView.
 */
package com.zalvavo.carrier.ui.account.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

/**
 * Success dialog shown after a quote is sent from the negotiate screens. right_button carries the
 * positive text and reports onClickPositiveButton (continue searching); left_button carries the
 * negative text and reports onClickNegativeButton (view quotes). When the negotiation started from
 * suggested cargo there is no search to go back to, so the positive button is hidden. Both buttons
 * close the dialog.
 */
public class ActionSuccessDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onCreateView; renaming one on a single side makes
     * that value read back as null or false.
     */
    private static final String POSITIVE_TEXT = "positive_text";
    private static final String NEGATIVE_TEXT = "negative_text";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String FROM_SUGGESTED_CARGO = "from_suggested_cargo";

    @BindView(R.id.right_button)
    RobotoTextView rightButton;
    @BindView(R.id.left_button)
    RobotoTextView leftButton;
    @BindView(R.id.touch_id_text)
    RobotoTextView messageTextView;
    @BindView(R.id.touch_id_heading)
    RobotoTextView titleTV;

    /**
     * Held only in this field, not in the arguments, so a dialog the framework rebuilds has no
     * listener until setClickListener is called again; clicks then only dismiss.
     */
    private AppOkCancelListener mClickListener;
    private Unbinder mUnbinder;

    public static ActionSuccessDialogFragment newInstance(String positiveText, String negativeText, String title,
                                                          String message, boolean isFromSuggestedCargo) {
        ActionSuccessDialogFragment fragment = new ActionSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POSITIVE_TEXT, positiveText);
        bundle.putString(NEGATIVE_TEXT, negativeText);
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        bundle.putBoolean(FROM_SUGGESTED_CARGO, isFromSuggestedCargo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setClickListener(AppOkCancelListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside the dialog do not close it, so the dialog goes away only
        // through one of the two buttons.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_action_success, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // With no arguments, getString gives null and getBoolean gives false, so the texts stay
        // empty and the right button stays visible.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        titleTV.setText(arguments.getString(TITLE));
        messageTextView.setText(arguments.getString(MESSAGE));
        rightButton.setText(arguments.getString(POSITIVE_TEXT));
        leftButton.setText(arguments.getString(NEGATIVE_TEXT));
        // For example, isFromSuggestedCargo true gives GONE, leaving only left_button on screen.
        rightButton.setVisibility(arguments.getBoolean(FROM_SUGGESTED_CARGO) ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * leftAction is bound to right_button and fires the positive callback; dismissing first means
     * the listener runs while the dialog is already closing.
     */
    @OnClick(R.id.right_button)
    void leftAction() {
        dismiss();
        if (mClickListener != null) {
            mClickListener.onClickPositiveButton();
        }
    }

    /**
     * rightAction is bound to left_button and fires the negative callback.
     */
    @OnClick(R.id.left_button)
    void rightAction() {
        dismiss();
        if (mClickListener != null) {
            mClickListener.onClickNegativeButton();
        }
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
