/*
 * Runs one fingerprint authentication through the platform FingerprintManager and reports the
 * outcome to a callback as plain success or failure. startAuth creates a cancellation signal and
 * starts the scan, with this object as the system callback. stopAuth cancels through that same
 * signal. Both rejected attempts and errors are reported as failure, so the callback cannot tell
 * them apart.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

public class TouchIdHandler extends FingerprintManager.AuthenticationCallback {

    private final Context context;
    private final TouchIdHandlerCallBack listener;
    private CancellationSignal cancellationSignal;

    public TouchIdHandler(Context mContext, TouchIdHandlerCallBack listener) {
        this.context = mContext;
        this.listener = listener;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

        // A fresh signal on each call is kept, so stopAuth can cancel the authentication started here.
        cancellationSignal = new CancellationSignal();
        // Without the fingerprint permission the method returns quietly, so no callback ever
        // fires. The signal has still been replaced, so a later stopAuth stays harmless.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

    }

    public void stopAuth() {
        // The signal is null only before the first startAuth call.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onTouchIdAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onTouchIdAuthenticationSuccess();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        listener.onTouchIdAuthenticationFailed();
    }

    public interface TouchIdHandlerCallBack {
        void onTouchIdAuthenticationSuccess();
        void onTouchIdAuthenticationFailed();
    }
}
