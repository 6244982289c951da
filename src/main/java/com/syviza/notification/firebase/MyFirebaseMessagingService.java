/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed push token is wrapped, together with the
 * "FCM" label and the device's ANDROID_ID, in a Push object and passed to RegisterPushInteractor.
 * An incoming message that carries a notification payload is shown as a high-priority local
 * notification that opens HomeActivity. onCreate injects the interactor before anything else, so
 * the token callback can use it.
 */
package com.syviza.notification.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syviza.R;
import com.syviza.data.entity.Push;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.user.RegisterPushInteractor;
import com.syviza.presentation.home.HomeActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    RegisterPushInteractor mRegisterPushInteractor;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so mRegisterPushInteractor is already set before
        // any messaging callback arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        sendRegistrationToServer(refreshedToken, this.getApplicationContext());
    }

    private void sendRegistrationToServer(String pushToken, Context context) {
        // The device key is sent together with the token, so the registration is tied to this
        // device as well as to the token.
        String deviceKey = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Push push = new Push(pushToken, "FCM", deviceKey);
        // The result is passed to a DefaultObserver and is not examined here.
        mRegisterPushInteractor.execute(new DefaultObserver<>(), push);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Messages that carry only data have no notification part and produce nothing here.
        if (notification != null) {
            // FLAG_ONE_SHOT lets this PendingIntent be used only once, and request code 0 is the
            // same for every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0,
                    HomeActivity.createIntent(this),
                    PendingIntent.FLAG_ONE_SHOT);

            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                    getString(R.string.notification_channel_id))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent);

            Notification build = builder.build();
            // The fixed id 0 means each new push replaces the one shown before it.
            manager.notify(0, build);
        }
    }
}
