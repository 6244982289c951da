/*
 * Registers an injector for ProfileFragment: a @PerFragment subcomponent with ProfileModule. Its
 * factory is placed in the class-keyed AndroidInjector factory map that dagger.android searches by
 * the fragment's class at injection time.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.profile.ProfileFragment;
import com.syviza.presentation.home.profile.di.ProfileModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation detail of {@link HomeFragmentProvider}.
 */
@Module(subcomponents = HomeFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideProfileFragment {
  private HomeFragmentProvider_ProvideProfileFragment() {}

  /**
   * The bodiless method aliases the subcomponent Factory into the map under ProfileFragment.class.
   * Each create call builds a fresh subcomponent for one fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
