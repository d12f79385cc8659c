/*
 * Stand-in for QRCodeReaderView (com.dlazaro66.qrcodereaderview:qrcodereaderview 2.0.3, not served). The
 * camera and the decoder are the device's part and are not rebuilt: this SurfaceView keeps the settings it
 * is given, and decodedText(String) hands a decoded text to its listener as the camera would, that is only
 * while the camera runs and decoding is on.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class QRCodeReaderView extends SurfaceView {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private boolean cameraRunning;
    private boolean frontCamera;
    private boolean torchEnabled;
    private long autofocusInterval;

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    public void setAutofocusInterval(long intervalMillis) {
        autofocusInterval = intervalMillis;
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
    }

    public void setFrontCamera() {
        frontCamera = true;
    }

    public void setBackCamera() {
        frontCamera = false;
    }

    public void startCamera() {
        cameraRunning = true;
    }

    public void stopCamera() {
        cameraRunning = false;
    }

    /**
     * What the camera does when it reads a code: the text goes to the listener, with no corner points.
     * Returns false, handing nothing, when the camera is stopped, decoding is off or no one listens.
     */
    public boolean decodedText(String text) {
        if (!cameraRunning || !decodingEnabled || listener == null) {
            return false;
        }
        listener.onQRCodeRead(text, new PointF[0]);
        return true;
    }
}
