/*
 * Settings screen opened from the profile tab with the linked social accounts and the SMS
 * notification number. It lists the Google and Facebook accounts, each row opening
 * LinkAccountActivity to link or remove it; the SMS notification number, opening
 * SmsNumberListActivity; and the FAQ and Contact us pages. The account rows follow the
 * ACCOUNT_DETAILS_UPDATED broadcast that LinkAccountActivity sends after a change, and the profile
 * tab is told to load the account again; the SMS row follows the DETAILS_UPDATED broadcast that
 * SmsNumberListActivity sends with the number it chose.
 */
package com.zalvavo.carrier.ui.settings.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.settings.model.SocialMediaModel;
import com.zalvavo.carrier.ui.user_profile.view.ProfileFragment;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

public class SettingsActivity extends BaseActivity {

    /**
     * Intent extras: the linked accounts (may be null when none is linked) and the SMS
     * notification number.
     */
    public static final String SOCIAL_MEDIA_DETAILS = "social_media_details";
    public static final String SMS_NOTIFICATION_NUMBER = "sms_notification_number";
    private static final String GOOGLE = "google";
    private static final String FACEBOOK = "facebook";

    private TextView mGoogleStatusTV;
    private TextView mFacebookStatusTV;
    private TextView mSmsNumberTV;

    private SocialMediaModel mSocialMediaModel;
    private BroadcastReceiver mAccountDetailsUpdatedReceiver;
    /** Shows the number that SmsNumberListActivity makes the SMS notification number. */
    private final BroadcastReceiver mSmsNumberUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(SMS_NOTIFICATION_NUMBER)) {
                mSmsNumberTV.setText(intent.getStringExtra(SMS_NOTIFICATION_NUMBER));
            }
        }
    };

    public static void launch(Activity activity, SocialMediaModel socialMediaModel, String smsNotificationNumber) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra(SOCIAL_MEDIA_DETAILS, socialMediaModel);
        intent.putExtra(SMS_NOTIFICATION_NUMBER, smsNotificationNumber);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        setActionBarText(true);
        setTitleText(getString(R.string.title_activity_settings));
        initViews();
        mSocialMediaModel = (SocialMediaModel) getIntent().getSerializableExtra(SOCIAL_MEDIA_DETAILS);
        String smsNumber = getIntent().getStringExtra(SMS_NOTIFICATION_NUMBER);
        mSmsNumberTV.setText(!TextUtils.isEmpty(smsNumber) ? smsNumber : getString(R.string.settings_not_set));
        setSocialMediaDetails();
        registerAccountDetailsUpdatedReceiver();
        registerReceiver(mSmsNumberUpdatedReceiver, new IntentFilter("android.intent.action.DETAILS_UPDATED"));
    }

    private void initViews() {
        mGoogleStatusTV = findViewById(R.id.settings_google_status_tv);
        mFacebookStatusTV = findViewById(R.id.settings_facebook_status_tv);
        mSmsNumberTV = findViewById(R.id.settings_sms_number_tv);

        findViewById(R.id.settings_google_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkAccountActivity.launch(SettingsActivity.this, GOOGLE, mSocialMediaModel);
            }
        });
        findViewById(R.id.settings_facebook_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkAccountActivity.launch(SettingsActivity.this, FACEBOOK, mSocialMediaModel);
            }
        });
        findViewById(R.id.settings_sms_number_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmsNumberListActivity.launch(SettingsActivity.this);
            }
        });
        findViewById(R.id.settings_faq_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, FAQActivity.class));
            }
        });
        findViewById(R.id.settings_contact_us_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, ContactUsActivity.class));
            }
        });
    }

    /**
     * A linked account shows its email, or its name without one; otherwise "not linked".
     */
    private void setSocialMediaDetails() {
        boolean googleLinked = mSocialMediaModel != null && mSocialMediaModel.isGoogleLinked();
        boolean facebookLinked = mSocialMediaModel != null && mSocialMediaModel.isFacebookLinked();
        mGoogleStatusTV.setText(googleLinked
                ? getLinkedText(mSocialMediaModel.getGoogleEmail(), mSocialMediaModel.getGoogleDisplayName())
                : getString(R.string.settings_not_linked));
        mFacebookStatusTV.setText(facebookLinked
                ? getLinkedText(mSocialMediaModel.getFacebookEmail(), mSocialMediaModel.getFacebookDisplayName())
                : getString(R.string.settings_not_linked));
    }

    private String getLinkedText(String email, String displayName) {
        if (!TextUtils.isEmpty(email)) {
            return email;
        }
        if (!TextUtils.isEmpty(displayName)) {
            return displayName;
        }
        return getString(R.string.settings_linked);
    }

    private void registerAccountDetailsUpdatedReceiver() {
        mAccountDetailsUpdatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mSocialMediaModel = (SocialMediaModel) intent.getSerializableExtra(LinkAccountActivity.SOCIAL_MEDIA_ACCOUNT_DETAILS);
                setSocialMediaDetails();
                // The profile tab opens this screen with its own copy of the accounts: it loads
                // them again.
                Intent detailsUpdated = new Intent("android.intent.action.DETAILS_UPDATED");
                detailsUpdated.putExtra(ProfileFragment.IS_DATA_UPDATED, true);
                sendBroadcast(detailsUpdated);
            }
        };
        registerReceiver(mAccountDetailsUpdatedReceiver, new IntentFilter(LinkAccountActivity.ACCOUNT_DETAILS_UPDATED));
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
    protected void onDestroy() {
        unregisterReceiver(mAccountDetailsUpdatedReceiver);
        unregisterReceiver(mSmsNumberUpdatedReceiver);
        super.onDestroy();
    }
}
