/*
 * Registers a Dagger subcomponent for RegisterActivity and puts its factory into the map of
 * injector factories keyed by activity class. A dispatching injector can then find
 * RegisterActivity's entry and build its graph from RegisterModule.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.welcome.register.RegisterActivity;
import com.syviza.presentation.welcome.register.di.RegisterModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.welcome.register.RegisterActivity}'s injector module. */
@dagger.Module(subcomponents = ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterActivity {
  /**
   * Private, because the module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_BindRegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RegisterModule.class)
  @PerActivity
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}
