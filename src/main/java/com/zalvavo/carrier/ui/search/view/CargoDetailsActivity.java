/*
 * Shows one cargo inquiry and lets the user favourite its shipper company and go on to quote or
 * negotiate. onCreate binds the views, reads the intent extras and asks an inquiry-details
 * presenter for the inquiry by id. The presenter answers through onGetInquiryDetails, which stores
 * the response in inquiryDataModel and then fills the header, additional details, route, shipper
 * statistics and expiry state, in that order. That stored model is shared state read later by the
 * options menu, the favourite toggle, the company section and the negotiate flow; the menu,
 * favourite and negotiate paths check it for null first. A second presenter sends the favourite
 * request and reports back through onAddFavourite, and a countdown timer switches the screen to
 * its expired state if the expiry passes while the screen is open.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.account.view.adapters.SlidingImageAdapter;
import com.zalvavo.carrier.ui.search.presenter.InquiryDetailsPresenterImpl;
import com.zalvavo.carrier.ui.search.view.interfaces.InquiryDetailsView;
import com.zalvavo.carrier.ui.user_profile.presenter.CompanyDetailsPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.CompanyDetailsPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.CompanyDetailsView;
import com.google.android.material.appbar.AppBarLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.api.models.CargoDetails;
import com.solvavex.core.api.models.CargoMedia;
import com.solvavex.core.api.models.CargoShape;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.api.models.CompanyDetails;
import com.solvavex.core.api.models.InquiryCreatedBy;
import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.ShipperTanscations;
import com.solvavex.core.api.request.AddFavouriteRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.LinearLayoutWithCustomShadow;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.rd.PageIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three callbacks: InquiryDetailsView receives the details response, CompanyDetailsView
 * receives the favourite result, and the adapter's media listener receives taps on a slide.
 */
public class CargoDetailsActivity extends BaseActivity implements InquiryDetailsView,
        SlidingImageAdapter.MediaSelectListener,
        CompanyDetailsView {

    /**
     * Intent extra keys. The two shipper keys are private, so within this class only launch writes
     * them. CARGO_ID and POST_MODEL are public, so code outside this class can use them.
     */
    private static final String SHIPPER_ID = "shipperId";
    private static final String SHIPPER_ACCOUNT_ID = "shipperAccountId";
    public static final String CARGO_ID = "cargoId";
    public static final String POST_MODEL = "post";
    @BindView(R.id.container_info)
    RelativeLayout containerInfo;
    @BindView(R.id.cargo_pics_vp)
    ViewPager vesselPicsVp;
    @BindView(R.id.cargo_details_container)
    ScrollView cargoDetailsSV;
    @BindView(R.id.company_iv)
    ImageView companyIV;
    @BindView(R.id.trip_list_from_port_date_status)
    RobotoTextView cargoDetailsFromPortDateStatus;
    @BindView(R.id.trip_list_to_port_date_status)
    RobotoTextView cargoDetailsToPortDateStatus;
    @BindView(R.id.trip_list_from_port_name)
    RobotoTextView cargoDetailsFromPortName;
    @BindView(R.id.trip_list_to_port_name)
    RobotoTextView cargoDetailsToPortName;
    @BindView(R.id.trip_list_from_port_country)
    RobotoTextView cargoDetailsFromPortCountry;
    @BindView(R.id.trip_list_to_port_country)
    RobotoTextView cargoDetailsToPortCountry;
    @BindView(R.id.trip_list_from_port_date)
    RobotoTextView cargoDetailsFromPortDate;
    @BindView(R.id.trip_list_to_port_date)
    RobotoTextView cargoDetailsToPortDate;
    @BindView(R.id.trip_list_from_port_iv)
    ImageView cargoDetailsFromPortIV;
    @BindView(R.id.trip_list_to_port_iv)
    ImageView cargoDetailsToPortIV;
    @BindView(R.id.shadow_layout)
    ConstraintLayout shadowLayout;
    @BindView(R.id.cargo_details_cargo_name)
    RobotoTextView vesselName;
    @BindView(R.id.packets_value)
    RobotoTextView packetsTV;
    @BindView(R.id.posted_by_value)
    RobotoTextView postedByTV;
    @BindView(R.id.posted_on_value)
    RobotoTextView postedOnTV;
    @BindView(R.id.total_volume_value)
    RobotoTextView totalVolumeTV;
    @BindView(R.id.packet_dimensions_value)
    RobotoTextView packetDimensionTV;
    @BindView(R.id.weight_per_packet_value)
    RobotoTextView weightPerPacketTV;
    @BindView(R.id.cargo_company_expand_iv)
    ImageView cargoCompanyIV;
    @BindView(R.id.expandable_layout_cargo_company)
    ExpandableLayout cargoCompanyEL;
    @BindView(R.id.empty_image_view)
    ImageView emptyImageView;
    @BindView(R.id.company_name)
    RobotoTextView companyNameTV;
    @BindView(R.id.rating_bar)
    ColorRatingBar companyRatingBar;
    @BindView(R.id.post_id_value)
    RobotoTextView postIdTV;
    @BindView(R.id.expandable_layout_cargo_rate)
    ExpandableLayout cargoRateEL;
    @BindView(R.id.cargo_additional_details_expand_iv)
    ImageView cargoAdditionalIV;
    @BindView(R.id.expandable_layout_cargo_additional)
    ExpandableLayout cargoAdditionalEL;
    @BindView(R.id.trip_list_from_port_departure_date)
    TextView cargoFromPortDepartureDate;
    @BindView(R.id.trip_list_from_port_departure_date_status)
    TextView cargoFromPortDepartureDateStatus;
    @BindView(R.id.weight_per_packet_label)
    RobotoTextView weightPerPacketLabelTv;
    @BindView(R.id.cargo_rate_expand_iv)
    ImageView cargoRateIV;
    @BindView(R.id.expandable_layout_trip_cancellation)
    ExpandableLayout cargoCancellationEL;
    @BindView(R.id.trip_cancellation_expand_iv)
    ImageView cargoCancellationIV;
    @BindView(R.id.price_per_ton_tv)
    RobotoTextView containerTv;
    @BindView(R.id.rate_value)
    RobotoTextView rateValueTV;
    @BindView(R.id.price_per_ton_label)
    RobotoTextView containerTitleTv;
    @BindView(R.id.negotiate_button)
    RobotoButton negotiateButton;
    @BindView(R.id.country_of_registration_value)
    RobotoTextView countryOfRegistration;
    @BindView(R.id.group_price)
    Group groupContainer;
    @BindView(R.id.trip_route_expand_iv)
    ImageView cargoRouteIV;
    @BindView(R.id.expandable_layout_trip_route)
    ExpandableLayout cargoRouteEL;
    @BindView(R.id.page_indicator_view)
    PageIndicatorView circlePageIndicator;
    @BindView(R.id.negotiate_count)
    RobotoTextView negotiateCountTV;
    @BindView(R.id.trip_arrow)
    View tripArrow;
    @BindView(R.id.port_separator)
    View portSeparator;
    @BindView(R.id.shipments_value)
    RobotoTextView shipmentsValueTV;
    @BindView(R.id.ton_shipped_value)
    RobotoTextView tonShippedValueTV;
    @BindView(R.id.carriers_value)
    RobotoTextView carriersValueTV;
    @BindView(R.id.quotes_count)
    RobotoTextView pickUpDays;
    @BindView(R.id.send_quote_button)
    Button sendQuote;
    @BindView(R.id.trip_cancellation_tv)
    RobotoTextView cancellationTitleTV;
    @BindView(R.id.chartering_label)
    RobotoTextView charteringLabelTV;
    @BindView(R.id.shadowView)
    View shadowView;
    @BindView(R.id.gross_weight_value)
    RobotoTextView grossWeightValueTV;
    @BindView(R.id.gross_weight)
    RobotoTextView grossWeight;
    @BindView(R.id.packet_dimensions)
    RelativeLayout packetContainer;
    @BindView(R.id.vessel_capacity_container)
    RelativeLayout capacityContainer;
    @BindView(R.id.vessel_capacity)
    RobotoTextView vesselCapacityTV;
    @BindView(R.id.group_weight)
    Group groupWeight;
    @BindView(R.id.rate_container)
    LinearLayoutWithCustomShadow rateContainer;
    private InquiryDetailsPresenterImpl cargoDetailsPresenter;
    private CompanyDetailsPresenter companyProfilePresenter;
    /**
     * Id of the inquiry to fetch. It is 0 when the extra is absent, and 0 is still passed to the
     * presenter.
     */
    private int mCargoId;
    /**
     * The shipper ids start from the intent extras, or 0 when absent. The response's company
     * details overwrite them, and they are later passed to the presenter when
     * startNegotiateActivity builds a Post.
     */
    private int mShipperId;
    /**
     * Null until the first non-null details response arrives. Every screen section and most click
     * handlers read from it.
     */
    private InquiryListQuote inquiryDataModel;
    /**
     * Either supplied by the caller, or built on the first negotiate or quote tap and then reused
     * for later taps.
     */
    private Post mPost;
    private SearchRequest mSerchRequest = null;
    private int mShipperAccountId;
    private List<CargoMedia> mediaList;
    /**
     * Set only from the "is_notification" extra. launch never writes that extra, so instances
     * started through launch keep false.
     */
    private boolean isNotification = false;
    /**
     * Holds at most one running timer. A new one replaces it only after cancel, and onDestroy
     * cancels it too.
     */
    private CountDownTimer mCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_cargo_details);
        // Logs the class name through Utils in debug builds only.
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        // bind must come before initViews, because initViews and the presenter callbacks write to
        // bound views.
        ButterKnife.bind(this);
        initViews();
        initPermissions();
    }

    private void initPermissions() {
        // Both action buttons are passed with the same two permission keys. The negotiate button
        // goes to the border-style helper and the send-quote button to the filled-style helper.
        Utils.initPermissionsForBorderButtons(this,  negotiateButton,"inquiry_full", "inquiry_add");
        Utils.initPermissionsForFilledButtons(this,  sendQuote, "inquiry_full", "inquiry_add");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again on each invalidateOptionsMenu. Before the response arrives, the item keeps
        // the icon from the menu resource. Afterwards, the icon follows the company's isFavourite
        // flag.
        getMenuInflater().inflate(R.menu.menu_unfavourite, menu);
        MenuItem item = menu.findItem(R.id.action_unfavourite);
        if (inquiryDataModel != null &&  inquiryDataModel.getCargoDetails()!=null && inquiryDataModel.getCargoDetails().getCompanyDetails()!=null)
            item.setIcon(inquiryDataModel.getCargoDetails().getCompanyDetails().isFavourite() ? R.drawable.ic_myfav_filled : R.drawable.ic_fav_icon);
        return super.onCreateOptionsMenu(menu);
    }

    private void handleUnFavourite() {

        // Returns without a request when the model or its nested company is missing, for example
        // when the menu is tapped before the response arrives.
        if (inquiryDataModel == null || inquiryDataModel.getCargoDetails() == null
                || inquiryDataModel.getCargoDetails().getCompanyDetails() == null)
            return;
        final boolean isFavourite = inquiryDataModel.getCargoDetails().getCompanyDetails().isFavourite();

        AddFavouriteRequest request=new AddFavouriteRequest();
        // Asks the server for the inverse of the current flag. The local flag is flipped only in
        // onAddFavourite after a successful reply, so a failed request leaves the icon as it was.
        request.setIsFavourite(!isFavourite);
        request.setUserId(inquiryDataModel.getCargoDetails().getCompanyDetails().getAccountId());
        request.setTypeOfFavourite("CARR");
        // The result comes back asynchronously through onAddFavourite.
        companyProfilePresenter.addFavourite(request);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_unfavourite:
                handleUnFavourite();
                break;
        }
        // Both handled cases still fall through to super, and its return value is what is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        // The action bar is set up first. The extras are read next because getInquiryDetails needs
        // mCargoId. companyProfilePresenter is used only from handleUnFavourite, which runs on a
        // menu tap.
        setActionBar();
        // get intent values
        getExtras();
        cargoDetailsPresenter = new InquiryDetailsPresenterImpl(this);
        cargoDetailsPresenter.getInquiryDetails(mCargoId);

        //create companyDetailsPresenter
        companyProfilePresenter = new CompanyDetailsPresenterImpl(this);
        cancellationTitleTV.setText(R.string.cancellation_policy);
    }

    private void setActionBar() {
        AppBarLayout appbarLayout = findViewById(R.id.app_bar);
        Toolbar toolbar = appbarLayout.findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    private void getExtras() {
        // The int extras default to 0 and the serializable ones to null. A null Post or
        // SearchRequest is built later from the response.
        mCargoId = getIntent().getIntExtra(CARGO_ID, 0);
        mShipperId = getIntent().getIntExtra(SHIPPER_ID, 0);
        mPost = (Post) getIntent().getSerializableExtra(POST_MODEL);
        mShipperAccountId = getIntent().getIntExtra(SHIPPER_ACCOUNT_ID, 0);
        mSerchRequest = (SearchRequest) getIntent().getSerializableExtra("search_request");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
    }

    /**
     * Writes every extra that getExtras reads except "is_notification". The search request and
     * post may be null.
     */
    public static void launch(final Activity activityFrom, int cargoId, int shipperId, int shipperAccountId,
                              SearchRequest mSearchRequest, Post mPost) {
        Intent intent = new Intent(activityFrom, CargoDetailsActivity.class);
        intent.putExtra(CARGO_ID, cargoId);
        intent.putExtra(SHIPPER_ID, shipperId);
        intent.putExtra(POST_MODEL, mPost);
        intent.putExtra(SHIPPER_ACCOUNT_ID, shipperAccountId);
        intent.putExtra("search_request", mSearchRequest);
        activityFrom.startActivity(intent);
    }

    @Override
    public void onGetInquiryDetails(InquiryDetailsResponse inquiryDetailsResponse) {
        // When data is null nothing is drawn, the details scroll view's visibility is left
        // unchanged, and inquiryDataModel becomes null.
        inquiryDataModel = inquiryDetailsResponse.getData();
        if (inquiryDataModel != null) {
            if (inquiryDataModel.getCargoDetails() != null && inquiryDataModel.getCargoDetails().getCompanyDetails() != null) {
                // The response's company ids replace the intent values, so the Post built for
                // negotiation uses the server's ids.
                mShipperId = inquiryDataModel.getCargoDetails().getCompanyDetails().getId();
                mShipperAccountId = inquiryDataModel.getCargoDetails().getCompanyDetails().getAccountId();
            }
            // The order matters. updateVesselInfo sets send/negotiate visibility from the price.
            // setExpiredQuote runs last, and its setPickUpDaysCount hides both buttons for an
            // expired or deleted inquiry. Running price logic after it would show the buttons
            // again.
            updateVesselInfo(inquiryDataModel);
            setCargoAdditionalDetails(inquiryDataModel);
            setCargoRouteDetails(inquiryDataModel);
            setShipperTransactions(inquiryDataModel.getShipperTransactions());
            cargoDetailsSV.setVisibility(View.VISIBLE);
            // Called after the model is stored, so onCreateOptionsMenu can pick the favourite
            // icon.
            invalidateOptionsMenu();
            setExpiredQuote(inquiryDataModel);
        }
    }

    private void setExpiredQuote(InquiryListQuote mInquiryListQuote) {
        // Cancels any earlier timer, so a repeated response leaves only one timer that can fire.
        if (mCounter != null)
            mCounter.cancel();
        // Utils receives the expiry string, a UTC timestamp pattern, the zone and a second
        // pattern, and returns a Date that is compared with now.
        Date expireDate = Utils.getDateFromString(mInquiryListQuote.getExpireDate(),
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC",
                "yyyy-MM-dd'T'HH:mm:ss", null);
        // Milliseconds from now until expiry. Utils.isExpiresInMinutes decides from this value
        // whether a timer is started.
        long milliseconds = Utils.dateDiffInMilliSec(Calendar.getInstance().getTime(), expireDate);

        // Applies the pick-up badge and any already expired or deleted state straight away,
        // whether or not a timer follows.
        setPickUpDaysCount(mInquiryListQuote);

        // The screen switches to the expired state on its own only when this check passes.
        // Otherwise it changes only when a new response is applied.
        if (Utils.isExpiresInMinutes(milliseconds)) {
            // Ticks once a second but only onFinish does work: it applies the expired state to the
            // label and the action buttons.
            mCounter = new CountDownTimer(milliseconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // CountDownTimer delivers onFinish on the thread that created it, here the
                    // main thread, so views can be changed directly.
                    setExpiredQuoteUI(mInquiryListQuote);
                }
            }.start();

        }
    }

    private void setPickUpDaysCount(InquiryListQuote details) {
        // With no pick-up date the badge becomes INVISIBLE, which keeps its space in the layout,
        // unlike GONE.
        if (details.getExpectedPickupDate() != null) {

            pickUpDays.setVisibility(View.VISIBLE);

            // The pattern reads year-month-day only. parse(String) stops after the matched prefix,
            // so any time part after the date is ignored.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate;
            try {
                startDate = simpleDateFormat.parse(details.getExpectedPickupDate());
                // The whole days from now until pick-up choose the badge background. For a live
                // inquiry they also choose the badge text.
                int diffInDays = Utils.dateDiffInDays(Calendar.getInstance().getTime(), startDate);

                pickUpDays.setBackground(ApiUtils.getAvailStatusDrawable(this, diffInDays));

                // An expired or deleted inquiry hides both action buttons, overriding what
                // updateVesselInfo set from the price.
                if (details.isExpired() || details.isDeleted()) {
                    sendQuote.setVisibility(View.GONE);
                    negotiateButton.setVisibility(View.GONE);

                    // The shadow view is hidden only when at least one quote exists. A null quote
                    // count counts as none.
                    if (details.getNoOfQuotes() != null && details.getNoOfQuotes() > 0) {
                        shadowView.setVisibility(View.GONE);
                    }

                    pickUpDays.setVisibility(View.VISIBLE);
                    // Deleted is checked first, so an inquiry that is both deleted and expired
                    // shows the removed text.
                    if (details.isDeleted()) {
                        pickUpDays.setText(getString(R.string.post_removed_text));
                    } else if (details.isExpired()) {
                        pickUpDays.setText(getString(R.string.text_expired));
                    }

                } else
                    pickUpDays.setText(ApiUtils.getAvailStatusString(this, diffInDays));

            } catch (ParseException e) {
                // On a parse failure the badge stays visible with its previous text and
                // background. The exception is printed and reported through Utils.
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        } else {
            pickUpDays.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reaches the same end state as the expired branch of setPickUpDaysCount, but without parsing
     * any date. The timer calls it when expiry passes while the screen is open.
     */
    private void setExpiredQuoteUI(InquiryListQuote mInquiryListQuote) {
        sendQuote.setVisibility(View.GONE);
        negotiateButton.setVisibility(View.GONE);

        if (mInquiryListQuote.getNoOfQuotes() != null && mInquiryListQuote.getNoOfQuotes() > 0) {
            shadowView.setVisibility(View.GONE);
        }
        pickUpDays.setVisibility(View.VISIBLE);
        pickUpDays.setText(getString(R.string.text_expired));
    }

    private void setShipperTransactions(ShipperTanscations shipperTransactions) {
        // Null statistics leave all three values as they are. Each field is also skipped on its
        // own when it is null.
        if (shipperTransactions == null) {
            return;
        }
        if (shipperTransactions.getTotalShippments() != null) {
            shipmentsValueTV.setText(shipperTransactions.getTotalShippments().toString());
        }
        if (shipperTransactions.getTonsShipped() != null) {
            tonShippedValueTV.setText(String.format(Locale.UK, "%s", Utils.getFormattedNumber(shipperTransactions.getTonsShipped())));
        }

        if (shipperTransactions.getSatisfiedCarrier() != null) {
            carriersValueTV.setText(shipperTransactions.getSatisfiedCarrier().toString());
        }
    }

    private void updateVesselInfo(InquiryListQuote details) {

        // A price above 0 shows Negotiate. A null or 0 price shows Send Quote. Both buttons lead
        // to startNegotiateActivity.
        if (details.getPrice() != null && details.getPrice() > 0) {
            sendQuote.setVisibility(View.GONE);
            negotiateButton.setVisibility(View.VISIBLE);
        } else {
            sendQuote.setVisibility(View.VISIBLE);
            negotiateButton.setVisibility(View.GONE);
        }

        final CargoDetails cargoDetails = details.getCargoDetails();

        // Chartering uses a fixed title and a bundled image in place of the media pager. It shows
        // the capacity row with gross weight in place of the packet section.
        if (details.isChartering()) {

            vesselName.setText(getString(R.string.label_chartering));

            //update UI FOR INCASE OF CHARTERING
            emptyImageView.setVisibility(View.VISIBLE);
            vesselPicsVp.setVisibility(View.GONE);

            Glide.with(getApplicationContext()).load(R.drawable.chartering_img)
                    .apply(new RequestOptions().placeholder(R.drawable.profile_avatar).fitCenter())
                    .into(emptyImageView);

            capacityContainer.setVisibility(View.VISIBLE);
            packetContainer.setVisibility(View.GONE);
            circlePageIndicator.setVisibility(View.GONE);
            shadowLayout.setBackgroundResource(R.color.transparent);

            // A missing total weight counts as 0. The 1000 kg threshold picks the unit label: 850
            // shows the kg label and 2500 the ton label. The number shown is Utils.getTonne of the
            // raw weight.
            Double weight = 0.0;
            if (cargoDetails.getTotalWeightInKg() != null)
                weight = cargoDetails.getTotalWeightInKg();

            boolean isKg = weight < 1000;
            String weightUnit = getString(isKg ? R.string.text_kg : R.string.text_ton);
            double weightInTon = Utils.getTonne(weight);

            // Built as HTML so Html.fromHtml renders the value in white bold after the
            // gross-weight label.
            String xAppenderVal = String.format("%s: <font color=#ffffff><b>%s %s</b></font>",
                    getString(R.string.gross_weight), weightInTon, weightUnit);

            vesselCapacityTV.setText(Html.fromHtml(xAppenderVal));
        } else {

            shadowLayout.setBackgroundResource(R.drawable.trip_details_image_drop_shadow);
            emptyImageView.setVisibility(View.GONE);
            vesselPicsVp.setVisibility(View.VISIBLE);
            capacityContainer.setVisibility(View.GONE);
            circlePageIndicator.setVisibility(View.VISIBLE);

            // A non-empty media list goes to the pager. Otherwise a single image is loaded from
            // the cargo's image URL, with the chartering image as placeholder and disk caching of
            // every variant.
            final List<CargoMedia> albums = cargoDetails.getCargoMedias();
            if (albums != null && !albums.isEmpty()) {
                initViewPager(albums);
            } else {
                vesselPicsVp.setVisibility(View.GONE);
                emptyImageView.setVisibility(View.VISIBLE);
                circlePageIndicator.setVisibility(View.GONE);
                String imageUrl = cargoDetails.getImage();
                RequestOptions options = new RequestOptions().placeholder(R.drawable.chartering_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter();
                Glide.with(getApplicationContext()).load(imageUrl)
                        .apply(options).into(emptyImageView);
            }

            final CargoType cargoType = details.getCargoDetails().getCargoType();
            if (cargoType != null && cargoType.getName() != null)
                vesselName.setText(cargoType.getName());

            final CargoShape cargoShape = cargoDetails.getCargoShape();

            // Only a shape code exactly equal to "PCKG" selects the packet section. A missing
            // shape, a missing code or any other code shows the container info. This is the only
            // caller of updatePacketsInfo.
            if (cargoShape == null || cargoShape.getCode() == null || !cargoShape.getCode().equals("PCKG")) {
                packetContainer.setVisibility(View.GONE);
                containerInfo.setVisibility(View.VISIBLE);
                updateContainerInfo(cargoDetails);
            } else {
                containerInfo.setVisibility(View.GONE);
                packetContainer.setVisibility(View.VISIBLE);
                updatePacketsInfo(cargoDetails);
            }
        }

        // update company details in case of both chartering  and other cargo
        setCargoCompanyDetails(cargoDetails.getCompanyDetails());

        // The cast requires packetContainer's layout params to be LinearLayout params; any other
        // parent layout throws ClassCastException here.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) packetContainer.getLayoutParams();
        // With a price, the rate text is the formatted number followed by the AED label, and the
        // packet section gets no bottom margin. Without a price, the rate text is left unchanged
        // and a margin from the dimension resource is applied.
        if (details.getPrice() != null && details.getPrice() > 0) {
            String priceString = String.format("%s %s", Utils.getFormattedNumber(details.getPrice()), getString(R.string.label_aed));
            rateValueTV.setText(priceString);
            layoutParams.bottomMargin = 0;
        } else //if price is not there then add a bottom margin
            layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.primary_contact_icon_margin_top);

        packetContainer.setLayoutParams(layoutParams);

    }

    private void updatePacketsInfo(CargoDetails cargoDetails) {
        String dimensionString;
        String volumeNumerical;
        String volumeUnit;
        String dimensionUnit;

        // Dimensions are shown only when length, width and height are all above 0. If any of them
        // is 0 or below, both dimension and volume show "-".
        if (cargoDetails.getLength() > 0 && cargoDetails.getWidth() > 0 && cargoDetails.getHeight() > 0) {
            dimensionUnit = (cargoDetails.getDimensionUnit() != null && cargoDetails.getDimensionUnit().getName() != null) ?
                    cargoDetails.getDimensionUnit().getName() : "";

            // The three sizes are printed with %s and followed by the unit name. The unit name is
            // an empty string when the unit or its name is missing.
            dimensionString = String.format("%s x %s x %s %s",
                    cargoDetails.getLength(), cargoDetails.getWidth(), cargoDetails.getHeight(), dimensionUnit);

            packetDimensionTV.setText(dimensionString);

            if (cargoDetails.getPackageCount() > 0) {
                // The volume unit is the dimension unit with a superscript 3 in HTML. The volume
                // itself comes from Utils using the three sizes and the package count, and a count
                // of 0 shows "-".
                volumeUnit = String.format("%s<sup><small>3</small></sup>", dimensionUnit);

                volumeNumerical = String.format("%s %s", Utils.getTotalVolume(cargoDetails.getLength(), cargoDetails.getWidth(),
                        cargoDetails.getHeight(), cargoDetails.getPackageCount()),
                        volumeUnit);

                totalVolumeTV.setText(Html.fromHtml(volumeNumerical));
            } else {
                totalVolumeTV.setText("-");
            }

        } else {
            packetDimensionTV.setText("-");
            totalVolumeTV.setText("-");
        }

        final CargoShape cargoShape = cargoDetails.getCargoShape();
        // A missing total weight counts as 0, as in the chartering branch.
        Double weight = 0.0;
        if (cargoDetails.getTotalWeightInKg() != null)
            weight = cargoDetails.getTotalWeightInKg();
        // Uses the same 1000 kg threshold as the chartering branch: below it the kg label,
        // otherwise the ton label, next to Utils.getTonne of the weight.
        boolean isKg = weight < 1000;
        final String weightUnit = getString(isKg ? R.string.text_kg : R.string.text_ton);

        final String grossWeight = String.format("%s %s", Utils.getFormattedNumber(Utils.getTonne(weight)), weightUnit);

        // With code "PCKG" the row shows the weight per package, printed as-is with no unit.
        // Otherwise the row is relabelled as container and shows the container size name.
        if (cargoShape.getCode() != null && cargoShape.getCode().equals("PCKG")) {
            grossWeightValueTV.setText(grossWeight);
            weightPerPacketLabelTv.setText(getString(R.string.weight_per_packet));
            if (cargoDetails.getWeightPerPackage() != null) {
                weightPerPacketTV.setVisibility(View.VISIBLE);
                String value = String.format("%s", cargoDetails.getWeightPerPackage());
                weightPerPacketTV.setText(value);
            } else {
                // INVISIBLE keeps the value's space, so the label stays aligned.
                weightPerPacketTV.setVisibility(View.INVISIBLE);
            }

        } else {
            weightPerPacketLabelTv.setText(getString(R.string.container));
            if (cargoDetails.getContainerSize() != null && cargoDetails.getContainerSize().getName() != null) {
                weightPerPacketTV.setVisibility(View.VISIBLE);
                weightPerPacketTV.setText(cargoDetails.getContainerSize().getName());
            } else
                weightPerPacketTV.setVisibility(View.INVISIBLE);
            grossWeightValueTV.setText(grossWeight);
        }


        // The package count is always written, including 0.
        packetsTV.setText(String.valueOf(cargoDetails.getPackageCount()));
    }

    @Override
    public void onMediaItemSelected(String mediaType, String mediaUrl) {
        // The arguments are ignored. The slide to preview is the indicator's current selection,
        // which onPageSelected keeps equal to the pager page.
        showMediaPreview(circlePageIndicator.getSelection());
    }

    private void showMediaPreview(int itemPosition) {
        // mediaList is assigned only in initViewPager, so a preview needs the pager to have been
        // filled first. The index comes from the indicator.
        CargoMedia itemMedia = mediaList.get(itemPosition);
        if (itemMedia != null) {
            MediaPlaybackFragment mediaPlaybackFragment = MediaPlaybackFragment.newInstance(itemMedia.getUrl(), itemMedia.getMimeType());
            // Opened through the platform fragment manager with an empty tag.
            mediaPlaybackFragment.show(getFragmentManager(), "");
        }
    }

    /**
     * Stores the list for previews and gives the pager an adapter that reports slide taps back to
     * this activity.
     */
    private void initViewPager(final List<CargoMedia> imagesArray) {
        if (imagesArray != null) {
            if (imagesArray.size() > 0) {
                mediaList = imagesArray;
                vesselPicsVp.setVisibility(View.VISIBLE);
                emptyImageView.setVisibility(View.GONE);
                vesselPicsVp.setAdapter(new SlidingImageAdapter(getSupportFragmentManager(), imagesArray, this));
                // The indicator is shown only for more than one item, with its count set to the
                // list size. A single slide hides it.
                if (imagesArray != null && imagesArray.size() > 1) {
                    circlePageIndicator.setVisibility(View.VISIBLE);
                    circlePageIndicator.setCount(imagesArray.size());
                } else {
                    circlePageIndicator.setVisibility(View.GONE);
                }
                vesselPicsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the indicator in step with the pager. onMediaItemSelected depends
                        // on this to find the tapped slide.
                        circlePageIndicator.setSelection(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        } else {
            // A null list falls back to the vessel avatar. A non-null empty list changes nothing
            // here.
            vesselPicsVp.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.VISIBLE);
            circlePageIndicator.setVisibility(View.GONE);
            Glide.with(getApplicationContext()).load(R.drawable.ic_vessel_avatar2).into(emptyImageView);
        }
    }


    private void setCargoRouteDetails(InquiryListQuote inquiryDataModel) {
        // The destination may be missing and is handled below. The source port and its country are
        // used directly.
        PortModel fromPorts = inquiryDataModel.getSourcePort();
        PortModel toPorts = inquiryDataModel.getDestinationPort();

        Glide.with(getApplicationContext()).load(fromPorts.getCountry().getFlag())
                .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                .into(cargoDetailsFromPortIV);

        cargoDetailsFromPortCountry.setText(fromPorts.getCountry().getName());
        cargoDetailsFromPortName.setText(fromPorts.getName());
        cargoDetailsFromPortDateStatus.setText(String.format("%s:", getString(R.string.pickup_date)));
        // The departure-status row and the chartering label are always hidden on this screen.
        cargoFromPortDepartureDateStatus.setVisibility(View.GONE);
        cargoDetailsToPortDateStatus.setText(String.format("%s:", getString(R.string.drop_off_date)));
        charteringLabelTV.setVisibility(View.GONE);

        // With no destination or no destination country, the whole destination side and the arrow
        // are hidden. The placeholder flag is still loaded into the hidden icon, and portSeparator
        // is left as it was.
        if (toPorts == null || toPorts.getCountry() == null) {
            cargoDetailsToPortCountry.setVisibility(View.GONE);
            cargoDetailsToPortName.setVisibility(View.GONE);
            cargoDetailsToPortDateStatus.setVisibility(View.GONE);
            cargoDetailsToPortIV.setVisibility(View.GONE);
            cargoDetailsToPortDate.setVisibility(View.GONE);
            tripArrow.setVisibility(View.GONE);

            Glide.with(getApplicationContext()).load(R.drawable.flag_avatar)
                    .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                    .into(cargoDetailsToPortIV);

        } else {
            Glide.with(getApplicationContext()).load(toPorts.getCountry().getFlag())
                    .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                    .into(cargoDetailsToPortIV);

            cargoDetailsToPortCountry.setText(toPorts.getCountry().getName());
            cargoDetailsToPortName.setText(toPorts.getName());
            tripArrow.setVisibility(View.VISIBLE);
            portSeparator.setVisibility(View.VISIBLE);

            cargoDetailsToPortIV.setVisibility(View.VISIBLE);
            cargoDetailsToPortName.setVisibility(View.VISIBLE);
            cargoDetailsToPortCountry.setVisibility(View.VISIBLE);
            cargoDetailsToPortDateStatus.setVisibility(View.VISIBLE);
            cargoDetailsToPortDate.setVisibility(View.VISIBLE);

        }

        // Both dates are converted from the ISO-style timestamp pattern to dd/MM/yyyy and prefixed
        // with the single-space string resource.
        String departureDate = getResources().getString(R.string.single_space)+Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null,
                inquiryDataModel.getExpectedPickupDate());
        cargoDetailsFromPortDate.setText(departureDate);
        String arrivalDate = getResources().getString(R.string.single_space)+Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null,
                inquiryDataModel.getExpectedDropOffDate());
        cargoDetailsToPortDate.setText(arrivalDate);
    }


    private void setCargoAdditionalDetails(InquiryListQuote model) {

        // Shows the creator's name, the creation time in dd/MM/yyyy and the inquiry id.
        InquiryCreatedBy postedBy = model.getCreatedByUser();
        postedByTV.setText(postedBy.getName());

        String postedOn = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd/MM/yyyy", null, model.getCreatedDttm());
        postedOnTV.setText(postedOn);

        postIdTV.setText(String.valueOf(model.getId()));
        String negotiationCount = null;
        // A quote count of 1 gives the singular text and 3 gives "3" plus the plural text. A null
        // or 0 count leaves the text null, which Utils.setText receives as-is.
        if (model.getNoOfQuotes() != null && model.getNoOfQuotes() > 0) {
            negotiationCount = model.getNoOfQuotes() > 1 ?
                    String.format("%s %s", model.getNoOfQuotes(), getString(R.string.carriers_currently_negotiating)) :
                    String.format("%s %s", model.getNoOfQuotes(), getString(R.string.carrier_currently_negotiating));
        }
        Utils.setText(negotiationCount, negotiateCountTV);

    }


    private void updateContainerInfo(CargoDetails cargoDetails) {

        // A missing weight counts as 0. The 1000 kg threshold picks the unit, with Utils.getTonne
        // giving the number.
        Double weight = 0.0;
        if (cargoDetails.getTotalWeightInKg() != null)
            weight = cargoDetails.getTotalWeightInKg();
        final boolean isKg = weight < 1000;
        final String weightUnit = getString(isKg ? R.string.text_kg : R.string.text_ton);
        final String weightString = String.format("%s %s", Utils.getFormattedNumber(Utils.getTonne(weight)), weightUnit);

        //container and gross weight is visible
        groupWeight.setVisibility(View.VISIBLE);

        //update container and gross weight
        if (cargoDetails.getContainerSize() != null) {
            // Three cases. A count of 3 with size name S prints "3 X S". A missing name prints the
            // count or a hyphen, then " X -". A name with no count prints "- X S". %d is used only
            // where the count is non-null.
            if (cargoDetails.getContainerSize().getName() != null &&
                    cargoDetails.getNumberOfContainers() != null)
                containerTv.setText(String.format(Locale.UK, "%d X %s", cargoDetails.getNumberOfContainers(),
                        cargoDetails.getContainerSize().getName()));
            else if (cargoDetails.getContainerSize().getName() == null)
                containerTv.setText(String.format(Locale.UK, "%s X %s", cargoDetails.getNumberOfContainers() != null ?
                                cargoDetails.getNumberOfContainers() : getResources().getString(R.string.label_hiphen),
                        getResources().getString(R.string.label_hiphen)));
            else if (cargoDetails.getNumberOfContainers() == null)
                containerTv.setText(String.format(Locale.UK, "%s X %s", getResources().getString(R.string.label_hiphen),
                        cargoDetails.getContainerSize().getName()));
            containerTitleTv.setText(R.string.container);
            grossWeight.setText(weightString);
        } else {
            // Without a container size, the weight group is hidden and the single row is
            // relabelled gross weight, showing the weight string.
            groupWeight.setVisibility(View.GONE);
            containerTitleTv.setText(R.string.gross_weight);
            containerTv.setText(weightString);
        }
    }

    private void setCargoCompanyDetails(CompanyDetails companyDetails) {
        // A null company leaves the logo, name, rating and country unchanged.
        if (companyDetails == null)
            return;

        // set company picture else set a dummy image
        Utils.loadCircularImage(getApplicationContext(), companyIV, companyDetails.getLogo(),
                R.drawable.profile_avatar);
        companyNameTV.setText(companyDetails.getName());
        companyRatingBar.setRating(companyDetails.getRating());

        if (companyDetails.getCountry() != null) {
            countryOfRegistration.setText(companyDetails.getCountry().getName());
        }
    }

    /**
     * Each section toggle is bound to five views, and a tap on any of them toggles the same
     * section. expand(false) and collapse(false) switch the state without animation, and the arrow
     * drawable is swapped to match.
     */
    @OnClick({2131296904, 2131297533, 2131297535, 2131297542, 2131296517})
    void onRateClicked() {
        if (cargoRateEL.isExpanded()) {
            cargoRateEL.collapse(false);
            cargoRateIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            cargoRateEL.expand(false);
            cargoRateIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Toggles the route section and its arrow in the same way as the rate section.
     */
    @OnClick({2131296913, 2131297899, 2131297900, 2131297897, 2131297862})
    void onRouteClicked() {
        if (cargoRouteEL.isExpanded()) {
            cargoRouteEL.collapse(false);
            cargoRouteIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            cargoRouteEL.expand(false);
            cargoRouteIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }


    /**
     * The company section toggles only when the company has an id above 0. Otherwise the tap does
     * nothing.
     */
    @OnClick({2131296912, 2131296509, 2131297843, 2131297842, 2131297861})
    void onCompanyClicked() {
        CargoDetails cargoDetails = inquiryDataModel.getCargoDetails();
        if (cargoDetails.getCompanyDetails() != null && cargoDetails.getCompanyDetails().getId() != null &&
                cargoDetails.getCompanyDetails().getId() > 0) {
            if (cargoCompanyEL.isExpanded()) {
                cargoCompanyEL.collapse(false);
                cargoCompanyIV.setBackgroundResource(R.drawable.expand_more);
            } else {
                cargoCompanyEL.expand(false);
                cargoCompanyIV.setBackgroundResource(R.drawable.expand_more_expanded);
            }
        }
    }

    /**
     * Toggles the cancellation-policy section and its arrow.
     */
    @OnClick({2131296911, 2131297836, 2131297837, 2131297834, 2131297863})
    void onCancellationClicked() {
        if (cargoCancellationEL.isExpanded()) {
            cargoCancellationEL.collapse(false);
            cargoCancellationIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            cargoCancellationEL.expand(false);
            cargoCancellationIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }


    /**
     * Toggles the additional-details section and its arrow.
     */
    @OnClick({2131296910, 2131297822, 2131297824, 2131296508, 2131296628})
    void onAdditionalDetailsClicked() {
        if (cargoAdditionalEL.isExpanded()) {
            cargoAdditionalEL.collapse(false);
            cargoAdditionalIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            cargoAdditionalEL.expand(false);
            cargoAdditionalIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }


    @OnClick(R.id.negotiate_button)
    void onNegotiateClicked() {
        // Ignored until the details response has been stored.
        if (inquiryDataModel == null)
            return;
        startNegotiateActivity();
    }

    private void startNegotiateActivity() {

        // Built from the response and the current shipper ids on the first tap, then reused.
        if (mPost == null) {
            mPost = cargoDetailsPresenter.getPostModel(inquiryDataModel, mSerchRequest, mShipperId, mShipperAccountId);
        }

        // The account's tenancy and currency are read from the preference manager singleton.
        String tenancy = DhowberPreferenceManager.getInstance().getTenancy();
        String currencyCode = DhowberPreferenceManager.getInstance().getAccountCurrency();

        // A missing or different tenancy, or a missing or different currency code, shows a warning
        // dialog, and no navigation happens.
        if (mPost.getTenancy() == null || !mPost.getTenancy().equals(tenancy) ||
                mPost.getCurrency() == null || mPost.getCurrency().getCode() == null || !mPost.getCurrency().getCode().equals(currencyCode)) {

            //show tenancy warning
            AppOkCancelDialogFragment editFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(
                    getString(R.string.text_ok),
                    getString(R.string.label_cancel),
                    getString(R.string.warning),
                    getString(R.string.warning_tenancy), true);
            editFragment.show(getSupportFragmentManager(), "AppOkCancelDialogFragment");
        } else {
            // The search request is built from the response when none was passed in. It is
            // attached to the Post before every launch.
            if (mSerchRequest == null) {
                mSerchRequest = cargoDetailsPresenter.getSearchRequest(inquiryDataModel);
            }
            mPost.setSearchRequest(mSerchRequest);
            NegotiateActivity.launch(this, mPost);
        }
    }

    @OnClick(R.id.send_quote_button)
    void onSendQuoteClicked() {
        // Takes the same path as Negotiate. Which button is visible depends on the price and
        // expiry.
        if (inquiryDataModel == null)
            return;
        startNegotiateActivity();
    }

    @Override
    public void onAddFavourite(AddFavouriteResponse addFavouriteResponse) {

        // Needs both non-null data and a "SUCCESS" status, compared ignoring case. Otherwise
        // nothing changes and no message is shown.
        if(addFavouriteResponse.getData()!=null && addFavouriteResponse.getStatus().equalsIgnoreCase("SUCCESS")){
            // Flips the local flag, posts the updated model on the default EventBus so subscribers
            // see the new state, rebuilds the menu icon and shows the server's message.
            final boolean isFavourite = inquiryDataModel.getCargoDetails().getCompanyDetails().isFavourite();
            inquiryDataModel.getCargoDetails().getCompanyDetails().setFavourite(!isFavourite);
            EventBus.getDefault().post(inquiryDataModel);
            invalidateOptionsMenu();
            showError(addFavouriteResponse.getData().getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from touching views after the activity is destroyed.
        if (mCounter != null)
            mCounter.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, Back goes to HomeActivity on tab 0. CLEAR_TOP with
        // SINGLE_TOP reuses an existing Home instance and removes activities above it. This
        // activity is then finished.
        if (isNotification) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("selected_tab_position", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else
            super.onBackPressed();
    }
}
