/*
 * Dagger factory for ProgramDetailsPresenter. The constructor, or create, stores a provider for
 * the interactor. Each get call pulls an interactor from that provider and passes it through the
 * static proxy, which calls the module method and rejects a null result.
 */
package com.syviza.presentation.home.program.programdetails.di;

import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramDetailsModule_ProvideProgramDetailsPresenterFactory
        implements Factory<ProgramDetailsPresenter> {
    private final Provider<LoadProgramInteractor> loadProgramInteractorProvider;

    public ProgramDetailsModule_ProvideProgramDetailsPresenterFactory(
            Provider<LoadProgramInteractor> loadProgramInteractorProvider) {
        this.loadProgramInteractorProvider = loadProgramInteractorProvider;
    }

    @Override
    public ProgramDetailsPresenter get() {
        // Each call builds a new presenter, because get itself does no caching.
        return provideProgramDetailsPresenter(loadProgramInteractorProvider.get());
    }

    public static ProgramDetailsModule_ProvideProgramDetailsPresenterFactory create(
            Provider<LoadProgramInteractor> loadProgramInteractorProvider) {
        return new ProgramDetailsModule_ProvideProgramDetailsPresenterFactory(loadProgramInteractorProvider);
    }

    /** Proxies {@link ProgramDetailsModule#provideProgramDetailsPresenter(LoadProgramInteractor)}. */
    public static ProgramDetailsPresenter provideProgramDetailsPresenter(
            LoadProgramInteractor loadProgramInteractor) {
        // If the module method returns null, this throws here instead of passing null to the
        // injection site.
        return Preconditions.checkNotNullFromProvides(
                ProgramDetailsModule.provideProgramDetailsPresenter(loadProgramInteractor));
    }
}
