/*
 * Registers ProgramProductsActivity for injection through a subcomponent that installs
 * ProgramProductsModule, with its factory keyed by the activity class in the app-level map.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.home.program.ProgramProductsActivity;
import com.syviza.presentation.home.program.di.ProgramProductsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link ProgramProductsActivity}'s injector module. */
@dagger.Module(
  subcomponents =
      ActivityBuilder_BindProgramProductsActivity.ProgramProductsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindProgramProductsActivity {
  /**
   * Never instantiated, because the module holds only abstract bindings.
   */
  private ActivityBuilder_BindProgramProductsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramProductsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramProductsActivitySubcomponent.Factory builder);

  /**
   * The fully qualified AndroidInjector type argument names the same class as the import, so the
   * subcomponent and its factory agree on ProgramProductsActivity.
   */
  @Subcomponent(modules = ProgramProductsModule.class)
  @PerActivity
  public interface ProgramProductsActivitySubcomponent extends
      AndroidInjector<com.syviza.presentation.home.program.ProgramProductsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramProductsActivity> {}
  }
}
