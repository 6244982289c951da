/*
 * Runs the exercise picker's logic. loadData starts the load interactor and passes the list, the
 * loading state and any error message to the attached ExerciseListener. toggleExerciseState runs
 * the add-or-remove interactor for an exercise and a DairyDay, and reports the row position back
 * when it completes. mPresenterView is set through the Presenter base class, so startPresenting
 * must come before either call; stopPresenting disposes both interactors before the base stop.
 */
package com.syviza.presentation.exercise;

import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.exercise.AddOrRemoveExerciseInteractor;
import com.syviza.domain.interactor.exercise.LoadExercisesInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.List;

public class ExercisesPresenter extends Presenter<ExercisesPresenter.ExerciseListener> {

    private final LoadExercisesInteractor mLoadExercisesInteractor;
    private final AddOrRemoveExerciseInteractor mAddOrRemoveExerciseInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public ExercisesPresenter(LoadExercisesInteractor loadExercisesInteractor,
                              AddOrRemoveExerciseInteractor addOrRemoveExerciseInteractor,
                              ErrorMessageFactory errorMessageFactory) {
        mLoadExercisesInteractor = loadExercisesInteractor;
        mAddOrRemoveExerciseInteractor = addOrRemoveExerciseInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    public void loadData() {
        // Loading is shown before execute and hidden in both onComplete and onError, so either
        // outcome clears it.
        mPresenterView.showLoading();

        mLoadExercisesInteractor.execute(new DefaultObserver<List<Exercise>>() {
            @Override
            public void onNext(List<Exercise> exercises) {
                mPresenterView.onExercisesLoaded(exercises);
            }

            @Override
            public void onComplete() {
                mPresenterView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mPresenterView.hideLoading();
                // ErrorMessageFactory gives HTTP body messages, connection failures and other
                // errors each their own text.
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, null);
    }

    public void toggleExerciseState(Exercise exercise, DairyDay dairyDay, int position) {
        // Only onComplete is overridden, so a failed toggle does not redraw the row.
        mAddOrRemoveExerciseInteractor.execute(new DefaultObserver<Void>() {
            @Override
            public void onComplete() {
                // position is the adapter position captured at click time and is used again after
                // the async work ends.
                mPresenterView.onExerciseStateChanged(position);
            }
        }, new AddOrRemoveExerciseInteractor.Params(exercise, dairyDay));
    }

    @Override
    public void stopPresenting() {
        // Both interactors are disposed first, so their observers stop calling the view once the
        // presenter is stopped.
        mLoadExercisesInteractor.dispose();
        mAddOrRemoveExerciseInteractor.dispose();
        super.stopPresenting();
    }

    interface ExerciseListener extends PresenterView {
        void onExercisesLoaded(List<Exercise> exercises);
        void onExerciseStateChanged(int position);
    }
}
