/*
 * Connects SettingsActivity to injection through a SettingsModule subcomponent whose factory sits
 * in the application's class-keyed injector map.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.settings.SettingsActivity;
import com.syviza.presentation.settings.di.SettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.settings.SettingsActivity}'s injector module. */
@dagger.Module(
  subcomponents = ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSettingsActivity {
  private ActivityBuilder_BindSettingsActivity() {}

  /**
   * Without this map entry the settings screen could not be injected, because the dispatching
   * injector would find no factory for its class and throw.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SettingsModule.class)
  @PerActivity
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    /**
     * create(settingsActivity) binds the instance, and inject then fills the activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
