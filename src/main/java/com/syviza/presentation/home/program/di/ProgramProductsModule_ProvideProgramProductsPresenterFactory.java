/*
 * Dagger factory for ProgramProductsPresenter. It stores one Provider for each of the three
 * interactors the presenter needs. Each get() resolves them in the module method's order and
 * builds the presenter through ProgramProductsModule, whose result is null-checked. The static
 * create() and the static provide method let callers wire it from providers or from
 * already-resolved instances.
 */
package com.syviza.presentation.home.program.di;

import com.syviza.domain.interactor.program.LoadProgramDietInteractor;
import com.syviza.domain.interactor.program.SetProductPartiallyPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor;
import com.syviza.presentation.home.program.ProgramProductsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramProductsModule_ProvideProgramProductsPresenterFactory implements Factory<ProgramProductsPresenter> {
  /**
   * Providers rather than instances, so the interactors are looked up at get() time, at whatever
   * scope their own bindings have.
   */
  private final Provider<LoadProgramDietInteractor> loadProgramDietInteractorProvider;

  private final Provider<SetProductPartiallyPurchasedLocalInteractor> setProductPartiallyPurchasedLocalInteractorProvider;

  private final Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider;

  /**
   * Stores the providers unchanged; nothing is resolved or checked until get().
   */
  public ProgramProductsModule_ProvideProgramProductsPresenterFactory(
      Provider<LoadProgramDietInteractor> loadProgramDietInteractorProvider,
      Provider<SetProductPartiallyPurchasedLocalInteractor> setProductPartiallyPurchasedLocalInteractorProvider,
      Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider) {
    this.loadProgramDietInteractorProvider = loadProgramDietInteractorProvider;
    this.setProductPartiallyPurchasedLocalInteractorProvider = setProductPartiallyPurchasedLocalInteractorProvider;
    this.updateProgramStateInteractorProvider = updateProgramStateInteractorProvider;
  }

  @Override
  public ProgramProductsPresenter get() {
    // Order is diet loader, partial-purchase setter, then state updater, matching both the module
    // method and the presenter constructor.
    return provideProgramProductsPresenter(loadProgramDietInteractorProvider.get(), setProductPartiallyPurchasedLocalInteractorProvider.get(), updateProgramStateInteractorProvider.get());
  }

  public static ProgramProductsModule_ProvideProgramProductsPresenterFactory create(
      Provider<LoadProgramDietInteractor> loadProgramDietInteractorProvider,
      Provider<SetProductPartiallyPurchasedLocalInteractor> setProductPartiallyPurchasedLocalInteractorProvider,
      Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider) {
    return new ProgramProductsModule_ProvideProgramProductsPresenterFactory(loadProgramDietInteractorProvider, setProductPartiallyPurchasedLocalInteractorProvider, updateProgramStateInteractorProvider);
  }

  public static ProgramProductsPresenter provideProgramProductsPresenter(
      LoadProgramDietInteractor loadProgramDietInteractor, SetProductPartiallyPurchasedLocalInteractor setProductPartiallyPurchasedLocalInteractor,
      UpdateProgramStateInteractor updateProgramStateInteractor) {
    // checkNotNullFromProvides throws NullPointerException if ProgramProductsModule returns null.
    return Preconditions.checkNotNullFromProvides(ProgramProductsModule.provideProgramProductsPresenter(loadProgramDietInteractor, setProductPartiallyPurchasedLocalInteractor, updateProgramStateInteractor));
  }
}
