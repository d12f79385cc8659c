/*
 * Shows the company profile of a favourited shipper passed in through the launching intent, and
 * lets the user toggle that favourite, open the company's website, call its landline or view its
 * posts. launch puts the Favourite into the intent extras, and init reads it back before
 * setCompanyProfileDetails fills the bound views from it, so onCreate must keep that order after
 * ButterKnife.bind. The favourite toggle goes through the presenter, which answers in
 * onAddFavourite. That callback flips the local flag, rebuilds the options menu so its icon
 * follows the flag, and posts a FavouriteVesselEvent for subscribers such as FavouritesActivity.
 * Calling needs the CALL_PHONE runtime permission, requested with REQUEST_CODE_CALL and resumed in
 * onRequestPermissionsResult.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.search.view.SuggestedCargoActivity;
import com.zalvavo.carrier.ui.user_profile.presenter.CompanyDetailsPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.CompanyDetailsPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.CompanyDetailsView;
import com.zalvavo.carrier.ui.user_profile.view.receiver.FavouriteVesselEvent;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AccountData;
import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.api.models.CompanyProfileData;
import com.solvavex.core.api.models.Favourite;
import com.solvavex.core.api.request.AddFavouriteRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;

import org.greenrobot.eventbus.EventBus;

public class CompanyDetailsActivity extends BaseActivity implements CompanyDetailsView  {

    @BindView(R.id.company_name_tv)
    TextView companyNameTV;

    @BindView(R.id.company_location_tv)
    TextView companyLocationTV;

    @BindView(R.id.address_tv)
    TextView addressTV;

    @BindView(R.id.website_tv)
    TextView websiteTV;

    @BindView(R.id.landline_tv)
    TextView landlineTV;

    @BindView(R.id.company_profile_image_iv)
    ImageView companyLogoIV;

    @BindView(R.id.company_profile_container)
    NestedScrollView company_profile_container;

    @BindView(R.id.status_iv)
    ImageView statusIV;

    @BindView(R.id.company_rating_bar)
    ColorRatingBar companyRating;

    @BindView(R.id.shipments_tv)
    TextView shipmentsValue;

    @BindView(R.id.carriers_tv)
    TextView carriersValue;

    @BindView(R.id.ton_shipped_tv)
    TextView tonShippedValue;

    /**
     * Intent extra key shared by launch, which writes the Favourite, and init, which reads it
     * back; the two must use the same key.
     */
    private static final String FAVOURITE_ACCOUNT = "favourite_vessel";

    /**
     * The favourite whose shipper account supplies every displayed value. Its favourite flag is
     * flipped in place after a successful toggle, so the menu icon and later toggles always read
     * the current state.
     */
    private Favourite favouriteItem;

    /**
     * Created with this activity as its view, so replies come back through the CompanyDetailsView
     * callbacks such as onAddFavourite and showError.
     */
    private CompanyDetailsPresenter companyProfilePresenter;

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the reply to
     * the call permission request can start a call.
     */
    private static final int REQUEST_CODE_CALL = 9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details);

        // Debug builds log the class name as a breadcrumb when the screen opens.
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }

        // Must run after setContentView so the views exist, and before setCompanyProfileDetails
        // writes to them.
        ButterKnife.bind(this);

        setActionBarText(true);

        // init has to come first because setCompanyProfileDetails and the menu read favouriteItem.
        init();

        setCompanyProfileDetails();
    }

    private void init() {
        favouriteItem = (Favourite) getIntent().getSerializableExtra(FAVOURITE_ACCOUNT);
        companyProfilePresenter = new CompanyDetailsPresenterImpl(this);
    }

    /**
     * Sends the inverse of the current flag for the shipper's id, so the same menu item both
     * removes and re-adds the favourite; for example a current flag of true sends isFavourite
     * false. The local flag is not touched here; it changes only when onAddFavourite sees a
     * successful reply.
     */
    private void handleUnFavourite() {
        boolean isFavourite = favouriteItem.getFavouriteShipper().isFavourite();
        AddFavouriteRequest addFavouriteRequest = new AddFavouriteRequest();
        addFavouriteRequest.setIsFavourite(!isFavourite);
        addFavouriteRequest.setUserId(favouriteItem.getFavouriteShipper().getId());
        addFavouriteRequest.setTypeOfFavourite("CARR");
        companyProfilePresenter.addFavourite(addFavouriteRequest);
    }

    /**
     * Shows the filled icon while the shipper is a favourite and the outline icon otherwise.
     * invalidateOptionsMenu in onAddFavourite makes this run again after a toggle, so the icon
     * tracks the flag.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unfavourite, menu);

        MenuItem unFavouriteMenuItem = menu.findItem(R.id.action_unfavourite);
        boolean isFavourite = favouriteItem.getFavouriteShipper().isFavourite();
        unFavouriteMenuItem.setIcon(isFavourite ? R.drawable.ic_myfav_filled : R.drawable.ic_fav_icon);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back and the favourite item starts a toggle; every item, handled or not, is
        // still passed on to super.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_unfavourite:
                //Handles the remove from Favourites Handler
                handleUnFavourite();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the shipper account and its company details into the views, then reveals the
     * container. Counts of zero or less show the emptyText string instead of a number; for example
     * 0 shipments shows emptyText while 12 shows "12". Text fields whose value is empty are left
     * as the layout set them.
     */
    private void setCompanyProfileDetails() {

        AccountData accountData = favouriteItem.getFavouriteShipper();
        CompanyProfileData companyProfileData = accountData.getCompanyDetails();

        if (accountData.getTotalShipments() > 0){
            shipmentsValue.setText(String.valueOf(accountData.getTotalShipments()));
        }else {
            shipmentsValue.setText(R.string.emptyText);
        }

        // Tons go through Utils.getFormattedNumber, while the shipment and carrier counts use
        // plain String.valueOf.
        if (accountData.getTonsShipped() > 0){
            tonShippedValue.setText(Utils.getFormattedNumber(accountData.getTonsShipped()));
        }else {
            tonShippedValue.setText(R.string.emptyText);
        }

        if (accountData.getCarriersCount() > 0){
            carriersValue.setText(String.valueOf(accountData.getCarriersCount()));
        }else {
            carriersValue.setText(R.string.emptyText);
        }

        // With no logo URL nothing is loaded and the image view keeps its layout content;
        // otherwise the ic_company_avatar drawable is passed along with the URL.
        if (!TextUtils.isEmpty(companyProfileData.getLogo())) {
            Utils.loadCircularImage(getApplicationContext(), companyLogoIV, companyProfileData.getLogo(), R.drawable.ic_company_avatar);
        }

        if (!TextUtils.isEmpty(companyProfileData.getCompanyName())) {
            companyNameTV.setText(companyProfileData.getCompanyName());
        }

        companyRating.setRating(accountData.getRating());

        // Shown as the name followed by the code in brackets; a name of Dubai with code AE gives
        // "Dubai (AE)". Skipped when there is no location or its name is empty.
        if (companyProfileData.getLocation() != null && !TextUtils.isEmpty(companyProfileData.getLocation().getName())) {
            String location = companyProfileData.getLocation().getName() + " (" + companyProfileData.getLocation().getCode() + ")";
            companyLocationTV.setText(location);
        }

        // Only null is filtered here, unlike the other text fields, so an empty landline string
        // replaces the layout text.
        if (companyProfileData.getLandline()!=null) {
                landlineTV.setText(companyProfileData.getLandline());
        }

        if (!TextUtils.isEmpty(companyProfileData.getWebsite())) {
                websiteTV.setText(companyProfileData.getWebsite());
        }

        String address = getFullAddress(companyProfileData);

        // An address with every part empty shows "-".
        addressTV.setText(TextUtils.isEmpty(address) ? "-" : address);

        // Status code VRFD gets the verified icon and any other code the pending icon. With no
        // status object the icon is removed from the layout.
        if (companyProfileData.getStatus() != null) {
            if (companyProfileData.getStatus().getCode().equals("VRFD")) {
                statusIV.setImageResource(R.drawable.verified_icon);
            } else {
                statusIV.setImageResource(R.drawable.pending_icon);
            }
            statusIV.setVisibility(View.VISIBLE);
        }else {
            statusIV.setVisibility(View.GONE);
        }

        // The container is revealed only after every field has been filled.
        company_profile_container.setVisibility(View.VISIBLE);
    }

    private String getFullAddress(CompanyProfileData companyDetails) {

        String address = "";

        if (!TextUtils.isEmpty(companyDetails.getAddressLine1())) {
            address = address + companyDetails.getAddressLine1();
        }

        if (!TextUtils.isEmpty(companyDetails.getAddressLine2())) {

            if (!address.isEmpty()){
                address = address + ", \n";
            }

            address = address + companyDetails.getAddressLine2();
        }

        if (!TextUtils.isEmpty(companyDetails.getAddressLine3())) {

            if (!address.isEmpty()){
                address = address + ", \n";
            }

            address = address + companyDetails.getAddressLine3();
        }

        if (!TextUtils.isEmpty(companyDetails.getAddressPoBox())) {

            if (!address.isEmpty()){
                address = address + ", \n";
            }

            address = address + "PO Box " + companyDetails.getAddressPoBox();
        }

        return address;
    }

    /**
     * onAddFavourite also routes the server's success message through here, so errors and
     * confirmations share the snackbar.
     */
    @Override
    public void showError(String message) {
        showSnackBar(message);
    }

    /**
     * Opens SuggestedCargoActivity for this shipper's id; does nothing when no favourite was
     * passed in.
     */
    @OnClick(R.id.view_posts_cl)
    public void onViewPostClicked() {
        if (favouriteItem != null){
            SuggestedCargoActivity.launch(this, favouriteItem.getFavouriteShipper().getId());
        }
    }

    @OnClick(R.id.website_iv)
    void onWebsiteIconClicked() {
        CompanyProfileData companyDetails = favouriteItem.getFavouriteShipper().getCompanyDetails();

        if (!TextUtils.isEmpty(companyDetails.getWebsite())) {
            String url = companyDetails.getWebsite();
            Uri webpage;
            if(url.contains("http") || url.contains("https") ) {
                webpage = Uri.parse(url);
            }
            else {
                webpage = Uri.parse("http://" + url);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }

        }
    }

    /**
     * Starts the call flow only when a landline is present; an empty number is rejected one step
     * later in checkPermissionForCall.
     */
    @OnClick(R.id.landline_iv)
    void onLandLineClicked() {
        CompanyProfileData companyDetails = favouriteItem.getFavouriteShipper().getCompanyDetails();

        if (companyDetails.getLandline() != null) {
            checkPermissionForCall(companyDetails.getLandline());
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so the call goes straight ahead. From
     * 23 on, a missing CALL_PHONE grant triggers a runtime request, and its answer arrives in
     * onRequestPermissionsResult. An empty number does nothing.
     */
    private void checkPermissionForCall(String landline) {
        if (!TextUtils.isEmpty(landline)){
            if (Build.VERSION.SDK_INT < 23) {
                phoneCall();
            } else {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    phoneCall();
                } else {
                    final String[] PERMISSIONS_STORAGE = {Manifest.permission.CALL_PHONE};
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_CODE_CALL);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Counts as granted only when the reply carries REQUEST_CODE_CALL and its first result is
        // a grant. Any other request code, an empty result array from an interrupted request, or a
        // denial shows the no-permission message.
        boolean hasPermission = (requestCode == REQUEST_CODE_CALL && grantResults != null
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            phoneCall();
        } else {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }

    /**
     * Checks the permission again, because ACTION_CALL cannot start without CALL_PHONE and this
     * method is reached from two paths. The number is read fresh from the company details and
     * dialled as a tel: URI.
     */
    private void phoneCall(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

            CompanyProfileData companyDetails = favouriteItem.getFavouriteShipper().getCompanyDetails();

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + companyDetails.getLandline()));
            startActivity(callIntent);
        } else {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }

    @Override
    public void showListenerNotSetError() {

    }

    /**
     * Entry point used by FavouritesActivity. The Favourite travels as a Serializable extra, so
     * the screen works on its own copy of the favourite, not the list's object.
     */
    public static void launch(Activity activity, Favourite favouriteVessel){
        Intent intent = new Intent(activity, CompanyDetailsActivity.class);
        intent.putExtra(FAVOURITE_ACCOUNT, favouriteVessel);
        activity.startActivity(intent);
    }


    @Override
    public void onAddFavourite(AddFavouriteResponse addFavouriteResponse) {
        // Acts only on a reply that has data and a status of SUCCESS in any letter case; other
        // replies leave the flag, menu and list unchanged.
        if (addFavouriteResponse.getData() != null && addFavouriteResponse.getStatus().equalsIgnoreCase("SUCCESS")){
            boolean isFavourite = favouriteItem.getFavouriteShipper().isFavourite();
            // Flips the local flag to match what the server accepted, so the next toggle sends the
            // opposite value again.
            favouriteItem.getFavouriteShipper().setFavourite(!isFavourite);

            // Posting is skipped when nothing is subscribed. When FavouritesActivity is
            // subscribed, the event makes it reload its list.
            if (EventBus.getDefault().hasSubscriberForEvent(FavouriteVesselEvent.class)) {
                EventBus.getDefault().post(new FavouriteVesselEvent(true));
            }
            // Rebuilds the menu so onCreateOptionsMenu picks the icon for the new flag.
            invalidateOptionsMenu();
            showError(addFavouriteResponse.getData().getMessage());
        }
    }
}
