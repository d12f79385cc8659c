/*
 * Holds an account balance as a nullable Double, which stays null until it is set.
 */
package com.zalvavo.carrier.ui.account.view.receiver;

public class PaymentSuccessDataEvent {

    private Double accountBalance;

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }
}
