/*
 * Registers an injector for DairyFragment: a @PerFragment subcomponent that installs DairyModule.
 * Its factory is entered into the class-keyed AndroidInjector factory map so that injecting a
 * DairyFragment resolves here.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.dairy.DairyFragment;
import com.syviza.presentation.home.dairy.di.DairyModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation detail of {@link HomeFragmentProvider}.
 */
@Module(subcomponents = HomeFragmentProvider_ProvideDairyFragment.DairyFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideDairyFragment {
  private HomeFragmentProvider_ProvideDairyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DairyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DairyFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = DairyModule.class)
  public interface DairyFragmentSubcomponent extends AndroidInjector<DairyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DairyFragment> {}
  }
}
