/*
 * Ties HomeActivity to its own subcomponent, built from HomeFragmentProvider and the parent
 * application graph, and puts that subcomponent's factory in the class-keyed injector map.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.di.HomeFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.home.HomeActivity}'s injector module. */
@dagger.Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
  private ActivityBuilder_BindHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  /**
   * Bindings declared in HomeFragmentProvider exist only inside this subcomponent, alongside the
   * HomeActivity instance passed to the factory.
   */
  @Subcomponent(modules = HomeFragmentProvider.class)
  @PerActivity
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
