/*
 * Shows the signed-in account on a profile tab: the account and company block, the primary
 * contact, the user's own details, a completion bar, and links to other screens. Each time the
 * view is created, it binds the views, puts the toolbar on the host and asks two presenters for
 * data: the account by the stored account id and the completeness by the stored user id. Their
 * callbacks fill the views, and the account callback also reveals the scroll container. A
 * broadcast receiver is registered in the same step and removed in onDestroyView; it repeats the
 * account request when told data changed. Logout goes through a confirm dialog, whose OK asks a
 * third presenter to unregister the device, and the reply clears local state and returns to
 * sign-in.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AccountProfileActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.auth.presenter.ProfileCompletenessPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ProfileCompletenessPresenter;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.auth.view.interfaces.ProfileCompletenessView;
import com.zalvavo.carrier.ui.settings.model.SocialMediaModel;
import com.zalvavo.carrier.ui.settings.view.SettingsActivity;
import com.zalvavo.carrier.ui.user_profile.presenter.AccountDetailsPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.AccountDetailsPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.AccountDetailsProfileView;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.AccountData;
import com.solvavex.core.api.models.AccountDataUserPrimaryContact;
import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.api.models.ProfileCompletenessResponse;
import com.solvavex.core.api.models.UnregisterDeviceResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.LinearLayoutWithCustomShadow;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.interfaces.AppOkCancelListener;
import com.solvavex.core.views.interfaces.UnregisterDeviceView;
import com.solvavex.core.views.presenter.UnregisterDevicePresenterImpl;
import com.solvavex.core.views.presenter.interfaces.UnregisterDevicePresenter;

/**
 * Profile tab shown inside HomeActivity. It loads the account through AccountDetailsPresenter and
 * the profile completeness through ProfileCompletenessPresenter, reloads when a DETAILS_UPDATED
 * broadcast arrives, and logs out by unregistering the device.
 */
public class ProfileFragment extends BaseFragment implements AccountDetailsProfileView, AppOkCancelListener, UnregisterDeviceView,
        ProfileCompletenessView {

    /**
     * Extra read by the details receiver; only a true value triggers a reload, so a broadcast
     * without it, or with false, is ignored.
     */
    public static final String IS_DATA_UPDATED = "is_data_updated";
    public static final String ACCOUNT_DETAILS = "account_details";
    @BindView(R.id.appbar_toolbar)
    Toolbar toolbar;
    @BindView(R.id.profile_progress_bar)
    ProgressBar profile_progress_bar;
    @BindView(R.id.profile_progress_value)
    RobotoTextView profile_progress_value;
    @BindView(R.id.profile_account_image)
    ImageView profile_account_image;
    @BindView(R.id.profile_account_id_tv)
    RobotoTextView profile_account_id_value;
    @BindView(R.id.profile_company_tv)
    RobotoTextView profile_company_value;
    @BindView(R.id.profile_user_image)
    ImageView profile_user_image;
    @BindView(R.id.profile_user_name)
    RobotoTextView profile_user_name;
    @BindView(R.id.profile_mobile_number_value)
    RobotoTextView profile_mobile_number_value;
    @BindView(R.id.profile_me_image)
    ImageView profile_me_image;
    @BindView(R.id.profile_me_name)
    RobotoTextView profile_me_name;
    @BindView(R.id.profile_me_email_value)
    RobotoTextView profile_me_email_value;
    @BindView(R.id.profile_me_mobile_number_value)
    RobotoTextView profile_me_mobile_number_value;
    @BindView(R.id.profile_container)
    ScrollView profile_container;
    @BindView(R.id.profile_company_cl)
    ConstraintLayout profileCompanyCL;
    @BindView(R.id.profile_user_verified_icon)
    ImageView profile_user_verified_icon;
    @BindView(R.id.profile_account_cv)
    LinearLayoutWithCustomShadow profileAccountCv;
    @BindView(R.id.user_type)
    RobotoTextView userTypeValue;
    @BindView(R.id.my_user_type)
    RobotoTextView meUserTypeValue;
    public DhowberTokenUtil mTokenUtil;
    /**
     * All three presenters are created in initView, so onRefreshTokenUpdated, updateDetails and
     * the dialog callbacks must not run before onCreateView.
     */
    private AccountDetailsPresenter accountDetailsPresenter;
    private DhowberPreferenceManager mAppPreferences;
    private Context context;
    /**
     * A fresh receiver is made and registered with the host on every view creation and
     * unregistered in onDestroyView, so at most one is active per view.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Set only when the host is a HomeActivity; receiver registration, unregistration and
     * navigation all use it, so the fragment relies on that host.
     */
    private HomeActivity activity;
    private UnregisterDevicePresenter unregisterDevicePresenter;
    private ProfileCompletenessPresenter profileCompletenessPresenter;

    /**
     * Last account received in onGetAccountDetails; it stays null until the first reply, which
     * showSettings checks before reading it.
     */
    private AccountData mAccountData;

    /**
     * The framework re-creates fragments through this no-argument constructor, so state must come
     * from lifecycle calls, not constructor parameters.
     */
    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the context and, when possible, the typed host before any view exists, so later steps
     * can reach it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if(context instanceof HomeActivity){
            activity = (HomeActivity)context;
        }
    }

    /**
     * Binding must come first because setActionBar and initView use bound fields, and the
     * presenter callbacks they trigger write to bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile, container, false);
        // In debug builds the class name goes to the Crashlytics log to mark which screen was
        // open.
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this, view);
        setActionBar();
        initView();

        return view;
    }

    /**
     * Makes this tab's toolbar the host's action bar, so the menu inflated in onCreateOptionsMenu
     * appears on it, and sets the profile title through the host.
     */
    private void setActionBar() {
        if(getActivity()!=null) {
            ((HomeActivity) getActivity()).setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
            ((HomeActivity) getActivity()).setTitleText(getResources().getString(R.string.label_profile));
        }
    }

    /**
     * The preference manager is fetched first because both requests read stored ids from it; the
     * receiver is registered last, after the presenter it calls exists.
     */
    private void initView() {
        mAppPreferences = DhowberPreferenceManager.getInstance();
        accountDetailsPresenter = new AccountDetailsPresenterImpl(this);
        accountDetailsPresenter.validateCredentials(mAppPreferences.getAccountId());
        unregisterDevicePresenter = new UnregisterDevicePresenterImpl(this);
        profileCompletenessPresenter = new ProfileCompletenessPresenterImpl(this);
        profileCompletenessPresenter.getProfileCompleteness(mAppPreferences.getUserId());
        registerDetailsUpdateReceiver();
    }

    private void registerDetailsUpdateReceiver() {
        IntentFilter filter = new IntentFilter("android.intent.action.DETAILS_UPDATED");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Requires non-null extras and IS_DATA_UPDATED true; only the account details are
                // reloaded, and the completeness request is not repeated.
                if(intent != null && intent.getExtras() != null && intent.getBooleanExtra(IS_DATA_UPDATED,false)){
                    accountDetailsPresenter.validateCredentials(mAppPreferences.getAccountId());
                }
            }
        };
        // Registered on the host activity, not the fragment, so it must be removed explicitly;
        // onDestroyView does that.
        activity.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, each recreated view would add another live receiver that keeps calling the
        // presenter after its views are gone.
        activity.unregisterReceiver(mReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns true for every item, so no menu click is passed on to other handlers; only
     * action_logout has an effect.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_logout){
            // Logout user
            showLogoutDialog();
        }
        return true;
    }

    /**
     * Registers this fragment as the click listener, so the dialog's buttons land in
     * onClickPositiveButton and onClickNegativeButton. If the dialog cannot be shown, the
     * exception is logged and printed, and the user stays on the tab.
     */
    private void showLogoutDialog() {
        try {
            AppOkCancelDialogFragment appCancelDialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                    .newInstance(getString(R.string.label_logout),getString(R.string.label_cancel),getString(R.string.label_logout),getString(R.string.logout_sure_text),false);
            appCancelDialog.setClickListener(this);
            appCancelDialog.show(getFragmentManager(), "");
        }catch(Exception ex){
            Utils.crashlyticsException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * The click bindings for this and the next handlers are attached in
     * ProfileFragment_ViewBinding.
     */
    @OnClick(R.id.profile_me_cv)
    public void showMyProfile(View view) {
        startActivity(new Intent(activity, MyProfileActivity.class));
    }

    @OnClick(R.id.profile_account_cv)
    public void showAccountProfile(View view) {
        startActivity(new Intent(activity, AccountProfileActivity.class));
    }

    @OnClick(R.id.profile_favourite_cl)
    public void showFavourites() {
        FavouritesActivity.launch(getActivity());
    }

    /**
     * Does nothing until an account has arrived. It builds a SocialMediaModel only when at least
     * one provider is linked; with neither linked, null is passed on.
     */
    @OnClick(R.id.profile_settings_cl)
    public void showSettings() {
        if (mAccountData == null) return;
        SocialMediaModel socialMediaModel = null;

        if (mAccountData.isFacebookLinked()) {
            socialMediaModel = new SocialMediaModel();
            socialMediaModel.setFacebookLinked(mAccountData.isFacebookLinked());
            socialMediaModel.setFacebookDisplayName(mAccountData.getFacebookDisplayName());
            socialMediaModel.setFacebookEmail(mAccountData.getFacebookEmail());
            socialMediaModel.setFacebookImage(mAccountData.getFacebookImage());
        }

        // If Facebook is unlinked and Google is linked, the model is created here and carries only
        // Google fields; if both are linked, the Facebook model is reused and extended.
        if (mAccountData.isGoogleLinked()) {
            if (socialMediaModel == null) {
                socialMediaModel = new SocialMediaModel();
            }

            socialMediaModel.setGoogleLinked(mAccountData.isGoogleLinked());
            socialMediaModel.setGoogleDisplayName(mAccountData.getGoogleDisplayName());
            socialMediaModel.setGoogleEmail(mAccountData.getGoogleEmail());
            socialMediaModel.setGoogleImage(mAccountData.getGoogleImage());
        }

        if (getActivity() != null) {
            SettingsActivity.launch(getActivity(), socialMediaModel, mAccountData.getSmsNotificationNumber());
        }
    }

    @OnClick(R.id.profile_about_us_cl)
    public void onAboutUsClicked(){
        // Guards against a click arriving after the fragment left its activity, when getActivity
        // would be null.
        if(isAdded()){
            startActivity(new Intent(getActivity(), AboutUsActivity.class));
        }
    }

    /**
     * Fills every section from the reply and finally shows the container. The completion bar is
     * also written by onGetProfileCompleteness, so whichever reply arrives last decides what the
     * bar shows.
     */
    @Override
    public void onGetAccountDetails(GetAccountDetailsResponse response) {
        mAccountData = response.getData();
        String sulutionPercentage;
        int percentage = 0;
        // A null total is shown as 0; a total of 75 gives progress 75 and the text "75%".
        if (mAccountData.getProfileCompletionTip().getTotalPercentage() != null) {
            percentage = mAccountData.getProfileCompletionTip().getTotalPercentage();
        }
        sulutionPercentage = percentage + "%";
        profile_progress_bar.setProgress(percentage);
        profile_progress_value.setText(sulutionPercentage);

        profile_account_id_value.setText(String.valueOf(mAccountData.getId()));
        // Business type code INDV hides the company block. Otherwise the block is shown only when
        // company details exist; if neither holds, its visibility stays as the layout left it.
        if (mAccountData.getBusinessType() != null && mAccountData.getBusinessType().getCode() != null && mAccountData.getBusinessType().getCode().equals("INDV")) {
            profileCompanyCL.setVisibility(View.GONE);
        } else if (mAccountData.getCompanyDetails() != null) {
            profileCompanyCL.setVisibility(View.VISIBLE);
            profile_company_value.setText(mAccountData.getCompanyDetails().getCompanyName() != null ? mAccountData.getCompanyDetails().getCompanyName() : "");
            // The logo loads only while the fragment is added, because getActivity is needed for
            // the application context.
            if (mAccountData.getCompanyDetails().getLogo() != null && isAdded()) {
                Utils.loadCircularImage(getActivity().getApplicationContext(), profile_account_image, mAccountData.getCompanyDetails().getLogo(), R.drawable.profile_avatar);
            }
        }


        // getUserDetails() is null-checked here, as in the name block below.
        if(mAccountData.getUserDetails()!=null && mAccountData.getUserDetails().getPrimaryContact()!=null && mAccountData.getUserDetails().getPrimaryContact().getPhoto()!=null && isAdded()){
            Utils.loadCircularImage(getActivity().getApplicationContext(), profile_user_image, mAccountData.getUserDetails().getPrimaryContact().getPhoto(), R.drawable.profile_avatar);
        }

        // Example: first name "Ana" and an empty last name give "Ana ", trimmed to "Ana". When
        // both names are empty, the name view keeps its earlier text.
        String primaryUserName = "";
        if(mAccountData.getUserDetails()!=null && mAccountData.getUserDetails().getPrimaryContact()!=null) {
            if(!TextUtils.isEmpty(mAccountData.getUserDetails().getPrimaryContact().getFirstName()))
                primaryUserName = mAccountData.getUserDetails().getPrimaryContact().getFirstName() + " ";
            if(!TextUtils.isEmpty(mAccountData.getUserDetails().getPrimaryContact().getLastName()))
                primaryUserName += mAccountData.getUserDetails().getPrimaryContact().getLastName();
        }
        if(!primaryUserName.equals("")) {
            profile_user_name.setText(primaryUserName.trim());
            profile_mobile_number_value.setText(mAccountData.getUserDetails().getPrimaryContact().getMobileNumber());
        }

        // Sets the contact's mobile number whenever it is present, even when no name was found
        // above.
        if (mAccountData.getUserDetails() != null && mAccountData.getUserDetails().getPrimaryContact() != null && mAccountData.getUserDetails().getPrimaryContact().getMobileNumber() != null) {
            profile_mobile_number_value.setText(mAccountData.getUserDetails().getPrimaryContact().getMobileNumber());
        }

        // The fallback avatar drawable is passed along with the account photo.
        if(isAdded()) {
            Utils.loadCircularImage(getActivity().getApplicationContext(), profile_me_image, mAccountData.getPhoto(), R.drawable.profile_avatar);
        }
        profile_me_name.setText(mAccountData.getName());
        profile_me_email_value.setText(mAccountData.getEmail());
        profile_me_mobile_number_value.setText(mAccountData.getMobileNumber());
        AccountDataUserPrimaryContact primaryContact = mAccountData.getUserDetails() != null ? mAccountData.getUserDetails().getPrimaryContact() : null;
        if(primaryContact!=null) {
            // A VRFD contact status shows the verified icon. Otherwise the account's own status
            // code PNDG shows pending, and any other code shows disabled.
            if (primaryContact.getStatus() != null) {
                if (primaryContact.getStatus().getCode().equals("VRFD")) {
                    profile_user_verified_icon.setImageResource(R.drawable.verified_icon);
                } else if (mAccountData.getStatus().getCode().equals("PNDG")) {
                    profile_user_verified_icon.setImageResource(R.drawable.pending_icon);
                } else {
                    profile_user_verified_icon.setImageResource(R.drawable.disable_icon);
                }

                profile_user_verified_icon.setVisibility(View.VISIBLE);
                // The user type is set only when a profile name exists; otherwise the view keeps
                // its earlier text.
                if(primaryContact.getProfile()!=null && primaryContact.getProfile().getName()!=null){
                    userTypeValue.setText(primaryContact.getProfile().getName());
                }
            }else{
                profile_user_verified_icon.setVisibility(View.GONE);
            }

            // The work profile name is shown only inside this contact branch, so an account
            // without a primary contact leaves it unchanged.
            if (mAccountData.getWorkProfile() != null && mAccountData.getWorkProfile().getName() != null) {
                meUserTypeValue.setText(mAccountData.getWorkProfile().getName());
            }
        }

        // The container becomes visible only here, so it stays hidden until the first account
        // reply.
        profile_container.setVisibility(View.VISIBLE);
    }

    /**
     * Repeats the account request once the token refresh is reported.
     */
    @Override
    public void onRefreshTokenUpdated() {
        accountDetailsPresenter.validateCredentials(mAppPreferences.getAccountId());
    }

    /**
     * Public entry point for reloading the account, using the same request as the receiver.
     */
    public void updateDetails() {
        accountDetailsPresenter.validateCredentials(mAppPreferences.getAccountId());
    }

    /**
     * Sends the stored user id and device id; the rest of logout waits for onUnregisterDevice.
     */
    @Override
    public void onClickPositiveButton() {
        unregisterDevicePresenter.unregisterDevice(DhowberPreferenceManager.getInstance().getUserId(),
                DhowberPreferenceManager.getInstance().getUserDeviceId());
    }

    /**
     * Cancel leaves the session and the screen unchanged.
     */
    @Override
    public void onClickNegativeButton() {

    }

    /**
     * Keeps the percentage the server now reports, as sign-in stores it, and shows the stored one
     * on the tab.
     */
    @Override
    public void onGetProfileCompleteness(ProfileCompletenessResponse body) {
        mAppPreferences.savePercentageOfCompletion(body.getData().getPercentageOfCompletion());
        profile_progress_bar.setProgress(mAppPreferences.getPercentageOfCompletion());
        profile_progress_value.setText(mAppPreferences.getPercentageOfCompletion() + "%");
    }

    @Override
    public void onApiError() {

    }

    /**
     * Clears the token flag and the pending rating id and deletes the cache before opening
     * sign-in. Finishing the host removes the home screen, so Back does not return to it.
     */
    @Override
    public void onUnregisterDevice(UnregisterDeviceResponse unRegisterDeviceResponse) {
        DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
        DhowberPreferenceManager.getInstance().savePendingRatingBookingId(0);
        Utils.deleteCache(getActivity());
        startActivity(new Intent(activity, SignInActivity.class));
        activity.finish();

    }


}
