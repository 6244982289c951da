/*
 * Supplies ProgramDetailsActivity's injector: a @PerActivity subcomponent over
 * ProgramDetailsModule, whose factory is exposed through the class-keyed map that the application
 * component gathers.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsActivity;
import com.syviza.presentation.home.program.programdetails.di.ProgramDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link ProgramDetailsActivity}'s injector module. */
@dagger.Module(
  subcomponents =
      ActivityBuilder_BindProgramDetailsActivity.ProgramDetailsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindProgramDetailsActivity {
  private ActivityBuilder_BindProgramDetailsActivity() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of ProgramDetailsActivity would not match
   * this key and would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ProgramDetailsModule.class)
  @PerActivity
  public interface ProgramDetailsActivitySubcomponent extends AndroidInjector<ProgramDetailsActivity> {
    /**
     * The factory's create receives the activity, which makes it available to ProgramDetailsModule
     * bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramDetailsActivity> {}
  }
}
