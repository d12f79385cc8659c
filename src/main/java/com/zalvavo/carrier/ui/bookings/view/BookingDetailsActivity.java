/*
 * Shows one booking, opened through launch with the "booking_id" extra from a trip's booking list
 * and from the booking notifications. onCreate asks the presenter for the booking, and
 * onGetBookingDetails fills the status, its timeline, the cargo, the shipper, the route, the dates
 * and the price. The buttons below act on the booking: show its loading or delivery code in
 * QRCodeDialog, scan a code and confirm it, open the contract in PdfViewActivity, rate the shipper
 * in RatingActivity once delivered, and cancel a booked booking.
 */
package com.zalvavo.carrier.ui.bookings.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.bookings.presenter.BookingDetailsPresenterImpl;
import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingDetailsPresenter;
import com.zalvavo.carrier.ui.bookings.receiver.BookingsUpatedEvent;
import com.zalvavo.carrier.ui.bookings.view.interfaces.BookingDetailsView;
import com.zalvavo.carrier.ui.quotes.view.QRCodeScannerActivity;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.BookingDetailsDataModel;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.CargoDetails;
import com.solvavex.core.api.models.CompanyDetails;
import com.solvavex.core.api.models.DeleteBookingResponse;
import com.solvavex.core.api.models.GetDownloadContractResponse;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.request.BookingScanRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.BookingsStatusView;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.io.InputStream;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter answers each request through the BookingDetailsView callbacks below. Before each
 * request apiCalled records which one it is, and each success callback sets it back to
 * API_NOT_CALLED, so that onRefreshTokenUpdated can send the pending request again.
 */
public class BookingDetailsActivity extends BaseActivity implements BookingDetailsView {

    /**
     * Intent extra holding the booking id as an int; without it the id is 0.
     */
    public static final String BOOKING_ID = "booking_id";
    /**
     * Sent after a scan is confirmed and after a cancellation, so that the trip holding this
     * booking can reload and show its new status.
     */
    private static final String TRIP_UPDATED_ACTION = "android.intent.action.TRIPUPDATED";

    /**
     * Values for apiCalled. They are compared only inside this class.
     */
    private static final int API_NOT_CALLED = 0;
    private static final int API_GET_BOOKING_DETAILS = 1;
    private static final int API_GET_CONTRACT = 2;
    private static final int API_DELETE_BOOKING = 3;
    private static final int API_BOOKING_CONFIRMATION = 4;

    private ScrollView mContainer;
    private TextView mStatusTV;
    private TextView mBookingIdTV;
    private BookingsStatusView mBookingsStatusView;
    private ImageView mCargoIV;
    private TextView mCargoNameTV;
    private TextView mWeightTV;
    private ImageView mShipperIV;
    private TextView mShipperNameTV;
    private ColorRatingBar mShipperRB;
    private TextView mSourcePortTV;
    private TextView mDestinationPortTV;
    private TextView mPickupDateTV;
    private TextView mDropOffDateTV;
    private TextView mPriceTV;
    private TextView mTotalPriceTV;
    private TextView mBookedByTV;
    private View mCancelledByContainer;
    private TextView mCancelledByTV;
    private Button mShowCodeBT;
    private Button mScanBT;
    private Button mContractBT;
    private Button mRateBT;
    private Button mCancelBT;

    private BookingDetailsPresenter mBookingDetailsPresenter;
    /**
     * Null until the first response with data arrives. Each later fetch replaces it, and the
     * status, code and rating checks all read it.
     */
    private BookingDetailsDataModel mBooking;
    private int mBookingId;
    /**
     * True when the "is_notification" extra was set, which changes what back does.
     */
    private boolean isNotification = false;
    private int apiCalled = API_NOT_CALLED;
    /**
     * Built from a successful scan and kept after Yes until onBookingConfirmationSuccess clears
     * it, so that a token refresh can send the same request again. No clears it straight away.
     */
    private BookingScanRequest mBookingScanRequest;

    /**
     * Does not set "is_notification", so back from a booking opened here returns to the caller.
     */
    public static void launch(Activity activity, int bookingId) {
        Intent intent = new Intent(activity, BookingDetailsActivity.class);
        intent.putExtra(BOOKING_ID, bookingId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_details);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        bindViews();
        setActionBarText(true);
        setTitleText(getString(R.string.title_activity_booking_details));
        // A missing extra still leads to a request for id 0.
        mBookingId = getIntent().getIntExtra(BOOKING_ID, 0);
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        // Registered before the first fetch so that no update event is missed. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mBookingDetailsPresenter = new BookingDetailsPresenterImpl(this);
        fetchBookingDetails();
    }

    private void bindViews() {
        mContainer = findViewById(R.id.booking_details_container);
        mStatusTV = findViewById(R.id.booking_details_status_tv);
        mBookingIdTV = findViewById(R.id.booking_details_id_tv);
        mBookingsStatusView = findViewById(R.id.booking_details_status_view);
        mCargoIV = findViewById(R.id.booking_details_cargo_iv);
        mCargoNameTV = findViewById(R.id.booking_details_cargo_name_tv);
        mWeightTV = findViewById(R.id.booking_details_weight_tv);
        mShipperIV = findViewById(R.id.booking_details_shipper_iv);
        mShipperNameTV = findViewById(R.id.booking_details_shipper_name_tv);
        mShipperRB = findViewById(R.id.booking_details_shipper_rb);
        mSourcePortTV = findViewById(R.id.booking_details_source_port_tv);
        mDestinationPortTV = findViewById(R.id.booking_details_destination_port_tv);
        mPickupDateTV = findViewById(R.id.booking_details_pickup_date_tv);
        mDropOffDateTV = findViewById(R.id.booking_details_drop_off_date_tv);
        mPriceTV = findViewById(R.id.booking_details_price_tv);
        mTotalPriceTV = findViewById(R.id.booking_details_total_price_tv);
        mBookedByTV = findViewById(R.id.booking_details_booked_by_tv);
        mCancelledByContainer = findViewById(R.id.booking_details_cancelled_by_container);
        mCancelledByTV = findViewById(R.id.booking_details_cancelled_by_tv);
        mShowCodeBT = findViewById(R.id.booking_details_show_code_bt);
        mScanBT = findViewById(R.id.booking_details_scan_bt);
        mContractBT = findViewById(R.id.booking_details_contract_bt);
        mRateBT = findViewById(R.id.booking_details_rate_bt);
        mCancelBT = findViewById(R.id.booking_details_cancel_bt);

        mShowCodeBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowCodeClicked();
            }
        });
        mScanBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanClicked();
            }
        });
        mContractBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContractClicked();
            }
        });
        mRateBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingActivity.launch(BookingDetailsActivity.this, mBookingId);
            }
        });
        mCancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelBookingDialog();
            }
        });
    }

    /**
     * apiCalled is set before the call, so a token refresh during this request fetches again.
     */
    private void fetchBookingDetails() {
        apiCalled = API_GET_BOOKING_DETAILS;
        mBookingDetailsPresenter.getBookingDetails(mBookingId);
    }

    @Override
    protected void onDestroy() {
        // Unregisters what onCreate registered, and lets the presenter release its work before the
        // activity goes.
        EventBus.getDefault().unregister(this);
        mBookingDetailsPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * A rating given in RatingActivity changes the booking, so it is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookingsUpatedEvent event) {
        // An event whose status is false changes nothing here.
        if (event.status) {
            fetchBookingDetails();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, back goes to the trips tab of the home screen.
        if (isNotification) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("selected_tab_position", 2);
            // CLEAR_TOP with SINGLE_TOP brings back a HomeActivity already in the task instead of
            // stacking a new one, and removes the screens above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onGetBookingDetails(BookingDetailsResponse body) {
        // Reset before the null check, so an empty response also ends the pending request.
        apiCalled = API_NOT_CALLED;
        // An empty response keeps the previous mBooking and leaves every view as it was.
        if (body == null || body.getData() == null) {
            return;
        }
        mBooking = body.getData();
        InquiryListQuote inquiryDetails = mBooking.getInquiryDetails();
        String status = getBookingStatus();
        mBookingIdTV.setText(String.valueOf(mBooking.getId()));
        // The status text is built from the status code and the destination port, or from null
        // when there are no inquiry details.
        mStatusTV.setText(ApiUtils.getBookingStatusText(this, status, inquiryDetails != null ? inquiryDetails.getDestinationPort() : null));
        Drawable statusDrawable = ApiUtils.getBookingStatusDrawable(this, status);
        // The background is replaced only when the status has a drawable; otherwise it keeps the
        // one from the layout or from the last load.
        if (statusDrawable != null) {
            mStatusTV.setBackground(statusDrawable);
        }
        setStatusPath(status);
        // Without inquiry details, the cargo, shipper and route views keep their earlier content.
        if (inquiryDetails != null) {
            setCargoDetails(inquiryDetails);
            setRouteDetails(inquiryDetails);
        }
        if (mBooking.getCurrency() != null) {
            String currency = Utils.getCurrencyCode(this, mBooking.getCurrency().getCode());
            // The price lines are written only when a currency is present, as the formatted
            // number, a space and the currency code.
            mPriceTV.setText(String.format(Locale.UK, "%s %s", Utils.getFormattedNumber(mBooking.getPrice()), currency));
            mTotalPriceTV.setText(String.format(Locale.UK, "%s %s", Utils.getFormattedNumber(mBooking.getTotalPrice()), currency));
        }
        mBookedByTV.setText(mBooking.getBookedByUser() != null ? mBooking.getBookedByUser().getName() : "");
        // A cancelled booking with no canceller recorded also hides this row. GONE in the else
        // branch hides it again when a reload brings another status.
        if (AppConstants.BOOKING_STATUS_CANCEL.equals(status) && mBooking.getCancelledBy() != null) {
            mCancelledByContainer.setVisibility(View.VISIBLE);
            mCancelledByTV.setText(mBooking.getCancelledBy().getName());
        } else {
            mCancelledByContainer.setVisibility(View.GONE);
        }
        // Runs after mBooking is set, because getCurrentCode and the rating check read it.
        setActions(status);
        // The details become visible only after a response with data.
        mContainer.setVisibility(View.VISIBLE);
    }

    private String getBookingStatus() {
        // Null when the booking has no order status. Every check compares a constant with
        // equals(status), so null matches none and shows the fewest actions.
        return mBooking.getOrderStatus() != null ? mBooking.getOrderStatus().getCode() : null;
    }

    /**
     * Booking steps in order: BOOK 1, CLOD 2, TRAN 3, DEST 4, DLVD 5. A cancelled booking, or one
     * without its trip, shows no timeline.
     */
    private void setStatusPath(String status) {
        InquiryListQuote inquiryDetails = mBooking.getInquiryDetails();
        // 0 stands for no timeline. Cancelled and unknown codes keep it through the default
        // branch.
        int step = 0;
        if (status != null) {
            switch (status) {
                case AppConstants.BOOKING_STATUS_BOOKED:
                    step = BookingsStatusView.TRIP_STATUS_NOT_AT_PORT;
                    break;
                case AppConstants.BOOKING_STATUS_CARGO_LOADED:
                    step = BookingsStatusView.TRIP_STATUS_AT_SOURCE_PORT;
                    break;
                case AppConstants.BOOKING_STATUS_IN_TRANSIT:
                    step = BookingsStatusView.TRIP_STATUS_IN_TRANSIT;
                    break;
                case AppConstants.BOOKING_STATUS_AT_DESTINATION_PORT:
                    step = BookingsStatusView.TRIP_STATUS_AT_DESTINATION_PORT;
                    break;
                case AppConstants.BOOKING_STATUS_DELIVERED:
                    step = BookingsStatusView.TRIP_STATUS_TRIP_COMPLETED;
                    break;
                default:
                    break;
            }
        }
        // Example: an in-transit booking (step 3) whose trip has an empty segment list still hides
        // the view.
        if (step == 0 || inquiryDetails == null || inquiryDetails.getTripDeatils() == null
                || inquiryDetails.getTripDeatils().getTripSegments() == null
                || inquiryDetails.getTripDeatils().getTripSegments().isEmpty()) {
            mBookingsStatusView.setVisibility(View.GONE);
            return;
        }
        mBookingsStatusView.setVisibility(View.VISIBLE);
        // The view is reset on each load, because this runs again after every scan, cancellation
        // or rating event.
        mBookingsStatusView.resetView();
        mBookingsStatusView.setPath(step, mBooking);
        mBookingsStatusView.setCurrentStatus(step);
    }

    private void setCargoDetails(InquiryListQuote inquiryDetails) {
        CargoDetails cargoDetails = inquiryDetails.getCargoDetails();
        if (cargoDetails == null) {
            return;
        }
        // The drawable is shown when the cargo has no image.
        Utils.loadCircularImage(getApplicationContext(), mCargoIV, cargoDetails.getImage(), R.drawable.carrier_icon_c_);
        // Chartering bookings show the chartering label instead of a cargo type.
        if (Boolean.TRUE.equals(inquiryDetails.isChartering())) {
            mCargoNameTV.setText(getString(R.string.label_chartering));
        } else if (cargoDetails.getCargoType() != null && !TextUtils.isEmpty(cargoDetails.getCargoType().getName())) {
            mCargoNameTV.setText(cargoDetails.getCargoType().getName());
        } else {
            mCargoNameTV.setText("-");
        }
        Utils.setWeight(this, mWeightTV, cargoDetails.getTotalWeightInKg());
        CompanyDetails companyDetails = cargoDetails.getCompanyDetails();
        // Without company details, the shipper logo, name and rating are left unchanged.
        if (companyDetails != null) {
            Utils.loadCircularImage(getApplicationContext(), mShipperIV, companyDetails.getLogo(), R.drawable.ic_company_avatar);
            mShipperNameTV.setText(companyDetails.getName());
            mShipperRB.setRating(companyDetails.getRating());
        }
    }

    /**
     * Planned dates are shown until the cargo is loaded; after that the scan times replace them.
     */
    private void setRouteDetails(InquiryListQuote inquiryDetails) {
        mSourcePortTV.setText(inquiryDetails.getSourcePort() != null ? inquiryDetails.getSourcePort().getName() : "");
        mDestinationPortTV.setText(inquiryDetails.getDestinationPort() != null ? inquiryDetails.getDestinationPort().getName() : "");
        // The planned dates are also used when the status is past booked but no load scan time
        // came back. Example: a CLOD booking with an empty load scan time shows the expected
        // pickup and drop-off.
        if (AppConstants.BOOKING_STATUS_BOOKED.equals(getBookingStatus()) || TextUtils.isEmpty(mBooking.getCarrierLoadScanDttm())) {
            // The pickup is parsed as a date only, while the drop-off below is converted from a
            // full UTC timestamp. A pickup that cannot be parsed shows an empty text.
            Date pickupDate = Utils.getDateFromString(inquiryDetails.getExpectedPickupDate(), "yyyy-MM-dd", null);
            mPickupDateTV.setText(pickupDate != null ? Utils.formatDate(pickupDate.getTime(), AppConstants.REQUIRED_DATE_FORMAT, null) : "");
            mDropOffDateTV.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", AppConstants.REQUIRED_DATE_FORMAT, null, inquiryDetails.getExpectedDropOffDate()));
        } else {
            Date loadDate = Utils.getDateFromString(mBooking.getCarrierLoadScanDttm(), "yyyy-MM-dd", null);
            mPickupDateTV.setText(loadDate != null ? Utils.formatDate(loadDate.getTime(), AppConstants.REQUIRED_DATE_FORMAT, null) : "");
            mDropOffDateTV.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", AppConstants.REQUIRED_DATE_FORMAT, null, mBooking.getCarrierDeliverScanDttm()));
        }
    }

    /**
     * The loading code is shown while booked and the delivery code until delivered; scanning is
     * offered at loading and at the destination; cancelling only while booked.
     */
    private void setActions(String status) {
        // The permission check takes the full and the edit booking permissions. The result limits
        // only the scan button.
        boolean canEdit = Utils.hasUserPermission(AppConstants.USER_PERMISSION_BOOKING_FULL, AppConstants.USER_PERMISSION_BOOKING_EDIT);
        mShowCodeBT.setVisibility(TextUtils.isEmpty(getCurrentCode()) ? View.GONE : View.VISIBLE);
        // Example: CLOD or TRAN hides scanning even with permission, because a code is scanned
        // only at loading (BOOK) and at the destination (DEST).
        mScanBT.setVisibility(canEdit && (AppConstants.BOOKING_STATUS_BOOKED.equals(status)
                || AppConstants.BOOKING_STATUS_AT_DESTINATION_PORT.equals(status)) ? View.VISIBLE : View.GONE);
        // Shown for every status except cancelled, including a null status.
        mContractBT.setVisibility(AppConstants.BOOKING_STATUS_CANCEL.equals(status) ? View.GONE : View.VISIBLE);
        // Rating a delivered booking refetches it, and once it has a shipper rating the button
        // hides.
        mRateBT.setVisibility(AppConstants.BOOKING_STATUS_DELIVERED.equals(status) && mBooking.getShipperRating() == null ? View.VISIBLE : View.GONE);
        // Needs the delete booking permission as well as the booked status.
        mCancelBT.setVisibility(AppConstants.BOOKING_STATUS_BOOKED.equals(status)
                && Utils.hasUserPermission(AppConstants.USER_PERMISSION_BOOKING_FULL, AppConstants.USER_PERMISSION_BOOKING_DELETE) ? View.VISIBLE : View.GONE);
    }

    /**
     * The loading code before the cargo is loaded, the delivery code after it, none once delivered
     * or cancelled.
     */
    private String getCurrentCode() {
        String status = getBookingStatus();
        if (AppConstants.BOOKING_STATUS_BOOKED.equals(status)) {
            return mBooking.getLoadingQrCode();
        }
        // Example: TRAN returns the delivery code, while DLVD, CNCL or null fall through to null,
        // and setActions then hides the show-code button.
        if (AppConstants.BOOKING_STATUS_CARGO_LOADED.equals(status)
                || AppConstants.BOOKING_STATUS_IN_TRANSIT.equals(status)
                || AppConstants.BOOKING_STATUS_AT_DESTINATION_PORT.equals(status)) {
            return mBooking.getDeliveryQrCode();
        }
        return null;
    }

    private void onShowCodeClicked() {
        String code = getCurrentCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        try {
            // Any failure while showing the dialog is logged, and no code is shown.
            QRCodeDialog.newInstance(code).show(getSupportFragmentManager(), "");
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.crashlyticsException(ex);
        }
    }

    private void onScanClicked() {
        // Stays 0 when the booking has no trip or the trip has no id.
        int tripId = 0;
        if (mBooking != null && mBooking.getInquiryDetails() != null && mBooking.getInquiryDetails().getTripDeatils() != null
                && mBooking.getInquiryDetails().getTripDeatils().getId() != null) {
            tripId = mBooking.getInquiryDetails().getTripDeatils().getId();
        }
        // The scanner answers in onActivityResult with this request code.
        QRCodeScannerActivity.launchForResult(this, AppConstants.BOOKING_CONFIRMATION_REQUEST_CODE, mBookingId, tripId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, a cancelled scan or a missing intent are ignored.
        if (requestCode != AppConstants.BOOKING_CONFIRMATION_REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The scanner reported a failure: its message is shown and no confirmation is sent.
        if (!data.getBooleanExtra(QRCodeScannerActivity.SCAN_SUCCESS, false)) {
            showSnackBar(data.getStringExtra(QRCodeScannerActivity.SCAN_FAILURE_MESSAGE));
            return;
        }
        BookingScanResponse bookingScanResponse = (BookingScanResponse) data.getSerializableExtra(QRCodeScannerActivity.BOOKING_SCAN_RESPONSE);
        mBookingScanRequest = new BookingScanRequest();
        mBookingScanRequest.setUniqueCode(data.getStringExtra(QRCodeScannerActivity.UNIQUE_CODE));
        mBookingScanRequest.setBookingId(mBookingId);
        // The dialog shows the scan response's message, or null when the response or its data is
        // missing.
        String message = bookingScanResponse != null && bookingScanResponse.getData() != null ? bookingScanResponse.getData().getMessage() : null;
        showConfirmationDialog(message, new AppOkCancelListener() {
            @Override
            public void onClickPositiveButton() {
                confirmBooking();
            }

            @Override
            public void onClickNegativeButton() {
                // Dropped so that confirmBooking, whether called later or after a token refresh,
                // sends nothing.
                mBookingScanRequest = null;
            }
        });
    }

    private void confirmBooking() {
        // The request is null after No or after a confirmed scan, so a later call here sends
        // nothing.
        if (mBookingScanRequest == null) {
            return;
        }
        apiCalled = API_BOOKING_CONFIRMATION;
        mBookingDetailsPresenter.doBookingConfirmation(mBookingId, mBookingScanRequest);
    }

    @Override
    public void onBookingConfirmationSuccess(BookingScanResponse response) {
        apiCalled = API_NOT_CALLED;
        // Cleared only on success. If the token expires before that, the same request is still
        // there to resend.
        mBookingScanRequest = null;
        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getMessage())) {
            showSnackBar(response.getData().getMessage());
        }
        // The booking's trip shows the new booking status too.
        sendBroadcast(new Intent(TRIP_UPDATED_ACTION));
        // Reloads the booking so that its new status, code and buttons show.
        fetchBookingDetails();
    }

    private void onContractClicked() {
        // Set before the call, so a token refresh during it asks for the contract again.
        apiCalled = API_GET_CONTRACT;
        mBookingDetailsPresenter.getBookingContract(mBookingId);
    }

    @Override
    public void onGetContractUrl(GetDownloadContractResponse body) {
        apiCalled = API_NOT_CALLED;
        // Opens the viewer only when the response has a document address; otherwise nothing
        // happens.
        if (body.getData() != null && !TextUtils.isEmpty(body.getData().getDocumentUrl())) {
            PdfViewActivity.launch(this, body.getData().getDocumentUrl(), getString(R.string.booking_details_contract));
        }
    }

    @Override
    public void onGetPdfBytes(InputStream inputStream) {
    }

    private void showCancelBookingDialog() {
        // No does nothing, and the booking stays booked.
        showConfirmationDialog(getString(R.string.booking_details_cancel_confirmation), new AppOkCancelListener() {
            @Override
            public void onClickPositiveButton() {
                deleteBooking();
            }

            @Override
            public void onClickNegativeButton() {
            }
        });
    }

    private void showConfirmationDialog(String message, AppOkCancelListener listener) {
        try {
            // Used for both the cancellation and the scan confirmation, with Yes and No as the two
            // buttons. Any failure is logged, and that action is then not offered.
            AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.text_yes), getString(R.string.text_no), getString(R.string.label_confirmation), message, false);
            appOkCancelDialogFragment.setClickListener(listener);
            appOkCancelDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.crashlyticsException(ex);
        }
    }

    private void deleteBooking() {
        // Set before the call, so a token refresh during it sends the cancellation again.
        apiCalled = API_DELETE_BOOKING;
        mBookingDetailsPresenter.deleteBooking(mBookingId);
    }

    /**
     * The cancelled booking is fetched again, and its trip is told to reload.
     */
    @Override
    public void onDeleteBooking(DeleteBookingResponse response) {
        // Example: a cancelled booking reloads with status CNCL, which hides the timeline,
        // scanning, the contract and the cancel button, and shows the cancelled-by row when a
        // canceller is recorded.
        apiCalled = API_NOT_CALLED;
        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getMessage())) {
            showSnackBar(response.getData().getMessage());
        }
        sendBroadcast(new Intent(TRIP_UPDATED_ACTION));
        fetchBookingDetails();
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Sends the pending request again after a token refresh. Example: if the token expired
        // while the contract was loading, onContractClicked runs again. API_NOT_CALLED, the
        // booking fetch and unknown values all lead to a reload.
        switch (apiCalled) {
            case API_GET_CONTRACT:
                onContractClicked();
                break;
            case API_DELETE_BOOKING:
                deleteBooking();
                break;
            case API_BOOKING_CONFIRMATION:
                confirmBooking();
                break;
            case API_NOT_CALLED:
            case API_GET_BOOKING_DETAILS:
            default:
                fetchBookingDetails();
                break;
        }
    }
}
