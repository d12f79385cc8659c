/*
 * Collects a payment amount from the user, confirms it and asks a presenter to start the payment,
 * then opens a web page for it and reports the outcome. The pay button checks the typed amount and
 * shows a confirmation dialog. Its continue callback builds a PaymentRequest, and the presenter
 * answers through onPaymentDone, which keeps the payment id and opens PaymentWebViewActivity. That
 * screen posts a PaymentEvent back here over EventBus; a status of 1 sends the gateway details to
 * a second presenter, whose reply shows a success or failure popup. The fields amount, paymentId,
 * paymentStatus and referenceNumber carry state between these steps, so they are set in that
 * order.
 */
package com.zalvavo.carrier.ui.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.PaymentPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.PaymentSuccessPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentPresenter;
import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentSuccessPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.PaymentDialogOkClickListener;
import com.zalvavo.carrier.ui.account.view.interfaces.PaymentView;
import com.zalvavo.carrier.ui.account.view.receiver.PaymentEvent;
import com.zalvavo.carrier.ui.account.view.receiver.PaymentSuccessEvent;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.api.request.PaymentRequest;
import com.solvavex.core.api.request.PaymentSuccessRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity implements PaymentView, AppOkCancelListener, PaymentDialogOkClickListener {
    @BindView(R.id.rate_per_ton)
    TextView rateTv;
    @BindView(R.id.amount_et)
    TextInputRobotoEditText amount_et;
    @BindView(R.id.amount_til)
    TextInputLayout amount_til;
    @BindView(R.id.amount_error_tv)
    RobotoTextView amount_error_tv;
    @BindView(R.id.view5)
    View dividerView;
    /**
     * Intent extra key shared by launch and getExtra for the amount, passed as a double.
     */
    private static final String AMOUNT = "amount";

    private PaymentPresenter paymentPresenterImpl;
    private PaymentSuccessPresenter paymentSuccessPresenter;
    private PaymentRequest paymentRequest;
    /**
     * Boxed, so it stays null until the user enters a parsable amount; onPaymentClick sets it, and
     * the request and both result popups read it later.
     */
    private Double amount;
    /**
     * Id returned by the payment presenter in onPaymentDone; onEvent sends it with the gateway
     * details, so it has to be set before the web page reports back.
     */
    private int paymentId;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Starts at -2 and is overwritten by onEvent; only the value 1 makes onClickOkButton close the
     * screen.
     */
    private int paymentStatus = -2;
    /**
     * Gateway reference from the last PaymentEvent, shown in the result popups; it stays empty
     * until an event arrives.
     */
    private String referenceNumber = "";


    /**
     * Starts this screen with the amount as an extra; only a negative amount prefills the input
     * (see getExtra).
     */
    public static void launch(BaseActivity activity, double amount) {
        Intent payment_intent = new Intent(activity, PaymentActivity.class);
        payment_intent.putExtra(AMOUNT, amount);
        activity.startActivity(payment_intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        // Registered for the activity's whole life, not just while it is visible, so a
        // PaymentEvent posted by the web view screen reaches onEvent while this screen sits behind
        // it; onDestroy unregisters.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setActionBarText(true);
        // getExtra writes into the bound amount views, so it has to run after ButterKnife.bind.
        getExtra();
        initView();
    }

    /**
     * Prefills the amount field only when the passed amount is negative, and shows its absolute
     * value; zero, a positive value or a missing extra leave the field empty. Whole numbers drop
     * the decimals and other values keep two: -150.0 gives "150" and -12.5 gives "12.50".
     */
    private void getExtra() {
        double amount = getIntent().getDoubleExtra(AMOUNT, 0);
        if (amount < 0) {
            // The hint animation is off while the text is set, so the label does not animate; it
            // is turned back on after the cursor moves to the end.
            amount_til.setHintAnimationEnabled(false);
            if ((amount % 1) == 0) {
                amount_et.setText(String.format(Locale.UK, "%.0f", -1 * amount));
            } else {
                amount_et.setText(String.format(Locale.UK, "%.2f", -1 * amount));
            }

            amount_et.setSelection(amount_et.getText().length());
            amount_til.setHintAnimationEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both presenters get this activity as their view, so their results come back through
     * onPaymentDone, onUpdatePaymentSuccess and onUpdatePaymentFailed.
     */
    private void initView() {
        paymentPresenterImpl = new PaymentPresenterImpl(this);
        paymentSuccessPresenter = new PaymentSuccessPresenterImpl(this);
        rateTv.setText(Utils.getCurrencyCode(this));
    }

    /**
     * Accepts only text that parses as a number greater than zero. An empty field, text such as
     * "abc", or a value like "0" or "-5" shows the error instead. A valid amount clears the error
     * and asks for confirmation; no request is sent yet.
     */
    @OnClick(R.id.pay_bt)
    public void onPaymentClick() {
        if (!TextUtils.isEmpty(amount_et.getText().toString())) {
            try {
                amount = Double.parseDouble(amount_et.getText().toString());
            } catch (NumberFormatException e) {
                setAmountEditTextError();
                return;
            }
            if (amount != null && amount > 0) {
                resetAmountEditTextError();
                showPaymentConfirmationDialog();
            } else {
                setAmountEditTextError();
            }
        } else {
            setAmountEditTextError();
        }
    }

    /**
     * Show AppOkCancelDialogFragment for confirmation
     */
    private void showPaymentConfirmationDialog() {
        try {
            // The amount goes between two string resources with two decimals in UK format, so 150
            // reads as 150.00.
            String textString = getString(R.string.confirmation_payment_text_one) + " %1$.2f " + getString(R.string.confirmation_payment_text_two);
            AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.label_continue), getString(R.string.label_cancel), getString(R.string.confirmation), String.format(Locale.UK, textString, amount), false);
            appOkCancelDialogFragment.setClickListener(this);
            appOkCancelDialogFragment.show(getSupportFragmentManager(), "");

        } catch (Exception e) {
            // If building or showing the dialog fails, the error is logged and reported; the user
            // sees no dialog and can press pay again.
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    /**
     * Set Error Status of EditTexts
     */
    private void setAmountEditTextError() {
        amount_error_tv.setText(getString(R.string.label_enter_amount));
        amount_error_tv.setVisibility(View.VISIBLE);
        dividerView.setBackgroundColor(getResources().getColor(R.color.mobile_number_error_text_color));
        amount_et.setTextColor(getResources().getColor(R.color.mobile_number_error_text_color));
    }

    /**
     * reset EditText error
     */
    private void resetAmountEditTextError() {
        amount_error_tv.setVisibility(View.GONE);
        dividerView.setBackgroundColor(getResources().getColor(R.color.app_text_label_color));
        amount_et.setTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public void onPaymentDone(PaymentResponse paymentResponse) {
        // A null response or missing data leaves paymentId unchanged and opens nothing, with no
        // message shown.
        if (paymentResponse != null && paymentResponse.getData() != null) {
            paymentId = paymentResponse.getData().getPaymentId();
            // The web screen later posts a PaymentEvent, which onEvent handles using the id stored
            // just above.
            PaymentWebViewActivity.launch(this, paymentResponse.getData().getRosoomUrl());
        }
    }

    @Override
    public void onUpdatePaymentSuccess(PaymentSuccessResponse paymentSuccessResponse) {
        // Logs an analytics select-content event for the payment before the success event and
        // popup.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Pay to Nau");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Successfully paid to Nau");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Payment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        // Posted only when some registered object subscribes to PaymentSuccessEvent.
        if (EventBus.getDefault().hasSubscriberForEvent(PaymentSuccessEvent.class))
            EventBus.getDefault().post(new PaymentSuccessEvent());
        showSuccessPopUp();
    }

    @Override
    public void onUpdatePaymentFailed() {
        // paymentStatus is still 1 on this path, so OK on this failure popup closes the screen.
        showFailurePopUp();
    }

    /**
     * Called by the confirmation dialog's continue button. Each press builds a new request with
     * the amount checked in onPaymentClick and the fixed account type "CARR".
     */
    @Override
    public void onClickPositiveButton() {
        paymentRequest = new PaymentRequest();
        paymentRequest.setPrice(amount);
        paymentRequest.setAccountType("CARR");
        paymentPresenterImpl.doPayment(paymentRequest);
    }

    /**
     * Handles the result posted by PaymentWebViewActivity once its page reaches a result URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final PaymentEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reset to 0 first, so a status that is missing or not an integer counts as a
                // failure; only a status string of exactly "-2" skips both branches below.
                paymentStatus = 0;
                try {
                    paymentStatus = Integer.parseInt(event.getStatus());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                referenceNumber = event.getPgReferenceNumber();
                if (paymentStatus != -2) {
                    // Status 1 goes on to confirm the payment with the server; any other value,
                    // such as -1, 0 or 3, shows the failure popup directly.
                    if (paymentStatus == 1) {
                        PaymentSuccessRequest paymentSuccessRequest = new PaymentSuccessRequest();
                        // The gateway date arrives as dd/MM/yyyy HH:mm:ss and is reformatted to
                        // yyyy-MM-dd'T'HH:mm:ss for the request.
                        paymentSuccessRequest.setFiDate(Utils.getConvertedDateString("dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", null, event.getFiDate()));
                        paymentSuccessRequest.setFiReferenceNumber(event.getFiReferenceNumber());
                        paymentSuccessRequest.setPaymentInstrument(event.getPaymentInstrument());
                        paymentSuccessRequest.setPgId(event.getPgId());
                        paymentSuccessRequest.setPgReferenceNumber(event.getPgReferenceNumber());
                        // The presenter answers through onUpdatePaymentSuccess or
                        // onUpdatePaymentFailed.
                        paymentSuccessPresenter.updatePaymentSuccess(paymentId, paymentSuccessRequest);
                    } else {
                        showFailurePopUp();
                    }
                }

            }
        });
    }

    /**
     * Show success popup
     */
    private void showSuccessPopUp() {
        try {
            // The message is the amount with two decimals followed by the label_aed string, set
            // between two text resources; referenceNumber from the last event is passed to the
            // dialog as well.
            String textString = getString(R.string.payment_fail_text_one) + " %1$.2f %2$s " + getString(R.string.payment_success_text);
            PaymentDialogFragment appDialogFragment = (PaymentDialogFragment) PaymentDialogFragment.newInstance(getString(R.string.text_ok), getString(R.string.label_success), String.format(Locale.UK, textString, amount, getString(R.string.label_aed)), true, referenceNumber);
            appDialogFragment.setClickListener(this);
            appDialogFragment.show(getSupportFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    /**
     * Show failure popup
     */
    private void showFailurePopUp() {
        try {
            String textString = getString(R.string.payment_fail_text_one) + " %1$.2f %2$s " + getString(R.string.payment_fail_text_two);
            // Built like the success popup, but with the fail title, the fail text and the false
            // flag.
            PaymentDialogFragment appDialogFragment = (PaymentDialogFragment) PaymentDialogFragment.newInstance(getString(R.string.text_ok), getString(R.string.label_fail), String.format(Locale.UK, textString, amount, getString(R.string.label_aed)), false, referenceNumber);
            appDialogFragment.setClickListener(this);
            appDialogFragment.show(getSupportFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    /**
     * OK closes the screen only when paymentStatus is 1; after a status other than 1 the user
     * stays here and can enter an amount again.
     */
    @Override
    public void onClickOkButton() {
        if (paymentStatus == 1)
            finish();
    }

    /**
     * Cancel on the confirmation dialog builds no request and leaves the entered amount as it is.
     */
    @Override
    public void onClickNegativeButton() {

    }


}
