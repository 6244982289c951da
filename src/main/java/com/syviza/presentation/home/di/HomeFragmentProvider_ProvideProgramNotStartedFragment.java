/*
 * Registers an injector for ProgramNotStartedFragment: a @PerFragment subcomponent built with
 * ProgramModule. Its factory goes into the class-keyed AndroidInjector factory map, which
 * dagger.android reads to pick the injector by the fragment's runtime class.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.program.ProgramNotStartedFragment;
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
@Module(subcomponents = HomeFragmentProvider_ProvideProgramNotStartedFragment.ProgramNotStartedFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideProgramNotStartedFragment {
  private HomeFragmentProvider_ProvideProgramNotStartedFragment() {}

  /**
   * This binding has no body and only places the subcomponent Factory under
   * ProgramNotStartedFragment.class. Two fragments cannot share one class key, or the map would
   * hold a duplicate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramNotStartedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramNotStartedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = ProgramModule.class)
  public interface ProgramNotStartedFragmentSubcomponent extends AndroidInjector<ProgramNotStartedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProgramNotStartedFragment> {}
  }
}
