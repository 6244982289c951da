/*
 * Builds TestRepository instances. At get() time it reads a Context and a TestMessageMapper from
 * their providers and passes both to TestModule.providesTestRepository. Nothing is cached here, so
 * every get() call constructs a new TestDataRepository.
 */
package com.syviza.presentation.welcome.register.test.di;

import android.content.Context;

import com.syviza.data.repository.testing.TestMessageMapper;
import com.syviza.domain.repository.TestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvidesTestRepositoryFactory implements Factory<TestRepository> {
  /**
   * Both providers are held unresolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TestMessageMapper> testMessageMapperProvider;

  public TestModule_ProvidesTestRepositoryFactory(Provider<Context> contextProvider,
      Provider<TestMessageMapper> testMessageMapperProvider) {
    this.contextProvider = contextProvider;
    this.testMessageMapperProvider = testMessageMapperProvider;
  }

  @Override
  public TestRepository get() {
    // The context is fetched before the mapper, matching the module method's parameter order.
    return providesTestRepository(contextProvider.get(), testMessageMapperProvider.get());
  }

  public static TestModule_ProvidesTestRepositoryFactory create(Provider<Context> contextProvider,
      Provider<TestMessageMapper> testMessageMapperProvider) {
    return new TestModule_ProvidesTestRepositoryFactory(contextProvider, testMessageMapperProvider);
  }

  public static TestRepository providesTestRepository(Context context,
      TestMessageMapper testMessageMapper) {
    // A null from the module method becomes a NullPointerException here rather than a later
    // failure at the injection site.
    return Preconditions.checkNotNullFromProvides(TestModule.providesTestRepository(context, testMessageMapper));
  }
}
