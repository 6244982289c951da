/*
 * Injector wiring for RestorePasswordConfirmActivity: a @PerActivity subcomponent that reuses
 * RestoreModule, registered under its own class key so it does not collide with
 * RestorePasswordActivity's entry.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.welcome.restore.RestorePasswordConfirmActivity;
import com.syviza.presentation.welcome.restore.di.RestoreModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.welcome.restore.RestorePasswordConfirmActivity}'s injector module. */
@dagger.Module(
  subcomponents = ActivityBuilder_BindRestorePasswordConfirmActivity.RestorePasswordConfirmActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindRestorePasswordConfirmActivity {
  private ActivityBuilder_BindRestorePasswordConfirmActivity() {}

  /**
   * Keyed by RestorePasswordConfirmActivity.class; when that activity asks to be injected, the
   * dispatching injector looks up this entry and calls the factory to build a subcomponent for it.
   */
  @Binds
  @IntoMap
  @ClassKey(RestorePasswordConfirmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestorePasswordConfirmActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RestoreModule.class)
  @PerActivity
  public interface RestorePasswordConfirmActivitySubcomponent
      extends AndroidInjector<RestorePasswordConfirmActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestorePasswordConfirmActivity> {}
  }
}
