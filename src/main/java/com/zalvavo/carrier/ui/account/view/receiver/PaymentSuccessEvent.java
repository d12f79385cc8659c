/*
 * Carries no data, so only its type means anything to a receiver.
 */
package com.zalvavo.carrier.ui.account.view.receiver;

public class PaymentSuccessEvent {
}
