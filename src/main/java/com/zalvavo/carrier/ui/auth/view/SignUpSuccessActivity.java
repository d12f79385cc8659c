/*
 * Shows the screen after a successful sign-up and sends the user on. launch starts it as a new
 * task and carries over any data URI from the calling activity's intent. onCreate binds the
 * buttons, reads the home tab position from the intent, and may show a touch ID dialog if the
 * device meets the fingerprint checks. OK goes on to the additional questions, which end in
 * HomeActivity; skip restarts HomeActivity in a new task. Both pass on the tab position and the
 * data URI.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

public class SignUpSuccessActivity extends BaseActivity {

    private int homeTabPosition;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SignUpSuccessActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back from this
        // screen does not return to the sign-up form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URI is copied only when present. launch sets no selected_tab_position extra, so a
        // screen started this way falls back to tab 0.
        if (activity.getIntent().getData() != null) {
            intent.setData(activity.getIntent().getData());
        }

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_success);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        ButterKnife.bind(this);
        getExtras();
        initializeTouchIdSettings();
    }
    private void initializeTouchIdSettings() {
        // Fingerprint APIs exist from API 23. The dialog opens only when the hardware is detected,
        // the permission is granted, at least one fingerprint is enrolled and the lock screen is
        // secured; otherwise nothing is shown.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            if (keyguardManager != null && fingerprintManager != null) {
                if (fingerprintManager.isHardwareDetected() && ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                        && fingerprintManager.hasEnrolledFingerprints() && keyguardManager.isKeyguardSecure()) {
                    showTouchIdDialog();
                }
            }
        }
    }

    private void showTouchIdDialog() {
        // Any exception from showing the dialog is printed and reported instead of ending the
        // activity.
        try {
            TouchIdSignUpDialogFragment dialogFragment = new TouchIdSignUpDialogFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    private void getExtras() {
        // 0 when the extra is absent.
        homeTabPosition = getIntent().getIntExtra("selected_tab_position", 0);
    }

    @OnClick(R.id.sign_up_success_bt)
    public void onOkClicked() {
        AdditionalQuestionsActivity.launch(this, homeTabPosition);
    }


    @OnClick(R.id.skip_continue_bt)
    public void onSkipClicked() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("selected_tab_position", homeTabPosition);
        if (getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
