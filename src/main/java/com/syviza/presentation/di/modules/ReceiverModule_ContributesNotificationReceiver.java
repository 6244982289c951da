/*
 * Registers an injector for NotificationReceiver by putting its subcomponent factory into Dagger's
 * map of AndroidInjector factories, keyed by the receiver class. When the receiver asks for
 * injection, dagger.android looks up NotificationReceiver.class in that map, creates the
 * subcomponent, and injects the receiver's members.
 */
package com.syviza.presentation.di.modules;

import com.syviza.notification.NotificationReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReceiverModule_ContributesNotificationReceiver.NotificationReceiverSubcomponent.class
)
public abstract class ReceiverModule_ContributesNotificationReceiver {
  /**
   * Private constructor, because the class only holds binding declarations.
   */
  private ReceiverModule_ContributesNotificationReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationReceiverSubcomponent extends AndroidInjector<NotificationReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationReceiver> {}
  }
}
