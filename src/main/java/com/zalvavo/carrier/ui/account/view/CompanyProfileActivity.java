/*
 * Shows the signed-in account's company profile. onCreate binds the views, sets up the toolbar and
 * asks the presenter for the profile using the account id from preferences. The presenter answers
 * through onGetCompanyProfile, which stores the data in mCompanyProfile and fills the views; it
 * reports failures through showError. A token renewal goes through DhowberTokenUtil, and when
 * onRefreshTokenUpdated fires the profile request is repeated. The documents row, website icon and
 * landline icon all read mCompanyProfile, so they depend on the profile having arrived. The call
 * button may pass through a CALL_PHONE runtime permission request before it dials.
 */
package com.zalvavo.carrier.ui.account.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.CompanyProfilePresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.CompanyProfilePresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.CompanyProfileView;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.CompanyProfileData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.interfaces.RefreshTokenView;

/**
 * Serves both as the profile view for the presenter and as the refresh-token view for the token
 * utility, so both sets of callbacks land here.
 */
public class CompanyProfileActivity extends BaseActivity implements CompanyProfileView, RefreshTokenView {
    @BindView(R.id.company_profile_image_iv)
    ImageView companyLogoIV;
    @BindView(R.id.status_iv)
    ImageView statusIV;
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
    @BindView(R.id.documents_tv)
    TextView documentsTV;
    @BindView(R.id.company_profile_container)
    NestedScrollView company_profile_container;
    @BindView(R.id.vat_tv)
    TextView vatTV;
    /**
     * Last profile delivered by the presenter; it is null until onGetCompanyProfile runs, and
     * every click handler dereferences it.
     */
    private CompanyProfileData mCompanyProfile;
    private CompanyProfilePresenter companyProfilePresenterImpl;
    private DhowberTokenUtil mTokenUtil;
    /**
     * Request code that ties the CALL_PHONE permission request to its result in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CALL = 9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_profile);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        // Binding must come before the profile request so the view fields are set by the time the
        // response fills them.
        ButterKnife.bind(this);
        initView();
        setActionBarText();
        // The token util is created and given this view before the first request, so a refresh
        // triggered by that request has somewhere to report back.
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        callGetCompanyProfile();
    }

    private void initView() {
        companyProfilePresenterImpl = new CompanyProfilePresenterImpl(this);
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled like the back
            // button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callGetCompanyProfile() {
        // The account id is read from the preference singleton on every call, because this method
        // runs again after each token refresh.
        companyProfilePresenterImpl.getCompanyProfile(DhowberPreferenceManager.getInstance().getAccountId());
    }

    @Override
    protected void onDestroy() {
        // The presenter is notified before the superclass teardown runs.
        companyProfilePresenterImpl.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGetCompanyProfile(CompanyProfileData companyProfileData) {
        this.mCompanyProfile = companyProfileData;
        setCompanyProfileDetails();
    }

    /**
     * Most fields are written only when their value is present, so a missing value leaves the
     * layout's default text or image in place. The status icon, address and container visibility
     * are always set.
     */
    private void setCompanyProfileDetails() {
        if (mCompanyProfile.getLogo() != null && !mCompanyProfile.getLogo().isEmpty()) {
            Utils.loadCircularImage(getApplicationContext(), companyLogoIV, mCompanyProfile.getLogo(), R.drawable.ic_company_avatar);
        }
        if (mCompanyProfile.getCompanyName() != null && !mCompanyProfile.getCompanyName().isEmpty()) {
            companyNameTV.setText(mCompanyProfile.getCompanyName());
        }
        // Location shows as the name followed by the code in brackets, so name "Dubai" with code
        // "AE" gives "Dubai (AE)".
        if (mCompanyProfile.getLocation() != null && !mCompanyProfile.getLocation().getName().isEmpty()) {
            String location = mCompanyProfile.getLocation().getName() + " (" + mCompanyProfile.getLocation().getCode() + ")";
            companyLocationTV.setText(location);
        }
        if (mCompanyProfile.getLandline() != null) {
            landlineTV.setText(mCompanyProfile.getLandline());
        }
        if (mCompanyProfile.getWebsite() != null && !mCompanyProfile.getWebsite().isEmpty()) {
            websiteTV.setText(mCompanyProfile.getWebsite());
        }
        // The documents label gets the count appended, so a count of 3 gives the label followed by
        // " (3)". With no count the layout's own text stays.
        if (mCompanyProfile.getDocumentsCount() != null) {
            documentsTV.setText(String.format("%s%s", getString(R.string.label_documents), mCompanyProfile.getDocumentsCount() != null ? " (" + mCompanyProfile.getDocumentsCount() + ")" : ""));
        }
        if (mCompanyProfile.getStatus() != null) {
            // The status code is compared with a fixed value. Any other code shows the pending
            // icon, and a null status hides the icon altogether.
            if (mCompanyProfile.getStatus().getCode().equals("VRFD")) {
                statusIV.setImageResource(R.drawable.verified_icon);
            } else {
                statusIV.setImageResource(R.drawable.pending_icon);
            }
            statusIV.setVisibility(View.VISIBLE);
        } else {
            statusIV.setVisibility(View.GONE);
        }

        String fullAddress = getFullAddress();
        // An address with no parts at all shows a single dash rather than blank text.
        if (TextUtils.isEmpty(fullAddress)) {
            fullAddress = "-";
        }
        addressTV.setText(fullAddress);
        // The scroll container is made visible only after the fields have been filled.
        company_profile_container.setVisibility(View.VISIBLE);
        if (mCompanyProfile.getVatRegistrationNumber() != null) {
            vatTV.setText(mCompanyProfile.getVatRegistrationNumber());
        }
    }

    private String getFullAddress() {
        String fullAddress = "";
        if (mCompanyProfile.getAddressLine1() != null && !mCompanyProfile.getAddressLine1().isEmpty()) {
            fullAddress += mCompanyProfile.getAddressLine1();
        }
        if (mCompanyProfile.getAddressLine2() != null && !mCompanyProfile.getAddressLine2().isEmpty()) {
            if (!fullAddress.isEmpty())
                fullAddress += ", \n";
            fullAddress += mCompanyProfile.getAddressLine2();
        }
        if (mCompanyProfile.getAddressLine3() != null && !mCompanyProfile.getAddressLine3().isEmpty()) {
            if (!fullAddress.isEmpty())
                fullAddress += ", \n";
            fullAddress += mCompanyProfile.getAddressLine3();
        }
        if (mCompanyProfile.getAddressPoBox() != null && !mCompanyProfile.getAddressPoBox().isEmpty()) {
            if (!fullAddress.isEmpty())
                fullAddress += ", \n";
            fullAddress += "PO Box " + mCompanyProfile.getAddressPoBox();
        }
        return fullAddress;
    }

    @Override
    public void showError(String errorMessage) {
        showSnackBar(errorMessage);
    }

    /**
     * Called when the token needs renewing; completion comes back through onRefreshTokenUpdated.
     */
    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }

    /**
     * Retries the profile request now that the token has been renewed.
     */
    @Override
    public void onRefreshTokenUpdated() {
        callGetCompanyProfile();
    }

    @OnClick(R.id.documents_cl)
    public void onDocumentClicked() {
        // Opens the document list only when the count is positive, passing the entity type
        // "company" and the profile id as extras. A null or zero count shows a message instead.
        if (mCompanyProfile.getDocumentsCount() != null && mCompanyProfile.getDocumentsCount() > 0) {
            Intent documentListIntent = new Intent(CompanyProfileActivity.this, DocumentsListActivity.class);
            documentListIntent.putExtra("entity_type", "company");
            documentListIntent.putExtra("entity_id", mCompanyProfile.getId());
            startActivity(documentListIntent);
        } else {
            showSnackBar(getResources().getString(R.string.no_documents));
        }
    }

    @OnClick(R.id.website_iv)
    void onWebsiteIconClicked() {
        if (!TextUtils.isEmpty(mCompanyProfile.getWebsite())) {
            String strUrl = mCompanyProfile.getWebsite();
            if (!strUrl.contains("http") && !strUrl.contains("https")) {
                strUrl = "http://" + strUrl;
            }
            Uri website = Uri.parse(strUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, website);
            // The intent starts only when some app can handle it; otherwise the click does
            // nothing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.landline_iv)
    void onLandLineClicked() {
        if (mCompanyProfile.getLandline() != null) {
            checkPermissionForCall(mCompanyProfile.getLandline());
        }
    }

    /**
     * An empty number does nothing. Below Android 6.0 permissions are granted at install, so it
     * dials straight away. From 6.0 on it dials if CALL_PHONE is already held, or else requests it
     * and continues in onRequestPermissionsResult.
     */
    private void checkPermissionForCall(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                phoneCall();
            } else {
                if (ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    phoneCall();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Counts as granted only when the result belongs to the call request and its first entry
        // is granted. Any other request code, or an empty result, shows the no-permission message.
        boolean permisionGranted = requestCode == REQUEST_CODE_CALL && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (permisionGranted) {
            phoneCall();
        } else {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }

    /**
     * Checks the permission again before dialling, so the direct path taken below Android 6.0 goes
     * through this check too. The landline is sent as a tel: URI.
     */
    private void phoneCall() {
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mCompanyProfile.getLandline()));
            startActivity(intent);
        } else {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }
}
