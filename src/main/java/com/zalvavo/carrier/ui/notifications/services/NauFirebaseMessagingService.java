/*
 * Turns incoming Firebase data messages into system notifications or in-app EventBus events, but
 * only while the preference manager reports an access token. onMessageReceived copies the alert,
 * type and JSON additional info from the data map into the pushNotificationModel field.
 * createNotification then builds one NotificationCompat.Builder and routes by type: most types
 * reach showNotification through createDefaultIntent, a few post an event first, three only post
 * an event, and two use createNoActionPush. The model, builder and manager are fields reused
 * across messages, so each step reads what the step before it stored and the calls must keep this
 * order.
 */
package com.zalvavo.carrier.ui.notifications.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationCapacityUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationDateUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteAcceptEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteExpiredEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteRemoved;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationReceiver;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationTripNotAvailableEvent;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.solvavex.core.api.models.AdditionalInfo;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.preference.DhowberPreferenceManager;

import org.greenrobot.eventbus.EventBus;

public class NauFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Extra key under which showNotification puts the whole model into the tap intent for
     * NotificationReceiver.
     */
    private static final String NOTIFICATION_OBJ = "notification";
    /**
     * Only createNoActionPush uses this, so all no-action notifications share a single broadcast
     * PendingIntent, unlike showNotification, which uses a request code per notification.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Replaced on every data message; getAdditionalInfo, createNotification, createDefaultIntent
     * and showNotification all read it instead of taking it as a parameter.
     */
    private PushNotificationModel pushNotificationModel;
    private NotificationCompat.Builder mBuilder;
    /**
     * Fetched lazily in createNotification and then kept; createNoActionPush and showNotification
     * assume it is already set.
     */
    private NotificationManager mNotificationManager;
    private Intent resultIntent = null;
    String name = "my_package_channel";
    /**
     * Channel id on API 26 and above; the channel is created once under this id and reused
     * afterwards.
     */
    String id = "my_package_channel_1";
    String description = "my_package_first_channel"; // The user-visible description of the channel.

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages that carry no data map are ignored entirely.
        if (remoteMessage.getData().size() > 0) {
            DhowberPreferenceManager preferenceManager = DhowberPreferenceManager.getInstance();
            // Without an access token the message is dropped before any model, notification or
            // event is created.
            if (!preferenceManager.accessTokenAvailable()) {
                return;
            }
            pushNotificationModel = new PushNotificationModel();

            pushNotificationModel.setAlert(remoteMessage.getData().get("alert"));
            pushNotificationModel.setNotificationType(remoteMessage.getData().get("notification_type"));
            // additional_info arrives as a JSON string and is parsed into the model; a missing key
            // gives a null string, which Gson turns into null.
            getAdditionalInfo(remoteMessage.getData().get("additional_info"));
            createNotification();
        }

    }

    /**
     * Parses the JSON text with Gson and stores the result on the model created just before this
     * call.
     */
    private void getAdditionalInfo(String additionalInfo) {
        try {
            Gson gson = new Gson();
            AdditionalInfo data = gson.fromJson(additionalInfo, AdditionalInfo.class);
            pushNotificationModel.setAdditionalInfo(data);

        } catch (Exception e) {
            // A parse failure is only printed, so the message still produces its notification or
            // event, just without additional info.
            e.printStackTrace();
        }
    }

    private void createNotification() {

        RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.notification_layout);
        //set notificationView attributes
        notificationView.setTextViewText(R.id.notification_app_name, getString(R.string.label_app_name));
        notificationView.setTextViewText(R.id.notification_description, pushNotificationModel.getAlert());
        notificationView.setImageViewResource(R.id.notification_IV, R.mipmap.ic_launcher);


        // Created on the first message and reused for later ones.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // From API 26 notifications must go to a channel, so this branch makes sure one exists
        // before building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel is created only if absent; once it exists on a device, Android keeps its
            // importance and vibration settings, so changing the values below does not alter it.
            if (mNotificationManager.getNotificationChannel(id) == null) {
                @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                notificationChannel.setDescription(description);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // On this path the alert becomes the title and the app name the body text.
            mBuilder = new NotificationCompat.Builder(this, id);
            mBuilder.setContentTitle(pushNotificationModel.getAlert())
                    .setSmallIcon(android.R.drawable.ic_popup_reminder) // required
                    .setContentText(this
                            .getString(R.string.app_name))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setTicker(pushNotificationModel.getAlert())
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {

            // Below API 26 the channel id is ignored, and the priority and defaults decide how
            // prominently the alert is shown; here the alert is the body text.
            mBuilder = new NotificationCompat.Builder(this, "CHANNEL_1")
                    .setAutoCancel(true)
                    .setGroup("GROUP_1")
                    .setContentText(pushNotificationModel.getAlert())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSmallIcon(R.mipmap.ic_launcher);

        }


        // Set after both branches, so this icon and colour replace the small icons chosen above on
        // every API level.
        mBuilder.setSmallIcon(R.drawable.notification_icon2);
        mBuilder.setColor(getResources().getColor(R.color.notification_color));
        // BigTextStyle lets a long alert expand in full instead of being cut to one line.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(pushNotificationModel.getAlert()));

        // Any type not listed here, or a case that only posts an event with no subscriber, ends
        // without a notification.
        switch (pushNotificationModel.getNotificationType()) {

            case "CREATPST":
                createDefaultIntent(mBuilder);
                break;
            case "ACNTAPRV":
                createDefaultIntent(mBuilder);
                break;
            case "TRIPCNCL":
                createDefaultIntent(mBuilder);
                break;
            case "CCRGDLVR":
                createDefaultIntent(mBuilder);
                break;
            case "CRGDLVDT":
                createDefaultIntent(mBuilder);
                break;
            case "QEPRYREM":
                createDefaultIntent(mBuilder);
                break;
            case "VESSLAPP":

                createDefaultIntent(mBuilder);

                break;
            // With a subscriber on screen the event goes there, and a notification is added only
            // when the app is flagged as coming from the background; with no subscriber the
            // notification is always built.
            case "BOOKCNFM":
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationEvent.class)) {
                    EventBus.getDefault().post(new NotificationEvent(pushNotificationModel));
                    if (DhowberPreferenceManager.getInstance().getIsAppFromBackground()) {
                        createDefaultIntent(mBuilder);
                    }
                } else {
                    createDefaultIntent(mBuilder);
                }
                break;
            case "BOOKCNCL":
                createDefaultIntent(mBuilder);
                break;
            case "BOOKTRNS":
                createDefaultIntent(mBuilder);
                break;
            case "CRGORCVD":
                createDefaultIntent(mBuilder);
                break;
            case "QOTERCVD":
                // Same pattern as BOOKCNFM; createDefaultIntent can still suppress this type for
                // the user's own quotes.
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationQuoteEvent.class)) {
                    EventBus.getDefault().post(new NotificationQuoteEvent(pushNotificationModel));
                    if (DhowberPreferenceManager.getInstance().getIsAppFromBackground()) {
                        createDefaultIntent(mBuilder);
                    }
                } else {
                    createDefaultIntent(mBuilder);
                }
                break;
            case "QOTACPTD":
                // Same event-first pattern as BOOKCNFM.
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationQuoteAcceptEvent.class)) {
                    EventBus.getDefault().post(new NotificationQuoteAcceptEvent(pushNotificationModel));
                    if (DhowberPreferenceManager.getInstance().getIsAppFromBackground()) {
                        createDefaultIntent(mBuilder);
                    }
                } else {
                    createDefaultIntent(mBuilder);
                }
                break;
            case "QOTEXPRD":
                // Same event-first pattern as BOOKCNFM.
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationQuoteExpiredEvent.class)) {
                    EventBus.getDefault().post(new NotificationQuoteExpiredEvent(pushNotificationModel));
                    if (DhowberPreferenceManager.getInstance().getIsAppFromBackground()) {
                        createDefaultIntent(mBuilder);
                    }
                } else {
                    createDefaultIntent(mBuilder);
                }
                break;
            case "TRIP_NOLA":
                // Event only: without a subscriber this message has no visible effect.
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationTripNotAvailableEvent.class)) {
                    EventBus.getDefault().post(new NotificationTripNotAvailableEvent(pushNotificationModel));

                }
                break;
            case "ADDVESSC":
                createDefaultIntent(mBuilder);
                break;
            case "DELVESSL":
                createDefaultIntent(mBuilder);
                break;
            case "PROMONOT":
                createDefaultIntent(mBuilder);
                break;
            case "CAPACITY_UPDATE":
                // Event only, like TRIP_NOLA.
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationCapacityUpdateEvent.class)) {
                    EventBus.getDefault().post(new NotificationCapacityUpdateEvent(pushNotificationModel));

                }
                break;
            case "QUOTE_REMOVED":
                // Same event-first pattern as BOOKCNFM.
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationQuoteRemoved.class)) {
                    EventBus.getDefault().post(new NotificationQuoteRemoved(pushNotificationModel));
                    if (DhowberPreferenceManager.getInstance().getIsAppFromBackground()) {
                        createDefaultIntent(mBuilder);
                    }
                } else {
                    createDefaultIntent(mBuilder);
                }
                break;
            case "DATE_UPDATE":
                // Event only, like TRIP_NOLA.
                if (EventBus.getDefault().hasSubscriberForEvent(NotificationDateUpdateEvent.class)) {
                    EventBus.getDefault().post(new NotificationDateUpdateEvent(pushNotificationModel));

                }
                break;
            case "RCPTINIT":
                // These two types get a notification whose tap fires a broadcast with an empty
                // intent rather than the model.
                createNoActionPush(mBuilder);
                break;
            case "INVCINIT":
                createNoActionPush(mBuilder);
                break;

        }

    }

    /**
     * Shows the notification with a content intent that carries no extras, under a fresh id from
     * NotificationID.
     */
    private void createNoActionPush(NotificationCompat.Builder mBuilder) {

        // The PendingIntent uses REQUEST_CODE, and FLAG_UPDATE_CURRENT
        // updates a matching existing PendingIntent's extras in place.
        PendingIntent launchIntent = PendingIntent.getBroadcast(this, REQUEST_CODE, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(launchIntent);
        mNotificationManager.notify(NotificationID.getID(), mBuilder.build());

    }

    /**
     * Filters QOTERCVD so that a quote created by the signed-in account does not notify its own
     * creator; every other type is shown unconditionally. Example: account id 42 and
     * createdByAccount 42 shows nothing, createdByAccount 7 shows it, and a missing additionalInfo
     * or quoteDetails also shows it.
     */
    private void createDefaultIntent(NotificationCompat.Builder mBuilder) {
        if (pushNotificationModel.getNotificationType().equals("QOTERCVD")) {
            AdditionalInfo additionalInfo = pushNotificationModel.getAdditionalInfo();
            DhowberPreferenceManager preferenceManager = DhowberPreferenceManager.getInstance();
            int accountId = preferenceManager.getAccountId();
            if (additionalInfo != null) {
                InquiryListQuote quoteDetails = additionalInfo.getQuoteDetails();
                if (quoteDetails != null) {
                    if (quoteDetails.getCreatedByAccount() != accountId) {
                        showNotification(mBuilder);
                    }
                } else showNotification(mBuilder);
            } else showNotification(mBuilder);

        } else {

            showNotification(mBuilder);

        }
    }

    private void showNotification(NotificationCompat.Builder mBuilder) {
        // The model travels as an extra under NOTIFICATION_OBJ, so the receiver gets the type,
        // alert and additional info of this message.
        resultIntent = new Intent(this, NotificationReceiver.class);
        resultIntent.putExtra(NOTIFICATION_OBJ, pushNotificationModel);

        // Each notification uses its own id as the request code, so every notification keeps
        // its own message's extras when tapped.
        int notificationId = NotificationID.getID();
        PendingIntent resultPendingIntent =
                PendingIntent.getBroadcast(this, notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        mBuilder.setContentIntent(resultPendingIntent);
        // The same id serves as request code and notification id, keeping each notification paired
        // with its own PendingIntent.
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

}
