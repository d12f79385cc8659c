/*
 * Shows one booking code, the loading or the delivery code, as its QR image with the code text
 * under it. The share icon sends the code as plain text, and OK closes the dialog.
 */
package com.zalvavo.carrier.ui.bookings.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalvavo.carrier.R;

/**
 * Expects its code in the arguments, set by newInstance. The image and both click handlers are set
 * up in onCreateView.
 */
public class QRCodeDialog extends DialogFragment {

    private static final String ARG_QR_CODE = "qr_code";

    @BindView(R.id.share_icon)
    ImageView mShareIV;
    @BindView(R.id.qr_code_iv)
    ImageView mQrCodeIV;
    @BindView(R.id.qr_code_content)
    TextView mQrCodeTV;
    @BindView(R.id.ok_tv)
    TextView mOkTV;

    private Unbinder mUnbinder;
    private String mQrCode;

    /**
     * qrCode is the booking's loading or delivery code as the server gives it.
     */
    public static QRCodeDialog newInstance(String qrCode) {
        QRCodeDialog dialog = new QRCodeDialog();
        Bundle args = new Bundle();
        args.putString(ARG_QR_CODE, qrCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_qr_code, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // A dialog made without newInstance has no arguments, and the code is then null.
        mQrCode = getArguments() != null ? getArguments().getString(ARG_QR_CODE) : null;
        mQrCodeTV.setText(mQrCode);
        // The code is drawn as its QR image; a missing or empty code leaves the placeholder.
        try {
            // Requests a 400 by 400 QR matrix for the code. The bitmap below takes its size from
            // the matrix, not from these numbers.
            BitMatrix matrix = new QRCodeWriter().encode(mQrCode, BarcodeFormat.QR_CODE, 400, 400);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            // The pixel array is filled row by row: x is the index modulo the width and y is the
            // index divided by the width. Example: with width 400, index 401 is x 1, y 1, black
            // when that matrix cell is set and white otherwise.
            for (int i = 0; i < pixels.length; i++)
                pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? Color.BLACK : Color.WHITE;
            mQrCodeIV.setImageBitmap(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        mShareIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCode();
            }
        });
        mOkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void shareCode() {
        // With no code, share does nothing.
        if (mQrCode == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, mQrCode);
        // The chooser lets the user pick any app that takes plain text.
        startActivity(Intent.createChooser(share, getString(R.string.qr_code_share_title)));
    }

    @Override
    public void onDestroyView() {
        // unbind runs only when onCreateView bound the views, so a dialog destroyed before its
        // view was made does not fail here.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
