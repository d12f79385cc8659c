/*
 * Broadcast receiver that turns each incoming SMS PDU into an SmsListenerEvent holding only that
 * part's digits and posts it on the default EventBus for subscribers to pick up as the OTP. The
 * otpMessage field keeps the last value posted.
 */
package com.zalvavo.carrier.ui.auth.view.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import org.greenrobot.eventbus.EventBus;

public class SmsReceiver extends BroadcastReceiver {

    String otpMessage = "";
    Boolean flag;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Object[] objArray = (Object[]) bundle.get("pdus");
        // A message split across several PDUs posts one event per part, each holding only that
        // part's digits.
        for (Object aPdusObj : objArray) {
            SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) aPdusObj);
            // keep only the digits of the message as the OTP
            otpMessage = currentMessage.getMessageBody().replaceAll("[^0-9]", "");

            EventBus.getDefault().post(new SmsListenerEvent(otpMessage));
        }
    }
}
