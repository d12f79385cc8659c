package com.zalvavo.carrier.ui.account.view.interfaces;

/**
 * Single callback run when the OK button of a payment dialog is clicked.
 */
public interface PaymentDialogOkClickListener {
    void onClickOkButton();


}
