/*
 * Gives RestorePasswordActivity its own injector subcomponent over RestoreModule and registers the
 * factory for that class in the injector map.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.welcome.restore.RestorePasswordActivity;
import com.syviza.presentation.welcome.restore.di.RestoreModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link RestorePasswordActivity}'s injector module. */
@dagger.Module(
  subcomponents = ActivityBuilder_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindRestorePasswordActivity {
  private ActivityBuilder_BindRestorePasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RestorePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestorePasswordActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RestoreModule.class)
  @PerActivity
  public interface RestorePasswordActivitySubcomponent extends AndroidInjector<RestorePasswordActivity> {
    /**
     * The factory is called once for each injected activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestorePasswordActivity> {}
  }
}
