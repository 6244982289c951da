/*
 * Dagger module that supplies ProgramDetailsPresenter, built from the LoadProgramInteractor that
 * the graph provides and scoped per activity so each activity shares one instance.
 */
package com.syviza.presentation.home.program.programdetails.di;

import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProgramDetailsModule {

    @Provides
    @PerActivity
    static ProgramDetailsPresenter provideProgramDetailsPresenter(LoadProgramInteractor loadProgramInteractor) {
        return new ProgramDetailsPresenter(loadProgramInteractor);
    }
}
