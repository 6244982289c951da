/*
 * Registers an injector for PreparationFragment: a @PerFragment subcomponent that installs
 * PlanModule. Its factory is entered into the class-keyed AndroidInjector factory map, so
 * injection of a PreparationFragment is routed here.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.plan.PreparationFragment;
import com.syviza.presentation.home.plan.di.PlanModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation detail of {@link HomeFragmentProvider}.
 */
@Module(subcomponents = HomeFragmentProvider_ProvidePreparationFragment.PreparationFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvidePreparationFragment {
  private HomeFragmentProvider_ProvidePreparationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PreparationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreparationFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = PlanModule.class)
  public interface PreparationFragmentSubcomponent extends AndroidInjector<PreparationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreparationFragment> {}
  }
}
