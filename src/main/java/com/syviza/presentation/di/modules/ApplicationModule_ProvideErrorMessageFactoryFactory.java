/*
 * Supplies ErrorMessageFactory by passing the Context from its provider to
 * ApplicationModule.provideErrorMessageFactory, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import android.content.Context;

import com.syviza.presentation.exception.ErrorMessageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideErrorMessageFactoryFactory implements Factory<ErrorMessageFactory> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideErrorMessageFactoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMessageFactory get() {
    // That Context is the application object bound in ApplicationModule. Each call builds a new
    // ErrorMessageFactory, because nothing here caches it.
    return provideErrorMessageFactory(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideErrorMessageFactoryFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideErrorMessageFactoryFactory(module, contextProvider);
  }

  public static ErrorMessageFactory provideErrorMessageFactory(ApplicationModule instance,
      Context context) {
    // For callers that already hold a Context. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageFactory(context));
  }
}
