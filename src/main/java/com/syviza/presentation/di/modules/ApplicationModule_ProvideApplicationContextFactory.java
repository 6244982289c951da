/*
 * Supplies the Context binding by passing the SlimApplication from its provider to
 * ApplicationModule.provideApplicationContext, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import android.content.Context;

import com.syviza.SlimApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<SlimApplication> slimApplicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module,
      Provider<SlimApplication> slimApplicationProvider) {
    this.module = module;
    this.slimApplicationProvider = slimApplicationProvider;
  }

  @Override
  public Context get() {
    // Each call asks the provider for the application again and does not keep the result.
    return provideApplicationContext(module, slimApplicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module,
      Provider<SlimApplication> slimApplicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, slimApplicationProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance,
      SlimApplication slimApplication) {
    // The module method returns its argument unchanged, so the Context returned is the very
    // SlimApplication passed in; checkNotNullFromProvides throws NullPointerException if it is
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(slimApplication));
  }
}
