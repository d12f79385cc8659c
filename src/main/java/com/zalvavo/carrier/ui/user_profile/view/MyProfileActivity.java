/*
 * Shows a user's profile and lets the user change the profile image. MyProfilePresenter fetches
 * the profile, onGetUserProfile stores it, and setUpViews fills the views from it. A pick from
 * PickImageDialog comes back through onPickResult, which resolves a file path and hands the file
 * to UserImageUploadPresenter. apiCalled records which request is in flight, so
 * onRefreshTokenUpdated can repeat it after a token refresh. isDataUpdated is set by refetches and
 * successful uploads and is sent in a DETAILS_UPDATED broadcast when the screen is left with back.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.view.ChangeMobileNumberActivity;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;
import com.zalvavo.carrier.ui.user_profile.presenter.MyProfilePresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.UserImageUploadPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.MyProfilePresenter;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.UserImageUploadPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.MyProfileView;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.UserImageUploadView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.UserProfileData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.FilePath;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MyProfileActivity extends BaseActivity implements MyProfileView, IPickResult, UserImageUploadView {

    /**
     * Values for apiCalled: 0 means no request is pending, 1 means a profile fetch and 2 means an
     * image upload. onRefreshTokenUpdated switches on them.
     */
    public static final int API_USER_IMAGE_UPLOAD = 2;
    /**
     * Extra key that launch writes and getUid reads. Both go through this constant, so the key
     * only has to match itself.
     */
    public static final String UID = " uid";
    public static final int API_GET_USER_DETAILS = 1;
    public static final int API_NOT_CALLED = 0;

    @Retention(RetentionPolicy.SOURCE)
    @interface ApiQueue {}

    @BindView(R.id.me_profile_image_iv)
    ImageView mProfileImage;

    @BindView(R.id.me_email_verified_iv)
    ImageView mUserEmailVerified;

    @BindView(R.id.me_mobile_verified_iv)
    ImageView mUserMobileVerified;

    @BindView(R.id.me_user_name_tv)
    TextView mUserNameTV;

    @BindView(R.id.me_user_email_tv)
    TextView mUserEmailTV;

    @BindView(R.id.me_user_mobile_tv)
    TextView mUserMobileTV;

    @BindView(R.id.me_user_location_tv)
    TextView mUserLocationTV;

    @BindView(R.id.me_user_country_tv)
    TextView mUserCountryTV;

    @BindView(R.id.me_change_email_tv)
    RobotoTextView mChangeEmailTextView;

    @BindView(R.id.me_change_password_tv)
    RobotoTextView mChangePasswordTextView;

    @BindView(R.id.me_document_tv)
    RobotoTextView mDocumentTv;

    @BindView(R.id.me_change_mobile_verified_tv)
    RobotoTextView mVerifyEmailTextView;

    @BindView(R.id.me_change_mobile_tv)
    RobotoTextView meChangeMobileTv;

    @BindView(R.id.me_name_verified_iv)
    ImageView mUserNameVerifiedIV;

    @BindView(R.id.user_type_container)
    RelativeLayout userTypeContainer;

    @BindView(R.id.user_type)
    RobotoTextView userTypeValue;

    @BindView(R.id.my_profile_container)
    ScrollView my_profile_container;
    @BindView(R.id.me_user_type_tv)
    RelativeLayout mUserType;

    @BindView(R.id.me_additional_details_container)
    ConstraintLayout mAdditionalDetailsContainer;

    @BindView(R.id.expandable_layout_additional_details)
    ExpandableLayout mAdditionalDetailsExpandableLayout;
    @BindView(R.id.additional_details_expand_iv)
    ImageView mAdditionDetailsExpandIV;
    @BindView(R.id.additional_details_address1_tv)
    RobotoTextView mAdditionalAddressOne;
    @BindView(R.id.additional_details_address2_tv)
    RobotoTextView mAdditionalAddressTwo;
    @BindView(R.id.additional_details_address3_tv)
    RobotoTextView mAdditionalAddressThree;

    @BindView(R.id.user_group_value_tv)
    TextView mUserGroupValueTV;
    @BindView(R.id.expandable_layout_user_group)
    ExpandableLayout mUserGroupExpandableLayout;
    @BindView(R.id.user_group_expand_iv)
    ImageView mUserGroupExpandIV;

    public DhowberTokenUtil mTokenUtil;
    private MyProfilePresenter mMyProfilePresenter;
    private UserProfileData mUserProfileData;
    /**
     * The receivers are kept in fields so that onDestroy can unregister the same instances that
     * init registered.
     */
    private BroadcastReceiver mReceiver, mVerifyLaterReceiver, mChangePasswordReceiver;

    /**
     * Filesystem path of the last picked image, set in onPickResult. uploadImage and
     * showImageUploadSuccess read it, so a retry after a token refresh sends the same file.
     */
    String imagePath;

    /**
     * Becomes true after a refetch caused by a new intent or an email broadcast, or after an
     * upload succeeds. It is never reset, and sendBroadCast reports it on back.
     */
    private boolean isDataUpdated = false;

    /**
     * Holds the request currently in flight. Each success or error callback resets it to
     * API_NOT_CALLED.
     */
    private int apiCalled = API_NOT_CALLED;

    /**
     * With SINGLE_TOP and CLEAR_TOP, a running instance of this activity in the task is reused.
     * The activities above it are closed, and the new uid reaches it through onNewIntent instead
     * of a fresh onCreate.
     */
    public static void launch(Activity context, String userId) {
        Intent intent = new Intent(context, MyProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(UID, userId);
        context.startActivity(intent);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent, and getUid would read
        // the old extras.
        setIntent(intent);
        // An empty or missing uid leaves the screen as it is; only a non-empty uid triggers a
        // refetch.
        if (!TextUtils.isEmpty(getUid())) {
            isDataUpdated = true;
            // mUserProfileData is still null until the first onGetUserProfile, so the uid is set
            // only on a profile that has already been loaded.
            if (mUserProfileData != null) {
                mUserProfileData.setUid(getUid());
            }
            mMyProfilePresenter.fetchUserDetails();
        }
    }

    /**
     * Returns "" when the intent has no extras at all. It returns null when extras exist without
     * this key, because Bundle.getString gives null for a missing key. TextUtils.isEmpty treats
     * both the same way.
     */
    private String getUid() {
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getString(UID);
        } else {
            return "";
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the bound views would not exist
        // yet.
        setContentView(R.layout.activity_my_profile);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        setActionBarText(true);
        init();
        // At this point mUserProfileData is still null, so this call does nothing. The real check
        // runs again in onGetUserProfile once the profile id is known.
        initPermissions();

        mMyProfilePresenter = new MyProfilePresenterImpl(this);
        // apiCalled is set before the fetch starts, so a token refresh during the first load
        // repeats this fetch.
        apiCalled = API_GET_USER_DETAILS;
        mMyProfilePresenter.fetchUserDetails();
        userImageUploadPresenter = new UserImageUploadPresenterImpl(this);
    }

    /**
     * Restricts the screen only when a profile is loaded whose id differs from the stored user id,
     * and Utils.hasUserPermission returns false for the two names. The three change actions are
     * disabled but never re-enabled, so they stay disabled for the rest of this activity's life.
     */
    private void initPermissions() {
        if (mUserProfileData != null && mUserProfileData.getId() != null
                && !DhowberPreferenceManager.getInstance().getUserId().equals(mUserProfileData.getId())) {
            if (!Utils.hasUserPermission("account_full", "account_edit")) {
                mChangePasswordTextView.setEnabled(false);
                mChangeEmailTextView.setEnabled(false);
                meChangeMobileTv.setEnabled(false);
            }
        }
    }

    /**
     * Registers three receivers keyed by action string. The two email receivers mark the data as
     * updated and refetch the profile. The password receiver only shows a snackbar. They stay
     * registered from onCreate until onDestroy, including while the activity is in the background.
     */
    private void init() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.EMAILVERIFIED");
        registerReceiver(mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isDataUpdated = true;
                mMyProfilePresenter.fetchUserDetails();
            }
        }, intentFilter);

        IntentFilter verifyLaterIntentFilter = new IntentFilter("android.intent.action.EMAILVERIFYLATER");
        registerReceiver(mVerifyLaterReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isDataUpdated = true;
                mMyProfilePresenter.fetchUserDetails();
            }
        }, verifyLaterIntentFilter);

        IntentFilter changePasswordFilter = new IntentFilter("android.intent.action.CHANGEPASSWORD");
        registerReceiver(mChangePasswordReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showSnackBar(getResources().getString(R.string.password_updated));
            }
        }, changePasswordFilter);
        setActionBarText(true);
    }

    @Override protected void onDestroy() {
        // Each receiver was registered exactly once in init, which always runs in onCreate, so
        // these unregister calls match those registrations.
        unregisterReceiver(mReceiver);
        unregisterReceiver(mVerifyLaterReceiver);
        unregisterReceiver(mChangePasswordReceiver);
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button goes through onBackPressed, so it sends the same
            // DETAILS_UPDATED broadcast as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void showListenerNotSetError() {

    }

    /**
     * Any of the four views toggles the section. The arrow drawable is chosen from the state
     * before the toggle, so the arrow shows "expanded" right after an expand.
     */
    @OnClick({R.id.additional_details_container, R.id.additional_details_title_tv, R.id.additional_details_root_layout, R.id.additional_details_expand_iv})
    void onAdditionalDetailsClicked() {
        if (mAdditionalDetailsExpandableLayout.isExpanded()) {
            mAdditionalDetailsExpandableLayout.collapse(false);
            mAdditionDetailsExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mAdditionalDetailsExpandableLayout.expand(false);
            mAdditionDetailsExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    @OnClick({R.id.user_group_container, R.id.user_group_title_tv, R.id.user_group_root_layout, R.id.user_group_expand_iv})
    void onUserGroupClicked() {
        if (mUserGroupExpandableLayout.isExpanded()) {
            mUserGroupExpandableLayout.collapse(false);
            mUserGroupExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mUserGroupExpandableLayout.expand(false);
            mUserGroupExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Clears the pending request and stores the new profile. It then reruns the permission check,
     * which can now compare ids, before redrawing.
     */
    @Override public void onGetUserProfile(UserProfileData userProfileData) {
        apiCalled = API_NOT_CALLED;
        this.mUserProfileData = userProfileData;
        initPermissions();
        setUpViews();
    }

    /**
     * Redraws every field from mUserProfileData on each fetch. Name, email and mobile are set to
     * "" when empty, so a refetch clears stale text. The user group and country rows are only
     * overwritten when data is present, so their previous text stays otherwise.
     */
    private void setUpViews() {
        if (mUserProfileData == null) {
            return;
        }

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
        // The mobile row is filled from getUid, not from a separate phone field.
        if (!TextUtils.isEmpty(mUserProfileData.getUid())) {
            mUserMobileTV.setText(mUserProfileData.getUid());
        } else {
            mUserMobileTV.setText("");
        }

        if (mUserProfileData.getWorkProfile() != null) {
            userTypeValue.setText(mUserProfileData.getWorkProfile().getName());
            userTypeContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout when there is no work
            // profile.
            userTypeContainer.setVisibility(View.INVISIBLE);
        }

        // Only the first group in the list is shown, and only when it has a non-empty name.
        if (mUserProfileData.getUserGroup() != null && !mUserProfileData.getUserGroup().isEmpty()
                && !TextUtils.isEmpty(mUserProfileData.getUserGroup().get(0).getName())) {
            mUserGroupValueTV.setText(mUserProfileData.getUserGroup().get(0).getName());
        }

        // The verify action is shown only for an unverified email that is non-empty; there is
        // nothing to verify for an empty address.
        if (mUserProfileData.getEmailVerifiedStatus()) {
            mUserEmailVerified.setImageResource(R.drawable.verified_icon);
            mVerifyEmailTextView.setVisibility(View.INVISIBLE);
        } else {
            mUserEmailVerified.setImageResource(R.drawable.not_verified);
            if (TextUtils.isEmpty(mUserProfileData.getEmail())) {
                mVerifyEmailTextView.setVisibility(View.INVISIBLE);
            } else {
                mVerifyEmailTextView.setVisibility(View.VISIBLE);
            }
        }
        if (mUserProfileData.getOtpVerifiedStatus()) {
            mUserMobileVerified.setImageResource(R.drawable.verified_icon);
        } else {
            mUserMobileVerified.setImageResource(R.drawable.not_verified);
        }

        if (mUserProfileData.getIsPrimaryContact()) {
            mUserType.setVisibility(View.VISIBLE);
        } else {
            mUserType.setVisibility(View.GONE);
        }

        // Maps the status code to an icon: "VRFD" gives verified, "PNDG" gives pending, and any
        // other code gives the disabled icon.
        switch (mUserProfileData.getStatus().getCode()) {
            case "VRFD":
                mUserNameVerifiedIV.setImageResource(R.drawable.verified_icon);
                break;

            case "PNDG":
                mUserNameVerifiedIV.setImageResource(R.drawable.pending_icon);
                break;

            default:
                mUserNameVerifiedIV.setImageResource(R.drawable.disable_icon);
        }

        // For example, a count of 3 gives the label followed by " (3)". When the count is null,
        // the label keeps whatever text it had.
        if (mUserProfileData.getUserDocumentsCount() != null) {
            mDocumentTv.setText(
                    String.format("%s%s", getString(R.string.label_documents), mUserProfileData.getUserDocumentsCount() != null ? " (" + mUserProfileData.getUserDocumentsCount() + ")" : "(0)"));
        }
        // The section is hidden only when line 1, line 2 and the PO box are all empty. Line 3 is
        // not tested; the PO box is shown on the third row, after line 3 when it is present.
        if (TextUtils.isEmpty(mUserProfileData.getAddressLine1()) &&
                TextUtils.isEmpty(mUserProfileData.getAddressLine2()) &&
                TextUtils.isEmpty(mUserProfileData.getAddressPoBox())
        ) {
            mAdditionalDetailsContainer.setVisibility(View.GONE);
        } else {
            // Hidden rows are made visible again, so a later refetch that adds an address line
            // shows it.
            mAdditionalDetailsContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mUserProfileData.getAddressLine1())) {
                mAdditionalAddressOne.setText(mUserProfileData.getAddressLine1());
                mAdditionalAddressOne.setVisibility(View.VISIBLE);
            } else {
                mAdditionalAddressOne.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mUserProfileData.getAddressLine2())) {
                mAdditionalAddressTwo.setText(mUserProfileData.getAddressLine2());
                mAdditionalAddressTwo.setVisibility(View.VISIBLE);
            } else {
                mAdditionalAddressTwo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mUserProfileData.getAddressLine3()) || !TextUtils.isEmpty(mUserProfileData.getAddressPoBox())) {
                boolean hasLine3 = !TextUtils.isEmpty(mUserProfileData.getAddressLine3());
                mAdditionalAddressThree.setText(String.format("%s%s", hasLine3 ? mUserProfileData.getAddressLine3() : "",
                        !TextUtils.isEmpty(mUserProfileData.getAddressPoBox()) ? (hasLine3 ? ", " : "") + "PO Box - " + mUserProfileData.getAddressPoBox() : ""));
                mAdditionalAddressThree.setVisibility(View.VISIBLE);
            } else {
                mAdditionalAddressThree.setVisibility(View.GONE);
            }
        }

        // Shown as "Name (CODE)", for example "Oman (OM)", and only when both parts are present.
        if (!TextUtils.isEmpty(mUserProfileData.getCountry()) && !TextUtils.isEmpty(mUserProfileData.getCountryCode())) {
            mUserCountryTV.setText(String.format("%s (%s)", mUserProfileData.getCountry(), mUserProfileData.getCountryCode()));
        }

        // Loads the remote image only when a URL exists, with profile_avatar as the fallback
        // drawable.
        if (!TextUtils.isEmpty(mUserProfileData.getImage())) {
            Utils.loadCircularImage(getApplicationContext(), mProfileImage, this.mUserProfileData.getImage(),
                    R.drawable.profile_avatar);
        }

        // The scroll view is made visible at the end of each fill, so it appears only after
        // profile data has been applied.
        my_profile_container.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.me_change_password_tv) void onChangePasswordClicked() {
        // Opens the screen only when getCanChangePassword is a non-null true. No loaded profile,
        // null or false all show the once-a-day message.
        if (mUserProfileData != null && mUserProfileData.getCanChangePassword() != null && mUserProfileData.getCanChangePassword()) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else {
            showSnackBar(getString(R.string.can_only_change_once_a_day));
        }
    }

    @OnClick(R.id.me_document_tv) public void onDocumentClicked() {
        if (mUserProfileData == null) {
            return;
        }
        // The list opens only for a positive count. It passes entity_type "user" and the loaded
        // profile's id, not the stored user id.
        if (mUserProfileData.getUserDocumentsCount() != null && mUserProfileData.getUserDocumentsCount() > 0) {
            Intent intent = new Intent(MyProfileActivity.this, DocumentsListActivity.class);
            intent.putExtra("entity_type", "user");
            intent.putExtra("entity_id", mUserProfileData.getId());
            startActivity(intent);
        } else {
            showSnackBar(getResources().getString(R.string.no_documents));
        }
    }

    @OnClick(R.id.me_change_mobile_tv) void onChangeMobileClicked() {
        ChangeMobileNumberActivity.launch(this);
    }

    @OnClick( R.id.me_change_email_tv) void onChangeEmailClicked() {

        startActivity(new Intent(this, ChangeEmailActivity.class));
    }

    /**
     * Reads the email from the loaded profile. setUpViews makes this action visible only when that
     * profile has an unverified, non-empty email.
     */
    @OnClick( R.id.me_change_mobile_verified_tv) void onVerifyClicked() {
        Intent intent = new Intent(this, VerifyEmailActivity.class);
        intent.putExtra("email",mUserProfileData.getEmail());
        startActivity(intent);
    }




    /* user profile image upload logic */
    private PickResult imageUri = null;
    /**
     * Kept in a field so that onPickResult can dismiss the dialog if it is still showing.
     */
    private PickImageDialog pickImageDialog = null;
    private File compressedImage;
    private UserImageUploadPresenter userImageUploadPresenter;

    /**
     * Builds a new dialog on each tap, with an empty title and side-by-side camera and gallery
     * buttons. This activity implements IPickResult, which is how onPickResult receives the
     * choice.
     */
    @OnClick({R.id.me_profile_image_iv, R.id.me_change_profile_image_tv, R.id.me_change_profile_image_icon}) void onImageClicked() {

        PickSetup setup = new PickSetup();
        setup.setTitle("");
        setup.setCameraButtonText(getString(R.string.pick_camera))
                .setGalleryButtonText(getString(R.string.pick_gallery));
        setup.setCancelText(getString(R.string.text_cancel));
        setup.setButtonOrientation(LinearLayoutCompat.HORIZONTAL);
        setup.setIconGravityInt(Gravity.TOP);
        setup.setCameraToPictures(false);
        pickImageDialog = PickImageDialog.build(setup);
        pickImageDialog.show(this);
    }

    @Override public void showError(String error) {
        // Clearing apiCalled means a later token refresh falls back to the default profile refetch
        // instead of repeating this request.
        apiCalled = API_NOT_CALLED;
        showSnackBar(error);

    }

    @Override public void showImageUploadError(String message) {
        apiCalled = API_NOT_CALLED;
        showSnackBar(message);
    }

    /**
     * Shows the uploaded local file at imagePath directly, rather than reloading it from the
     * server. Clearing the image first and skipping both the memory and disk caches stops an
     * earlier image at the same path from being shown.
     */
    @Override public void showImageUploadSuccess() {
        apiCalled = API_NOT_CALLED;
        isDataUpdated = true;
        mProfileImage.setImageURI(null);
        Glide.with(getApplicationContext())
                .load(new File(imagePath))
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.profile_avatar)
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                )
                .apply(RequestOptions.circleCropTransform())
                .into(mProfileImage);
    }

    @Override public void onInvalidUserId() {
        // Goes through showError, so it also clears apiCalled.
        showError("Invalid user id");
    }

    @Override public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override public void hideProgress() {
        Utils.dismissProgressBar();
    }


    /**
     * Repeats the request that was in flight when the token was refreshed. For example, apiCalled
     * 2 re-runs uploadImage with the same imagePath. When nothing is pending, the profile is still
     * refetched, the same as case 1.
     */
    @Override public void onRefreshTokenUpdated() {
        switch (apiCalled) {
            case API_USER_IMAGE_UPLOAD:
                uploadImage();
                break;
            case API_GET_USER_DETAILS:
                mMyProfilePresenter.fetchUserDetails();
                break;
            case API_NOT_CALLED:
            default:
                mMyProfilePresenter.fetchUserDetails();
        }
    }


    @Override
    public void onPickResult(PickResult r) {
        // The dialog is dismissed first whether the pick succeeded or failed.
        if (pickImageDialog != null && pickImageDialog.isVisible()) {
            pickImageDialog.dismiss();
        }
        if (r.getError() == null) {
            if (r != null && r.getUri() != null) {
                // FilePath.getPath turns the content URI into a filesystem path. When it returns
                // null, nothing is stored or uploaded and no message is shown.
                String path = FilePath.getPath(this, r.getUri());
                if (path != null) {
                    imageUri = r;
                    imagePath = path;
                    // A successful pick is uploaded right away, with no confirmation step.
                    uploadImage();
                }
            }
        } else {
            //Handle possible errors
            Log.d("image upload error", r.getError().getMessage());
            showSnackBar(r.getError().getMessage());
        }
    }

    /**
     * Reads the EXIF orientation from the URI's path and loads the bitmap through the content
     * resolver. When rotateBitmap returns a different, non-null bitmap, it writes that bitmap back
     * over the same URI. An IOException is reported through Utils and swallowed, which leaves the
     * image as it was.
     */
    public void normalizeImageForUri(@NonNull Context context, @NonNull Uri uri) {
        int orientation = 0;
        try {
            ExifInterface ei = new ExifInterface(uri.getPath());
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            Bitmap rotatedBitmap = null;
            final Bitmap source = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);

            rotatedBitmap = rotateBitmap(source, orientation);
            // Bitmap.equals is identity here, so the default case, which returns the input
            // unchanged, writes nothing.
            if (!source.equals(rotatedBitmap) && rotatedBitmap != null) {
                saveBitmapToFile(context, rotatedBitmap, uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    // Applies the EXIF orientation; returns null when there is not enough memory
    private static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Bitmap bmRotated = null;
        Matrix matrix = new Matrix();
        // Normal and undefined orientations reach the default case and return the input itself.
        // The flip cases combine a rotation with a horizontal mirror, postScale(-1, 1), applied
        // after it.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return bitmap;

        }
        try {
            // The input is recycled only after the new bitmap exists. On OutOfMemoryError the
            // input is left intact and null is returned.
            bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return bmRotated;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return null;
        }
    }

    /**
     * Overwrites the content at saveUri with the bitmap. The bitmap is recycled in every case once
     * the URI is non-null, so the caller must not use it afterwards. A null URI skips everything,
     * including the recycle.
     */
    private void saveBitmapToFile(Context context, final Bitmap croppedImage, Uri saveUri){
        if (saveUri != null){
            OutputStream outputStream =null;
            try {
                outputStream = context.getContentResolver().openOutputStream(saveUri);
                if (outputStream != null){
                    // Always writes JPEG at quality 90, whatever the original format was.
                    croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            }catch (IOException e){
                Utils.crashlyticsException(e);
                e.printStackTrace();
            }finally {
                closeSilently(outputStream);
                if (croppedImage != null){
                    croppedImage.recycle();
                }
            }
        }
    }

    /**
     * A null argument is a no-op. Any Throwable from close is reported and swallowed, so it cannot
     * replace an exception already thrown in the caller's try block.
     */
    private static void closeSilently(Closeable c){
        if (c == null){
            return;
        }
        try {
            c.close();
        }catch (Throwable t){
            Utils.crashlyticsException(t);
        }
    }

    private void uploadImage() {
        // This is set before the file check. If the file is missing, showImageUploadError
        // immediately resets it to API_NOT_CALLED.
        apiCalled = API_USER_IMAGE_UPLOAD;
        final File file = new File(imagePath);

        // If the picked path no longer exists, nothing is uploaded and an error is shown.
        if (!file.exists()) {
            showImageUploadError(getString(R.string.my_profile_image_not_found));
            return;
        }


        // The upload uses the user id stored in preferences, not the id of the profile being
        // shown.
        userImageUploadPresenter.validateCredentials(DhowberPreferenceManager.getInstance().getUserId(), file);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // The broadcast goes out after super.onBackPressed has started finishing the activity.
        sendBroadCast();
    }

    /**
     * Sent on every back press, even when is_data_updated is false, so a receiver can tell
     * "nothing changed" apart from "changed".
     */
    private void sendBroadCast() {
        Intent profileCancelIntent = new Intent("android.intent.action.DETAILS_UPDATED");
        profileCancelIntent.putExtra("is_data_updated", isDataUpdated);
        sendBroadcast(profileCancelIntent);
    }
    /* user profile image upload logic */
}
