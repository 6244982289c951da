/*
 * Registers an injector for DeviceStartedReceiver by putting its subcomponent factory into
 * Dagger's map of AndroidInjector factories, keyed by the receiver class. When the receiver asks
 * for injection, dagger.android looks up DeviceStartedReceiver.class in that map, creates the
 * subcomponent, and injects the receiver's members.
 */
package com.syviza.presentation.di.modules;

import com.syviza.notification.DeviceStartedReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReceiverModule_ContributesDeviceStartedReceiver.DeviceStartedReceiverSubcomponent.class
)
public abstract class ReceiverModule_ContributesDeviceStartedReceiver {
  /**
   * Private constructor, because the class only holds binding declarations.
   */
  private ReceiverModule_ContributesDeviceStartedReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceStartedReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceStartedReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface DeviceStartedReceiverSubcomponent extends AndroidInjector<DeviceStartedReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceStartedReceiver> {}
  }
}
