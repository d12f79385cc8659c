/*
 * Lets the user choose email, SMS or both as the channel for a verification code. onCreate reads
 * the masked email, masked number and uid from the launching intent. Rows whose mask is empty are
 * hidden, and the send button stays enabled only while at least one box is ticked. A tap on send
 * turns the ticked boxes into a send_to value and hands it, with uid, to the presenter. The
 * presenter reports back through the view methods: progress, error snackbars, and navigation to
 * the code-entry screen with the same uid and send_to.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.presenter.VerificationTypePresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.VerificationTypePresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.VerificationTypeView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;

public class VerificationTypeActivity extends BaseActivity implements VerificationTypeView {

    /**
     * Masked contact values and the user id taken from the launching intent; each stays empty when
     * its extra is absent, and an empty mask hides that channel's row in initView.
     */
    private String email_mask = "";
    private String number_mask = "";
    private String uid = "";
    /**
     * Set in callVerificationTypeApi and kept in a field so navigateToVerificationCodeScreen
     * forwards the same channel the presenter was asked for.
     */
    private String send_to = "";

    @BindView(R.id.email_cb)
    AppCompatCheckBox email_cb;
    @BindView(R.id.email_value_tv)
    RobotoTextView email_value_tv;
    @BindView(R.id.sms_cb)
    AppCompatCheckBox sms_cb;
    @BindView(R.id.sms_value_tv)
    RobotoTextView sms_value_tv;
    @BindView(R.id.send_code_up_bt)
    RobotoButton send_code_up_bt;
    @BindView(R.id.emailContainer)
    ConstraintLayout emailContainer;
    @BindView(R.id.smsContainer)
    ConstraintLayout smsContainer;

    private VerificationTypePresenter mVerificationTypePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_type);

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Extras are read before initView, which uses the masks to decide row visibility and the
        // SMS preselection. Binding also comes before initView, since initView touches the bound
        // views.
        getDataFromBundle();
        ButterKnife.bind(this);
        setActionBarText(true);
        initView();

        mVerificationTypePresenter = new VerificationTypePresenterImpl(this);
    }

    private void getDataFromBundle() {
        Bundle bundle = getIntent().getExtras();
        // Each value is taken only when the intent carries that key, so a missing key leaves the
        // field at its empty default.
        if (getIntent().hasExtra("email_mask") && bundle != null) {
            email_mask = bundle.getString("email_mask");
        }
        if (getIntent().hasExtra("number_mask") && bundle != null) {
            number_mask = bundle.getString("number_mask");
        }

        if (getIntent().hasExtra("uid") && bundle != null) {
            uid = bundle.getString("uid");
        }
    }

    private void initView() {
        if (!email_mask.equals(""))
            email_value_tv.setText(email_mask);
        else
            emailContainer.setVisibility(View.GONE);

        if (!number_mask.equals(""))
            sms_value_tv.setText(number_mask);
        else
            smsContainer.setVisibility(View.GONE);

        setCheckBoxClickListeners();

        // SMS is preselected only when its row is shown; otherwise nothing is ticked yet.
        if (!number_mask.equals("")) {
            sms_cb.setChecked(true);
            enableSendCodeButton();
        } else {
            disableSendCodeButton();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter built in onCreate is notified first, then the normal activity teardown
        // runs.
        mVerificationTypePresenter.onDestroy();
        super.onDestroy();
    }

    private void setCheckBoxClickListeners() {
        // Both listeners run after the click has toggled the box and apply the same rule: the send
        // button is enabled while at least one channel is ticked and disabled when both are clear.
        email_cb.setOnClickListener(view -> {
            if (!email_cb.isChecked() && !sms_cb.isChecked()) {
                disableSendCodeButton();
            } else {
                enableSendCodeButton();
            }
        });

        sms_cb.setOnClickListener(view -> {
            if (!sms_cb.isChecked() && !email_cb.isChecked()) {
                disableSendCodeButton();
            } else {
                enableSendCodeButton();
            }
        });
    }

    /**
     * Changes both the look and the enabled state, so taps on the greyed button no longer reach
     * submitButtonClickAction.
     */
    private void disableSendCodeButton() {
        send_code_up_bt.setBackgroundResource(R.drawable.white_disable_button);
        send_code_up_bt.setEnabled(false);
        send_code_up_bt.setTextColor(getResources().getColor(R.color.disable_button_text));
    }

    private void enableSendCodeButton() {
        send_code_up_bt.setBackgroundResource(R.drawable.green_button_ripple_effect);
        send_code_up_bt.setEnabled(true);
        send_code_up_bt.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.send_code_up_bt)
    public void submitButtonClickAction() {
        // Repeats the at-least-one-channel rule that the button state already keeps, and shows a
        // hint instead of calling the presenter.
        if (!email_cb.isChecked() && !sms_cb.isChecked())
            showSnackBar(getString(R.string.select_how_to_receive_verification_code));
        else
            callVerificationTypeApi();
    }

    private void callVerificationTypeApi() {
        // The checks run in order and later ones overwrite send_to: email alone gives "email" and
        // SMS alone gives "phone". With both ticked, the last check turns it into "both".
        if (email_cb.isChecked()) {
            send_to = "email";
        }
        if (sms_cb.isChecked()) {
            send_to = "phone";
        }
        if (email_cb.isChecked() && sms_cb.isChecked()) {
            send_to = "both";
        }
        mVerificationTypePresenter.validateCredentials(uid, send_to);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar home arrow is handled here, as a back press; every other item goes to
        // the superclass.
        if (id != android.R.id.home) return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void setUniqueIdentifierError(boolean isEmpty) {
        // A false flag shows nothing; the snackbar appears only when the presenter passes true.
        if (isEmpty)
            showSnackBar(getString(R.string.invalid_email_number));
    }

    @Override
    public void setSendToError(boolean isEmpty) {
        if (isEmpty)
            showSnackBar(getString(R.string.select_how_to_receive_verification_code));
    }

    @Override
    public void showError(String string) {
        showSnackBar(string);
    }

    @Override
    public void navigateToVerificationCodeScreen() {
        // Passes uid and the chosen channel to the code-entry screen; this activity is not
        // finished here, so back returns to it.
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("send_to", send_to);
        startActivity(intent);
    }
}
