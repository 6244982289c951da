package com.syviza.notification;

import android.content.Context;
import android.content.Intent;

import com.syviza.data.cache.MealCache;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/**
 * Registered for BOOT_COMPLETED: alarms do not survive a reboot, so the reminders are scheduled
 * again.
 */
public class DeviceStartedReceiver extends DaggerBroadcastReceiver {

    @Inject
    MealCache mMealCache;

    @Inject
    NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects the fields.
        super.onReceive(context, intent);
        mNotificationManager.createNotifications(mMealCache.get());
    }
}
