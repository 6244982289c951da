/*
 * Fills PreparationFragment's injected fields: the Android injector from its base class, then the
 * presenter and the Strings helper. The constructor and create only keep the three providers. Each
 * injectMembers call takes a value from every provider and assigns it directly to the fragment's
 * package-private fields. The static per-field methods let one dependency be set alone.
 */
package com.syviza.presentation.home.plan;

import com.syviza.utils.Strings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PreparationFragment_MembersInjector implements MembersInjector<PreparationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreparationPresenter> mPreparationPresenterProvider;

  private final Provider<Strings> mStringsProvider;

  public PreparationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreparationPresenter> mPreparationPresenterProvider,
      Provider<Strings> mStringsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPreparationPresenterProvider = mPreparationPresenterProvider;
    this.mStringsProvider = mStringsProvider;
  }

  public static MembersInjector<PreparationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreparationPresenter> mPreparationPresenterProvider,
      Provider<Strings> mStringsProvider) {
    return new PreparationFragment_MembersInjector(androidInjectorProvider, mPreparationPresenterProvider, mStringsProvider);
  }

  @Override
  public void injectMembers(PreparationFragment instance) {
    // The base class injector is set first, then this class's fields; the fragment needs mStrings
    // and the presenter by onViewCreated, where it builds the adapter and starts presenting.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPreparationPresenter(instance, mPreparationPresenterProvider.get());
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMPreparationPresenter(PreparationFragment instance,
      PreparationPresenter mPreparationPresenter) {
    instance.mPreparationPresenter = mPreparationPresenter;
  }

  public static void injectMStrings(PreparationFragment instance, Strings mStrings) {
    instance.mStrings = mStrings;
  }
}
