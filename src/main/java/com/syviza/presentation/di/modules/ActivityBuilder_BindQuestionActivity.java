/*
 * Provides the QuestionActivity injector: Dagger implements the nested subcomponent with
 * QuestionModule and contributes its factory to the map under QuestionActivity.class.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.question.QuestionActivity;
import com.syviza.presentation.question.di.QuestionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link com.syviza.presentation.question.QuestionActivity}'s injector module.
 */
@dagger.Module(
  subcomponents = ActivityBuilder_BindQuestionActivity.QuestionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindQuestionActivity {
  private ActivityBuilder_BindQuestionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(QuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionActivitySubcomponent.Factory builder);

  /**
   * This subcomponent is a child of the application component, so QuestionModule bindings may
   * depend on singletons from ApplicationModule and the other root modules, but root bindings
   * cannot depend on them.
   */
  @Subcomponent(modules = QuestionModule.class)
  @PerActivity
  public interface QuestionActivitySubcomponent extends AndroidInjector<QuestionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionActivity> {}
  }
}
