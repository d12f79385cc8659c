package com.zalvavo.carrier.ui.auth.view;

import android.content.Context;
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
import com.solvavex.core.app.AppConstants;

/**
 * Lets the user pick the account type on the sign-up form: an individual ("INDV") or a business
 * ("BSNS"). The choice goes to the Listener, which is the parent fragment or the host activity,
 * with the label to show and the business type code, and the dialog closes.
 */
public class UserTypeListDialogFragment extends DialogFragment {

    private Listener mListener;
    private Unbinder mUnbinder;

    public static UserTypeListDialogFragment newInstance() {
        return new UserTypeListDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof Listener) {
            mListener = (Listener) getParentFragment();
        } else if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_type_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.individual_tv)
    void onIndividualClicked() {
        if (mListener != null) {
            mListener.onUserTypeClicked(getString(R.string.user_type_individual), AppConstants.BUSINESS_TYPE_INDIVIDUAL);
        }
        dismiss();
    }

    @OnClick(R.id.business_tv)
    void onBusinessClicked() {
        if (mListener != null) {
            mListener.onUserTypeClicked(getString(R.string.user_type_business), AppConstants.BUSINESS_TYPE);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public interface Listener {
        void onUserTypeClicked(String userTypeString, String businessType);
    }
}
