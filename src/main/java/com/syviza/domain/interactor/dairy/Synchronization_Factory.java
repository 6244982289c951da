/*
 * Creates Synchronization objects from four providers: the sync interactor, the load-all
 * interactor, the error message factory and the Android Context that is used for local broadcasts.
 * Every object returned by get() holds its own sync counter.
 */
package com.syviza.domain.interactor.dairy;

import android.content.Context;

import com.syviza.presentation.exception.ErrorMessageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Synchronization_Factory implements Factory<Synchronization> {
  private final Provider<SyncDairyDaysInteractor> syncDairyDaysInteractorProvider;

  private final Provider<LoadAllDairyDayInteractor> loadAllDairyDayInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the four providers without calling them.
   */
  public Synchronization_Factory(Provider<SyncDairyDaysInteractor> syncDairyDaysInteractorProvider,
      Provider<LoadAllDairyDayInteractor> loadAllDairyDayInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Context> contextProvider) {
    this.syncDairyDaysInteractorProvider = syncDairyDaysInteractorProvider;
    this.loadAllDairyDayInteractorProvider = loadAllDairyDayInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Synchronization get() {
    // Asks every provider again on each call and builds a new Synchronization. Two calls give two
    // coordinators whose counters are separate, even if the providers return the same interactors.
    return newInstance(syncDairyDaysInteractorProvider.get(), loadAllDairyDayInteractorProvider.get(), errorMessageFactoryProvider.get(), contextProvider.get());
  }

  public static Synchronization_Factory create(Provider<SyncDairyDaysInteractor> syncDairyDaysInteractorProvider,
      Provider<LoadAllDairyDayInteractor> loadAllDairyDayInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Context> contextProvider) {
    return new Synchronization_Factory(syncDairyDaysInteractorProvider, loadAllDairyDayInteractorProvider, errorMessageFactoryProvider, contextProvider);
  }

  /**
   * The argument order is sync interactor, load-all interactor, error message factory, Context. It
   * matches the Synchronization constructor, so callers that already hold these objects can build
   * one directly.
   */
  public static Synchronization newInstance(SyncDairyDaysInteractor syncDairyDaysInteractor,
      LoadAllDairyDayInteractor loadAllDairyDayInteractor,
      ErrorMessageFactory errorMessageFactory, Context context) {
    return new Synchronization(syncDairyDaysInteractor, loadAllDairyDayInteractor, errorMessageFactory, context);
  }
}
