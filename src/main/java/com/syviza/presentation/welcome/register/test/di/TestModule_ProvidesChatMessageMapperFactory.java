/*
 * Supplies TestMessageMapper instances by calling the static module method and rejecting a null
 * result. The factory holds no state, so create() returns one shared instance kept in a nested
 * holder class that the JVM initialises on first use.
 */
package com.syviza.presentation.welcome.register.test.di;

import com.syviza.data.repository.testing.TestMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvidesChatMessageMapperFactory implements Factory<TestMessageMapper> {
  @Override
  public TestMessageMapper get() {
    return providesChatMessageMapper();
  }

  public static TestModule_ProvidesChatMessageMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestMessageMapper providesChatMessageMapper() {
    // A null returned from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TestModule.providesChatMessageMapper());
  }

  private static final class InstanceHolder {
    private static final TestModule_ProvidesChatMessageMapperFactory INSTANCE = new TestModule_ProvidesChatMessageMapperFactory();
  }
}
