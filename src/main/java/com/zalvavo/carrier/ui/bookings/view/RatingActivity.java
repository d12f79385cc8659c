/*
 * Collects a whole-star rating and feedback text for a booking and submits them. On create it
 * reads the booking id from the intent and asks the details presenter for the booking;
 * onGetBookingDetails then fills the cargo, price, weight, port, date and company views. A touch
 * filter lets taps, but not drags, set the rating. Accept sends the rating through the rating
 * presenter, whose success callback shows the server message, notifies subscribers with
 * BookingsUpatedEvent and closes. Accept, cancel, home and back all clear the pending-rating id
 * and flag in preferences.
 */
package com.zalvavo.carrier.ui.bookings.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.bookings.presenter.BookingDetailsPresenterImpl;
import com.zalvavo.carrier.ui.bookings.presenter.BookingRatingPresenterImpl;
import com.zalvavo.carrier.ui.bookings.receiver.BookingsUpatedEvent;
import com.zalvavo.carrier.ui.bookings.view.interfaces.BookingDetailsView;
import com.zalvavo.carrier.ui.bookings.view.interfaces.BookingRatingView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.BookingRatingPostResponse;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.CargoDetails;
import com.solvavex.core.api.models.CompanyDetails;
import com.solvavex.core.api.models.DeleteBookingResponse;
import com.solvavex.core.api.models.GetDownloadContractResponse;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.api.request.BookingRatingRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;

import java.io.InputStream;
import java.util.Date;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both view interfaces so that one activity receives booking-details callbacks from one
 * presenter and rating results from the other.
 */
public class RatingActivity extends BaseActivity implements BookingDetailsView, BookingRatingView {
    private BookingDetailsPresenterImpl bookingDetailsPresenter;
    /**
     * Rebuilt on every accept tap; only the latest request is kept.
     */
    private BookingRatingRequest bookingRatingRequest;
    private BookingRatingPresenterImpl bookingRatingPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.cargo_image_iv)
    ImageView cargo_image_iv;
    @BindView(R.id.circle_cargo_image_iv)
    ImageView circle_cargo_image_iv;
    @BindView(R.id.cargo_name_tv)
    RobotoTextView cargo_name_tv;
    @BindView(R.id.price_per_ton_value_tv)
    RobotoTextView price_per_ton_value_tv;
    @BindView(R.id.weight_value_tv)
    RobotoTextView weight_value_tv;
    @BindView(R.id.pickup_date_value)
    RobotoTextView pickup_date_value;
    @BindView(R.id.drop_off_date_value)
    RobotoTextView drop_off_date_value;
    @BindView(R.id.rating_shipper_IV)
    ImageView rating_carrrier_IV;
    @BindView(R.id.rating_shipper_RB)
    MaterialRatingBar rating_carrier_RB;
    @BindView(R.id.rating_feedback_et)
    TextInputRobotoEditText rating_feedback_et;
    @BindView(R.id.accept_bt)
    RobotoButton accept_bt;
    @BindView(R.id.cancel_bt)
    RobotoButton cancel_bt;
    @BindView(R.id.rating_shipper_name_TV)
    RobotoTextView rating_carrrier_name_TV;
    @BindView(R.id.source_port_value)
    RobotoTextView source_port_value;
    @BindView(R.id.destination_port_value)
    RobotoTextView destination_port_value;
    /**
     * Replaced in getExtras whenever the intent carries extras; an extras bundle without
     * "booking_id" yields 0.
     */
    private int bookingId = 4;
    /**
     * Holds the last rating rounded up to a whole star; it stays 0 if the bar is never touched,
     * and that 0 is what accept sends.
     */
    private float shipperRating = 0;

    /**
     * Puts the id under the "booking_id" key that getExtras reads and slides the screen up from
     * the bottom; onBackPressed plays the matching bottom_down exit.
     */
    public static void launch(Activity activity, int bookingId) {
        Intent intent = new Intent(activity, RatingActivity.class);
        intent.putExtra("booking_id", bookingId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.no_animation);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Must follow setContentView, because ButterKnife looks up the bound views in the inflated
        // layout.
        ButterKnife.bind(this);

        // The id must be read before initViews, which requests the booking details with it
        // straight away.
        getExtras();
        // Analytics is set up before initViews registers the rating listener that logs through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initViews();
        setActionBarText();
    }

    private void getExtras() {
        // The field default is overwritten only when the intent carries an extras bundle.
        if (getIntent().getExtras() != null) {
            bookingId = getIntent().getIntExtra("booking_id", 0);

        }
    }

    /**
     * Starts the details request at once; onGetBookingDetails is the view callback that fills the
     * screen with its result.
     */
    private void initViews() {

        bookingDetailsPresenter = new BookingDetailsPresenterImpl(this);
        bookingDetailsPresenter.getBookingDetails(bookingId);
        bookingRatingPresenter = new BookingRatingPresenterImpl(this);

        //This is to make only ratings clickable not sliding
        rating_carrier_RB.setOnTouchListener(new View.OnTouchListener() {
            // X position of the last ACTION_DOWN, kept across calls so ACTION_UP can measure
            // horizontal travel.
            private float downXValue;
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false on DOWN lets the rating bar see the press too, so a tap can
                // still set the rating.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    // save X value
                    downXValue = event.getX();
                    return false;
                }

                // Consuming every MOVE stops the bar from following a drag, so sliding cannot
                // change the rating.
                if(event.getAction() == MotionEvent.ACTION_MOVE){
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // get copy of X value
                    float upX = event.getX();
                    // deltaX becomes the absolute horizontal distance; equal positions leave it 0.
                    float deltaX = 0;

                    if (upX < downXValue) {
                        deltaX = downXValue - upX;
                    } else if(upX > downXValue) {
                        deltaX = upX - downXValue;
                    }

                    // A short move counts as a tap; a longer one is consumed
                    if (deltaX < 20.0f) {
                        // For example, down at 100 and up at 112 gives deltaX 12, under 20, so the
                        // UP reaches the bar and the tap registers; up at 130 gives 30, and that
                        // release is swallowed.
                        return false;
                    } else {
                        return true;
                    }
                }

                // Any other action, such as CANCEL, goes to the bar unchanged.
                return false;
            }
        });
        // Each change logs an analytics select-content event, then snaps the bar to the next whole
        // star: 2.5 becomes 3.0, while 3.0 stays 3.0.
        rating_carrier_RB.setOnRatingChangeListener(((ratingBar, rating) -> {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Rating Completed");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Shipper rated the booking");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Rating");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            rating_carrier_RB.setRating((float) Math.ceil(rating));
            shipperRating = (float) Math.ceil(rating);
        }));

    }

    /*
     * Used to set the title for the Action bar
     */
    public void setActionBarText() {
        // The toolbar must be installed as the support action bar before the close icon and the
        // title can be set on it.
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_btn);
            getSupportActionBar().setTitle(R.string.rate_shipper);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_title_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, shown as the close icon, clears the pending-rating state and then leaves as back
        // does; onBackPressed repeats the same two writes.
        if (item.getItemId() == android.R.id.home) {
            DhowberPreferenceManager.getInstance().savePendingRatingBookingId(0);
            DhowberPreferenceManager.getInstance().saveIsPendingRating(false);
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Returns true only for home, marking it handled; other items go to the superclass.
        return true;
    }

    @Override
    public void onGetBookingDetails(BookingDetailsResponse inquiryDetailsResponse) {
        // Inquiry details and cargo come from the response data, then the image, cargo text and
        // company header are filled in that order.
        InquiryListQuote inquiryDetails = inquiryDetailsResponse.getData().getInquiryDetails();
        CargoDetails cargoDetails = inquiryDetails.getCargoDetails();
        inquiryDetails.getVesselDetails();
        inquiryDetails.getTripDeatils().getCaptain();
        setCargoImage(cargoDetails);
        setCargoDetails(inquiryDetailsResponse, inquiryDetails, cargoDetails);
        setShipperDetails(cargoDetails.getCompanyDetails());
    }

    private void setCargoImage(CargoDetails cargoDetails) {
        // A JPEG media shows the circular view and hides the plain one; otherwise the plain view
        // is used. INVISIBLE keeps the layout space either way, and both branches load getImage()
        // with the same drawable resource.
        if (cargoDetails.getCargoMedias() != null && Utils.isJpeg(cargoDetails.getCargoMedias())) {
            cargo_image_iv.setVisibility(View.INVISIBLE);
            circle_cargo_image_iv.setVisibility(View.VISIBLE);
            Utils.loadCircularImage(getApplicationContext(), circle_cargo_image_iv, cargoDetails.getImage(), R.drawable.carrier_icon_c_);
        } else {
            cargo_image_iv.setVisibility(View.VISIBLE);
            circle_cargo_image_iv.setVisibility(View.INVISIBLE);
            Utils.loadCircularImage(getApplicationContext(), cargo_image_iv, cargoDetails.getImage(), R.drawable.carrier_icon_c_);
        }
    }

    private void setCargoDetails(BookingDetailsResponse inquiryDetailsResponse, InquiryListQuote inquiryListQuote, CargoDetails cargoDetails) {
        // Chartering bookings always show the chartering label, ahead of any cargo type name; a
        // missing type or an empty name shows "-".
        if (inquiryListQuote.isChartering()) {
            cargo_name_tv.setText(getString(R.string.label_chartering));
        } else if (cargoDetails.getCargoType() != null && !TextUtils.isEmpty(cargoDetails.getCargoType().getName())) {
            cargo_name_tv.setText(cargoDetails.getCargoType().getName());
        } else {
            cargo_name_tv.setText("-");
        }
        if (inquiryDetailsResponse.getData() == null) {
            return;
        }
        // Two decimals in UK locale keep a dot as the separator on every device; a price of 12.5
        // renders as 12.50 followed by the currency text.
        price_per_ton_value_tv.setText(String.format(Locale.UK, "%.2f %s", inquiryDetailsResponse.getData().getPrice(),
                Utils.getCurrencyCode(this, inquiryDetailsResponse.getData().getCurrency().getCode())));
        Utils.setWeight(this, weight_value_tv, cargoDetails.getTotalWeightInKg());
        source_port_value.setText(inquiryListQuote.getSourcePort().getName());
        // Planned dates are shown while the status code is BOOK or no load scan time exists;
        // otherwise the actual scan times replace them. For example, status BOOK with a load scan
        // present still shows planned dates, while any other status with a load scan shows the
        // scan dates.
        if (inquiryDetailsResponse.getData().getOrderStatus() != null && inquiryDetailsResponse.getData().getOrderStatus().getCode() != null &&
                (inquiryDetailsResponse.getData().getOrderStatus().getCode().equals("BOOK") ||
                        TextUtils.isEmpty(inquiryDetailsResponse.getData().getCarrierLoadScanDttm()))) {
            if (!TextUtils.isEmpty(inquiryListQuote.getExpectedPickupDate())) {
                // Parsed with the date-only pattern; a null result leaves the pickup view
                // unchanged.
                Date dateFromString = Utils.getDateFromString(inquiryListQuote.getExpectedPickupDate(), "yyyy-MM-dd", null);
                if (dateFromString != null) {
                    pickup_date_value.setText(String.format(Locale.UK, "%1$s", Utils.formatDate(dateFromString.getTime(), "dd/MM/yyyy", null)));
                }
            }
            if (!TextUtils.isEmpty(inquiryListQuote.getExpectedDropOffDate())) {
                // Drop-off strings are converted from a UTC timestamp pattern with a literal Z
                // into dd/MM/yyyy.
                drop_off_date_value.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, inquiryListQuote.getExpectedDropOffDate()));
            }
        } else {
            if (!TextUtils.isEmpty(inquiryDetailsResponse.getData().getCarrierLoadScanDttm())) {
                // The load scan time is parsed with the same date-only pattern as the planned
                // pickup date.
                Date dateFromString = Utils.getDateFromString(inquiryDetailsResponse.getData().getCarrierLoadScanDttm(), "yyyy-MM-dd", null);
                if (dateFromString != null) {
                    pickup_date_value.setText(String.format(Locale.UK, "%1$s", Utils.formatDate(dateFromString.getTime(), "dd/MM/yyyy", null)));
                }
            }
            if (!TextUtils.isEmpty(inquiryDetailsResponse.getData().getCarrierDeliverScanDttm())) {
                drop_off_date_value.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, inquiryDetailsResponse.getData().getCarrierDeliverScanDttm()));
            }
        }
        // Set after both date branches, so it is filled whichever source supplied the dates; the
        // early return on null data skips it, along with the price, weight and source port.
        destination_port_value.setText(inquiryListQuote.getDestinationPort().getName());
    }

    private void setShipperDetails(CompanyDetails companyDetails) {
        // A booking without company details leaves the company image and name as laid out.
        if (companyDetails == null) {
            return;
        }
        Utils.loadCircularImage(getApplicationContext(), rating_carrrier_IV, companyDetails.getLogo(), R.drawable.cargo_vessel_avtr);
        rating_carrrier_name_TV.setText(companyDetails.getName());
    }

    private void setVesselDetails(VesselData vesselData) {
        Utils.loadCircularImage(getApplicationContext(), rating_carrrier_IV, vesselData.getVesselImage(), R.drawable.profile_avatar);
        rating_carrrier_name_TV.setText(vesselData.getVesselName());
    }


    @Override
    public void onGetPdfBytes(InputStream inputStream) {

    }

    @Override
    public void onDeleteBooking(DeleteBookingResponse deleteBookingResponse) {

    }

    @OnClick(R.id.accept_bt)
    public void acceptButtonClickAction(View view) {
        // Sends the feedback text, the fixed rating type "CARR" and the whole-star rating; the
        // pending-rating state is cleared as soon as the request is sent, before any response
        // arrives.
        bookingRatingRequest = new BookingRatingRequest();
        bookingRatingRequest.setComments(rating_feedback_et.getText().toString());
        bookingRatingRequest.setTypeOfRating("CARR");
        // The cast loses nothing, because the change listener already rounds up to a whole number;
        // an untouched bar sends 0.
        bookingRatingRequest.setShipperRating((int) shipperRating);
        bookingRatingPresenter.doBookingRating(bookingId, bookingRatingRequest);
        DhowberPreferenceManager.getInstance().savePendingRatingBookingId(0);
        DhowberPreferenceManager.getInstance().saveIsPendingRating(false);
    }

    @OnClick(R.id.cancel_bt)
    public void cancelButtonClickAction(View view) {
        // Goes through onBackPressed, so cancel shares the exit animation and the preference
        // reset.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has started finishing, so the slide-down exit replaces
        // the default one.
        overridePendingTransition(0, R.anim.bottom_down);
        DhowberPreferenceManager.getInstance().savePendingRatingBookingId(0);
        DhowberPreferenceManager.getInstance().saveIsPendingRating(false);
    }

    @Override
    public void onBookingRatingDone(BookingRatingPostResponse bookingRatingPostResponse) {
        // Shows the server's message through showError before closing.
        showError(bookingRatingPostResponse.getData().getMessage());
        // Posting only when a subscriber exists avoids EventBus's no-subscriber handling; both
        // flags are set true.
        if (EventBus.getDefault().hasSubscriberForEvent(BookingsUpatedEvent.class)) {
            EventBus.getDefault().post(new BookingsUpatedEvent(true, true));
        }
        // finish() here bypasses onBackPressed, so the bottom_down animation is not applied;
        // acceptButtonClickAction has already cleared the preferences.
        finish();
    }

    @Override
    public void onGetContractUrl(GetDownloadContractResponse getDownloadContractResponse) {

    }

    @Override
    public void onBookingConfirmationSuccess(BookingScanResponse bookingScanResponse) {

    }
}
