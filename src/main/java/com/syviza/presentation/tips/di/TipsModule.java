/*
 * Dagger module that builds a TipsPresenter from a LoadTipsInteractor supplied by the graph,
 * marked with the PerActivity scope annotation.
 */
package com.syviza.presentation.tips.di;

import com.syviza.domain.interactor.tips.LoadTipsInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.tips.TipsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class TipsModule {

    @PerActivity
    @Provides
    static TipsPresenter provideTipsPresenter(LoadTipsInteractor loadTipsInteractor) {
        return new TipsPresenter(loadTipsInteractor);
    }

}
