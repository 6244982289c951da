/*
 * Builds MealUtils for dependency injection. The factory holds a Provider of Strings, asks it for
 * a Strings on every get, and passes it to the MealUtils constructor through newInstance. create
 * makes a new factory on each call.
 */
package com.syviza.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealUtils_Factory implements Factory<MealUtils> {
  private final Provider<Strings> stringsProvider;

  public MealUtils_Factory(Provider<Strings> stringsProvider) {  
    this.stringsProvider = stringsProvider;
  }

  @Override
  public MealUtils get() {  
    return newInstance(stringsProvider.get());
  }

  public static MealUtils_Factory create(Provider<Strings> stringsProvider) {  
    return new MealUtils_Factory(stringsProvider);
  }

  public static MealUtils newInstance(Strings strings) {  
    return new MealUtils(strings);
  }
}
