/*
 * EventBus message with one boolean status; AddNewMobileNumberActivity closes itself when it is
 * true.
 */
package com.zalvavo.carrier.ui.settings.receiver;

public class MobileNumberVerificationEvent {
    public final boolean status;

    public MobileNumberVerificationEvent(boolean status) {
        this.status = status;
    }
}
