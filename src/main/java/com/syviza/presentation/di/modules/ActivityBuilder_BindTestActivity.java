/*
 * Registers TestActivity for injection through a subcomponent built from TestModule, keyed by the
 * activity class in the application-wide map.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.welcome.register.test.TestActivity;
import com.syviza.presentation.welcome.register.test.di.TestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.welcome.register.test.TestActivity}'s injector module. */
@dagger.Module(subcomponents = ActivityBuilder_BindTestActivity.TestActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTestActivity {
  private ActivityBuilder_BindTestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TestModule.class)
  @PerActivity
  public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestActivity> {}
  }
}
