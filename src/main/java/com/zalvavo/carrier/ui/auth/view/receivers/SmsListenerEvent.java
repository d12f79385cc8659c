/*
 * Immutable holder for a single string; SmsReceiver posts one with the digits of each received SMS
 * part.
 */
package com.zalvavo.carrier.ui.auth.view.receivers;

public class SmsListenerEvent {

    public final String smsMessage;

    public SmsListenerEvent(String smsMessage) {
        this.smsMessage = smsMessage;
    }
}
