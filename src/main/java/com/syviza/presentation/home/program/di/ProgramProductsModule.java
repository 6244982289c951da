/*
 * Dagger module that binds ProgramProductsPresenter. It builds the presenter from the diet-loading
 * interactor, the interactor that marks a product partially purchased locally, and the
 * program-state updater.
 */
package com.syviza.presentation.home.program.di;

import com.syviza.domain.interactor.program.LoadProgramDietInteractor;
import com.syviza.domain.interactor.program.SetProductPartiallyPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.home.program.ProgramProductsPresenter;

import dagger.Module;
import dagger.Provides;

@Module public abstract class ProgramProductsModule {

  @PerActivity @Provides static ProgramProductsPresenter provideProgramProductsPresenter(LoadProgramDietInteractor loadProgramDietInteractor, SetProductPartiallyPurchasedLocalInteractor setProductPartiallyPurchasedLocalInteractor, UpdateProgramStateInteractor updateProgramStateInteractor) {
    return new ProgramProductsPresenter(loadProgramDietInteractor, setProductPartiallyPurchasedLocalInteractor, updateProgramStateInteractor);
  }
}
