/*
 * Shows one inquiry quote on the carrier side: cargo, company, vessel, trip route and captain, the
 * negotiation prices, and expiry or booking status. onCreate reads the intent extras and asks the
 * presenter for the inquiry. The presenter calls back onGetPostDetails, which stores the result in
 * mInquiryListQuote and redraws every section through setData. Push notifications delivered over
 * EventBus either patch that shared object in place and redraw one section, or fetch the inquiry
 * again. Tagging, negotiating and accepting go through the presenter or other screens, and leaving
 * the screen may broadcast that the quote changed so a list can refresh.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zalvavo.carrier.ui.account.view.adapters.SlidingImageAdapter;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationCapacityUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationDateUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteAcceptEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteExpiredEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteRemoved;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationTripNotAvailableEvent;
import com.zalvavo.carrier.ui.quotes.presenter.QouteDetailsPresenterImpl;
import com.zalvavo.carrier.ui.quotes.view.interfaces.QouteDetailsView;
import com.zalvavo.carrier.ui.search.view.MediaPlaybackFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.CaptainDetailsModel;
import com.solvavex.core.api.models.CargoDetails;
import com.solvavex.core.api.models.CargoMedia;
import com.solvavex.core.api.models.CargoShape;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.api.models.CompanyDetails;
import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.api.models.QuoteDetails;
import com.solvavex.core.api.models.ShipperTanscations;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.api.request.EditQuoteRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.ColorTagPopupDialog;
import com.solvavex.core.views.RobotoTextView;
import com.rd.PageIndicatorView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view callback, the cargo image adapter's selection listener and the
 * colour-tag dialog's listener. All rendering reads the single mInquiryListQuote model, which is
 * replaced on every fetch and patched in place by some push events.
 */
public class QuoteDetailsActivity extends BaseActivity implements QouteDetailsView, SlidingImageAdapter.MediaSelectListener, ColorTagPopupDialog.ColorPopupListener
{
    /**
     * Intent extra holding the inquiry id as a long. getExtras reads it with a default of 0, and
     * every presenter fetch uses that value.
     */
    public static final String INQUIRY_ID = "inquiry_id";
    public static final String QUOTE_ID = "quote_id";
    /**
     * Action of the broadcast sent by createQuoteUpdateBroadcast when the user leaves after a
     * change. It carries IS_QUOTE_UPDATED set to true and QUOTE_ID set to the id of the loaded
     * quote.
     */
    public static final String QUOTE_UPDATE_INTENT_ACTION = "android.intent.action.QUOTE_LIST_UPDATE";
    public static final String IS_QUOTE_UPDATED = "is_quote_updated";
    /**
     * Private extra used only by launch and getExtras. It decides whether the colour-tag menu item
     * starts visible; setData and setExpiredQuoteUI can later switch it off.
     */
    private static final String SHOULD_SHOW_TAG_MENU = "should_show_tag_menu";

    /**
     * Bottom bar holding the negotiate and book buttons. setNegotiateAcceptButton and
     * setExpiredQuoteUI hide it whenever the quote can no longer be acted on.
     */
    @BindView(R.id.quote_details_button_cv)           ConstraintLayout mButtonCl;
    @BindView(R.id.shadowView)                        View mShadowV;
    @BindView(R.id.cargo_details_cargo_name)          TextView                 mCargoNameTV;
    @BindView(R.id.drop__off_date)                    TextView                 mDropOffDateTV;
    @BindView(R.id.cargo_pics_vp)                     ViewPager               cargoPicsVp;
    @BindView(R.id.page_indicator_view)               PageIndicatorView circlePageIndicator;
    @BindView(R.id.pick_up_date2)                     TextView                 mPickUpDateTV;
    /**
     * Despite its id, this view shows the pickup status text: days until pickup, delayed, booked,
     * cancelled or expired. setNoOfDays and setExpiredQuoteUI both write to it.
     */
    @BindView(R.id.quotes_count)                      RobotoTextView                 mPickUpDaysTV;
    @BindView(R.id.color_tag_iv)                      ImageView               mColorTagIV;
    @BindView(R.id.expires_tv)                        RobotoTextView                 mExpireTV;
    @BindView(R.id.expired_tv)                        RobotoTextView                 mExpiredTV;
    @BindView(R.id.negotiate_bt)                      Button                   mNegotiateBT;
    @BindView(R.id.book_bt)                           Button                   mBookBT;
    @BindView(R.id.vessel_pics_vp)                    ViewPager               mVesselVP;
    @BindView(R.id.quote_separator_iv)                ImageView               cargoSeperatorIV;
    @BindView(R.id.view_negotiate_value)              RobotoTextView                 negotiateTV;
    @BindView(R.id.empty_image_view)                  ImageView               emptyImageView;
    @BindView(R.id.cargo_company_expand_iv)           ImageView               mCompanyDetailsExpandIV;
    @BindView(R.id.rating_bar)                        ColorRatingBar                     companyRatingBar;
    @BindView(R.id.expandable_layout_cargo_company)   ExpandableLayout        mCompanyDetailsExpandableLayout;
    @BindView(R.id.expandable_layout_quote_additional_details)   ExpandableLayout        mAdditionalDetailsExpandableLayout;
    @BindView(R.id.quote_additional_details_expand_iv)            ImageView               mAdditionalDetailsExpandIV;
    @BindView(R.id.negotiate_expand_iv)               ImageView               mNegotiateIV;
    @BindView(R.id.expandable_layout_negotiation)     ExpandableLayout        mNegotiationExpandableLayout;
    @BindView(R.id.trip_expand_iv)                    ImageView               mTripDetailsExpandIV;
    @BindView(R.id.expandable_layout_trip)            ExpandableLayout        mTripDetailsExpandableLayout;
    @BindView(R.id.main_container)                    ConstraintLayout        mMainContainer;
    @BindView(R.id.trip_list_from_port_iv)            ImageView               mTripDetailsFromPortIV;
    @BindView(R.id.trip_list_from_port_name)          RobotoTextView                 mTrip_DetailsFromPortName;
    @BindView(R.id.trip_list_from_port_country)       RobotoTextView                 mTrip_DetailsFromPortCountry;
    @BindView(R.id.trip_list_to_port_iv)              ImageView               mTripDetailsToPortIV;
    @BindView(R.id.trip_list_to_port_name)            RobotoTextView                 mTrip_DetailsToPortName;
    @BindView(R.id.trip_list_to_port_country)         RobotoTextView                 mTrip_DetailsToPortCountry;
    @BindView(R.id.trip_list_from_port_date_status)   RobotoTextView                 mTrip_DetailsFromPortDateStatus;
    @BindView(R.id.trip_list_to_port_date_status)     RobotoTextView                 mTrip_DetailsToPortDateStatus;
    @BindView(R.id.trip_list_from_port_date)          RobotoTextView                 mTrip_DetailsFromPortDate;
    @BindView(R.id.trip_list_to_port_date)            RobotoTextView                 mTrip_DetailsToPortDate;
    @BindView(R.id.trip_details_captain_iv)           ImageView               mTripDetailsCaptainIV;
    @BindView(R.id.trip_details_captain_name_tv)      TextView                 mTripDetailsCaptainNameTV;
    @BindView(R.id.captain_rating_bar)                ColorRatingBar                     mTripDetailsCaptainRB;
    @BindView(R.id.po_quote_indicator_cl)             ConstraintLayout        mPoAedCL;
    @BindView(R.id.po_qoutes_per_ton_value)           TextView                 mPoQuotePriceTV;
    @BindView(R.id.po_qoutes_per_ton_aed_label)       TextView                 mPoQuoteLabelAedTV;
    @BindView(R.id.po_qoutes_per_ton_label)           TextView                 mPoQuotePerTonLabelTV;
    @BindView(R.id.po_qoutes_date_value)              TextView                 mPoQuoteDateTV;
    @BindView(R.id.vessel_iv)                         ImageView                mVesselIV;
    @BindView(R.id.trip_list_vessel_name)             TextView                 mVesselNameTV;
    @BindView(R.id.trip_list_vessel_capacity)         TextView                 mVesselCapacityTV;
    @BindView(R.id.vessel_rating_bar)                 ColorRatingBar                     mVesselRB;
    @BindView(R.id.vessel_capacity)                   RobotoTextView                 vesselCapacityTV;
    @BindView(R.id.shipper_quote_indicator_cl)        ConstraintLayout        mShipperAedCL;
    @BindView(R.id.shipper_qoutes_per_ton_value)      TextView                 mShipperQuotePriceTV;
    @BindView(R.id.shipper_qoutes_per_ton_aed_label)  TextView                 mShipperQuoteLabelAedTV;
    @BindView(R.id.shipper_qoutes_per_ton_label)      TextView                 mShipperQuotePerTonLabelTV;
    @BindView(R.id.shipper_qoutes_date_value)         TextView                 mShipperQuoteDateTV;
    @BindView(R.id.shipper_qoutes_total_price)        TextView                 mShipperQouteTotalPriceTV;
    @BindView(R.id.carrier_qoutes_total_price)        TextView                 mCarrierQouteTotalPriceTV;
    @BindView(R.id.po_qoutes_total_price)             TextView                 mPoQouteTotalPriceTV;
    @BindView(R.id.carrier_quote_indicator_cl)        ConstraintLayout        mCarrierAedCL;
    @BindView(R.id.carrier_qoutes_per_ton_value)      TextView                 mCarrierQuotePriceTV;
    @BindView(R.id.carrier_qoutes_per_ton_aed_label)  TextView                 mCarrierQuoteLabelAedTV;
    @BindView(R.id.carrier_qoutes_per_ton_label)      TextView                 mCarrierQuotePerTonLabelTV;
    @BindView(R.id.carrier_qoutes_date_value)         TextView                 mCarrierQouteDateTV;
    @BindView(R.id.shipper_final_prive_tv)            TextView                 mShipperFinalPriceTV;
    @BindView(R.id.carrier_final_prive_tv)            TextView                 mCarrierFinalPriceTV;
    /**
     * These three "new" indicator images are bound but never changed in this class; their
     * visibility comes only from the layout.
     */
    @BindView(R.id.new_carrier_quote_indicator)       ImageView               mNewCarrierQuoteIV;
    @BindView(R.id.new_shipper_quote_indicator)       ImageView               mNewShipperQuoteIV;
    @BindView(R.id.new_po_quote_indicator)            ImageView               mNewPoQuoteIV;
    @BindView(R.id.trip_arrow)                        View    tripArrow;
    @BindView(R.id.port_separator)                    View    portSeparator;
    @BindView(R.id.new_capacity_indicator)            ImageView mNewVesselCapacityIV;
    /**
     * Shared status banner that states why the quote cannot be acted on: trip gone, capacity gone,
     * or quote removed. setQuoteDeleted, and each early return in setNegotiateAcceptButton, set
     * its text and visibility.
     */
    @BindView(R.id.capacity_not_available_iv)         RobotoTextView   mCapacityNoLongerAvailableTV;
    /**
     * Shown only when the carrier and shipper prices are equal, as decided by
     * sameQuoteForShipperAndCarrier; hidden whenever an admin quote is shown.
     */
    @BindView(R.id.equal_quote_price)                 ImageView mEqualQuoteAmountIV;
    /**
     * Spacer that setFinalPrice shows only when neither side has marked a final price.
     * setPoGroupVisibility hides it when the admin group becomes visible.
     */
    @BindView(R.id.final_price_additional_margin)     View mFinalePriceMarginView;
    @BindView(R.id.vessel_capacity_container)         RelativeLayout                 capacityContainer;
    @BindView(R.id.shadow_layout)                     ConstraintLayout shadowLayout;
    @BindView(R.id.vessel_progress_bar)               ProgressBar mVesselCapacityPB;
    @BindView(R.id.vessel_filled_value)               TextView mVesselFilledTV;
    @BindView(R.id.trip_list_from_port_departure_date_status) TextView tripFromPortDepartureDateStatus;
    @BindView(R.id.trip_list_from_port_departure_date)      TextView tripFromPortDepartureDate;
    @BindView(R.id.packets_value)                     RobotoTextView                 packetsTV;
    @BindView(R.id.packet_dimensions_value)           RobotoTextView                 packetDimensionTV;
    @BindView(R.id.total_volume_value)                RobotoTextView                 totalVolumeTV;
    @BindView(R.id.packet_dimensions)                 RelativeLayout                 packetContainer;
    @BindView(R.id.price_per_ton_tv)                  RobotoTextView                 containerTv;
    @BindView(R.id.price_per_ton_label)               RobotoTextView                 containerTitleTv;
    @BindView(R.id.container_info)                    RelativeLayout                 containerInfo;
    @BindView(R.id.quote_id_tv)                       TextView                 mQuoteIdTV;
    @BindView(R.id.created_by_tv)                     TextView                 mQuoteCreatedByTV;
    @BindView(R.id.created_on_tv)                     TextView                 mQuoteCreatedOnTV;
    @BindView(R.id.weight_per_packet_value)           RobotoTextView                 weightPerPacketTV;
    @BindView(R.id.weight_per_packet_label)           RobotoTextView                 weightPerPacketLabelTv;
    @BindView(R.id.group_weight)                      Group groupWeight;
    @BindView(R.id.gross_weight)                      RobotoTextView                 grossWeight;
    @BindView(R.id.carriers_value)            RobotoTextView                 carriersValueTV;
    @BindView(R.id.ton_shipped_value)          RobotoTextView                 tonShippedValueTV;
    @BindView(R.id.shipments_value)           RobotoTextView                 shipmentsValueTV;
    @BindView(R.id.gross_weight_value)           RobotoTextView            grossWeightValueTV;
    @BindView(R.id.country_of_registration_value) RobotoTextView countryOfRegistration;
    /**
     * Set once the expiry time has passed, either at load or when the countdown finishes.
     * onBackPressed then sends the update broadcast.
     */
    private boolean                   isExpired;
    @BindView(R.id.company_iv)
    ImageView companyIV;
    @BindView(R.id.company_name)
    RobotoTextView companyNameTV;

    /**
     * Id of the inquiry shown. The presenter's fetch call takes an int, so it is narrowed with a
     * cast there; doEditQuote receives the full long.
     */
    private long                               mInquiryId;

    /**
     * Countdown shown when expiry is near. It is cancelled before any new one starts, so repeated
     * fetches never leave two timers writing to mExpireTV.
     */
    private CountDownTimer               mCounter;
    private QouteDetailsPresenterImpl    mQuoteDetailsPresenter;
    /**
     * Backs the visibility of the tag menu item. Every change is followed by
     * invalidateOptionsMenu, so onCreateOptionsMenu redraws the menu from this value.
     */
    private boolean                      mShouldShowTagMenu;
    /**
     * One request object reused for every tag edit. onColorTagItemSelected fills it, and
     * onEditQuoteSuccess reads the tag back from it to update the model, so it must not be
     * replaced between those two calls.
     */
    private EditQuoteRequest mEditQuoteRequest;
    /**
     * The loaded quote that every renderer and click handler reads. It stays null until the first
     * fetch returns, which is why the click handlers and the menu check it before use.
     */
    private InquiryListQuote mInquiryListQuote;
    /**
     * Set after a successful tag edit. Together with isExpired and isQuoteAccepted it decides
     * whether leaving the screen sends the update broadcast.
     */
    private boolean isQuoteUpdated;
    private FirebaseAnalytics        mFirebaseAnalytics;
    private boolean isQuoteAccepted;
    /**
     * Created on the first non-empty media list and reused afterwards. Later fetches only swap its
     * images and notify it, instead of building a new adapter.
     */
    private SlidingImageAdapter mCargoApater;
    /**
     * True when the screen was opened with the "is_notification" extra. Back then opens the home
     * screen instead of returning to a caller that may not exist.
     */
    private boolean isNotification = false;

    /**
     * Starts the screen for one inquiry. It never sets "is_notification", so screens opened this
     * way always use normal back behaviour.
     */
    public static void launch(Activity launcher, long inquiryId, boolean shouldShowTagMenu)
    {
        Intent intent = new Intent(launcher, QuoteDetailsActivity.class);
        intent.putExtra(INQUIRY_ID, inquiryId);
        intent.putExtra(SHOULD_SHOW_TAG_MENU, shouldShowTagMenu);
        launcher.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Sets a translucent window pixel format before any content view is attached.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would have no
        // views to bind to.
        setContentView(R.layout.activity_quote_details);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        // Registration lets the @Subscribe handlers below receive push events; onDestroy undoes it
        // so the bus does not keep this activity alive.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setActionBarText(true);

        // getExtras must run before init, because init fetches the inquiry using the mInquiryId
        // read here.
        getExtras();
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quote_details_menu, menu);
        // Visibility comes from mShouldShowTagMenu. invalidateOptionsMenu elsewhere makes the
        // system call this method again, so switching the flag hides the item.
        menu.findItem(R.id.color_tag).setVisible(mShouldShowTagMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.color_tag:
                // Until the quote has loaded there is no current tag to preselect, so the tap is
                // consumed but does nothing.
                if (mInquiryListQuote != null) {
                    // The dialog opens on the current carrier tag. The user's choice comes back
                    // through onColorTagItemSelected, and cancelling through onColorTagCanceled.
                    ColorTagPopupDialog colorTagPopupDialog = ColorTagPopupDialog.newInstance(mInquiryListQuote.getCarrierTag());
                    colorTagPopupDialog.setColorPopupListener(QuoteDetailsActivity.this);
                    colorTagPopupDialog.show(getSupportFragmentManager(), "");
                }
                return true;
            case android.R.id.home:
                // The toolbar's up arrow goes through onBackPressed, so the notification redirect
                // and the update broadcast apply to it as well.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate. Without it, later events would reach a
        // destroyed activity whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With ThreadMode.MAIN, EventBus delivers on the main thread, so runOnUiThread runs the body
     * immediately. The handler ignores events for other inquiries or with missing info, and on a
     * match fetches the whole inquiry again instead of patching the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationCapacityUpdateEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null && event.pushNotificationModel.getAdditionalInfo() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) {
                    mQuoteDetailsPresenter.getInquiryDetails((int) mInquiryId);
                }
            }
        });
    }

    /**
     * New-quote push: hands the payload to updateQuote, which patches one side's price in place
     * and redraws only the negotiation section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateQuote(event.pushNotificationModel);
            }
        });
    }

    /**
     * Quote-accepted push: handled the same way as a new quote, by patching and redrawing the
     * negotiation section without a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteAcceptEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateQuote(event.pushNotificationModel);
            }
        });
    }

    /**
     * Date-change push: updateQuoteDate copies the new pickup and drop-off dates into the model
     * and redraws just the dates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationDateUpdateEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateQuoteDate(event.pushNotificationModel);
            }
        });
    }

    /**
     * Quote-expired push: fetches again after the same inquiry-id check, so setData reruns
     * setExpiredQuote with the server's expiry date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteExpiredEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null && event.pushNotificationModel.getAdditionalInfo() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) {
                    mQuoteDetailsPresenter.getInquiryDetails((int) mInquiryId);
                }
            }
        });
    }

    /**
     * General notification: fetches the inquiry again when it names this inquiry and ignores it
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null && event.pushNotificationModel.getAdditionalInfo() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) {
                    mQuoteDetailsPresenter.getInquiryDetails((int) mInquiryId);
                }
            }
        });
    }

    /**
     * Quote-removed push: fetches again, after which setData takes the deleted branch and shows
     * the removed banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteRemoved event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null && event.pushNotificationModel.getAdditionalInfo() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) {
                    mQuoteDetailsPresenter.getInquiryDetails((int) mInquiryId);
                }
            }
        });
    }

    /**
     * Trip-unavailable push: fetches again, after which setNegotiateAcceptButton sees the trip as
     * invalid and hides the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationTripNotAvailableEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null && event.pushNotificationModel.getAdditionalInfo() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                        event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) {
                    mQuoteDetailsPresenter.getInquiryDetails((int) mInquiryId);
                }
            }
        });
    }

    /**
     * Applies only when the payload names this inquiry and a quote is already loaded. An early
     * push before the first fetch is dropped, since that fetch brings current dates anyway.
     */
    private void updateQuoteDate(PushNotificationModel pushNotificationModel) {
        if (pushNotificationModel != null && pushNotificationModel.getAdditionalInfo() != null &&
                pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) {
            if (mInquiryListQuote != null) {
                mInquiryListQuote.setExpectedPickupDate(pushNotificationModel.getAdditionalInfo().getExpectedPickUp());
                mInquiryListQuote.setExpectedDropOffDate(pushNotificationModel.getAdditionalInfo().getExpectedDropOffDate());
                setPickUpAndDropOffDate(mInquiryListQuote);
            }
        }
    }

    /**
     * Patches one price row of the loaded model from a push, chosen by the account type that
     * created the quote.
     */
    private void updateQuote(PushNotificationModel pushNotificationModel) {
        if (pushNotificationModel == null) {
            return;
        }
        // Every part of the payload this method reads must be present: inquiry id matching this
        // screen, creator account type, and quote details. Otherwise nothing changes.
        if ((pushNotificationModel.getAdditionalInfo() != null &&
                pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) &&
                pushNotificationModel.getAdditionalInfo().getCreatedByAccountType() != null &&
                pushNotificationModel.getAdditionalInfo().getQuoteDetails() != null) {
            if (mInquiryListQuote != null && mInquiryListQuote.getQuoteDetails() != null) {
                // Maps the creator code to the model part it updates: "CARR" to getQuoteDetails,
                // "SHPR" to getShipperQuote, "PFOP" to getAdminQuote. Any other code changes
                // nothing, but the negotiation section is still redrawn.
                switch (pushNotificationModel.getAdditionalInfo().getCreatedByAccountType()) {
                    case "CARR":
                        mInquiryListQuote.getQuoteDetails().setFinalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getIsFinal());
                        mInquiryListQuote.getQuoteDetails().setPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getPrice());
                        mInquiryListQuote.getQuoteDetails().setCurrencyDetails(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getCurrency());
                        mInquiryListQuote.getQuoteDetails().setTotalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getTotalPrice());
                        mInquiryListQuote.getQuoteDetails().setUpdatedTime(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getUpdatedDttm());
                        break;
                    case "SHPR":
                        // A side that has not quoted yet gets its quote from the push.
                        if (mInquiryListQuote.getShipperQuote() == null) mInquiryListQuote.setShipperQuote(new QuoteDetails());
                        mInquiryListQuote.getShipperQuote().setFinalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getIsFinal());
                        mInquiryListQuote.getShipperQuote().setPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getPrice());
                        mInquiryListQuote.getShipperQuote().setCurrencyDetails(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getCurrency());
                        mInquiryListQuote.getShipperQuote().setTotalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getTotalPrice());
                        mInquiryListQuote.getShipperQuote().setUpdatedTime(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getUpdatedDttm());
                        break;
                    case "PFOP":
                        if (mInquiryListQuote.getAdminQuote() == null) mInquiryListQuote.setAdminQuote(new QuoteDetails());
                        mInquiryListQuote.getAdminQuote().setFinalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getIsFinal());
                        mInquiryListQuote.getAdminQuote().setPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getPrice());
                        mInquiryListQuote.getAdminQuote().setCurrencyDetails(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getCurrency());
                        mInquiryListQuote.getAdminQuote().setTotalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getTotalPrice());
                        mInquiryListQuote.getAdminQuote().setUpdatedTime(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getUpdatedDttm());
                        break;
                }
                // setNegotiation re-reads all three quotes, so the highlight, the equal-price icon
                // and the buttons reflect the patched value.
                setNegotiation(mInquiryListQuote);
            }
        }
    }


    /**
     * Copies a pushed capacity into the first trip segment's capacity, then redraws the vessel
     * section. setVesselDetails reads the progress bar value from that same segment.
     */
    private void updateVesselCapacity(PushNotificationModel pushNotificationModel) {
        if (pushNotificationModel == null) {
            return;
        }
        if (pushNotificationModel.getAdditionalInfo() != null &&
                pushNotificationModel.getAdditionalInfo().getInquiryId() != null &&
                pushNotificationModel.getAdditionalInfo().getInquiryId().equals(mInquiryId)) {
            if (mInquiryListQuote != null && mInquiryListQuote != null) {
                if (mInquiryListQuote.getTripDeatils() != null && pushNotificationModel.getAdditionalInfo().getCapacity() != null &&
                        mInquiryListQuote.getTripDeatils().getTripSegments() != null && mInquiryListQuote.getTripDeatils().getTripSegments().size() > 0 &&
                        mInquiryListQuote.getTripDeatils().getTripSegments().get(0) != null) {
                    // The pushed capacity is truncated to an int, because the segment's capacity
                    // setter takes an int.
                    mInquiryListQuote.getTripDeatils().getTripSegments().get(0).setCapacity(pushNotificationModel.getAdditionalInfo().getCapacity().intValue());
                }
                setVesselDetails(mInquiryListQuote.getVesselDetails());
            }
        }
    }

    private void getExtras() {
        // A missing inquiry id defaults to 0, a missing tag flag defaults to showing the menu, and
        // the notification flag defaults to false.
        mInquiryId = getIntent().getLongExtra(INQUIRY_ID, 0);
        mShouldShowTagMenu = getIntent().getBooleanExtra(SHOULD_SHOW_TAG_MENU, true);
        isNotification = getIntent().getBooleanExtra("is_notification", false);
    }

    private void init() {
        // The presenter keeps this activity as its view. Its results arrive through
        // onGetPostDetails, onEditQuoteSuccess and onAcceptSuccess.
        mQuoteDetailsPresenter = new QouteDetailsPresenterImpl(this);
        mEditQuoteRequest = new EditQuoteRequest();
        mQuoteDetailsPresenter.getInquiryDetails((int)mInquiryId);
    }

    @Override
    public void onRefreshTokenUpdated() {
        // After the base activity refreshes the access token, the fetch is repeated.
        mQuoteDetailsPresenter.getInquiryDetails((int)mInquiryId);
    }

    @Override
    public void onGetPostDetails(final InquiryDetailsResponse inquiryDetailsResponse) {
        // A Handler built without arguments uses the current thread's looper, so setData runs as a
        // later message on that thread rather than inside the presenter's callback.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setData(inquiryDetailsResponse);
            }
        });

    }

    private void setData(InquiryDetailsResponse inquiryDetailsResponse) {
        // Replaces the whole model. Anything patched in by earlier pushes is discarded in favour
        // of the server's copy.
        mInquiryListQuote = inquiryDetailsResponse.getData();
        // Java precedence reads this as (status present and (matched or no longer available)) or
        // deleted. A deleted quote hides the tag menu even when it has no status.
        if (mInquiryListQuote.getStatus() !=null && (mInquiryListQuote.getStatus().getCode().equals(AppConstants.QUOTE_MATCHED) ||
                mInquiryListQuote.getStatus().getCode().equals(AppConstants.QUOTE_NO_LONGER_AVAILBLE)) ||
                mInquiryListQuote.isDeleted()) {
            mShouldShowTagMenu = false;
            invalidateOptionsMenu();
        }
        // Each section renders from the same model. The quote's own state is decided last, so the
        // expiry or removed banner is applied after the buttons have been set by setNegotiation.
        setColorTag(mInquiryListQuote);
        setCargoDetails(mInquiryListQuote);
        setPickUpAndDropOffDate(mInquiryListQuote);
        setNegotiation(mInquiryListQuote);
        if (mInquiryListQuote != null) {
            setVesselDetails(mInquiryListQuote.getVesselDetails());
            if (mInquiryListQuote.getTripDeatils() != null) {
                setTripCaptainDetails(mInquiryListQuote.getTripDeatils().getCaptain());
                setTripRouteDetails(mInquiryListQuote.getTripDeatils());
            }
            setShipperTransactions(mInquiryListQuote.getShipperTransactions());
            if (mInquiryListQuote.getCargoDetails() != null) {
                setCargoCompanyDetails(mInquiryListQuote.getCargoDetails().getCompanyDetails());
            }
        }
        setAdditionalDeatils(mInquiryListQuote);
        // A deleted quote never starts the expiry countdown. It only shows the removed text in the
        // shared banner.
        if (mInquiryListQuote.isDeleted()) {
            setQuoteDeleted(mInquiryListQuote);
        } else {
            setExpiredQuote(mInquiryListQuote);
        }
    }

    private void setQuoteDeleted(InquiryListQuote inquiryListQuote) {
        mCapacityNoLongerAvailableTV.setVisibility(View.VISIBLE);
        mCapacityNoLongerAvailableTV.setText(getString(R.string.quote_removed_text));
    }

    /**
     * Each counter is written only when present, so a missing value leaves whatever the view
     * already shows.
     */
    private void setShipperTransactions(ShipperTanscations shipperTransactions) {
        if (shipperTransactions == null) {
            return;
        }
        if (shipperTransactions.getTotalShippments() != null) {
            shipmentsValueTV.setText(shipperTransactions.getTotalShippments().toString());
        }
        if (shipperTransactions.getTonsShipped() != null) {
            // Locale.UK fixes the formatting locale for this string regardless of the device
            // setting.
            tonShippedValueTV.setText(String.format(Locale.UK, "%s", Utils.getFormattedNumber(shipperTransactions.getTonsShipped())));
        }
        if (shipperTransactions.getSatisfiedCarrier() != null) {
            carriersValueTV.setText(shipperTransactions.getSatisfiedCarrier().toString());
        }
    }

    /**
     * Reached only when cargo details exist. The logo falls back to the avatar drawable, and the
     * country line is skipped when no country is given.
     */
    private void setCargoCompanyDetails(CompanyDetails companyDetails) {
        Utils.loadCircularImage(getApplicationContext(), companyIV, companyDetails.getLogo(), R.drawable.profile_avatar);
        companyNameTV.setText(companyDetails.getName());
        companyRatingBar.setRating(companyDetails.getRating());
        if (companyDetails.getCountry() != null) {
            countryOfRegistration.setText(companyDetails.getCountry().getName());
        }
    }


    private void setExpiredQuote(InquiryListQuote inquiryListQuote) {
        // Cancelling first means a second fetch, for example after an expiry push, replaces the
        // running countdown instead of adding a second one.
        if (mCounter != null) {
            mCounter.cancel();
        }
        // Parses the UTC expiry timestamp. The extra format and null arguments are Utils
        // parameters whose handling is not shown here.
        final Date expireDate = Utils.getDateFromString(inquiryListQuote.getExpireDate(),
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC",
                "yyyy-MM-dd'T'HH:mm:ss", null);
        // Milliseconds left from now until expiry. A zero or negative result means the quote has
        // already expired.
        final long time = Utils.dateDiffInMilliSec(Calendar.getInstance().getTime(), expireDate);
        if (time <= 0) {
            isExpired = true;
            setExpiredQuoteUI(inquiryListQuote, expireDate);
        } else if (Utils.isExpiresInMinutes(time)) {
            mCounter = new CountDownTimer(time, 1000) {
                public void onTick(long millisUntilFinished) {
                    mExpireTV.setText(Utils.getQuoteExpireText(QuoteDetailsActivity.this, millisUntilFinished));
                }

                public void onFinish() {
                    // Marks the quote expired so that going back sends the update broadcast, even
                    // though expiry happened while the screen was open.
                    isExpired = true;
                    setExpiredQuoteUI(inquiryListQuote, expireDate);
                }
            }.start();
        } else {
            mExpireTV.setText(Utils.getQuoteExpireText(this, time));
        }
    }

    /**
     * Puts the screen into its final expired state: no tag menu, no action buttons, the status
     * pill reads expired, and an "expired on" line shows the translated date.
     */
    private void setExpiredQuoteUI(InquiryListQuote inquiryListQuote, Date expireDate) {
        mShouldShowTagMenu = false;
        invalidateOptionsMenu();
        mExpiredTV.setVisibility(View.VISIBLE);
        mButtonCl.setVisibility(View.GONE);
        mPickUpDaysTV.setVisibility(View.VISIBLE);
        mPickUpDaysTV.setText(getString(R.string.text_expired));
        mExpiredTV.setText(String.format(getString(R.string.expired_on), Utils.setDateWithTanslatedMonth(expireDate)));
    }


    private void setAdditionalDeatils(InquiryListQuote inquiryListQuote) {
        mQuoteIdTV.setText(inquiryListQuote.getId().toString());
        if (inquiryListQuote.getCreatedByUser() != null && !TextUtils.isEmpty(inquiryListQuote.getCreatedByUser().getName())) {
            mQuoteCreatedByTV.setText(inquiryListQuote.getCreatedByUser().getName());
        }
        // The created time is turned from the UTC timestamp form into a day/month/year string.
        // Without a created time, the previous text stays.
        if (!TextUtils.isEmpty(inquiryListQuote.getCreatedDttm())) {
            String formatedString = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd/MM/yyyy", null, inquiryListQuote.getCreatedDttm());
            mQuoteCreatedOnTV.setText(formatedString);
        }
    }

    private void setTripCaptainDetails(CaptainDetailsModel vesselCaptain) {
        // A captain counts only when present with a positive id. Otherwise the name shows "-" and
        // the rating is reset to 0, so stale values from an earlier fetch are cleared.
        if (vesselCaptain != null && vesselCaptain.getId() > 0) {
            Utils.loadCircularImage(getApplicationContext(), mTripDetailsCaptainIV, vesselCaptain.getImage(), R.drawable.profile_avatar);
            if (!TextUtils.isEmpty(vesselCaptain.getName())) {
                mTripDetailsCaptainNameTV.setText(vesselCaptain.getName());
            } else {
                mTripDetailsCaptainNameTV.setText("-");
            }
            mTripDetailsCaptainRB.setRating(vesselCaptain.getRating());
        } else {
            mTripDetailsCaptainNameTV.setText("-");
            mTripDetailsCaptainRB.setRating(0);
        }
    }

    /**
     * An admin quote with an update time takes over the section: only the admin row shows, and the
     * carrier and shipper rows, the final-price labels and the equal icon are hidden.
     */
    private void setNegotiation(InquiryListQuote quote) {
        boolean isSameQuoteForShipperAndCarrier = sameQuoteForShipperAndCarrier(quote);
        if (quote.getAdminQuote() != null && quote.getAdminQuote().getUpdatedTime() != null) {
            setPoGroupVisibility(View.VISIBLE);
            setShipperGroupVisibility(View.GONE);
            setCarrierGroupVisibility(View.GONE);
            mEqualQuoteAmountIV.setVisibility(View.INVISIBLE);
            mCarrierFinalPriceTV.setVisibility(View.GONE);
            mShipperFinalPriceTV.setVisibility(View.GONE);
            setAdminQuote(quote.getAdminQuote());
        } else {
            setPoGroupVisibility(View.GONE);
            // The shipper's quote is drawn in the views named for the carrier, and the carrier's
            // quote (getQuoteDetails) in the views named for the shipper. The highlight below
            // follows the same pairing.
            setCarrierQuotes(quote.getShipperQuote());
            setShipperQuotes(quote.getQuoteDetails());
            setFinalPrice(quote.getQuoteDetails(), quote.getShipperQuote());
            // Missing quotes give an empty time, which setLastAddedQuoteHighlight treats as never
            // updated.
            String carrierQuotetime = quote.getQuoteDetails() != null ? quote.getQuoteDetails().getUpdatedTime() : "";
            String shipperQuoteTime = quote.getShipperQuote() != null ? quote.getShipperQuote().getUpdatedTime() : "";
            mEqualQuoteAmountIV.setVisibility(isSameQuoteForShipperAndCarrier ? View.VISIBLE : View.INVISIBLE);
            setLastAddedQuoteHighlight(carrierQuotetime, shipperQuoteTime, quote.getQuoteDetails() != null ? quote.getQuoteDetails().getPrice() : null,
                    quote.getShipperQuote() != null ? quote.getShipperQuote().getPrice() : null, isSameQuoteForShipperAndCarrier);
        }
        // Runs on both branches, so the button bar always reflects the newest model, including
        // after a push patch.
        setNegotiateAcceptButton(quote.getQuoteDetails(), quote.getShipperQuote(), quote.getAdminQuote(),  quote.isValidCapacity());
    }

    /**
     * Checks in priority order, and the first one that applies wins. Matched, no longer available
     * or deleted hides everything with no banner. An invalid trip or invalid capacity hides the
     * buttons and shows the matching banner text. Otherwise the buttons are shown with permission
     * styling.
     */
    private void setNegotiateAcceptButton(QuoteDetails carrierQuote, QuoteDetails shipperQuote, QuoteDetails adminQuote, boolean isValidCapacity) {
        if (mInquiryListQuote.getStatus() !=null && (mInquiryListQuote.getStatus().getCode().equals(AppConstants.QUOTE_MATCHED) ||
                mInquiryListQuote.getStatus().getCode().equals(AppConstants.QUOTE_NO_LONGER_AVAILBLE)) ||
                mInquiryListQuote.isDeleted()) {
            mCapacityNoLongerAvailableTV.setVisibility(View.GONE);
            mShadowV.setVisibility(View.GONE);
            mButtonCl.setVisibility(View.GONE);
            return;
        }
        if (!mInquiryListQuote.isTripValid()) {
            mCapacityNoLongerAvailableTV.setVisibility(View.VISIBLE);
            mCapacityNoLongerAvailableTV.setText(getString(R.string.trip_no_longer_available));
            mShadowV.setVisibility(View.GONE);
            mButtonCl.setVisibility(View.GONE);
            return;
        }
        if (!mInquiryListQuote.isValidCapacity()) {
            mCapacityNoLongerAvailableTV.setVisibility(View.VISIBLE);
            mCapacityNoLongerAvailableTV.setText(getString(R.string.capacity_no_longer_available));
            mShadowV.setVisibility(View.GONE);
            mButtonCl.setVisibility(View.GONE);
            return;
        }

        mCapacityNoLongerAvailableTV.setVisibility(View.GONE);
        mShadowV.setVisibility(View.VISIBLE);
        mButtonCl.setVisibility(View.VISIBLE);
        // Utils decides the buttons' styling from the three inquiry permission names passed here.
        Utils.initPermissionsForBorderButtons(this, mNegotiateBT, "inquiry_full", "inquiry_add", "inquiry_edit");
        Utils.initPermissionsForFilledButtons(this, mBookBT, "inquiry_full", "inquiry_add", "inquiry_edit");
        // Book is shown only when the shipper quote exists with an update time and a price, and no
        // admin quote with an update time and price is active. For example, shipper price 50 with
        // no admin quote shows Book; an admin quote with price 60 hides it.
        if (shipperQuote == null || TextUtils.isEmpty(shipperQuote.getUpdatedTime()) || shipperQuote.getPrice() == null || (adminQuote != null && !TextUtils.isEmpty(adminQuote.getUpdatedTime()) && adminQuote.getPrice() != null)) {
            mBookBT.setVisibility(View.GONE);
        } else {
            mBookBT.setVisibility(View.VISIBLE);
        }
        // Negotiate stays available while there is no active admin quote and the shipper has not
        // marked their price final. Either condition hides it.
        if (adminQuote == null || TextUtils.isEmpty(adminQuote.getUpdatedTime())) {
            if (shipperQuote == null || !shipperQuote.isFinalPrice() ) {
                mNegotiateBT.setVisibility(View.VISIBLE);
            } else {
                mNegotiateBT.setVisibility(View.GONE);
            }
        } else {
            mNegotiateBT.setVisibility(View.GONE);
        }

    }

    /**
     * Equal only when both quotes and both prices exist and the Double values are equal by equals.
     * A null on either side always counts as different.
     */
    private boolean sameQuoteForShipperAndCarrier(InquiryListQuote quote) {
        return quote.getQuoteDetails() != null && quote.getShipperQuote() != null &&
                quote.getQuoteDetails().getPrice() != null && quote.getShipperQuote().getPrice() != null &&
                quote.getQuoteDetails().getPrice().equals(quote.getShipperQuote().getPrice());
    }

    private void setCarrierGroupVisibility(int visibility) {
        mCarrierQuotePerTonLabelTV.setVisibility(visibility);
        mCarrierQuotePriceTV.setVisibility(visibility);
        mCarrierAedCL.setVisibility(visibility);
        mCarrierQouteTotalPriceTV.setVisibility(visibility);
        mCarrierQouteDateTV.setVisibility(visibility);
    }

    private void setShipperGroupVisibility(int visibility) {
        mShipperQuotePerTonLabelTV.setVisibility(visibility);
        mShipperQuotePriceTV.setVisibility(visibility);
        mShipperAedCL.setVisibility(visibility);
        mShipperQouteTotalPriceTV.setVisibility(visibility);
        mShipperQuoteDateTV.setVisibility(visibility);
    }

    private void setPoGroupVisibility(int visibility) {
        mPoQuotePerTonLabelTV.setVisibility(visibility);
        mPoQuotePriceTV.setVisibility(visibility);
        mPoAedCL.setVisibility(visibility);
        mPoQouteTotalPriceTV.setVisibility(visibility);
        mPoQuoteDateTV.setVisibility(visibility);
        // Showing the admin row always hides the final-price spacer. Hiding the row leaves the
        // spacer to setFinalPrice.
        if (visibility == View.VISIBLE) {
            mFinalePriceMarginView.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the newer quote's price with the primary colour. Equal prices colour both. Otherwise
     * the update times decide, and a side with no time counts as older. The newer side must also
     * have a price above zero, or neither side is coloured.
     */
    private void setLastAddedQuoteHighlight(String carrierQuotetime, String shipperQuoteTime, Double carrierQuoteprice, Double shipperQuoteprice, boolean isSameQuoteForShipperAndCarrier) {
        if (isSameQuoteForShipperAndCarrier) {
            mCarrierQuotePriceTV.setTextColor(getResources().getColor(R.color.app_color_primary));
            mCarrierQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_color_primary));
            mShipperQuotePriceTV.setTextColor(getResources().getColor(R.color.app_color_primary));
            mShipperQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_color_primary));
        } else {
            Date carrierQuoteDate = TextUtils.isEmpty(carrierQuotetime) ? null : Utils.getDateFromString(carrierQuotetime,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC",
                    "yyyy-MM-dd'T'HH:mm:ss", null);
            Date shipperQuoteDate = TextUtils.isEmpty(shipperQuoteTime) ? null : Utils.getDateFromString(shipperQuoteTime,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC",
                    "yyyy-MM-dd'T'HH:mm:ss", null);
            // For example, carrier time 10:00 and shipper time 11:00 with a shipper price of 50:
            // the shipper is newer, so the carrier-named views, which hold the shipper quote, get
            // the primary colour.
            if (((carrierQuoteDate == null && shipperQuoteDate != null) ||
                    (carrierQuoteDate != null && shipperQuoteDate != null && carrierQuoteDate.compareTo(shipperQuoteDate) < 0)) && (shipperQuoteprice != null && shipperQuoteprice > 0)) {
                mCarrierQuotePriceTV.setTextColor(getResources().getColor(R.color.app_color_primary));
                mCarrierQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_color_primary));
                mShipperQuotePriceTV.setTextColor(getResources().getColor(R.color.app_text_color));
                mShipperQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_text_color));
            } else if (((shipperQuoteDate == null && carrierQuoteDate != null) ||
                    (carrierQuoteDate != null && shipperQuoteDate != null && carrierQuoteDate.compareTo(shipperQuoteDate) > 0)) && (carrierQuoteprice != null && carrierQuoteprice > 0)) {
                mShipperQuotePriceTV.setTextColor(getResources().getColor(R.color.app_color_primary));
                mShipperQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_color_primary));
                mCarrierQuotePriceTV.setTextColor(getResources().getColor(R.color.app_text_color));
                mCarrierQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_text_color));
            } else {
                mCarrierQuotePriceTV.setTextColor(getResources().getColor(R.color.app_text_color));
                mCarrierQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_text_color));
                mShipperQuotePriceTV.setTextColor(getResources().getColor(R.color.app_text_color));
                mShipperQuoteLabelAedTV.setTextColor(getResources().getColor(R.color.app_text_color));
            }
        }
    }

    /**
     * A missing quote counts as not final. The shipper being final while the carrier is not shows
     * the carrier-named label. A final carrier quote shows the shipper-named label, whatever the
     * shipper did. With no final price, both labels hide and the spacer appears.
     */
    private void setFinalPrice(QuoteDetails carrierQuoteDetails, QuoteDetails shipperQuoteDetails) {
        if ((shipperQuoteDetails != null && shipperQuoteDetails.isFinalPrice() && (carrierQuoteDetails == null || !carrierQuoteDetails.isFinalPrice()))) {
            mShipperFinalPriceTV.setVisibility(View.GONE);
            mCarrierFinalPriceTV.setVisibility(View.VISIBLE);
            mFinalePriceMarginView.setVisibility(View.GONE);
        } else if (carrierQuoteDetails != null && carrierQuoteDetails.isFinalPrice()) {
            mShipperFinalPriceTV.setVisibility(View.VISIBLE);
            mCarrierFinalPriceTV.setVisibility(View.INVISIBLE);
            mFinalePriceMarginView.setVisibility(View.GONE);
        } else {
            mShipperFinalPriceTV.setVisibility(View.GONE);
            mCarrierFinalPriceTV.setVisibility(View.GONE);
            mFinalePriceMarginView.setVisibility(View.VISIBLE);
        }
    }


    private void setAdminQuote(QuoteDetails adminQuote) {
        mPoQuoteDateTV.setVisibility(View.VISIBLE);
        // The currency code is looked up only when the quote gives one. It is appended to the
        // total, while the per-ton label always uses the label_aed string.
        String currency = null;
        if (adminQuote.getCurrencyDetails() != null && adminQuote.getCurrencyDetails().getCode() != null) {
            currency = Utils.getCurrencyCode(this, adminQuote.getCurrencyDetails().getCode());
        }
        if (adminQuote.getPrice() != null) {
            mPoQuotePriceTV.setText(Utils.getFormattedNumber(adminQuote.getPrice()));
            mPoQuoteLabelAedTV.setVisibility(View.VISIBLE);
            mPoQuoteLabelAedTV.setText(getString(R.string.label_aed));
            if (adminQuote.getTotalPrice() != null) {
                // The resource text is followed by " %1$s %2$s", so the formatted total and then
                // the currency follow it after spaces. A missing currency becomes an empty string.
                String quoteTotalPriceText = getString(R.string.quote_total_price) + " %1$s %2$s";
                mPoQouteTotalPriceTV.setText(String.format(Locale.UK, quoteTotalPriceText,  Utils.getFormattedNumber(adminQuote.getTotalPrice()), currency == null ? "" : currency));
            } else {
                mPoQouteTotalPriceTV.setVisibility(View.GONE);
            }
        } else {
            mPoQuotePriceTV.setText("-");
            mPoQuoteLabelAedTV.setVisibility(View.GONE);
            mPoQouteTotalPriceTV.setVisibility(View.GONE);
        }
        if (adminQuote.getUpdatedTime() != null) {
            Date quoteTime = Utils.getDateFromString(adminQuote.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
            mPoQuoteDateTV.setVisibility(View.VISIBLE);
            // The date line shows how long ago the admin quote was updated, measured against the
            // current time.
            mPoQuoteDateTV.setText(Utils.getTimedifferenceText(this, quoteTime, Calendar.getInstance().getTime()));
        } else {
            mPoQuoteDateTV.setVisibility(View.GONE);
        }
    }

    private void setShipperQuotes(QuoteDetails shipperQuotes) {
        // A shipper-named row with no quote, or with a quote that was never updated, shows "-" and
        // hides the currency, date and total, then returns before any parsing.
        if (shipperQuotes == null || TextUtils.isEmpty(shipperQuotes.getUpdatedTime())) {
            mShipperQuotePriceTV.setText("-");
            mShipperQuoteLabelAedTV.setVisibility(View.GONE);
            mShipperQuoteDateTV.setVisibility(View.GONE);
            mShipperQouteTotalPriceTV.setVisibility(View.GONE);
            return;
        }
        String currency = null;
        if (shipperQuotes.getCurrencyDetails() != null && shipperQuotes.getCurrencyDetails().getCode() != null) {
            currency = Utils.getCurrencyCode(this, shipperQuotes.getCurrencyDetails().getCode());
        }
        if (shipperQuotes.getPrice() != null) {
            mShipperQuotePriceTV.setText(Utils.getFormattedNumber(shipperQuotes.getPrice()));
            mShipperQuoteLabelAedTV.setVisibility(View.VISIBLE);
            mShipperQuoteLabelAedTV.setText(getString(R.string.label_aed));
            if (shipperQuotes.getTotalPrice() != null) {
                mShipperQouteTotalPriceTV.setVisibility(View.VISIBLE);
                String quoteTotalPriceText = getString(R.string.quote_total_price) + " %1$s %2$s";
                mShipperQouteTotalPriceTV.setText(String.format(Locale.UK, quoteTotalPriceText, Utils.getFormattedNumber(shipperQuotes.getTotalPrice()), currency == null ? "" : currency));
            } else {
                if (TextUtils.isEmpty(shipperQuotes.getUpdatedTime())) {
                    mShipperQouteTotalPriceTV.setVisibility(View.GONE);
                }
            }
        } else {
            mShipperQuotePriceTV.setText("-");
            mShipperQuoteLabelAedTV.setVisibility(View.GONE);
            mShipperQouteTotalPriceTV.setVisibility(View.GONE);
        }
        // Reaching here means the update time is non-empty. If it still fails to parse, the date
        // line is hidden instead of showing a wrong age.
        Date quoteTime = Utils.getDateFromString(shipperQuotes.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
        if (quoteTime != null) {
            mShipperQuoteDateTV.setVisibility(View.VISIBLE);
            mShipperQuoteDateTV.setText(Utils.getTimedifferenceText(this, quoteTime, Calendar.getInstance().getTime()));
        } else {
            mShipperQuoteDateTV.setVisibility(View.GONE);
        }
    }

    private void setCarrierQuotes(QuoteDetails carriertQuotes) {
        // Same rule as setShipperQuotes: a missing or never-updated quote shows "-" and hides the
        // other parts of the carrier-named row.
        if (carriertQuotes == null || TextUtils.isEmpty(carriertQuotes.getUpdatedTime())) {
            mCarrierQuotePriceTV.setText("-");
            mCarrierQuoteLabelAedTV.setVisibility(View.GONE);
            mCarrierQouteDateTV.setVisibility(View.GONE);
            mCarrierQouteTotalPriceTV.setVisibility(View.GONE);
            return;
        }
        String currency = null;
        if (carriertQuotes.getCurrencyDetails() != null && carriertQuotes.getCurrencyDetails().getCode() != null) {
            currency = Utils.getCurrencyCode(this, carriertQuotes.getCurrencyDetails().getCode());
        }
        if (carriertQuotes.getPrice() != null) {
            mCarrierQuotePriceTV.setText(Utils.getFormattedNumber(carriertQuotes.getPrice()));
            mCarrierQuoteLabelAedTV.setVisibility(View.VISIBLE);
            mCarrierQuoteLabelAedTV.setText(getString(R.string.label_aed));
            if (carriertQuotes.getTotalPrice() != null) {
                String quoteTotalPriceText = getString(R.string.quote_total_price) + " %1$s %2$s";
                mCarrierQouteTotalPriceTV.setVisibility(View.VISIBLE);
                mCarrierQouteTotalPriceTV.setText(String.format(Locale.UK, quoteTotalPriceText, Utils.getFormattedNumber(carriertQuotes.getTotalPrice()), currency == null ? "" : currency));
            } else {
                if (TextUtils.isEmpty(carriertQuotes.getUpdatedTime())) {
                    mCarrierQouteTotalPriceTV.setVisibility(View.GONE);
                }
            }
        } else {
            mCarrierQuotePriceTV.setText("-");
            mCarrierQuoteLabelAedTV.setVisibility(View.GONE);
            mCarrierQouteTotalPriceTV.setVisibility(View.GONE);
        }
        // The age text is measured from this update time to now, and is hidden if the time does
        // not parse.
        Date quoteTime = Utils.getDateFromString(carriertQuotes.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
        if (quoteTime != null) {
            mCarrierQouteDateTV.setVisibility(View.VISIBLE);
            mCarrierQouteDateTV.setText(Utils.getTimedifferenceText(this, quoteTime, Calendar.getInstance().getTime()));
        } else {
            mCarrierQouteDateTV.setVisibility(View.GONE);
        }
    }

    private void setVesselDetails(VesselData vesselDetails) {
        // The vessel image pager is always hidden here; the vessel picture goes into mVesselIV
        // instead.
        mVesselVP.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(vesselDetails.getVesselName())) {
            mVesselNameTV.setText(vesselDetails.getVesselName());
        }
        mVesselCapacityTV.setText(String.format(Locale.UK, getString(R.string.text_append_ton), Utils.getFormattedNumber(vesselDetails.getCapacity())));
        if (!TextUtils.isEmpty(vesselDetails.getVesselImage())) {
            Utils.loadImage(this, mVesselIV, vesselDetails.getVesselImage(), R.drawable.vessel_avatar_listing);
        }
        // Chartering hides the fill bar and its text. Any other case shows them, filled from the
        // first trip segment's capacity.
        if (mInquiryListQuote.isChartering() != null && mInquiryListQuote.isChartering() ) {
            mNewVesselCapacityIV.setVisibility(View.GONE);
            mVesselCapacityPB.setVisibility(View.GONE);
            mVesselFilledTV.setVisibility(View.GONE);
        } else {
            mNewVesselCapacityIV.setVisibility(View.GONE);
            mVesselCapacityPB.setVisibility(View.VISIBLE);
            mVesselFilledTV.setVisibility(View.VISIBLE);
            if (mInquiryListQuote.getTripDeatils() != null && mInquiryListQuote.getTripDeatils().getTripSegments() != null &&
                    mInquiryListQuote.getTripDeatils().getTripSegments().size() > 0 && mInquiryListQuote.getTripDeatils().getTripSegments().get(0) != null) {
                mVesselCapacityPB.setProgress(mInquiryListQuote.getTripDeatils().getTripSegments().get(0).getCapacity());
                // For example, a capacity of 40 gives "40" followed by the percent and filled
                // label strings. setSpan then draws "40" in the bold asset font and the
                // dark-background text colour.
                String text = mInquiryListQuote.getTripDeatils().getTripSegments().get(0).getCapacity() + getString(R.string.label_percent) + getString(R.string.label_filled);
                mVesselFilledTV.setText(text);
                Utils.setSpan(mVesselFilledTV, text, String.valueOf(mInquiryListQuote.getTripDeatils().getTripSegments().get(0).getCapacity()),
                        Typeface.createFromAsset(getAssets(), getString(R.string.roboto_bold)), getResources().getColor(R.color.app_text_color_dark_bg));
            }
        }
        mVesselRB.setRating(vesselDetails.getRating());
    }

    private void setPickUpAndDropOffDate(InquiryListQuote inquiryListQuote) {
        // The pickup date is parsed as a plain year-month-day string, and the pickup status pill
        // is updated only when that parse succeeds.
        if (!TextUtils.isEmpty(inquiryListQuote.getExpectedPickupDate())) {
            Date date = Utils.getDateFromString(inquiryListQuote.getExpectedPickupDate(), "yyyy-MM-dd", null);
            if (date != null) {
                mPickUpDateTV.setText(String.format(Locale.UK, "%1$s", Utils.formatDate(date.getTime(), "dd/MM/yyyy", null)));
                setNoOfDays(inquiryListQuote);
            }
        }
        if (!TextUtils.isEmpty(inquiryListQuote.getExpectedDropOffDate())) {
            // The drop-off date comes as a UTC timestamp string and is shown as day/month/year.
            String dropOffDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd/MM/yyyy", null, inquiryListQuote.getExpectedDropOffDate());
            mDropOffDateTV.setText(dropOffDate);
        }
    }


    /**
     * Needs trip details and a non-null status on the model. It reads the status and deleted flag
     * from mInquiryListQuote even though a quote is passed in.
     */
    private void setNoOfDays(InquiryListQuote inquiryListQuote) {
        if (inquiryListQuote.getTripDeatils() == null) {
            return;
        }
        if (mInquiryListQuote.isDeleted()) {
            mPickUpDaysTV.setVisibility(View.GONE);
            return;
        }
        Date currentDate = Calendar.getInstance().getTime();
        if (mInquiryListQuote.getStatus().getCode().equals(AppConstants.QUOTE_MATCHED)) {
            mPickUpDaysTV.setText(String.format(getString(R.string.booked)));
        } else if (mInquiryListQuote.getStatus().getCode().equals(AppConstants.QUOTE_NO_LONGER_AVAILBLE)) {
            mPickUpDaysTV.setText(String.format(getString(R.string.label_cancelled)));
        } else if (!TextUtils.isEmpty(inquiryListQuote.getExpectedPickupDate())) {
            mPickUpDaysTV.setVisibility(View.VISIBLE);
            // Whole days from now to the pickup date, read here as a UTC timestamp. Zero means
            // available, negative means delayed (-3 shows 3), 1 uses the singular string, and
            // anything larger uses the plural string.
            int difference = Utils.dateDiffInDays(currentDate, Utils.getDateFromString(inquiryListQuote.getExpectedPickupDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"));
            if (difference == 0) {
                mPickUpDaysTV.setText(getString(R.string.available_for_pickup));
            } else if (difference < 0) {
                mPickUpDaysTV.setText(String.format(Locale.UK, getString(R.string.delayed_by_days), difference * -1));
            } else if (difference == 1) {
                mPickUpDaysTV.setText(String.format(Locale.UK, getString(R.string.no_of_pick_up_day_text), difference));
            } else {
                mPickUpDaysTV.setText(String.format(Locale.UK, getString(R.string.no_of_pick_up_days_text), difference));
            }
        }
        // The same background is applied in every branch, including booked and cancelled.
        mPickUpDaysTV.setBackgroundResource(R.drawable.trip_status_at_source_port_background);
    }

    private void setTripRouteDetails(TripModel trip) {
        if (trip == null) {
            return;
        }
        if (trip.getTripSegments() != null && trip.getTripSegments().size() > 0 && trip.getTripSegments().get(0) != null) {
            // Only the first segment is shown, even when the trip has several.
            TripSegmentsModel itneary = trip.getTripSegments().get(0);
            if (itneary.getFromPort() != null) {
                Glide.with(getApplicationContext()).load(itneary.getFromPort().getCountry().getFlag())
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mTripDetailsFromPortIV);
                mTrip_DetailsFromPortCountry.setText(itneary.getFromPort().getCountry().getName());
                mTrip_DetailsFromPortName.setText(itneary.getFromPort().getName());
                // The date labels depend on the trip's status code. ApiUtils picks the wording for
                // the segment from that code.
                mTrip_DetailsFromPortDateStatus.setText(ApiUtils.getTripStartDateLabel(this, trip.getStatus().getCode(), itneary));
                tripFromPortDepartureDateStatus.setText(ApiUtils.getTripDepartureDateLabel(this, trip.getStatus().getCode(), itneary));
            }
            mTrip_DetailsToPortDateStatus.setText(ApiUtils.getTripEndDateLabel(this, trip.getStatus().getCode(), itneary));
            if (itneary.getToPort() != null) {
                Glide.with(getApplicationContext()).load(itneary.getToPort().getCountry().getFlag())
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mTripDetailsToPortIV);
                mTrip_DetailsToPortCountry.setText(itneary.getToPort().getCountry().getName());
                mTrip_DetailsToPortName.setText(itneary.getToPort().getName());
                tripArrow.setVisibility(View.VISIBLE);
                portSeparator.setVisibility(View.VISIBLE);
                mTripDetailsToPortIV.setVisibility(View.VISIBLE);
                mTrip_DetailsToPortName.setVisibility(View.VISIBLE);
                mTrip_DetailsToPortCountry.setVisibility(View.VISIBLE);
                mTrip_DetailsToPortDateStatus.setVisibility(View.VISIBLE);
                mTrip_DetailsToPortDate.setVisibility(View.VISIBLE);
            }else{
                mTrip_DetailsToPortCountry.setVisibility(View.GONE);
                mTrip_DetailsToPortName.setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(R.drawable.flag_avatar)
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mTripDetailsToPortIV);
                if (itneary.getPlannedDestinationArrivalDttm() != null) {
                    portSeparator.setVisibility(View.VISIBLE);
                    tripArrow.setVisibility(View.VISIBLE);
                    mTripDetailsToPortIV.setVisibility(View.VISIBLE);
                    mTrip_DetailsToPortDateStatus.setVisibility(View.VISIBLE);
                    mTrip_DetailsToPortDate.setVisibility(View.VISIBLE);
                } else {
                    portSeparator.setVisibility(View.GONE);
                    tripArrow.setVisibility(View.GONE);
                    mTripDetailsToPortIV.setVisibility(View.GONE);
                    mTrip_DetailsToPortDateStatus.setVisibility(View.GONE);
                    mTrip_DetailsToPortDate.setVisibility(View.GONE);
                }
            }
            // The start and end dates are chosen by ApiUtils from the trip status, then
            // reformatted from the UTC timestamp form to day/month/year after a leading space.
            String startDate = getResources().getString(R.string.single_space) + Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripStartDate(trip.getStatus().getCode(), itneary));
            mTrip_DetailsFromPortDate.setText(startDate);

            String endDate = getResources().getString(R.string.single_space) + Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripEndDate(trip.getStatus().getCode(), itneary));
            mTrip_DetailsToPortDate.setText(endDate);
            String tripDepartureDate = ApiUtils.getTripDepartureDate(trip.getStatus().getCode(), itneary);
            // A departure date is shown when one is given. Without it, the date text is hidden,
            // and its label is hidden too only for a chartering trip with no destination port.
            if (tripDepartureDate != null && !tripDepartureDate.isEmpty()) {
                tripFromPortDepartureDateStatus.setVisibility(View.VISIBLE);
                tripFromPortDepartureDate.setText(String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, tripDepartureDate)));
                tripFromPortDepartureDate.setVisibility(View.VISIBLE);
            } else {
                tripFromPortDepartureDate.setVisibility(View.GONE);
                if (trip.getIsChartering() && itneary.getToPort() == null) {
                    tripFromPortDepartureDateStatus.setVisibility(View.GONE);
                    tripFromPortDepartureDate.setVisibility(View.GONE);
                } else {
                    tripFromPortDepartureDateStatus.setVisibility(View.VISIBLE);
                    tripFromPortDepartureDate.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onEditQuoteSuccess(InquiryEditResponse editResponse) {
        // The new tag is taken from the request that was just sent, since the edit response is not
        // read. It is then redrawn, and the flag makes going back notify the list.
        mInquiryListQuote.setCarrierTag(mEditQuoteRequest.getTag());
        setColorTag(mInquiryListQuote);
        isQuoteUpdated = true;
    }


    private void setCargoDetails(InquiryListQuote inquiryListQuote) {
        cargoSeperatorIV.setVisibility(View.VISIBLE);
        negotiateTV.setVisibility(View.VISIBLE);
        // A chartering quote shows a fixed image and gross weight instead of cargo photos or
        // packet details. Other quotes need cargo details, and pick the packet or container layout
        // from the cargo shape code.
        if (inquiryListQuote.isChartering() != null && inquiryListQuote.isChartering()) {
            circlePageIndicator.setVisibility(View.GONE);
            capacityContainer.setVisibility(View.VISIBLE);
            mCargoNameTV.setText(getString(R.string.label_chartering));
            emptyImageView.setVisibility(View.VISIBLE);
            emptyImageView.setBackground(getResources().getDrawable(R.drawable.chartering_img));
            cargoPicsVp.setVisibility(View.GONE);
            packetContainer.setVisibility(View.GONE);
            shadowLayout.setBackgroundResource(R.color.transparent);
            Double totalWeightInKg = 0D;
            if (inquiryListQuote.getCargoDetails().getTotalWeightInKg() != null) {
               totalWeightInKg = inquiryListQuote.getCargoDetails().getTotalWeightInKg();
            }
            // Below 1000 kg the kilogram label is used, otherwise the ton label, while the number
            // is always taken from Utils.getTonne. For example, 1500 kg gets the ton label.
            boolean isLowerInTermOFKg = (totalWeightInKg < 1000);
            String labelSuffix = isLowerInTermOFKg ? getString(R.string.text_kg) : getString(R.string.text_ton);
            Double totalWeightInTon = Utils.getTonne(totalWeightInKg);
            // Html.fromHtml renders the value in bold white after the gross weight label.
            String capacity = String.format("%s: <font color=#ffffff><b>%s %s</b></font>", getString(R.string.gross_weight), Utils.getFormattedNumber(totalWeightInTon), labelSuffix);
            vesselCapacityTV.setText(Html.fromHtml(capacity));
        } else if (inquiryListQuote.getCargoDetails() != null) {
            capacityContainer.setVisibility(View.GONE);
            shadowLayout.setBackgroundResource(R.drawable.trip_details_image_drop_shadow);
            emptyImageView.setVisibility(View.GONE);
            cargoPicsVp.setVisibility(View.VISIBLE);
            if (inquiryListQuote.getCargoDetails() != null) {
                List<CargoMedia> cargoMedias = inquiryListQuote.getCargoDetails().getCargoMedias();
                if (cargoMedias != null) {
                    initViewPager(cargoMedias);
                }
            }
            CargoType cargoType = inquiryListQuote.getCargoDetails().getCargoType();
            if (cargoType != null && cargoType.getName() != null) {
                mCargoNameTV.setText(cargoType.getName());
            }
            // The "PCKG" shape shows the packet block; every other shape, or a missing shape,
            // shows the container block.
            if (inquiryListQuote.getCargoDetails().getCargoShape() != null &&
                    inquiryListQuote.getCargoDetails().getCargoShape().getCode() != null &&
                    inquiryListQuote.getCargoDetails().getCargoShape().getCode().equals("PCKG")) {
                containerInfo.setVisibility(View.GONE);
                packetContainer.setVisibility(View.VISIBLE);
                updatePacketsInfo(inquiryListQuote.getCargoDetails());
            } else {
                packetContainer.setVisibility(View.GONE);
                containerInfo.setVisibility(View.VISIBLE);
                updateContainerInfo(inquiryListQuote.getCargoDetails());
            }
        }
    }

    private void updatePacketsInfo(CargoDetails cargoDetails) {
        String capacity;
        // Dimensions and volume show only when length, width and height are all positive.
        // Otherwise both show "-".
        if (!(cargoDetails.getLength() <= 0 || cargoDetails.getWidth() <= 0 || cargoDetails.getHeight() <= 0)) {
            String unit = "";
            if (cargoDetails.getDimensionUnit() != null && cargoDetails.getDimensionUnit().getName() != null) {
                unit = cargoDetails.getDimensionUnit().getName();
            }
            // For example, 2, 3 and 4 with unit m give "2 x 3 x 4 m".
            capacity = String.format("%s x %s x %s %s", cargoDetails.getLength(), cargoDetails.getWidth(), cargoDetails.getHeight(), unit);
            packetDimensionTV.setText(capacity);
            if (cargoDetails.getPackageCount() > 0) {
                // The volume is computed by Utils from the three dimensions and the package count.
                // The unit gets a superscript 3 through HTML markup, and a count of zero or less
                // shows "-".
                String suffix = String.format("%s%s", unit, "<sup><small>3</small></sup>");
                String volume = String.format("%s %s", Utils.getTotalVolume(cargoDetails.getLength(),
                        cargoDetails.getWidth(),
                        cargoDetails.getHeight(),
                        cargoDetails.getPackageCount()), suffix);
                totalVolumeTV.setText(Html.fromHtml(volume));
            } else {
                totalVolumeTV.setText("-");
            }
        } else {
            packetDimensionTV.setText("-");
            totalVolumeTV.setText("-");
        }
        CargoShape shape = cargoDetails.getCargoShape();
        // The same kilogram threshold as the chartering weight, at 1000.
        boolean isLowerInTermOFKg = (cargoDetails.getTotalWeightInKg() < 1000);
        String labelSuffix = isLowerInTermOFKg ? getString(R.string.text_kg) : getString(R.string.text_ton);
        String temp = String.format("%s %s", Utils.getFormattedNumber(Utils.getTonne(cargoDetails.getTotalWeightInKg())), labelSuffix);
        // Packets show weight per packet. Other shapes reuse the same views for the container size
        // name, and the value is hidden, not blanked, when missing.
        if (shape.getCode() != null && shape.getCode().equals("PCKG")) {
            grossWeightValueTV.setText(temp);
            weightPerPacketLabelTv.setText(getString(R.string.weight_per_packet));
            if (cargoDetails.getWeightPerPackage() != null) {
                weightPerPacketTV.setVisibility(View.VISIBLE);
                Utils.setWeight(getActivityContext(), weightPerPacketTV, cargoDetails.getWeightPerPackage());
            } else {
                weightPerPacketTV.setVisibility(View.INVISIBLE);
            }
        } else {
            weightPerPacketLabelTv.setText(getString(R.string.container));
            if (cargoDetails.getContainerSize() != null && cargoDetails.getContainerSize().getName() != null) {
                weightPerPacketTV.setVisibility(View.VISIBLE);
                weightPerPacketTV.setText(cargoDetails.getContainerSize().getName());
            } else {
                weightPerPacketTV.setVisibility(View.INVISIBLE);
            }
            grossWeightValueTV.setText(temp);
        }
        packetsTV.setText(String.valueOf(cargoDetails.getPackageCount()));
    }

    @SuppressLint("DefaultLocale")
    private void updateContainerInfo(CargoDetails cargoDetails) {
        // With a container size, the value reads "count X size name", with the label_hiphen string
        // in place of whichever part is missing, and the gross weight moves to its own group.
        // Without a size, the group is hidden and the value itself shows the gross weight.
        boolean isLowerInTermOFKg = (cargoDetails.getTotalWeightInKg() < 1000);
        String labelSuffix = isLowerInTermOFKg ? getString(R.string.text_kg) : getString(R.string.text_ton);
        String temp = String.format("%s %s", Utils.getFormattedNumber(Utils.getTonne(cargoDetails.getTotalWeightInKg())), labelSuffix);
        groupWeight.setVisibility(View.VISIBLE);
        if (cargoDetails.getContainerSize() != null) {
            if (cargoDetails.getContainerSize().getName() != null && cargoDetails.getNumberOfContainers() != null) {
                containerTv.setText(String.format(Locale.UK, "%d X %s", cargoDetails.getNumberOfContainers(), cargoDetails.getContainerSize().getName()));
            } else if (cargoDetails.getContainerSize().getName() == null) {
                containerTv.setText(String.format(Locale.UK, "%d X %s", cargoDetails.getNumberOfContainers(), getResources().getString(R.string.label_hiphen)));
            } else if (cargoDetails.getNumberOfContainers() == null) {
                containerTv.setText(String.format(Locale.UK, "%s X %s", getResources().getString(R.string.label_hiphen), cargoDetails.getContainerSize().getName()));
            }
            containerTitleTv.setText(R.string.container);
            grossWeight.setText(temp);
        } else {
            groupWeight.setVisibility(View.GONE);
            containerTitleTv.setText(R.string.gross_weight);
            containerTv.setText(temp);
        }
    }

    private void initViewPager(List<CargoMedia> imagesArray) {
        // With media, the pager shows, and the dot indicator appears only for two or more items.
        // With none, a fallback cargo image loads over a primary-colour background.
        if (imagesArray != null && imagesArray.size() > 0) {
            cargoPicsVp.setVisibility(View.VISIBLE);
            emptyImageView.setVisibility(View.GONE);
            if (mCargoApater == null) {
                mCargoApater = new SlidingImageAdapter(getSupportFragmentManager(), imagesArray, this);
                cargoPicsVp.setAdapter(mCargoApater);
            } else {
                mCargoApater.setImagesArray(imagesArray);
                mCargoApater.notifyDataSetChanged();
            }
            if (imagesArray != null && imagesArray.size() > 1) {
                circlePageIndicator.setVisibility(View.VISIBLE);
                circlePageIndicator.setCount(imagesArray.size());
            } else {
                circlePageIndicator.setVisibility(View.GONE);
            }
            // Keeps the dot indicator in step with the pager. showMediaPreview relies on the
            // indicator's selection as the current page index. A new listener is added on every
            // call.
            cargoPicsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    circlePageIndicator.setSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            cargoPicsVp.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.VISIBLE);
            emptyImageView.setBackgroundColor(getResources().getColor(R.color.app_color_primary));
            circlePageIndicator.setVisibility(View.GONE);
            // The fallback loads the cargo details' single image URL, with a vessel avatar as
            // placeholder.
            Glide.with(getApplicationContext()).load(mInquiryListQuote.getCargoDetails().getImage()).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_vessel_avatar2).diskCacheStrategy(DiskCacheStrategy.ALL)).into(emptyImageView);
        }
    }

    @Override public void onMediaItemSelected(String mediaType, String url) {
        // The tapped item's own type and URL are not used. The preview index comes from the page
        // indicator, which onPageSelected keeps in step.
        showMediaPreview(circlePageIndicator.getSelection());
    }

    private void showMediaPreview(int position) {
        if (mInquiryListQuote.getCargoDetails() != null && mInquiryListQuote.getCargoDetails().getCargoMedias() != null
                && mInquiryListQuote.getCargoDetails().getCargoMedias().size() > 0) {
            // Uses the indicator's position as a list index, so the indicator must match the media
            // list the adapter shows.
            CargoMedia media = mInquiryListQuote.getCargoDetails().getCargoMedias().get(position);
            if (media != null) {
                MediaPlaybackFragment.newInstance(media.getUrl(), media.getMimeType()).show(getFragmentManager(), "");
            }
        }

    }

    private void setColorTag(InquiryListQuote inquiryListQuote) {
        // A tag shows as a coloured background from ApiUtils; no tag hides the icon.
        if (inquiryListQuote.getCarrierTag() != null) {
            mColorTagIV.setVisibility(View.VISIBLE);
            mColorTagIV.setBackground(ApiUtils.getColorTagQouteListBackground(this, inquiryListQuote.getCarrierTag()));
        } else {
            mColorTagIV.setVisibility(View.GONE);
        }

    }


    /**
     * Four views share this handler and all toggle the negotiation panel. Nothing happens until
     * the quote has loaded.
     */
    @OnClick({2131296916, 2131297183, 2131297207, 2131297180})
    void onExpansionClicked() {
        if (mInquiryListQuote == null) {
            return;
        }
        if (mNegotiationExpandableLayout.isExpanded()) {
            // The argument false switches the panel at once, without animation, and the arrow
            // drawable is swapped to match.
            mNegotiationExpandableLayout.collapse(false);
            mNegotiateIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mNegotiationExpandableLayout.expand(false);
            mNegotiateIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Four views toggle the additional-details panel the same way.
     */
    @OnClick({2131297515, 2131297512, 2131297513, 2131297514})
    void onAdditionalDetailsClicked() {
        if (mInquiryListQuote == null) {
            return;
        }
        if (mAdditionalDetailsExpandableLayout.isExpanded()) {
            mAdditionalDetailsExpandableLayout.collapse(false);
            mAdditionalDetailsExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mAdditionalDetailsExpandableLayout.expand(false);
            mAdditionalDetailsExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Four views toggle the company-details panel.
     */
    @OnClick({2131296912, 2131297842, 2131297843, 2131296509})
    void onCompanyDetailsClicked() {
        if (mInquiryListQuote == null) {
            return;
        }
        if (mCompanyDetailsExpandableLayout.isExpanded()) {
            mCompanyDetailsExpandableLayout.collapse(false);
            mCompanyDetailsExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mCompanyDetailsExpandableLayout.expand(false);
            mCompanyDetailsExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Four views toggle the trip-details panel.
     */
    @OnClick({2131296917, 2131297870, 2131297930, 2131297869})
    void onTripDetailsClicked() {
        if (mInquiryListQuote == null) {
            return;
        }
        if (mTripDetailsExpandableLayout.isExpanded()) {
            mTripDetailsExpandableLayout.collapse(false);
            mTripDetailsExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripDetailsExpandableLayout.expand(false);
            mTripDetailsExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    @OnClick(R.id.negotiate_bt)
    void onNegotiateClickedClicked() {
        if (mInquiryListQuote != null) {
            // Opens the negotiation screen with the loaded quote and false as the flag; the
            // view-negotiation link below passes true.
            QuoteNegotiateActivity.launch(this, mInquiryListQuote, false);
        }

    }

    @OnClick(R.id.view_negotiate_value)
    void onViewNegotioationClickedClicked() {
        if (mInquiryListQuote != null) {
            QuoteNegotiateActivity.launch(this, mInquiryListQuote, true);
        }
    }

    @OnClick(R.id.book_bt)
    void onAcceptClickedClicked() {
        if (mInquiryListQuote != null) {
            // The accept request carries only the accepted and carrier flags. The result arrives
            // in onAcceptSuccess.
            mQuoteDetailsPresenter.doAcceptQuote(mInquiryListQuote.getId(), getAcceptRequest());
        }
    }

    private AddInquiryQuoteRequest getAcceptRequest() {
        AddInquiryQuoteRequest request = new AddInquiryQuoteRequest();
        request.setIsAccepted(true);
        request.setIsCarrier(true);
        return request;
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back goes to the home screen on tab position 1.
        // CLEAR_TOP with SINGLE_TOP brings back an existing home instance, and this screen then
        // finishes.
        if (isNotification) {
            Intent i = new Intent(this, HomeActivity.class);
            i.putExtra("selected_tab_position", 1);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();
        } else {
            // The list is told to refresh only when something on this screen changed it: a tag
            // edit, expiry, or acceptance.
            if (isQuoteUpdated || isExpired || isQuoteAccepted) {
                createQuoteUpdateBroadcast();
            }
            super.onBackPressed();
        }
    }

    private void createQuoteUpdateBroadcast() {
        // Nothing is sent before the quote loads, because the broadcast needs its id.
        if (mInquiryListQuote != null) {
            Intent intent = new Intent(QUOTE_UPDATE_INTENT_ACTION);
            intent.putExtra(IS_QUOTE_UPDATED, true);
            intent.putExtra(QUOTE_ID, mInquiryListQuote.getId());
            sendBroadcast(intent);
        }
    }

    @Override
    public void onColorTagItemSelected(String tagName) {
        // Marks the edit as coming from the carrier and sends it. onEditQuoteSuccess later copies
        // this same tag into the model.
        mEditQuoteRequest.setTag(tagName);
        mEditQuoteRequest.setCarrier(true);
        mQuoteDetailsPresenter.doEditQuote(mInquiryId, mEditQuoteRequest);
    }

    /**
     * Cancelling needs no action, since the request is built and sent only when a tag is chosen.
     */
    @Override
    public void onColorTagCanceled() {

    }

    @Override
    public void onAcceptSuccess(AddInquiryQuoteResponse addInquiryQuoteResponse) {
        // The quote is fetched again after acceptance, so the status-based rules hide the buttons
        // and show the booked state. The flag makes back send the update broadcast.
        isQuoteAccepted = true;
        mQuoteDetailsPresenter.getInquiryDetails((int)mInquiryId);
        // Logs a select-content analytics event with a fixed item id, name and content type.
        Bundle selectContentBundle = new Bundle();
        selectContentBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Accept Quote");
        selectContentBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Quote accepted from negotiate chat");
        selectContentBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quote");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectContentBundle);
    }
}
