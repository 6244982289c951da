/*
 * Registers an injector for ProgramStartedFragment: a @PerFragment subcomponent with ProgramModule
 * whose factory is stored in the class-keyed AndroidInjector factory map. dagger.android finds it
 * there by the fragment's runtime class.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.program.ProgramStartedFragment;
import com.syviza.presentation.home.program.di.ProgramModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation detail of {@link HomeFragmentProvider}.
 */
@Module(subcomponents = HomeFragmentProvider_ProvideBuy3Fragment.ProgramStartedFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideBuy3Fragment {
  private HomeFragmentProvider_ProvideBuy3Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramStartedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramStartedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = ProgramModule.class)
  public interface ProgramStartedFragmentSubcomponent extends AndroidInjector<ProgramStartedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProgramStartedFragment> {}
  }
}
