/*
 * Screen that scans a QR code with the camera, sends it with the booking and trip ids to the
 * server through a scanning presenter, and returns the outcome to the caller as an activity
 * result. Callers start it through launchForResult, which stores the two ids as extras. onCreate
 * reads those ids and asks for camera permission if needed, and decoding begins once permission is
 * held. The first decoded text is kept and sent once. The presenter answers through onScanSuccess
 * or onScanFail, and both finish with RESULT_OK plus a SCAN_SUCCESS flag. The camera preview
 * starts in onResume and stops in onPause.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.quotes.presenter.BookingScanningPresenterImpl;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.BookingScanningPresenter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.BookingScanView;
import com.google.android.material.appbar.AppBarLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.request.BookingScanRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

public class QRCodeScannerActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener, BookingScanView {

    /**
     * Result extra keys: SCAN_SUCCESS is set on both paths. The success path adds
     * BOOKING_SCAN_RESPONSE and UNIQUE_CODE, and the failure path adds SCAN_FAILURE_MESSAGE.
     */
    public static final String SCAN_SUCCESS = "scan_success";
    public static final String SCAN_FAILURE_MESSAGE = "scan_failure_message";
    public static final String BOOKING_SCAN_RESPONSE = "booking_scan_response";
    public static final String UNIQUE_CODE = "unique_code";
    /**
     * Matched in onRequestPermissionsResult to recognize the answer to this activity's camera
     * request.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    /**
     * A value of 0 means no id, and onQRCodeRead then leaves the booking id out of the request.
     */
    private int mBookingId;
    /**
     * Starts empty and takes the first decoded text. While it holds a value, further reads are
     * ignored.
     */
    private String qrCode = "";
    private int mTripId;
    /**
     * Tracks the torch state toggled from the menu. It starts false.
     */
    private boolean isFlashOn;
    //region: Bindings
    @BindView(R.id.qrdecoderview)
    QRCodeReaderView qrCodeReaderView;
    //endregion
    private BookingScanningPresenter bookingScanningPresenter;

    /**
     * Extras are keyed "booking_id" and "trip_id", and getExtras reads the same keys with a
     * default of 0.
     */
    public static void launchForResult(Activity context, int requestCode, int mBookingId, int mTripId) {
        Intent intent = new Intent(context, QRCodeScannerActivity.class);
        intent.putExtra("booking_id", mBookingId);
        intent.putExtra("trip_id", mTripId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_codescanner);
        // When the debug flag is on, the class name is logged through the crash logging utility.
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        // The presenter takes this activity as its view and is called only from onQRCodeRead.
        bookingScanningPresenter = new BookingScanningPresenterImpl(this);
        // Binding must come before initViews and onResume, which both use qrCodeReaderView.
        ButterKnife.bind(this);
        setActionBar();
        // The ids must be read before any scan, since onQRCodeRead copies them into the request.
        getExtras();
        initViews();
    }

    private void initViews() {
        // If permission is missing, a request is started and scanning waits. A grant recreates the
        // activity, so this check runs again and passes.
        if (isCameraPermissionGranted()) {
            initiateQRScaning();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the flash item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.scan_qr_code_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.flash_ic:
                onOffFlash();
                return true;
            // The home button, shown as a close icon by setActionBar, behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void onOffFlash() {
        Context context = QRCodeScannerActivity.this;
        PackageManager pm = context.getPackageManager();

        // On devices without a flash the toggle does nothing and isFlashOn stays as it was.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return;
        }
        // The flag and the torch are flipped together, so the next tap inverts both again.
        if (isFlashOn) {
            isFlashOn = false;
            qrCodeReaderView.setTorchEnabled(false);
        } else {
            isFlashOn = true;
            qrCodeReaderView.setTorchEnabled(true);
        }
    }

    private void setActionBar() {
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        // The toolbar is looked up inside the app bar, so the layout must nest appbar_toolbar
        // within app_bar.
        Toolbar toolbar = appBarLayout.findViewById(R.id.appbar_toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaces the up arrow with a close icon.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_btn);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    private void getExtras() {
        // A missing key yields 0, which onQRCodeRead treats as no id.
        mBookingId = getIntent().getExtras().getInt("booking_id", 0);
        mTripId = getIntent().getExtras().getInt("trip_id", 0);
    }

    /**
     * Called only from initViews, after camera permission is confirmed. It registers this activity
     * for decode callbacks and sets the camera options.
     */
    private void initiateQRScaning() {
        // Use this function to enable/disable decoding
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setQRDecodingEnabled(true);

        // Use this function to change the autofocus interval
        qrCodeReaderView.setAutofocusInterval(2000L);

        // Use this function to enable/disable Torch
        qrCodeReaderView.setTorchEnabled(isFlashOn);


        // Use this function to set front camera preview
        qrCodeReaderView.setFrontCamera();

        // Use this function to set back camera preview
        qrCodeReaderView.setBackCamera();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The reader can report a code on many frames, so only the first read builds and sends a
        // request. Later frames are ignored while the request is in flight and after it finishes.
        if (qrCode.equals("")) {
            qrCode = text;
            BookingScanRequest bookingScanRequest = new BookingScanRequest();
            bookingScanRequest.setUniqueCode(qrCode);
            // For example, launched with trip id 5 and booking id 0, the request carries the
            // unique code and trip id 5 only.
            if (mTripId != 0)
                bookingScanRequest.setTripId(mTripId);
            if (mBookingId != 0)
                bookingScanRequest.setBookingId(mBookingId);

            bookingScanningPresenter.doScan(bookingScanRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while the activity is in the foreground, and onPause releases it.
        qrCodeReaderView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrCodeReaderView.stopCamera();
    }

    private boolean isCameraPermissionGranted() {
        // Before API 23, camera permission is granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                String[] permissions = {Manifest.permission.CAMERA};
                // The answer arrives in onRequestPermissionsResult with CAMERA_REQUEST_CODE.
                requestPermissions(permissions, CAMERA_REQUEST_CODE);
                return false;
            }

        } else { // Android SDK < 23
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // On a grant the activity is recreated, so onCreate repeats the permission check and
            // this time starts scanning. A denial or an empty result leaves the screen without
            // scanning.
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                recreate();
            }
        }
    }

    @Override
    public void onScanSuccess(BookingScanResponse bookingScanResponse) {
        // Both outcomes use RESULT_OK, so the SCAN_SUCCESS extra is what tells the caller which
        // one happened.
        Intent intent = new Intent();
        intent.putExtra(SCAN_SUCCESS, true);
        intent.putExtra(BOOKING_SCAN_RESPONSE, bookingScanResponse);
        // qrCode holds the text that was sent in the request, returned so the caller has the
        // scanned code.
        intent.putExtra(UNIQUE_CODE, qrCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanFail(String messsage) {
        // Failure also finishes with RESULT_OK, carrying SCAN_SUCCESS false and the message but
        // not the scanned code.
        Intent intent = new Intent();
        intent.putExtra(SCAN_SUCCESS, false);
        intent.putExtra(SCAN_FAILURE_MESSAGE, messsage);
        setResult(RESULT_OK, intent);
        finish();
    }
}
