/*
 * Registers an injector for SlimNotificationJobService by putting its subcomponent factory into
 * Dagger's map of AndroidInjector factories, keyed by the service class. When the job service asks
 * for injection, dagger.android looks up SlimNotificationJobService.class in that map, creates the
 * subcomponent, and injects the service's members.
 */
package com.syviza.presentation.di.modules;

import com.syviza.notification.SlimNotificationJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReceiverModule_ContributesSlimNotificationJobService.SlimNotificationJobServiceSubcomponent.class
)
public abstract class ReceiverModule_ContributesSlimNotificationJobService {
  /**
   * Private constructor, because the class only holds binding declarations.
   */
  private ReceiverModule_ContributesSlimNotificationJobService() {}

  /**
   * The class key must match the runtime class that asks for injection, or the lookup in the map
   * finds nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(SlimNotificationJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SlimNotificationJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SlimNotificationJobServiceSubcomponent extends AndroidInjector<SlimNotificationJobService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SlimNotificationJobService> {}
  }
}
