/*
 * Makes PictureActivity injectable by registering the factory of a PictureModule subcomponent in
 * the injector map under the key PictureActivity.class.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.home.profile.picture.PictureActivity;
import com.syviza.presentation.home.profile.picture.di.PictureModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.home.profile.picture.PictureActivity}'s injector module. */
@dagger.Module(
  subcomponents = ActivityBuilder_BindPictureActivity.PictureActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPictureActivity {
  private ActivityBuilder_BindPictureActivity() {}

  /**
   * The parameter is the subcomponent factory that Dagger implements; binding it as the raw
   * Factory<?> type lets every activity's factory share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(PictureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PictureActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PictureModule.class)
  @PerActivity
  public interface PictureActivitySubcomponent extends AndroidInjector<PictureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureActivity> {}
  }
}
