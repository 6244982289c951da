/*
 * Declares four notification receivers and services that can get member injection through
 * dagger.android. Each @ContributesAndroidInjector method stands for one companion module, one of
 * the ReceiverModule_Contributes classes, with a subcomponent for that class.
 */
package com.syviza.presentation.di.modules;

import com.syviza.notification.DeviceStartedReceiver;
import com.syviza.notification.NotificationReceiver;
import com.syviza.notification.SlimNotificationJobService;
import com.syviza.notification.firebase.MyFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ReceiverModule {

  /**
   * A receiver or service missing from this list has no injector in the map, and asking to inject
   * it fails at run time.
   */
  @ContributesAndroidInjector
  abstract NotificationReceiver contributesNotificationReceiver();

  @ContributesAndroidInjector
  abstract SlimNotificationJobService contributesSlimNotificationJobService();

  @ContributesAndroidInjector
  abstract DeviceStartedReceiver contributesDeviceStartedReceiver();

  @ContributesAndroidInjector
  abstract MyFirebaseMessagingService contributesMyFirebaseMessagingService();

}
