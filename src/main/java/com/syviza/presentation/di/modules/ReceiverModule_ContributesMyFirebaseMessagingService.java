/*
 * Registers an injector for MyFirebaseMessagingService by putting its subcomponent factory into
 * Dagger's map of AndroidInjector factories, keyed by the service class. When the service asks for
 * injection, dagger.android looks up MyFirebaseMessagingService.class in that map, creates the
 * subcomponent, and injects the service's members.
 */
package com.syviza.presentation.di.modules;

import com.syviza.notification.firebase.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReceiverModule_ContributesMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.class
)
public abstract class ReceiverModule_ContributesMyFirebaseMessagingService {
  /**
   * Private constructor, because the class only holds binding declarations.
   */
  private ReceiverModule_ContributesMyFirebaseMessagingService() {}

  /**
   * The class key must match the runtime class that asks for injection, or the lookup in the map
   * finds nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(MyFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyFirebaseMessagingService> {}
  }
}
