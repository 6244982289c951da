/*
 * Registers an injector for ProgramEmptyFragment: a @PerFragment subcomponent that installs
 * ProgramModule. Its factory is stored in the class-keyed AndroidInjector factory map so that
 * injecting a ProgramEmptyFragment resolves to it.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.program.ProgramEmptyFragment;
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
@Module(subcomponents = HomeFragmentProvider_ProvideProgramEmptyFragment.ProgramEmptyFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideProgramEmptyFragment {
  private HomeFragmentProvider_ProvideProgramEmptyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramEmptyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramEmptyFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = ProgramModule.class)
  public interface ProgramEmptyFragmentSubcomponent extends AndroidInjector<ProgramEmptyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProgramEmptyFragment> {}
  }
}
