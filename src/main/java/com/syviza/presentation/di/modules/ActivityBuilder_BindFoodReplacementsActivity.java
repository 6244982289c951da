/*
 * Declares the FoodReplacementsActivity injector: a subcomponent installing FoodModule, registered
 * under the activity's class so that an injection request from that activity finds it and creates
 * it.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.food.FoodReplacementsActivity;
import com.syviza.presentation.food.di.FoodModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.food.FoodReplacementsActivity}'s injector module. */
@dagger.Module(
  subcomponents =
      ActivityBuilder_BindFoodReplacementsActivity.FoodReplacementsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindFoodReplacementsActivity {
  private ActivityBuilder_BindFoodReplacementsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FoodReplacementsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodReplacementsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FoodModule.class)
  @PerActivity
  public interface FoodReplacementsActivitySubcomponent
      extends AndroidInjector<FoodReplacementsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodReplacementsActivity> {}
  }
}
