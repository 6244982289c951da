/*
 * Registers how EditProfileActivity is injected: a @PerActivity subcomponent with
 * EditProfileModule, whose factory is bound into the class-keyed map that the dispatching injector
 * searches by the activity's runtime class.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.home.profile.EditProfileActivity;
import com.syviza.presentation.home.profile.di.EditProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** {@link com.syviza.presentation.home.profile.EditProfileActivity}'s injector module. */
@dagger.Module(
  subcomponents = ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindEditProfileActivity {
  private ActivityBuilder_BindEditProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileActivitySubcomponent.Factory builder);

  @Subcomponent(modules = EditProfileModule.class)
  @PerActivity
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
  }
}
