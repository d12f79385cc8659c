/*
 * Shows one invoice, fetched by its id, and lets the user download the invoice as a PDF. onCreate
 * binds the views, sets up the toolbar, reads the invoice id from the launching intent, creates
 * the presenter and asks it for the details. The presenter answers through onGetInvoiceDetails,
 * which stores the model and fills the price, trip and charge sections in that order. The download
 * button asks the presenter for a document URL, which is kept in downloadUrl. A DownloadManager
 * request is enqueued at once if storage permission is held; otherwise it is enqueued from
 * onRequestPermissionsResult once the user grants permission.
 */
package com.zalvavo.carrier.ui.account.view;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.InvoiceDetailsPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.InvoiceDetailsPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.InvoiceDetailsView;
import com.google.android.material.appbar.AppBarLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.GetDownloadPDFResponseData;
import com.solvavex.core.api.models.InvoiceDetailsDataModel;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;

import java.util.Locale;

/**
 * Receives the presenter's results through the InvoiceDetailsView callbacks and renders them into
 * the bound views.
 */
public class InvoiceDetailsActivity extends BaseActivity implements InvoiceDetailsView {

    /**
     * Intent extra key written by launch and read by getExtras, so both sides must keep using this
     * same constant.
     */
    private static final String INVOICE_ID = "invoice_id";
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so the result
     * is recognised as the storage request that should resume a pending download.
     */
    private static final int STORAGE_REQUEST_CODE = 100;
    @BindView(R.id.cargo_item_image)
    ImageView invoiceCargoIV;

    @BindView(R.id.cargo_name_tv)
    RobotoTextView cargoNameTV;

    @BindView(R.id.departure_date_tv)
    RobotoTextView departureDateTV;

    @BindView(R.id.arrival_date_tv)
    RobotoTextView arrivalDateTV;

    @BindView(R.id.invoice_image_view)
    ImageView invoiceShipIV;

    @BindView(R.id.invoice_details_vessel_name)
    RobotoTextView vesselNameTV;

    @BindView(R.id.invoice_details_vessel_capacity)
    RobotoTextView vesselCapacityTV;

    @BindView(R.id.receipt_tv)
    RobotoTextView invoiceIdTV;

    @BindView(R.id.booking_value_tv)
    RobotoTextView bookingValueTV;

    @BindView(R.id.date_tv)
    RobotoTextView dueDateTV;

    @BindView(R.id.amount_paid_tv)
    RobotoTextView invoiceAmountTV;

    @BindView(R.id.aed_label)
    RobotoTextView currencyLabelTV;

    @BindView(R.id.amount_label)
    RobotoTextView amountLabelTV;

    @BindView(R.id.receipt_label_tv)
    RobotoTextView invoiceIdLabelTV;

    @BindView(R.id.date_label_tv)
    RobotoTextView dateLabelTV;

    @BindView(R.id.other_charges_tv)
    RobotoTextView mOtherchargesTV;

    @BindView(R.id.nau_charges_tv)
    RobotoTextView mNauChargesTV;

    @BindView(R.id.nau_charges_label_tv)
    RobotoTextView mNauChargesLabelTV;

    @BindView(R.id.vat_tv)
    RobotoTextView mVatTV;

    @BindView(R.id.vat_label_tv)
    RobotoTextView mVatLabelTV;

    @BindView(R.id.total_charges_tv)
    RobotoTextView mTotalChargesTV;

    @BindView(R.id.total_charges_currency_tv)
    RobotoTextView mTotalChargesCurrencyTV;

    @BindView(R.id.price_per_ton_tv)
    RobotoTextView pricePerTonTV;

    @BindView(R.id.from_port)
    RobotoTextView fromPortTV;

    @BindView(R.id.to_port)
    RobotoTextView toPortTV;

    @BindView(R.id.gross_weight_value)
    RobotoTextView mGrossWeightTV;

    @BindView(R.id.vessel_capacity)
    RobotoTextView mVesselCapacityTV;

    @BindView(R.id.total_volume_value)
    RobotoTextView mTotalVolumeTV;

    @BindView(R.id.weight_per_packet_value)
    RobotoTextView mWeightPerPacketTV;

    @BindView(R.id.packets_value)
    RobotoTextView mPacketValueTV;

    /**
     * Holds the packet-only rows; it is shown only for packaged cargo on a non-chartering booking.
     */
    @BindView(R.id.packet_gp)
    Group mPacketGP;

    @BindView(R.id.total_volume_label)
    RobotoTextView mTotalVolumeLabelTV;

    @BindView(R.id.packet_dimensions_value)
    RobotoTextView mpacketDimenTV;

    @BindView(R.id.download_pdf_bt)
    RobotoButton downloadPdfBT;

    /**
     * Packet and container details block; it is hidden for chartering bookings, where a single
     * gross weight line replaces it.
     */
    @BindView(R.id.packet_details)
    ConstraintLayout mPacketsCL;

    /**
     * Created in fetchInvoiceDetails during onCreate; the download button handler relies on it
     * already existing.
     */
    private InvoiceDetailsPresenter mInvoiceDetailsPresenter;

    private String mInvoiceId;

    /**
     * Null until the presenter's callback arrives; setInvoiceDetails returns early while it is
     * null.
     */
    private InvoiceDetailsDataModel mInvoiceDetails;
    private DownloadManager downloadManager;
    /**
     * Starts empty and is replaced only by a non-null URL from the presenter, so a download
     * resumed after the permission grant uses the most recent URL received.
     */
    private String downloadUrl="";

    /**
     * @param activityLocal  calling activity
     * @param transactionId id of the invoice to show
     */
    public static void launch(Activity activityLocal, String transactionId) {
        // Puts the invoice id under INVOICE_ID so getExtras can find it when the new activity
        // starts.
        Intent intent = new Intent(activityLocal, InvoiceDetailsActivity.class);
        intent.putExtra(INVOICE_ID, transactionId);
        activityLocal.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);

        // Binding must come first, because setActionBar, initViews and the later callbacks all use
        // bound fields.
        ButterKnife.bind(this);
        setActionBar();
        getExtras();
        // Only starts the request; initViews sets fixed label texts that do not depend on the
        // result, so its place after the fetch does not matter.
        fetchInvoiceDetails();
        initViews();

    }
    @OnClick(R.id.download_pdf_bt)
    void downloadPdfButtonClick(){
        // Sends the id read in getExtras; the URL comes back through
        // onGetInvoiceDetailsDownloadPdfUrl.
        mInvoiceDetailsPresenter.fetchInvoiceDetailsDownloadUrl(mInvoiceId);
    }

    /**
     * Method to set action bar
     */
    private void setActionBar() {
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);

        // The toolbar is looked up inside the app bar layout and made the support action bar
        // before it is styled.
        Toolbar toolbar = appBarLayout.findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);

        // The guard skips the up-button setup when no support action bar is available.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_btn);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    private void getExtras() {
        // getStringExtra returns null when the extra is missing, and that null is passed on to
        // both presenter calls.
        mInvoiceId = getIntent().getStringExtra(INVOICE_ID);
    }

    private void fetchInvoiceDetails() {
        // The presenter receives this activity as its view, which is how its results reach the
        // callbacks below.
        mInvoiceDetailsPresenter = new InvoiceDetailsPresenterImpl(this);
        mInvoiceDetailsPresenter.fetchInvoiceDetails(mInvoiceId);
    }

    private void initViews() {
        // Sets the amount, id and due-date labels to invoice wording through string resources.
        amountLabelTV.setText(R.string.invoice_amount);
        invoiceIdLabelTV.setText(R.string.invoice_id);
        dateLabelTV.setText(R.string.due_date);
    }

    @Override
    public void onGetInvoiceDetails(InvoiceDetailsDataModel invoiceDetailResponse) {
        // The model is stored before rendering because every section reads it from the field, not
        // from the parameter.
        mInvoiceDetails = invoiceDetailResponse;

        setInvoiceDetails();
    }

    @Override
    public void onGetInvoiceDetailsDownloadPdfUrl(GetDownloadPDFResponseData data) {
        // A null URL is ignored, which leaves downloadUrl holding whatever value it had before.
        if(data.getDocumentUrl()!=null){
            downloadUrl=data.getDocumentUrl();
            // When this returns false, a permission request has just been made, and the download
            // continues in onRequestPermissionsResult if it is granted.
            if(isStoragePermissionGranted()){
                downloadPdf();
            }
        }
    }

    private void setInvoiceDetails() {
        // Lets a null response pass without rendering, leaving every view at its layout default.
        if (mInvoiceDetails == null) {
            return;
        }

        // Order of sections: price, then trip, then charges; each later section has its own early
        // return, so a missing part skips only that section.
        setInvoicePriceDetails();

        setInvoiceTripDetails();
        setInvoiceChargeDetails();
    }

    private void setInvoicePriceDetails() {
        invoiceIdTV.setText(mInvoiceDetails.getInvoiceId());
        // The booking value uses the same total price that setInvoiceChargeDetails uses as its
        // base amount.
        bookingValueTV.setText(Utils.getFormattedNumberWithOutDecimal(mInvoiceDetails.getBookingObj().getTotalPrice()));
        // Reparses the end date from the dd-MM-yyyy pattern and shows it in the dd/MM/yyyy
        // pattern, changing only the separators.
        dueDateTV.setText(Utils.getConvertedDateString("dd-MM-yyyy", "dd/MM/yyyy", null, mInvoiceDetails.getEndDate()));
        invoiceAmountTV.setText(Utils.getFormattedNumberWithOutDecimal(mInvoiceDetails.getInvoiceTotal()));
        currencyLabelTV.setText(Utils.getCurrencyCode(this));
    }

    private void setInvoiceTripDetails() {
        // Without inquiry details, every trip, cargo and packet view keeps its layout default.
        if (mInvoiceDetails.getBookingObj().getInquiryDetails() == null) {
            return;
        }


        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getVesselDetails() != null) {
            // Glide uses the application context, shows a placeholder while loading and an error
            // drawable on failure, and DiskCacheStrategy.ALL caches both the source image and the
            // transformed image.
            Glide.with(getApplicationContext())
                    .load(mInvoiceDetails.getBookingObj().getInquiryDetails().getVesselDetails().getVesselImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_vessel_avatar2)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.vessel_avatar_listing)
                            .centerCrop()).into(invoiceShipIV);
            vesselNameTV.setText(mInvoiceDetails.getBookingObj().getInquiryDetails().getVesselDetails().getVesselName());
            // The capacity is shown as the formatted number, a space and the ton label.
            vesselCapacityTV.setText(String.format("%s %s",
                    Utils.getFormattedNumber(mInvoiceDetails.getBookingObj().getInquiryDetails().getVesselDetails().getCapacity()),
                    getString(R.string.label_ton)));
        }

        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails() != null) {
            // The cargo image is loaded with vessel_icn passed as the fallback drawable.
            Utils.loadCircularImage(getApplicationContext(), invoiceCargoIV, mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getImage(), R.drawable.vessel_icn);
            cargoNameTV.setText(mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getCargoType().getName());
        }

        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getSourcePort() != null) {
            fromPortTV.setText(mInvoiceDetails.getBookingObj().getInquiryDetails().getSourcePort().getName());
            // The departure date uses the same pattern conversion as the due date.
            departureDateTV.setText(Utils.getConvertedDateString("dd-MM-yyyy", "dd/MM/yyyy", null, mInvoiceDetails.getBookingObj().getInquiryDetails().getExpectedPickupDate()));
        }

        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getDestinationPort() != null) {
            toPortTV.setText(mInvoiceDetails.getBookingObj().getInquiryDetails().getDestinationPort().getName());
            arrivalDateTV.setText(Utils.getConvertedDateString("dd-MM-yyyy", "dd/MM/yyyy", null, mInvoiceDetails.getBookingObj().getInquiryDetails().getExpectedDropOffDate()));

        }

        // getIsChartering returns a Boolean, so a null value is treated as not chartering and goes
        // to the packet branch.
        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getIsChartering() != null &&
                mInvoiceDetails.getBookingObj().getInquiryDetails().getIsChartering()) {
            mPacketsCL.setVisibility(View.GONE);
            mVesselCapacityTV.setVisibility(View.VISIBLE);

            // Falls back to 0.0 when the cargo weight is missing, which then shows with the kg
            // label.
            Double weight = 0.0;
            if (mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails() != null && mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getTotalWeightInKg() != null) {
                weight = mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getTotalWeightInKg();
            }
            // The unit is chosen from the raw kilogram value before conversion: 750 kg takes the
            // kg label, while 2500 kg takes the ton label.
            String weightUnit = weight < 1000 ? getString(R.string.text_kg) : getString(R.string.text_ton);
            double weightInTonne = Utils.getTonne(weight);

            // Builds an HTML string so that Html.fromHtml renders the value and unit in bold white
            // after the plain label.
            String weightText = String.format("%s: <font color=#ffffff><b>%s %s</b></font>", getString(R.string.gross_weight), Utils.getFormattedNumber(weightInTonne), weightUnit);

            mVesselCapacityTV.setText(Html.fromHtml(weightText));
        } else {
            // For non-chartering bookings, the packet block replaces the single gross weight line.
            mPacketsCL.setVisibility(View.VISIBLE);
            mVesselCapacityTV.setVisibility(View.GONE);

            // When cargo details are absent on a non-chartering booking, the gross weight keeps its
            // layout default.
            if (mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails() != null) {
                mGrossWeightTV.setText(Utils.getCapacityText(this, mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getTotalWeightInKg()));
            }
            // Only the cargo shape code "PCKG" shows packet rows; a missing shape, a missing code
            // or any other code is treated as container cargo.
            if (mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails() != null && mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getCargoShape() != null &&
                    mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getCargoShape().getCode() != null &&
                    mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getCargoShape().getCode().equals("PCKG")) {
                mPacketGP.setVisibility(View.VISIBLE);
                updatePacketDetails();
            } else {
                mPacketGP.setVisibility(View.GONE);
                updateContainerInfo();
            }
        }
    }

    private void updatePacketDetails() {
        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails() == null) {
            return;
        }
        // The unit name stays empty when the dimension unit or its name is missing, so the
        // dimension and volume texts end with an empty unit.
        String name = "";
        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getDimensionUnit() != null &&
                mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getDimensionUnit().getName() != null) {
            name = mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getDimensionUnit().getName();
        }

        // Fills the packet_dimension_values resource with length, width, height and unit;
        // Locale.UK fixes the formatting regardless of the device locale.
        mpacketDimenTV.setText(String.format(Locale.UK, getString(R.string.packet_dimension_values),
                Utils.getFormattedNumberWithOutDecimal(mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getLength()),
                Utils.getFormattedNumberWithOutDecimal(mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getWidth()),
                Utils.getFormattedNumberWithOutDecimal(mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getHeight()),
                name));

        mPacketValueTV.setText(Utils.getFormattedNumber(mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getPackageCount()));

        // The total volume comes from the three dimensions and the package count through
        // Utils.getTotalVolume.
        Double volume = Utils.getTotalVolume(mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getLength(),
                mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getWidth(),
                mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getHeight(),
                mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getPackageCount());
        // A zero or negative volume shows "-" instead of a number.
        if (volume > 0) {
            mTotalVolumeTV.setText(Html.fromHtml(String.format(Locale.UK, getString(R.string.volume_value),
                    Utils.getFormattedNumberWithOutDecimal(volume), name)));

        } else {
            mTotalVolumeTV.setText("-");
        }

        mWeightPerPacketTV.setText(Utils.getCapacityText(this, mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getWeightPerPackage()));

    }

    private void updateContainerInfo() {
        // Reuses the total volume row for container cargo by renaming its label and putting the
        // container size name in the value view.
        mTotalVolumeLabelTV.setText(getString(R.string.container));
        if (mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails() != null && mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getContainerSize() != null) {
            // Passes "-" to Utils.setText as the alternative text along with the container size
            // name.
            Utils.setText(mInvoiceDetails.getBookingObj().getInquiryDetails().getCargoDetails().getContainerSize().getName(), "-", mTotalVolumeTV);
        } else {
            mTotalVolumeTV.setText("-");
        }
    }

    private void setInvoiceChargeDetails() {
        // Without payment config there are no VAT or cancellation percentages, so every charge
        // view keeps its layout default.
        if (mInvoiceDetails.getPaymentConfig() == null) {
            return;
        }
        // The booking total price is the base amount; both VAT and other charges are taken as
        // percentages of it.
        Double nauCharges = mInvoiceDetails.getBookingObj().getTotalPrice();
        Float vat = null;
        Double totalCharges = null;
        Double vatAmount = 0.0;
        Double otherCharges = 0.0;
        if (nauCharges != null && nauCharges > 0) {
            // intValue truncates toward zero, so a base of 1234.9 is shown as 1234.
            String nauChargesPgText = Utils.getFormattedNumber(nauCharges.intValue());

            String nauChargesLabel = String.format(Locale.UK, getString(R.string.two_string_concat), nauChargesPgText, Utils.getCurrencyCode(this));
            // Utils.setFontSize receives the full label, the number part within it and the size
            // 14.
            Utils.setFontSize(mNauChargesTV, nauChargesLabel, nauChargesPgText, 14);
        } else {
            mNauChargesTV.setText("-");
        }

        try {
            // Float.parseFloat throws on a null or non-numeric percentage; the catch leaves vat
            // null, which routes the VAT view to "-".
            vat = Float.parseFloat(mInvoiceDetails.getPaymentConfig().getVatPercentage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String vatPgt = Utils.getFormattedNumber(vat);
        mVatLabelTV.setText(getString(R.string.text_vat));
        if (vat != null && nauCharges != null && nauCharges > 0) {
            // Example: a base of 1000.0 with vat 5 gives 50.0, which is shown as 50.
            vatAmount = nauCharges * vat / 100;
            String vatAmountPgText = Utils.getFormattedNumber(vatAmount.intValue());

            String vatChargesLabel = String.format(Locale.UK, getString(R.string.two_string_concat), vatAmountPgText, Utils.getCurrencyCode(this));

            Utils.setFontSize(mVatTV, vatChargesLabel, vatAmountPgText, 14);
        } else {
            mVatTV.setText("-");
        }

        // Cancellation charges follow the VAT pattern: parse the percentage and leave it null if
        // parsing fails.
        Float cancellationCharges = null;
        try {
            cancellationCharges = Float.parseFloat(mInvoiceDetails.getPaymentConfig().getCancellationCharges());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cancellationCharges != null && nauCharges != null && nauCharges > 0) {
            // Example: a base of 1000.0 with cancellation charges of 2 gives 20.0 as other
            // charges.
            otherCharges = nauCharges * cancellationCharges / 100;
            String otherChargesText = Utils.getFormattedNumber(otherCharges.intValue());

            String otherChargesLabel = String.format(Locale.UK, getString(R.string.two_string_concat), otherChargesText, Utils.getCurrencyCode(this));

            Utils.setFontSize(mOtherchargesTV, otherChargesLabel, otherChargesText, 14);

        } else {
            mOtherchargesTV.setText("-");
        }

        // nauCharges can be null or zero here, because the guards above only skip the display and
        // do not stop this sum; a null nauCharges shows "-" for the total. vatAmount and otherCharges stay
        // at 0.0 when their inputs were missing, so they add nothing.
        if (nauCharges == null) {
            mTotalChargesTV.setText("-");
            return;
        }
        // Values are summed before truncation, so the total can differ from the shown parts: a
        // base of 999.6 with 5% VAT shows 999 and 49, but the total 1049.58 is shown as 1049.
        totalCharges = nauCharges + vatAmount + otherCharges;

        String totalChargesValue = Utils.getFormattedNumber( totalCharges.intValue());
        mTotalChargesTV.setText(totalChargesValue);
        mTotalChargesCurrencyTV.setText(Utils.getCurrencyCode(this));

    }
    private boolean isStoragePermissionGranted() {
        // A runtime check and request happen only on API 23 through 28; below 23 and from 29 up,
        // the method returns true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 29) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {
                // Returns false right after asking, because the user's answer arrives later in
                // onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
                return false;
            }
        }  else {
            return true;
        }
    }
    private void downloadPdf(){
        // Gets the system download service; the file is written to the public Downloads folder,
        // named with the current time in milliseconds plus ".pdf", so repeated downloads do not
        // share a name.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(downloadUrl);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The system notification stays visible while downloading and after the download
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        //save the file into the public Downloads directory
        request .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, System.currentTimeMillis()+".pdf");
        Long reference = downloadManager.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calls super first so the base class still receives the permission result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST_CODE) {
            // An empty or denied result starts no download; the user has to tap the button again
            // to request a new URL.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPdf();
            }
        }
    }
}
