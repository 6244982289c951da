/*
 * Registers an injector for ShoppingFragment: a @PerFragment subcomponent that installs
 * PlanModule. Its factory is entered into the class-keyed AndroidInjector factory map so that a
 * ShoppingFragment is injected through it.
 */
package com.syviza.presentation.home.di;

import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.home.plan.ShoppingFragment;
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
@Module(subcomponents = HomeFragmentProvider_ProvideShoppingFragment.ShoppingFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideShoppingFragment {
  private HomeFragmentProvider_ProvideShoppingFragment() {}

  /**
   * The bodiless binding maps ShoppingFragment.class to this subcomponent's Factory. Every
   * injection builds a new subcomponent, so its PlanModule instances are not reused across
   * fragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = PlanModule.class)
  public interface ShoppingFragmentSubcomponent extends AndroidInjector<ShoppingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingFragment> {}
  }
}
