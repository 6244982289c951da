/*
 * Builds the food-replacement presenter on request. It pulls each of the three dependencies from
 * its provider and hands them to FoodModule's static method. Nothing is resolved when the factory
 * is constructed, because the providers are called only inside get(). The factory caches nothing,
 * so each get() yields a new presenter. Both paths that reach the module run the result through a
 * null check, so a null return becomes an exception instead of a null presenter.
 */
package com.syviza.presentation.food.di;

import com.syviza.domain.interactor.food.LoadFoodReplacementsInteractor;
import com.syviza.domain.interactor.food.ReplaceFoodInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.food.FoodReplacementsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodModule_ProvideFoodReplacementsPresenterFactory implements Factory<FoodReplacementsPresenter> {
  private final Provider<LoadFoodReplacementsInteractor> loadFoodReplacementsInteractorProvider;

  private final Provider<ReplaceFoodInteractor> replaceFoodInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public FoodModule_ProvideFoodReplacementsPresenterFactory(
      Provider<LoadFoodReplacementsInteractor> loadFoodReplacementsInteractorProvider,
      Provider<ReplaceFoodInteractor> replaceFoodInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadFoodReplacementsInteractorProvider = loadFoodReplacementsInteractorProvider;
    this.replaceFoodInteractorProvider = replaceFoodInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public FoodReplacementsPresenter get() {
    // Each provider is asked for its instance at this moment. checkNotNullFromProvides throws if
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        FoodModule.provideFoodReplacementsPresenter(
            loadFoodReplacementsInteractorProvider.get(),
            replaceFoodInteractorProvider.get(),
            errorMessageFactoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling any of them.
   */
  public static FoodModule_ProvideFoodReplacementsPresenterFactory create(
      Provider<LoadFoodReplacementsInteractor> loadFoodReplacementsInteractorProvider,
      Provider<ReplaceFoodInteractor> replaceFoodInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new FoodModule_ProvideFoodReplacementsPresenterFactory(
        loadFoodReplacementsInteractorProvider,
        replaceFoodInteractorProvider,
        errorMessageFactoryProvider);
  }

  /**
   * Proxies {@link FoodModule#provideFoodReplacementsPresenter(LoadFoodReplacementsInteractor, ReplaceFoodInteractor, ErrorMessageFactory)}.
   */
  public static FoodReplacementsPresenter provideFoodReplacementsPresenter(
      LoadFoodReplacementsInteractor loadFoodReplacementsInteractor,
      ReplaceFoodInteractor replaceFoodInteractor, ErrorMessageFactory errorMessageFactory) {
    // Takes already resolved instances instead of providers, for callers that hold them; the same
    // null check applies.
    return Preconditions.checkNotNullFromProvides(
        FoodModule.provideFoodReplacementsPresenter(
            loadFoodReplacementsInteractor,
            replaceFoodInteractor,
            errorMessageFactory));
  }
}
