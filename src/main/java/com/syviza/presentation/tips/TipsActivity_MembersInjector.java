/*
 * Fills a TipsActivity's injected fields from two providers. injectMembers first sets the base
 * activity's Android injector through the DaggerAppCompatActivity helper, then stores a
 * TipsPresenter in mTipsPresenter. Each injectMembers call asks the providers again, so whether
 * activities share a presenter depends on how that provider is scoped.
 */
package com.syviza.presentation.tips;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TipsActivity_MembersInjector implements MembersInjector<TipsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TipsPresenter> mTipsPresenterProvider;

  public TipsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TipsPresenter> mTipsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTipsPresenterProvider = mTipsPresenterProvider;
  }

  public static MembersInjector<TipsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TipsPresenter> mTipsPresenterProvider) {
    return new TipsActivity_MembersInjector(androidInjectorProvider, mTipsPresenterProvider);
  }

  @Override
  public void injectMembers(TipsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectMTipsPresenter(instance, mTipsPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mTipsPresenter must stay non-private in TipsActivity.
   */
  public static void injectMTipsPresenter(
      TipsActivity instance, TipsPresenter mTipsPresenter) {
    instance.mTipsPresenter = mTipsPresenter;
  }
}
