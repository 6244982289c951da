/*
 * Wires ExercisesActivity into injection: this abstract module declares a subcomponent built from
 * ExerciseModule and publishes its factory in the app-wide injector map under
 * ExercisesActivity.class.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exercise.ExercisesActivity;
import com.syviza.presentation.exercise.di.ExerciseModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.exercise.ExercisesActivity}'s injector module. */
@dagger.Module(
  subcomponents = ActivityBuilder_BindExercisesActivity.ExercisesActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindExercisesActivity {
  private ActivityBuilder_BindExercisesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExercisesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExercisesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ExerciseModule.class)
  @PerActivity
  public interface ExercisesActivitySubcomponent extends AndroidInjector<ExercisesActivity> {
    /**
     * create(activity) binds the activity into the new graph before its fields are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExercisesActivity> {}
  }
}
