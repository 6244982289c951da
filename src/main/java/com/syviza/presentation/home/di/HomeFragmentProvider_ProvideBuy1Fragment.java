/*
 * Registers an injector for GetProgram1Fragment: a @PerFragment subcomponent that installs
 * ProgramModule. Its factory is placed in the class-keyed map of AndroidInjector factories, where
 * dagger.android looks it up by the fragment's class at injection time.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.program.di.ProgramModule;
import com.syviza.presentation.home.program.getprogram.GetProgram1Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation detail of {@link HomeFragmentProvider}.
 */
@Module(subcomponents = HomeFragmentProvider_ProvideBuy1Fragment.GetProgram1FragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideBuy1Fragment {
  private HomeFragmentProvider_ProvideBuy1Fragment() {}

  /**
   * This bodiless method makes the subcomponent Factory the map entry under
   * GetProgram1Fragment.class. Each create call on that factory builds a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(GetProgram1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetProgram1FragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = ProgramModule.class)
  public interface GetProgram1FragmentSubcomponent extends AndroidInjector<GetProgram1Fragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GetProgram1Fragment> {}
  }
}
