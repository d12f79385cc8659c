/*
 * Shows one user's profile. onCreate binds the views, reads the user id extra, sets up the token
 * helper and the presenter, then asks the presenter to fetch that user. The presenter answers
 * through onGetUserProfile, which stores the data and fills every view, making the scroll
 * container visible at the end. refreshToken hands off to the token helper, and when it reports
 * back through onRefreshTokenUpdated the fetch is repeated with the same id. The email and call
 * icons act on the stored profile, and the call path passes through a runtime CALL_PHONE
 * permission check whose answer arrives in onRequestPermissionsResult.
 */
package com.zalvavo.carrier.ui.account.view;

import static android.Manifest.permission.CALL_PHONE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.UserProfilePresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.UserProfilePresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.UserProfileView;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.UserProfileData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.interfaces.RefreshTokenView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Serves both as the presenter's view and as the token helper's callback, so both the profile
 * result and the token refresh report back into this activity.
 */
public class UserProfileActivity extends BaseActivity implements UserProfileView, RefreshTokenView {
    @BindView(R.id.additional_details_expand_iv)
    ImageView mAdditionDetailsExpandIV;
    @BindView(R.id.user_group_expand_iv)
    ImageView mUserGroupExpandIV;

    @BindView(R.id.name_verified_iv)
    ImageView mUserNameVerifiedIV;

    @BindView(R.id.user_name_tv)
    TextView mUserNameTV;

    @BindView(R.id.user_location_tv)
    TextView mUserLocationTV;

    @BindView(R.id.user_country_tv)
    TextView mUserCountryTV;


    @BindView(R.id.user_email_tv)
    TextView mUserEmailTV;

    @BindView(R.id.user_mobile_tv)
    TextView mUserMobileTV;

    @BindView(R.id.user_group_value_tv)
    TextView mUserGroupValueTV;

    @BindView(R.id.user_type_tv)
    RobotoTextView mUserType;

    @BindView(R.id.additional_details_address1_tv)
    RobotoTextView mAdditionalAddressOne;

    @BindView(R.id.additional_details_address2_tv)
    RobotoTextView mAdditionalAddressTwo;

    @BindView(R.id.additional_details_address3_tv)
    RobotoTextView mAdditionalAddressThree;

    @BindView(R.id.expandable_layout_additional_details)
    ExpandableLayout mAdditionalDetailsExpandableLayout;

    @BindView(R.id.additional_details_container)
    ConstraintLayout mAdditionalDetailsContainer;

    @BindView(R.id.documents_tv)
    RobotoTextView mDocumentTv;

    @BindView(R.id.profile_image_iv)
    ImageView mProfileImage;

    @BindView(R.id.expandable_layout_user_group)
    ExpandableLayout mUserGroupExpandableLayout;

    @BindView(R.id.user_profile_container)
    ScrollView user_profile_container;

    /**
     * Built in onCreate with this activity as its view, and used for both the first fetch and the
     * refetch after a token refresh.
     */
    private UserProfilePresenter mUserProfilePresenter;

    /**
     * Read from the "user_id" extra; when the extra is missing it is 0, and 0 is still passed to
     * the presenter.
     */
    private int mUserId;

    /**
     * Its refresh view is set to this activity, which is how onRefreshTokenUpdated gets called.
     */
    private DhowberTokenUtil mTokenUtil;

    /**
     * Matched in onRequestPermissionsResult; a result carrying any other code is treated as a
     * denial.
     */
    private static final int REQUEST_CODE_CALL = 9;

    @BindView(R.id.user_type_representative)
    RobotoTextView userTypeValue;

    /**
     * Null until the presenter's first answer; the document, email and call handlers all read it.
     */
    private UserProfileData mUserProfileData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());

        // Binding must happen before the fetch, because the presenter's answer writes straight
        // into the bound fields.
        ButterKnife.bind(this);
        setActionBarText();
        getExtras();
        // The token helper is wired before the fetch so a refresh requested during that first call
        // can reach back to this activity.
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        mUserProfilePresenter = new UserProfilePresenterImpl(this);
        mUserProfilePresenter.fetchUserProfile(mUserId);
    }

    private void getExtras() {
        mUserId = getIntent().getIntExtra("user_id", 0);
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        // Title colour is set on the toolbar itself after it becomes the action bar.
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves exactly like the system back action.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Four different views toggle the same section; the arrow icon follows the new state, and
     * expand and collapse run without animation.
     */
    @OnClick({R.id.additional_details_iv, R.id.additional_details_tv, R.id.expansion_container_additional_v, R.id.additional_details_expand_iv})
    void onAdditionalDetailsClicked() {
        if (mAdditionalDetailsExpandableLayout.isExpanded()) {
            mAdditionalDetailsExpandableLayout.collapse(false);
            mAdditionDetailsExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mAdditionalDetailsExpandableLayout.expand(false);
            mAdditionDetailsExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Same toggle as the additional-details section, applied to the user-group section and its own
     * arrow.
     */
    @OnClick({R.id.expansion_container_user_v, R.id.user_group_expand_iv, R.id.user_group_iv, R.id.user_group_tv})
    void onUserGroupClicked() {
        if (mUserGroupExpandableLayout.isExpanded()) {
            mUserGroupExpandableLayout.collapse(false);
            mUserGroupExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mUserGroupExpandableLayout.expand(false);
            mUserGroupExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }


    @Override
    public void showListenerNotSetError() {

    }

    @Override
    public void onGetUserProfile(UserProfileData user) {
        // Stored before the views are filled so the click handlers see the same data that is on
        // screen.
        mUserProfileData = user;
        setUserProfileData();
    }

    private void setUserProfileData() {

        // A null answer leaves every view, including the container's visibility, as it was.
        if (mUserProfileData == null) {
            return;
        }

        // Empty values are written as "" so a refetch clears text left over from an earlier
        // profile.
        if (!TextUtils.isEmpty(mUserProfileData.getName())) {
            mUserNameTV.setText(mUserProfileData.getName());
        } else {
            mUserNameTV.setText("");
        }

        if (!TextUtils.isEmpty(mUserProfileData.getEmail())) {
            mUserEmailTV.setText(mUserProfileData.getEmail());
        } else {
            mUserEmailTV.setText("");
        }

        // The mobile line shows getUid, and the call path dials this same value.
        if (!TextUtils.isEmpty(mUserProfileData.getUid())) {
            mUserMobileTV.setText(mUserProfileData.getUid());
        } else {
            mUserMobileTV.setText("");
        }
        // INVISIBLE keeps the view's space in the layout when there is no work profile.
        if (mUserProfileData.getWorkProfile() != null) {
            userTypeValue.setText(mUserProfileData.getWorkProfile().getName());
            userTypeValue.setVisibility(View.VISIBLE);
        } else {
            userTypeValue.setVisibility(View.INVISIBLE);
        }
        // Only the first group's name is shown; when it is empty the previous text remains.
        if (mUserProfileData.getUserGroup() != null && !mUserProfileData.getUserGroup().isEmpty()
                && !TextUtils.isEmpty(mUserProfileData.getUserGroup().get(0).getName())) {
            mUserGroupValueTV.setText(mUserProfileData.getUserGroup().get(0).getName());
        }

        // The primary-contact badge is shown or removed from the layout on the flag alone.
        if (mUserProfileData.getIsPrimaryContact()) {
            mUserType.setVisibility(View.VISIBLE);
        } else {
            mUserType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mUserProfileData.getAddressLine1()) || !TextUtils.isEmpty(mUserProfileData.getAddressLine2()) || !TextUtils.isEmpty(mUserProfileData.getAddressLine3()) || !TextUtils.isEmpty(mUserProfileData.getAddressPoBox())) {
            mAdditionalDetailsContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mUserProfileData.getAddressLine1())) {

                mAdditionalAddressOne.setText(mUserProfileData.getAddressLine1());
            } else {
                mAdditionalAddressOne.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mUserProfileData.getAddressLine2())) {
                mAdditionalAddressTwo.setText(mUserProfileData.getAddressLine2());
            } else {
                mAdditionalAddressTwo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mUserProfileData.getAddressLine3())) {
                String address3 = String.format("%s%s", mUserProfileData.getAddressLine3(),
                        !TextUtils.isEmpty(mUserProfileData.getAddressPoBox()) ? ", PO Box - " + mUserProfileData.getAddressPoBox() : "");
                mAdditionalAddressThree.setText(address3);
            } else {
                mAdditionalAddressThree.setVisibility(View.GONE);
            }
        } else {
            mAdditionalDetailsContainer.setVisibility(View.GONE);
        }

        // A positive count gives "label (3)" using the documents label string.
        if (mUserProfileData.getUserDocumentsCount() != null && mUserProfileData.getUserDocumentsCount() > 0) {
            String text = String.format("%s (%s)", getResources().getString(R.string.label_documents), mUserProfileData.getUserDocumentsCount());
            mDocumentTv.setText(text);
        }

        // Both country and code are needed, e.g. "India (IN)"; if either is empty the country and
        // location views are both removed from the layout.
        if (!TextUtils.isEmpty(mUserProfileData.getCountry()) && !TextUtils.isEmpty(mUserProfileData.getCountryCode())) {
            String text = String.format("%s (%s)", mUserProfileData.getCountry(), mUserProfileData.getCountryCode());
            mUserCountryTV.setText(text);
        } else {
            mUserCountryTV.setVisibility(View.GONE);
            mUserLocationTV.setVisibility(View.GONE);
        }

        // The image is loaded only for a non-empty address, with profile_avatar passed to the
        // loader.
        if (!TextUtils.isEmpty(mUserProfileData.getImage()))
            Utils.loadCircularImage(getApplicationContext(), mProfileImage, mUserProfileData.getImage(), R.drawable.profile_avatar);
        // Runs after the positive-count text above and replaces it whenever the count is non-null,
        // so a count of 0 shows "label (0)".
        if (mUserProfileData.getUserDocumentsCount() != null) {
            mDocumentTv.setText(String.format("%s%s", getString(R.string.label_documents), mUserProfileData.getUserDocumentsCount() != null ? " (" + mUserProfileData.getUserDocumentsCount() + ")" : ""));
        }

        if (mUserProfileData.getStatus() != null) {
            // "PNDG" shows the pending icon, "VRFD" the verified icon, and any other code the
            // disabled icon; a null status hides the icon.
            switch (mUserProfileData.getStatus().getCode()) {
                case "PNDG":
                    mUserNameVerifiedIV.setImageResource(R.drawable.pending_icon);
                    break;
                case "VRFD":
                    mUserNameVerifiedIV.setImageResource(R.drawable.verified_icon);
                    break;
                default:
                    mUserNameVerifiedIV.setImageResource(R.drawable.disable_icon);
                    break;
            }
            mUserNameVerifiedIV.setVisibility(View.VISIBLE);
        } else {
            mUserNameVerifiedIV.setVisibility(View.GONE);
        }
        // The whole profile becomes visible only once every field has been filled.
        user_profile_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        showSnackBar(message);
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Repeats the original request with the same id once the token helper reports a new token.
        mUserProfilePresenter.fetchUserProfile(mUserId);
    }

    @Override
    public void refreshToken() {
        // Called from outside this class; the helper reports back through onRefreshTokenUpdated.
        mTokenUtil.updateRefreshToken();
    }

    @OnClick(R.id.document_cv)
    public void onDocumentClicked() {
        // Taps arriving before the profile has loaded are ignored.
        if (mUserProfileData == null) {
            return;
        }

        // Opens the list for entity_type "user" keyed by the profile's own id rather than the id
        // from the extra.
        if (mUserProfileData.getUserDocumentsCount() != null && mUserProfileData.getUserDocumentsCount() > 0) {
            Intent intent = new Intent(this, DocumentsListActivity.class);
            intent.putExtra("entity_type", "user");
            intent.putExtra("entity_id", mUserProfileData.getId());
            startActivity(intent);
        } else {
            showSnackBar(getResources().getString(R.string.no_documents));
        }
    }

    @OnClick(R.id.email_iv)
    public void sendMail() {
        if (!TextUtils.isEmpty(mUserProfileData.getEmail())) {
            // The mailto URI carries the address, and the chooser lets the user pick the mail app.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", mUserProfileData.getEmail(), null));
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_mail)));
        }
    }

    @OnClick(R.id.call_iv)
    public void callUser() {
        checkPermissionForCall();
    }

    /**
     * Does nothing without a profile or a non-empty uid. Below Marshmallow the permission is
     * granted at install, so the call goes straight through; otherwise a missing permission is
     * requested and the flow continues in onRequestPermissionsResult.
     */
    private void checkPermissionForCall() {

        if (mUserProfileData == null) {
            return;
        }

        if (!TextUtils.isEmpty(mUserProfileData.getUid())) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                phoneCall();
            } else if (ActivityCompat.checkSelfPermission(this, CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                phoneCall();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{CALL_PHONE}, REQUEST_CODE_CALL);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Counts as granted only when the code matches and the first result is a grant; an empty
        // result array, as when the dialog is cancelled, counts as denied.
        boolean permissionGranted = requestCode == REQUEST_CODE_CALL && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) {
            phoneCall();
        } else {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }

    private void phoneCall() {
        // The check is repeated here because the pre-Marshmallow path reaches this method without
        // one, and ACTION_CALL needs CALL_PHONE.
        if (ActivityCompat.checkSelfPermission(this, CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // For a uid of 12345 the data is "tel:12345", which starts dialing without further
            // confirmation.
            callIntent.setData(Uri.parse("tel:" + mUserProfileData.getUid()));
            startActivity(callIntent);
        } else {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }

}
