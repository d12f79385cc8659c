/*
 * Turns a broadcast carrying a serialized PushNotificationModel into an activity launch.
 * processPush reads the model and stops if it is absent. It routes to a detail screen chosen by
 * notification type only when an access token exists, AppLifecycleHandler.isDestroyed() is true
 * and the notification's user id equals the stored one. Other cases go to the splash or home
 * screen, or to sign-in when the token or lifecycle check fails. The create helpers share two
 * fields: they read pushNotificationModel and write resultIntent, so they only work after
 * processPush has set the model.
 */
package com.zalvavo.carrier.ui.notifications.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;
import com.zalvavo.carrier.ui.bookings.view.BookingDetailsActivity;
import com.zalvavo.carrier.ui.quotes.view.QuoteDetailsActivity;
import com.zalvavo.carrier.ui.search.view.CargoDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.app.AppLifecycleHandler;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Put as true on every detail-screen intent; public so the target activities can read the
     * extra by the same key.
     */
    public static final String IS_NOTIFICATION = "is_notification";
    /**
     * Sent as selected_tab_position for the profile route, where the search route sends 0.
     */
    private static final int PROFILE_TAB_POSITION = 4;
    /**
     * Extra key under which the broadcast sender stores the serialized model.
     */
    private static final String NOTIFICATION_OBJ = "notification";

    PushNotificationModel pushNotificationModel;
    /**
     * Every path through processPush assigns this before startActivity, so it is never started as
     * null from there.
     */
    private Intent resultIntent = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        processPush(context, intent);
    }

    private void processPush(Context context, Intent intent) {
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Yields null when the extra is missing; a stored Serializable of another type makes the
        // cast throw ClassCastException.
        pushNotificationModel = (PushNotificationModel) intent.getSerializableExtra(NOTIFICATION_OBJ);

        // With no model nothing is launched at all, not even the fallback screens.
        if (pushNotificationModel == null) {
            return;
        }
        if (AppConstants.IS_DEBUG_ENABLED) {
            // Wrapped in try so a failure while building the debug message is only reported and
            // doesn't stop the routing below.
            try {
                Utils.crashlyticsLog(getClass().getName() + pushNotificationModel.getNotificationType());
            } catch (Exception e){
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        }

        // Both conditions must hold; if either fails, the user lands on sign-in with the task
        // cleared, whatever the notification type.
        if (DhowberPreferenceManager.getInstance().accessTokenAvailable() && AppLifecycleHandler.isDestroyed()) {
            // These checks also make getAdditionalInfo() non-null for the create helpers called
            // from the switch. A notification whose user id differs from the stored one takes the
            // else branch below instead.
            if (pushNotificationModel != null && pushNotificationModel.getAdditionalInfo() != null
                    && pushNotificationModel.getAdditionalInfo().getUserId() != null
                    && pushNotificationModel.getAdditionalInfo().getUserId().equals(DhowberPreferenceManager.getInstance().getUserId())
                    && pushNotificationModel.getNotificationType() != null) {
                // The notification type is checked above as well, so the switch on a String never
                // sees null; a missing type takes the same fallback as a mismatched user id.
                switch (pushNotificationModel.getNotificationType()) {
                    // Booking-related types open BookingDetailsActivity with the booking id from
                    // the additional info.
                    case "BOOKCNCL":
                    case "BOOKCNFM":
                    case "CRGORCVD":
                    case "CCRGDLVR":
                    case "CRGDLVDT":
                        createBookingIntent(context);
                        break;
                    // Trip cancel and transfer open TripDetailsActivity with the trip id.
                    case "TRIPCNCL":
                    case "BOOKTRNS":
                        createTripIntent(context);
                        break;
                    // Every quote state change opens QuoteDetailsActivity keyed by the inquiry id.
                    case "QOTEXPRD":
                    case "QUOTE_REMOVED":
                    case "QEPRYREM":
                    case "QOTERCVD":
                    case "QOTACPTD":
                        createQuoteIntent(context);
                        break;
                    case "ACNTAPRV":
                        createProfileIntent(context);
                        break;
                    case "CREATPST":
                        createPostIntent(context);
                        break;
                    // Capacity updates share the trip screen, so they carry the trip id too.
                    case "CAPACITY_UPDATE":
                        createTripIntent(context);
                        break;
                    // Unrecognised types fall back like a user mismatch: splash when the app came
                    // from the background, else the home search tab.
                    default:
                        if (DhowberPreferenceManager.getInstance().getIsAppFromBackground()) {
                            resultIntent = new Intent(context, SplashScreenActivity.class);
                            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        } else {
                            createSearchIntent(context);
                        }

                }
            } else {
                if (DhowberPreferenceManager.getInstance().getIsAppFromBackground()) {
                    resultIntent = new Intent(context, SplashScreenActivity.class);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    createSearchIntent(context);
                }

            }
        } else {
            // NEW_TASK with CLEAR_TASK discards any existing task, so back navigation cannot
            // return to screens behind sign-in.
            resultIntent = new Intent(context, SignInActivity.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        // A receiver's Context is not an Activity, so Android requires the NEW_TASK flag that
        // every branch above adds.
        context.startActivity(resultIntent);
    }


    /**
     * Tab 0 of HomeActivity; this route reads nothing from the model, so it works without
     * additional info.
     */
    private void createSearchIntent(Context context) {
        resultIntent = new Intent(context, HomeActivity.class);
        resultIntent.putExtra("selected_tab_position", 0);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Reached only from the switch, where getAdditionalInfo() has already been checked for null.
     */
    private void createQuoteIntent(Context context) {
        resultIntent = new Intent(context, QuoteDetailsActivity.class);
        resultIntent.putExtra("inquiry_id", pushNotificationModel.getAdditionalInfo().getInquiryId());
        resultIntent.putExtra(IS_NOTIFICATION, true);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private void createBookingIntent(Context context) {
        resultIntent = new Intent(context, BookingDetailsActivity.class);
        resultIntent.putExtra("booking_id", pushNotificationModel.getAdditionalInfo().getBookingId());
        resultIntent.putExtra(IS_NOTIFICATION, true);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private void createPostIntent(Context context) {
        resultIntent = new Intent(context, CargoDetailsActivity.class);
        resultIntent.putExtra("cargoId", pushNotificationModel.getAdditionalInfo().getPostId());
        resultIntent.putExtra(IS_NOTIFICATION, true);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private void createTripIntent(Context context) {
        resultIntent = new Intent(context, TripDetailsActivity.class);
        resultIntent.putExtra("trip_id", pushNotificationModel.getAdditionalInfo().getTripId());
        resultIntent.putExtra(IS_NOTIFICATION, true);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Like the search route it ignores the model and differs only in sending tab 4.
     */
    private void createProfileIntent(Context context) {
        resultIntent = new Intent(context, HomeActivity.class);
        resultIntent.putExtra("selected_tab_position", PROFILE_TAB_POSITION);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
