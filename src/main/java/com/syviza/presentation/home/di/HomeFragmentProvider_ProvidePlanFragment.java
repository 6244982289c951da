/*
 * Registers an injector for PlanFragment: a @PerFragment subcomponent built with PlanModule. Its
 * factory goes into the class-keyed AndroidInjector factory map, which dagger.android uses to find
 * the injector when a PlanFragment is injected.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.plan.PlanFragment;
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
@Module(subcomponents = HomeFragmentProvider_ProvidePlanFragment.PlanFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvidePlanFragment {
  private HomeFragmentProvider_ProvidePlanFragment() {}

  /**
   * The bodiless binding stores the subcomponent Factory under PlanFragment.class. Each injection
   * calls its create method and so gets a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlanFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = PlanModule.class)
  public interface PlanFragmentSubcomponent extends AndroidInjector<PlanFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlanFragment> {}
  }
}
