/*
 * Builds Strings for dependency injection. The factory holds a Provider of Context, asks it for a
 * Context on every get, and passes it to the Strings constructor through newInstance. create makes
 * a new factory on each call.
 */
package com.syviza.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Strings_Factory implements Factory<Strings> {
  private final Provider<Context> contextProvider;

  public Strings_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public Strings get() {  
    return newInstance(contextProvider.get());
  }

  public static Strings_Factory create(Provider<Context> contextProvider) {  
    return new Strings_Factory(contextProvider);
  }

  public static Strings newInstance(Context context) {  
    return new Strings(context);
  }
}
