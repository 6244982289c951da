/*
 * Dagger module that tells the fragment-level graph how to build the four presenters of the
 * program screens. Their inputs are interactors, string resources and an error-message factory.
 * Each static @Provides method receives its dependencies as parameters, which Dagger resolves from
 * the graph, and forwards them to the presenter constructor. The matching factory classes in this
 * package call these methods and null-check what they return.
 */
package com.syviza.presentation.home.program.di;

import com.syviza.domain.interactor.dairy.Synchronization;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.domain.interactor.program.SetAllProductsPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.StartProgramInteractor;
import com.syviza.domain.interactor.program.StopProgramInteractor;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor;
import com.syviza.domain.interactor.user.LoadUserInteractor;
import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.program.ProgramEmptyPresenter;
import com.syviza.presentation.home.program.ProgramNotStartedPresenter;
import com.syviza.presentation.home.program.ProgramStartedPresenter;
import com.syviza.presentation.home.program.getprogram.GetProgram1Presenter;
import com.syviza.utils.Strings;

import dagger.Module;
import dagger.Provides;

@Module public abstract class ProgramModule {

  @PerFragment @Provides static ProgramStartedPresenter providesHomePresenter(LoadProgramInteractor loadProgramInteractor,
      LoadUserInteractor loadUserInteractor, SetAllProductsPurchasedLocalInteractor setAllProductsInteractor,
      UpdateProgramStateInteractor updateProgramStateInteractor, StartProgramInteractor startProgramInteractor,
      StopProgramInteractor stopProgramInteractor, Synchronization synchronization, Strings strings, ErrorMessageFactory errorMessageFactory) {
    // The constructor takes errorMessageFactory before strings, the reverse of this method's
    // parameter order, so arguments are placed by the constructor's order.
    return new ProgramStartedPresenter(loadProgramInteractor, loadUserInteractor, setAllProductsInteractor, updateProgramStateInteractor,
        startProgramInteractor, stopProgramInteractor, synchronization, errorMessageFactory, strings);
  }

  @PerFragment @Provides static GetProgram1Presenter providesGetProgram1Presenter(LoadProgramInteractor loadProgramInteractor, Strings strings, ErrorMessageFactory errorMessageFactory) {
    // Same reordering as above: errorMessageFactory goes before strings.
    return new GetProgram1Presenter(loadProgramInteractor, errorMessageFactory, strings);
  }

  @PerFragment @Provides static ProgramNotStartedPresenter providesProgramNotStartedPresenter(LoadProgramInteractor loadProgramInteractor, ErrorMessageFactory errorMessageFactory) {
    return new ProgramNotStartedPresenter(loadProgramInteractor, errorMessageFactory);
  }

  /**
   * Needs no dependencies, which lets its factory be one shared instance.
   */
  @PerFragment @Provides static ProgramEmptyPresenter provideProgramEmptyPresenter() {
    return new ProgramEmptyPresenter();
  }
}
