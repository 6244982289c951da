/*
 * Loads the current program through LoadProgramInteractor as soon as a view is attached, and
 * passes the program's name and its getUniqueDiet list to that view. The load is disposed when
 * presenting stops.
 */
package com.syviza.presentation.home.program.programdetails;

import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.List;

public class ProgramDetailsPresenter extends
    Presenter<ProgramDetailsPresenter.ProgramDetailsListener> {

  private final LoadProgramInteractor mLoadProgramInteractor;

  public ProgramDetailsPresenter(LoadProgramInteractor loadProgramInteractor) {
    mLoadProgramInteractor = loadProgramInteractor;
  }

  @Override
  public void startPresenting(ProgramDetailsListener presenterView) {
    // The base call comes first so the view is attached before the load can report.
    super.startPresenting(presenterView);
    mLoadProgramInteractor.execute(new LoadProgramObserver(), null);
  }

  @Override
  public void stopPresenting() {
    // The load is disposed before the base teardown detaches the view.
    mLoadProgramInteractor.dispose();
    super.stopPresenting();
  }

  interface ProgramDetailsListener extends PresenterView {

    void onProgramLoaded(String programName, List<ProgramDiet> programDiets);
  }

  private class LoadProgramObserver extends DefaultObserver<Program> {

    /**
     * Only onNext is overridden, so failures go to DefaultObserver's own onError handling.
     */
    @Override
    public void onNext(Program program) {
      mPresenterView.onProgramLoaded(program.getName(), program.getUniqueDiet());
    }
  }
}
