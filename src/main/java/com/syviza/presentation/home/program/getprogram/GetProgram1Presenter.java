/*
 * Loads the current program through LoadProgramInteractor and turns it into what the get-program
 * screen shows: a title built from the number of program days, and a flag that chooses the
 * description set. The load starts as soon as a view is attached and is disposed when presenting
 * stops. Results and errors arrive in the inner observer, which writes them to the attached view.
 */
package com.syviza.presentation.home.program.getprogram;

import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;
import com.syviza.utils.Strings;

import java.util.List;

public class GetProgram1Presenter extends Presenter<GetProgram1Presenter.GetProgram1Listener> {

  private final LoadProgramInteractor mLoadProgramInteractor;
  private final ErrorMessageFactory mErrorMessageFactory;
  private final Strings mStrings;

  public GetProgram1Presenter(LoadProgramInteractor getProgramInteractor,
      ErrorMessageFactory errorMessageFactory, Strings strings) {
    mLoadProgramInteractor = getProgramInteractor;
    mErrorMessageFactory = errorMessageFactory;
    mStrings = strings;
  }

  @Override
  public void startPresenting(GetProgram1Listener view) {
    // The base call runs first so the view is attached before loadData can deliver anything.
    super.startPresenting(view);

    loadData();
  }

  private void loadData() {
    mLoadProgramInteractor.execute(new LoadProgramObserver(), null);
  }

  @Override
  public void stopPresenting() {
    // The load is disposed before the base teardown runs.
    mLoadProgramInteractor.dispose();
    super.stopPresenting();
  }

  interface GetProgram1Listener extends PresenterView {

    void showDaysCount(String strDays);

    void showDescriptions(boolean isMass);
  }

  private class LoadProgramObserver extends DefaultObserver<Program> {

    @Override
    public void onNext(Program program) {
      mPresenterView.hideLoading();

      List<ProgramDay> programDays = program.getProgramDays();

      // Only the list size is used; for example, a program with 28 days passes 28 to
      // getProgramTitle1.
      mPresenterView.showDaysCount(mStrings.getProgramTitle1(programDays.size()));
      mPresenterView.showDescriptions(program.isMassProgram());
    }

    @Override
    public void onError(Throwable e) {
      // Loading is hidden on failure as well, and the error is then turned into a user-facing
      // message.
      mPresenterView.hideLoading();
      mPresenterView.showError(mErrorMessageFactory.create(e));
    }
  }
}
