/*
 * Shows the signed-in carrier account's profile, contacts, counts, completion checklist and
 * balance, and links out to screens for each of these. onCreate binds the views, registers with
 * EventBus and asks the presenter for the details of the stored account id. The presenter reports
 * back through the view interface methods. onGetAccountDetails keeps the response in mAccountData,
 * passes the balance on to any PaymentSuccessDataEvent subscriber, and then renders through
 * setAccountDetails. A PaymentSuccessEvent starts the same request again, and the click handlers
 * read mAccountData to decide where to go.
 */
package com.zalvavo.carrier.ui.account.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.receiver.PaymentSuccessDataEvent;
import com.zalvavo.carrier.ui.account.view.receiver.PaymentSuccessEvent;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;
import com.zalvavo.carrier.ui.user_profile.presenter.AccountDetailsPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.AccountDetailsProfileView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AccountData;
import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextThumbSeekBar;
import com.solvavex.core.views.interfaces.RefreshTokenView;

import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AccountDetailsProfileView so the presenter can deliver results and errors here, and
 * RefreshTokenView so DhowberTokenUtil can report back after a token refresh.
 */
public class AccountProfileActivity extends BaseActivity implements AccountDetailsProfileView,
        RefreshTokenView {


    /**
     * Intent extra key under which onTransactionClicked passes the balance to
     * FinancialSummaryActivity as a double.
     */
    private static final String ACCOUNT_BALANCE = "account_balance";
    @BindView(R.id.primary_contact_name_tv)
    TextView primaryContactNameTv;
    @BindView(R.id.primary_contact_mobile_tv)
    TextView primaryContactMobileTv;
    @BindView(R.id.primary_contact_email_tv)
    TextView primaryContactEmailTv;
    @BindView(R.id.primary_contact_num_verified_iv)
    ImageView primaryContactNumVerifiedIV;

    @BindView(R.id.primary_contact_verified_iv)
    ImageView primaryContactVerifiedIV;
    @BindView(R.id.account_id_tv)
    TextView accountIdTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    /**
     * Used only as a display of profile completeness; the listener in initListeners snaps user
     * drags back to profileCompletePercentage.
     */
    @BindView(R.id.progress_seekbar)
    TextThumbSeekBar profileCompletenessSB;

    @BindView(R.id.company_location_tv)
    TextView companyLocationTv;
    @BindView(R.id.business_type_tv)
    TextView businessTypeTv;
    @BindView(R.id.account_type_tv)
    TextView accountTypeTv;
    @BindView(R.id.vessels_tv)
    TextView vesselsTv;
    @BindView(R.id.countries_tv)
    TextView countriesTV;
    @BindView(R.id.ports_count_tv)
    TextView portsTV;
    @BindView(R.id.documents_tv)
    TextView documentsTv;
    @BindView(R.id.view_transactions_tv)
    RobotoTextView viewTransitionTv;

    @BindView(R.id.company_verified_cl)
    ConstraintLayout companyVerifiedCL;
    @BindView(R.id.company_verified_iv)
    ImageView companyVerifiedIV;
    @BindView(R.id.account_verified_iv)
    ImageView accountVerifiedIV;
    @BindView(R.id.vessel_verified_iv)
    ImageView vesselVerifiedIV;
    @BindView(R.id.ports_configured_iv)
    ImageView portsConfiguredIV;

    /**
     * Last total percentage taken from the server's completion tip. It stays 0 until a response
     * includes one, and it is what a dragged seek bar is reset to.
     */
    private int profileCompletePercentage = 0;


    @BindView(R.id.company_profile_image_iv)
    ImageView companyLogo;

    @BindView(R.id.primary_contact_image_iv)
    ImageView primaryContactPhoto;

    @BindView(R.id.account_profile_sv)
    NestedScrollView account_profile_sv;

    @BindView(R.id.company_cl)
    ConstraintLayout companyCL;

    @BindView(R.id.company_cv)
    LinearLayout companyLL;
    @BindView(R.id.users_tv)
    TextView usersTv;
    @BindView(R.id.status_iv)
    ImageView status_iv;
    private DhowberPreferenceManager mAppPreferences;
    private AccountDetailsPresenterImpl accountDetailsPresenter;

    /**
     * Set only in onGetAccountDetails and replaced on every reload; it is null until the first
     * response arrives.
     */
    private AccountData mAccountData;

    @BindView(R.id.amount_status_tv)
    TextView accountStatusTV;
    @BindView(R.id.amount_tv)
    TextView accountAmountTV;

    @BindView(R.id.profile_tips_expand_iv)
    ImageView mProfileCompletionTipsIV;
    @BindView(R.id.expandable_layout_profile_completeness_tips)
    ExpandableLayout mProfileCompletionTipsExpandableLayout;

    /**
     * Created in initView with this activity as its RefreshTokenView, so refreshToken and its
     * callbacks both go through this instance.
     */
    private DhowberTokenUtil mTokenUtil;
    /**
     * Set true when a payment event triggers a reload and cleared when the details arrive.
     */
    private boolean isPaymentDone = false;
    private ColorStateList mDefaultStatusColors;
    private ColorStateList mDefaultAmountColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the annotated
        // views up in it.
        setContentView(R.layout.activity_account_profile);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        ButterKnife.bind(this);
        // Registered before the first request so payment events are received; this is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        setActionBarText();
    }

    /**
     * Delivered on the main thread. It asks for the account details again so the balance shown,
     * and the balance forwarded in onGetAccountDetails, reflect the completed payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentSuccessEvent event) {
        if (event != null) {
            isPaymentDone = true;
            // Fetches the preference singleton again if it is not yet set, because the account id
            // for the request comes from it.
            if (mAppPreferences == null) mAppPreferences = DhowberPreferenceManager.getInstance();
            accountDetailsPresenter.validateCredentials(mAppPreferences.getAccountId());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Copies mAccountData into the views and does nothing when it is null. Each optional part is
     * null-checked and falls back to "-", "0" or the layout's existing content.
     */
    private void setAccountDetails() {
        if (mAccountData != null) {
            if (mAccountData.getExternalAccountId() != null) {
                viewTransitionTv.setVisibility(View.VISIBLE);
            } else {
                viewTransitionTv.setVisibility(View.INVISIBLE);
            }

            accountIdTv.setText(String.valueOf(mAccountData.getId()));
            // The name is shown only when the type and its code are present, and a missing name is
            // not checked separately.
            if (mAccountData.getAccountType() != null && mAccountData.getAccountType().getCode() != null)
                accountTypeTv.setText(mAccountData.getAccountType().getName());
            if (mAccountData.getBusinessType() != null && mAccountData.getBusinessType().getCode() != null)
                businessTypeTv.setText(mAccountData.getBusinessType().getName());


            // Each checklist icon shows completed only when its flag is non-null and true, so a
            // null flag counts as not completed.
            if (mAccountData.getProfileCompletionTip() != null) {
                if (mAccountData.getProfileCompletionTip().getTotalPercentage() != null) {
                    // The null check comes before unboxing the Integer percentage; the seek bar
                    // and the stored value are updated together.
                    profileCompletePercentage = mAccountData.getProfileCompletionTip().getTotalPercentage();
                    profileCompletenessSB.setProgress(profileCompletePercentage);
                }
                primaryContactNumVerifiedIV.setBackgroundResource
                        (mAccountData.getProfileCompletionTip().getIsMobileVerified() != null
                                && mAccountData.getProfileCompletionTip().getIsMobileVerified()
                                ? R.drawable.completed : R.drawable.not_completed);
                primaryContactVerifiedIV.setBackgroundResource
                        (mAccountData.getProfileCompletionTip().getIsPrimaryContactVerified() !=
                                null && mAccountData.getProfileCompletionTip().getIsPrimaryContactVerified()
                                ? R.drawable.completed : R.drawable.not_completed);
                companyVerifiedIV.setBackgroundResource
                        (mAccountData.getProfileCompletionTip().getIsCompanyVerified() != null
                                && mAccountData.getProfileCompletionTip().getIsCompanyVerified()
                                ? R.drawable.completed : R.drawable.not_completed);
                accountVerifiedIV.setBackgroundResource
                        (mAccountData.getProfileCompletionTip().getIsAccountVerified()
                                != null && mAccountData.getProfileCompletionTip().getIsAccountVerified()
                                ? R.drawable.completed : R.drawable.not_completed);
                vesselVerifiedIV.setBackgroundResource
                        (mAccountData.getProfileCompletionTip().getOneVesselVerified() != null &&
                                mAccountData.getProfileCompletionTip().getOneVesselVerified()
                                ? R.drawable.completed : R.drawable.not_completed);
                portsConfiguredIV.setBackgroundResource
                        (mAccountData.getProfileCompletionTip().getTwoPortAdded() != null &&
                                mAccountData.getProfileCompletionTip().getTwoPortAdded()
                                ? R.drawable.completed : R.drawable.not_completed);
                // Business code INDV hides the company verification row of the checklist.
                if (mAccountData.getBusinessType() != null &&
                        mAccountData.getBusinessType().getCode() != null &&
                        mAccountData.getBusinessType().getCode().equals("INDV")) {
                    companyVerifiedCL.setVisibility(View.GONE);
                }

            }

            // Status code VRFD shows the verified icon and PNDG the pending icon; every other code
            // shows the disable icon. The icon is hidden entirely when there is no status.
            if (mAccountData.getStatus() != null) {
                switch (mAccountData.getStatus().getCode()) {
                    case "VRFD":
                        status_iv.setImageResource(R.drawable.verified_icon);
                        break;
                    case "PNDG":
                        status_iv.setImageResource(R.drawable.pending_icon);
                        break;
                    default:
                        status_iv.setImageResource(R.drawable.disable_icon);
                        break;
                }
                status_iv.setVisibility(View.VISIBLE);
            } else {
                status_iv.setVisibility(View.GONE);
            }

            // INDV accounts hide both company views. For other accounts they are shown and filled
            // only when company details exist, and otherwise keep the layout's visibility.
            if (mAccountData.getBusinessType() != null &&
                    mAccountData.getBusinessType().getCode() != null && mAccountData.getBusinessType().getCode().equals("INDV")) {
                companyCL.setVisibility(View.GONE);
                companyLL.setVisibility(View.GONE);
            } else {
                if (mAccountData.getCompanyDetails() != null) {
                    companyCL.setVisibility(View.VISIBLE);
                    companyLL.setVisibility(View.VISIBLE);

                    companyNameTv.setText(mAccountData.getCompanyDetails().getCompanyName() != null ? mAccountData.getCompanyDetails().getCompanyName() : "-");
                    companyLocationTv.setText(mAccountData.getCompanyDetails().getLocation() != null ? mAccountData.getCompanyDetails().getLocation().getName() : "-");
                    // The logo is loaded only when present, with profile_avatar passed to the
                    // loader; otherwise the view keeps its current image.
                    if (mAccountData.getCompanyDetails().getLogo() != null) {
                        Utils.loadCircularImage(getApplicationContext(), companyLogo,
                                mAccountData.getCompanyDetails().getLogo(), R.drawable.profile_avatar);
                    }
                }
            }

            // The label first gets a default of " (0)" and is replaced only for a positive count.
            // For example, a count of 3 gives the vessels string followed by " (3)".
            vesselsTv.setText(String.format("%s%s", getString(R.string.vessels), " (0)"));
            if (mAccountData.getVesselDetails() != null && mAccountData.getVesselDetails().getCount() != null
                    && mAccountData.getVesselDetails().getCount() > 0) {
                vesselsTv.setText(String.format("%s%s", getString(R.string.vessels),
                        mAccountData.getVesselDetails().getCount() != null ? " (" +
                                mAccountData.getVesselDetails().getCount() + ")" : " (0)"));
            }

            // Country and port counts are shown as plain numbers, and "0" is used for a missing
            // count or missing ports details.
            if (mAccountData.getPortsDetails() != null) {
                countriesTV.setText(mAccountData.getPortsDetails().getCountriesCount() != null ? "" + mAccountData.getPortsDetails().getCountriesCount() : "0");
                portsTV.setText(mAccountData.getPortsDetails().getPortsCount() != null ? "" + mAccountData.getPortsDetails().getPortsCount() : "0");
            } else {
                countriesTV.setText("0");
                portsTV.setText("0");
            }
            // The documents label is changed only when a count exists, so a null count leaves the
            // layout's text.
            if (mAccountData.getDocumentsCount() != null) {
                documentsTv.setText(String.format("%s%s", getString(R.string.label_documents),
                        mAccountData.getDocumentsCount() != null ? " (" +
                                mAccountData.getDocumentsCount() + ")" : ""));
            }
            // The users label gets " (n)" only when the count is known. Primary contact fields
            // fall back to "-" when a value is null.
            if (mAccountData.getUserDetails() != null) {
                usersTv.setText(String.format("%s%s", getString(R.string.label_users),
                        mAccountData.getUserDetails().getCount() != null ? " (" +
                                mAccountData.getUserDetails().getCount() + ")" : ""));
                if (mAccountData.getUserDetails().getPrimaryContact() != null) {

                    // The display name is built as first name, a space, then last name.
                    String firstName = ((mAccountData.getUserDetails().getPrimaryContact().getFirstName() != null
                            ? mAccountData.getUserDetails().getPrimaryContact().getFirstName() : "") + " " +
                            (mAccountData.getUserDetails().getPrimaryContact().getLastName() != null
                            ? mAccountData.getUserDetails().getPrimaryContact().getLastName() : "")).trim();
                    primaryContactNameTv.setText(firstName.equals("") ? "-" : firstName);
                    primaryContactEmailTv.setText(mAccountData.getUserDetails().getPrimaryContact().getEmail() != null ? mAccountData.getUserDetails().getPrimaryContact().getEmail() : "-");
                    primaryContactMobileTv.setText(mAccountData.getUserDetails().getPrimaryContact().
                            getMobileNumber() != null ? mAccountData.getUserDetails().getPrimaryContact().getMobileNumber() : "-");

                    if (mAccountData.getUserDetails().getPrimaryContact().getPhoto() != null) {
                        Utils.loadCircularImage(getApplicationContext(), primaryContactPhoto,
                                mAccountData.getUserDetails().getPrimaryContact().getPhoto(), R.drawable.profile_avatar);
                    }
                }
            }
            // The scroll view with the profile is made visible here, after the data has been
            // applied.
            account_profile_sv.setVisibility(View.VISIBLE);

            // A negative balance means money is owed. For example, -250 shows the amount_due
            // label, the negated value 250 formatted without decimals plus the currency code, and
            // both texts in the negative action colour.
            if (mAccountData.getAccountBalance() != null) {
                if (mAccountData.getAccountBalance() < 0) {
                    accountStatusTV.setText(getString(R.string.amount_due));

                    String amount = Utils.getFormattedNumberWithOutDecimal(mAccountData.getAccountBalance() * -1);
                    String text = String.format(Locale.UK, getString(R.string.two_string_concat), amount, Utils.getCurrencyCode(this));

                    // Passes both the combined text and the amount substring, with size 32, so the
                    // helper can size the amount inside the full string.
                    Utils.setFontSize(accountAmountTV, text, amount, 32);

                    accountStatusTV.setTextColor(getResources().getColor(R.color.app_negative_action_color));
                    accountAmountTV.setTextColor(getResources().getColor(R.color.app_negative_action_color));

                } else {
                    // A zero or positive balance shows the account_balance label. The text colours
                    // are restored to the layout's original colours in this branch.
                    accountStatusTV.setText(getString(R.string.account_balance));
                    accountStatusTV.setTextColor(mDefaultStatusColors);
                    accountAmountTV.setTextColor(mDefaultAmountColors);

                    String amount = Utils.getFormattedNumberWithOutDecimal(mAccountData.getAccountBalance());
                    String text = String.format(Locale.UK, getString(R.string.two_string_concat),
                            Utils.getFormattedNumberWithOutDecimal(mAccountData.getAccountBalance()),
                            Utils.getCurrencyCode(this));

                    Utils.setFontSize(accountAmountTV, text, amount, 32);
                }

            } else {
                // A missing balance is shown as "0" plus the currency code, and the status label
                // keeps its current text.
                String text = String.format(Locale.UK, getString(R.string.two_string_concat), "0",
                        Utils.getCurrencyCode(this));

                Utils.setFontSize(accountAmountTV, text, "0", 32);
            }

        }
    }

    /**
     * The preferences must be ready before the request because the account id is read from them.
     * The request starts here, so its result may arrive at any time after onCreate.
     */
    private void initView() {
        // Hands the pay button to the shared permission helper for filled buttons.
        Utils.initPermissionsForFilledButtons(this, findViewById(R.id.pay_bt), null);
        mAppPreferences = DhowberPreferenceManager.getInstance();
        mDefaultStatusColors = accountStatusTV.getTextColors();
        mDefaultAmountColors = accountAmountTV.getTextColors();
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        // The presenter gets this activity as its view, which is how onGetAccountDetails and
        // showError are reached.
        accountDetailsPresenter = new AccountDetailsPresenterImpl(this);
        accountDetailsPresenter.validateCredentials(mAppPreferences.getAccountId());
        initListeners();
    }

    private void initListeners() {
        // The seek bar only displays completeness; user drags are reset
        profileCompletenessSB.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Only user drags are reverted. Calls to setProgress from code report
                        // fromUser as false, so the reset here does not trigger itself again.
                        if (fromUser) {
                            seekBar.setProgress(profileCompletePercentage);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
    }

    /**
     * Installs the layout's toolbar as the action bar with a custom back arrow;
     * onOptionsItemSelected handles that arrow.
     */
    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the primary contact's profile, passing the id as "user_id". Nothing happens until the
     * loaded data includes a primary contact.
     */
    @OnClick(R.id.primary_contact_cl)
    public void onPrimaryContactClicked() {
        if (mAccountData != null && mAccountData.getUserDetails() != null &&
                mAccountData.getUserDetails().getPrimaryContact() != null) {
            Intent userProfileIntent = new Intent(this, UserProfileActivity.class);
            userProfileIntent.putExtra("user_id", mAccountData.getUserDetails().getPrimaryContact().getId());
            startActivity(userProfileIntent);
        }
    }

    @OnClick(R.id.users_cl)
    public void onclickUsers() {
        startActivity(new Intent(this, UsersListActivity.class));
    }

    @OnClick(R.id.company_cv)
    public void onclickCompany() {
        startActivity(new Intent(this, CompanyProfileActivity.class));
    }


    /**
     * Any of the four tip views toggles the same panel. The false argument expands or collapses
     * without animation, and the arrow icon is switched to match.
     */
    @OnClick({R.id.profile_tips_expand_tv, R.id.profile_tips_expand_iv, R.id.profile_tips_tv, R.id.profile_tips_navigation_iv})
    void onExpansionClicked() {
        if (mProfileCompletionTipsExpandableLayout.isExpanded()) {
            mProfileCompletionTipsExpandableLayout.collapse(false);
            mProfileCompletionTipsIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mProfileCompletionTipsExpandableLayout.expand(false);
            mProfileCompletionTipsIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Goes ahead only when Utils.isValidAccountUser allows it, and passes the current balance to
     * PaymentActivity, or 0.0 when it is null.
     */
    @OnClick(R.id.pay_bt)
    void onPayButtonClicked(View view) {
        if (Utils.isValidAccountUser())
            PaymentActivity.launch(this, mAccountData != null && mAccountData.getAccountBalance() != null ?
                    mAccountData.getAccountBalance() : 0.0d);
    }

    /**
     * The balance extra is added only when a balance exists, so FinancialSummaryActivity may
     * receive no value under ACCOUNT_BALANCE.
     */
    @OnClick(R.id.view_transactions_tv)
    void onTransactionClicked(View view) {
        Intent intent = new Intent(this, FinancialSummaryActivity.class);
        if (mAccountData.getAccountBalance() != null)
            intent.putExtra(ACCOUNT_BALANCE, mAccountData.getAccountBalance().doubleValue());
        startActivity(intent);
    }

    /**
     * Opens the document list only for a positive count. The list is scoped as entity_type
     * "account" with the account id from preferences, not the id in mAccountData. Otherwise a
     * snackbar says there are no documents.
     */
    @OnClick(R.id.documents_cl)
    public void onDocumentClicked() {
        if (mAccountData != null && mAccountData.getDocumentsCount() != null && mAccountData.getDocumentsCount() > 0) {
            Intent documentsListIntent = new Intent(this,
                    DocumentsListActivity.class);
            documentsListIntent.putExtra("entity_type", "account");
            documentsListIntent.putExtra("entity_id",
                    mAppPreferences.getAccountId());
            startActivity(documentsListIntent);
        } else {
            showSnackBar(getResources().getString(R.string.no_documents));
        }
    }

    /**
     * Opens the vessel list only when the loaded count is positive; otherwise a snackbar says
     * there are no vessels.
     */
    @OnClick(R.id.vessels_cl)
    public void onVesselClicked() {
        if (mAccountData != null && mAccountData.getVesselDetails() != null &&
                mAccountData.getVesselDetails().getCount() != null && mAccountData.getVesselDetails().getCount() > 0) {
            VesselsListingActivity.launch(this);
        } else {
            showSnackBar(getResources().getString(R.string.no_vessels));
        }
    }

    /**
     * Opens the ports list only when the loaded port count is positive; otherwise a snackbar says
     * there are no ports.
     */
    @OnClick(R.id.ports_cl)
    public void onPortsClicked() {
        if (mAccountData != null && mAccountData.getPortsDetails() != null &&
                mAccountData.getPortsDetails().getPortsCount() != null &&
                mAccountData.getPortsDetails().getPortsCount() > 0) {
            PortsListingActivity.launch(this);
        } else {
            showSnackBar(getResources().getString(R.string.no_ports));
        }
    }


    @Override
    public void onRefreshTokenUpdated() {
        accountDetailsPresenter.validateCredentials(mAppPreferences.getAccountId());
    }

    /**
     * Reports through a snackbar, using the refresh_token_error string.
     */
    @Override
    public void showListenerNotSetError() {
        showSnackBar(getResources().getString(R.string.refresh_token_error));
    }

    /**
     * The balance event is posted only when a subscriber for PaymentSuccessDataEvent is
     * registered. When the data is null the event is still posted, without a balance set. Posting
     * happens before the views are rendered.
     */
    @Override
    public void onGetAccountDetails(GetAccountDetailsResponse accountDetailsResponse) {
        mAccountData = accountDetailsResponse.getData();
        if (EventBus.getDefault().hasSubscriberForEvent(PaymentSuccessDataEvent.class)) {
            PaymentSuccessDataEvent paymentSuccessDataEvent = new PaymentSuccessDataEvent();
            if (mAccountData != null)
                paymentSuccessDataEvent.setAccountBalance(mAccountData.getAccountBalance());
            EventBus.getDefault().post(paymentSuccessDataEvent);
        }
        isPaymentDone = false;
        setAccountDetails();
    }

    @Override
    public void showError(String error) {
        showSnackBar(error);
    }

    /**
     * Delegates to DhowberTokenUtil, which reports back through this activity's RefreshTokenView
     * methods.
     */
    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }
}
