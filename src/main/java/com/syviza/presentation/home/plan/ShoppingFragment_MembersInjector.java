/*
 * Dagger members injector that fills ShoppingFragment's injected fields from three providers.
 * injectMembers sets the Android injector through the DaggerFragment injector, then the presenter,
 * then the Strings helper. It calls get() on each provider every time it runs. The static inject
 * methods assign single fields directly, so those fields must be non-private and in this package.
 */
package com.syviza.presentation.home.plan;

import com.syviza.utils.Strings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShoppingPresenter> mShoppingPresenterProvider;

  private final Provider<Strings> mStringsProvider;

  public ShoppingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingPresenter> mShoppingPresenterProvider,
      Provider<Strings> mStringsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mShoppingPresenterProvider = mShoppingPresenterProvider;
    this.mStringsProvider = mStringsProvider;
  }

  /**
   * Factory that builds the same injector as the constructor from the same three providers.
   */
  public static MembersInjector<ShoppingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingPresenter> mShoppingPresenterProvider,
      Provider<Strings> mStringsProvider) {
    return new ShoppingFragment_MembersInjector(androidInjectorProvider, mShoppingPresenterProvider, mStringsProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    // The Android injector field belongs to the DaggerFragment base class, so it is set through
    // that class's injector rather than here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMShoppingPresenter(instance, mShoppingPresenterProvider.get());
    injectMStrings(instance, mStringsProvider.get());
  }

  public static void injectMShoppingPresenter(ShoppingFragment instance,
      ShoppingPresenter mShoppingPresenter) {
    instance.mShoppingPresenter = mShoppingPresenter;
  }

  public static void injectMStrings(ShoppingFragment instance, Strings mStrings) {
    instance.mStrings = mStrings;
  }
}
