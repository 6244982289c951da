/*
 * Checks the reminder and push paths after AppServer logs a user in, and for two tests also starts
 * a program. The tests look up pending intents through Robolectric's shadow alarm manager, or by
 * request code with FLAG_NO_CREATE, and feed the saved intents straight into NotificationReceiver
 * or the notification job service, then read the posted notifications by id. Reminder switches are
 * flipped on the settings screen and polled in the database before the receiver runs again.
 * Further checks cover the boot broadcast setting the alarm again and the messaging service
 * posting a push and registering a new token.
 */
package com.syviza.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Checkable;

import com.google.firebase.messaging.RemoteMessage;
import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.notification.firebase.MyFirebaseMessagingService;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {

    /**
     * A fresh server and API URL for every test, torn down after it.
     */
    @Rule
    public AppServer mServer = new AppServer();

    /**
     * The same application object the app's components get, so system services here are the ones
     * the app uses.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final android.app.NotificationManager mNotifications =
            (android.app.NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
    private final AlarmManager mAlarms = (AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE);

    @Test
    public void mealAlarmAndJobShowTheReminderUnlessSwitchedOff_bootSetsItAgain() throws Exception {
        mServer.runProgram("anna@example.com", "secret123");
        // Kept to compare with the alarm that the boot broadcast sets later.
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(mAlarms).peekNextScheduledAlarm();
        assertEquals(NotificationReceiver.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        // NotificationManager builds every meal's alarm intent; the next one in time is set.
        Intent breakfast = shadowOf(PendingIntent.getBroadcast(mApp, 101, new Intent(mApp, NotificationReceiver.class),
                PendingIntent.FLAG_NO_CREATE)).getSavedIntent();

        // Called directly with the saved intent, the receiver posts under id 101, the same number
        // as the alarm's request code.
        new NotificationReceiver().onReceive(mApp, breakfast);
        Notification shown = shadowOf(mNotifications).getNotification(101);
        assertEquals("Завтрак", shadowOf(shown).getContentTitle().toString());
        assertEquals("Не пропустите завтрак!", shadowOf(shown).getContentText().toString());
        // The notification must be on the app's own channel, whose id comes from resources.
        assertEquals(mApp.getString(R.string.notification_channel_id), shown.getChannelId());

        // Cleared first so the job's notification cannot be the receiver's leftover one.
        mNotifications.cancelAll();
        // The job gets action "meal" with breakfast's extras; startCommand passes flags 0 and
        // start id 1.
        Robolectric.buildService(SlimNotificationJobService.class, new Intent("meal").putExtras(breakfast))
                .create().startCommand(0, 1);
        assertEquals("Не пропустите завтрак!", shadowOf(shadowOf(mNotifications).getNotification(101)).getContentText().toString());

        // Food reminders off: the switch is stored and the alarm, still set, shows nothing.
        toggleReminders(R.id.switch_food_notification);
        // The switch is stored asynchronously after the settings screen pauses, so the test polls
        // the table through a second connection.
        AppServer.await(() -> !AppServer.stored(db -> db.getSettingsDao().getAll().get(0).isFoodNotification()));
        mNotifications.cancelAll();
        new NotificationReceiver().onReceive(mApp, breakfast);
        assertNull(shadowOf(mNotifications).getNotification(101));
        // Only the display is suppressed; the alarm chain stays scheduled.
        assertNotNull(shadowOf(mAlarms).peekNextScheduledAlarm());
        // And on again.
        toggleReminders(R.id.switch_food_notification);
        // Waiting for the stored value again, since the receiver reads the stored settings.
        AppServer.await(() -> AppServer.stored(db -> db.getSettingsDao().getAll().get(0).isFoodNotification()));
        new NotificationReceiver().onReceive(mApp, breakfast);
        assertNotNull(shadowOf(mNotifications).getNotification(101));

        // The device restarts: alarms are gone until BOOT_COMPLETED sets the next one again.
        mAlarms.cancel(shadowOf(mAlarms).peekNextScheduledAlarm().operation);
        // Canceling by the alarm's own operation clears it, as a restart would.
        assertNull(shadowOf(mAlarms).peekNextScheduledAlarm());
        mApp.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppServer.await(() -> shadowOf(mAlarms).peekNextScheduledAlarm() != null);
        // Boot must schedule the same next reminder time that starting the program did.
        assertEquals(next.triggerAtTime, shadowOf(mAlarms).peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void newPushTokenReachesServer_pushMessageShowsNotificationOpeningApp() throws Exception {
        // Only logged in, no program, so no reminder alarms are involved.
        mServer.logIn("anna@example.com", "secret123");
        // Push registration stays off until a token arrives.
        assertFalse(AppServer.stored(db -> db.getAppStateDao().getAll().get(0).isPushRegistered()));

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token is sent to the server in the background; the flag flips only once that call
        // succeeds.
        service.onNewToken("token-1");
        AppServer.await(() -> AppServer.stored(db -> db.getAppStateDao().getAll().get(0).isPushRegistered()));

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Новый рецепт");
        push.putString("gcm.n.body", "Попробуйте салат из киноа");
        // The message carries a title and body; the service is expected to post it under id 0 with
        // a content intent opening Home.
        service.onMessageReceived(new RemoteMessage(push));
        Notification shown = shadowOf(mNotifications).getNotification(0);
        assertEquals("Новый рецепт", shadowOf(shown).getContentTitle().toString());
        assertEquals("Попробуйте салат из киноа", shadowOf(shown).getContentText().toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void waterAlarmShowsWaterReminderAndSetsWarning_droppedOnceWaterIsTakenOrSwitchedOff() throws Exception {
        mServer.runProgram("anna@example.com", "secret123");
        // Water reminders take 200 + their hour as request code.
        Intent water = null;
        // Codes are tried upward from 200; the first one with a pending intent is the earliest
        // hour that has a water reminder.
        for (int id = 200; water == null; id++) {
            PendingIntent pending = PendingIntent.getBroadcast(mApp, id, new Intent(mApp, NotificationReceiver.class),
                    PendingIntent.FLAG_NO_CREATE);
            water = pending == null ? null : shadowOf(pending).getSavedIntent();
        }
        // The notification id comes from the intent's extra, -1 when absent.
        int waterId = water.getIntExtra("notificationId", -1);

        NotificationReceiver receiver = new NotificationReceiver();
        receiver.onReceive(mApp, water);
        // A water alarm must not show the breakfast reminder under id 101.
        assertNull(shadowOf(mNotifications).getNotification(101));
        Notification shown = shadowOf(mNotifications).getNotification(waterId);
        assertEquals(mApp.getString(R.string.water), shadowOf(shown).getContentTitle().toString());
        assertEquals(mApp.getString(R.string.meal_notification_message_water), shadowOf(shown).getContentText().toString());
        // Read through the receiver's own cache field after onReceive, the water warning flag is
        // set.
        assertTrue(receiver.mAppStateCache.get().isShowWaterWarning());
        mNotifications.cancelAll();
        Robolectric.buildService(SlimNotificationJobService.class, new Intent("water").putExtras(water))
                .create().startCommand(0, 1);
        // The job service on action "water" posts the same reminder id again.
        assertNotNull(shadowOf(mNotifications).getNotification(waterId));

        // Water taken after the meal before the reminder: it is dropped and the warning stays off.
        Calendar taken = Calendar.getInstance();
        // Water taken one minute after the previous meal time counts as taken, so the reminder is
        // dropped and the warning cleared.
        taken.setTimeInMillis(water.getLongExtra("prevMealTime", 0) + 60000);
        receiver.mAppStateCache.setWaterTakenTime(taken);
        mNotifications.cancelAll();
        receiver.onReceive(mApp, water);
        assertNull(shadowOf(mNotifications).getNotification(waterId));
        assertFalse(receiver.mAppStateCache.get().isShowWaterWarning());

        // Taken before that meal again, but the water switch is off: still silent.
        taken.setTimeInMillis(water.getLongExtra("prevMealTime", 0) - 60000);
        // One minute before the previous meal would show the reminder by time alone, so the
        // silence here comes from the switch.
        receiver.mAppStateCache.setWaterTakenTime(taken);
        toggleReminders(R.id.switch_water_notification);
        AppServer.await(() -> !AppServer.stored(db -> db.getSettingsDao().getAll().get(0).isWaterNotification()));
        receiver.onReceive(mApp, water);
        assertNull(shadowOf(mNotifications).getNotification(waterId));
    }

    /** Flips a reminders switch on the settings screen, which stores it when left. */
    private static void toggleReminders(int switchId) throws Exception {
        // setup runs the screen up to resume, so the stored settings start loading.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The stored settings have arrived once the water switch, on by default, shows on.
        AppServer.await(() -> ((Checkable) settings.get().findViewById(R.id.switch_water_notification)).isChecked());
        // A click toggles the switch from whatever state the stored settings gave it.
        settings.get().findViewById(switchId).performClick();
        // Pausing is what stores the switches; the screen is not destroyed.
        settings.pause();
    }
}
