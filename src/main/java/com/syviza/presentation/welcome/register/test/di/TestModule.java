/*
 * Declares Dagger provider methods that build a TestPresenter from six injected collaborators, a
 * TestRepository backed by TestDataRepository, and a TestMessageMapper, each scoped with
 * @PerActivity. The mapper provider feeds the repository provider, so Dagger resolves a mapper
 * before it can build a repository. The presenter provider takes no repository.
 */
package com.syviza.presentation.welcome.register.test.di;

import android.content.Context;

import com.syviza.data.repository.testing.TestDataRepository;
import com.syviza.data.repository.testing.TestMessageMapper;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.domain.interactor.program.RegisterNewProgramInteractor;
import com.syviza.domain.interactor.testing.LoadEvaMessagesInteractor;
import com.syviza.domain.interactor.user.LoadDietInteractor;
import com.syviza.domain.repository.TestRepository;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.register.test.TestPresenter;
import com.syviza.utils.Strings;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class TestModule {

    @PerActivity
    @Provides
    static TestPresenter providesTestPresenter(LoadEvaMessagesInteractor loadEvaMessagesInteractor,
                                               LoadDietInteractor loadDietInteractor,
                                               RegisterNewProgramInteractor registerNewProgramInteractor,
                                               LoadProgramInteractor loadProgramInteractor,
                                               ErrorMessageFactory errorMessageFactory,
                                               Strings strings) {
        return new TestPresenter(loadEvaMessagesInteractor, loadDietInteractor, registerNewProgramInteractor,
                loadProgramInteractor, errorMessageFactory, strings);
    }

    /**
     * The Context comes from the enclosing component's graph, and the mapper comes from
     * providesChatMessageMapper below.
     */
    @PerActivity
    @Provides
    static TestRepository providesTestRepository(Context context, TestMessageMapper mapper) {
        return new TestDataRepository(context, mapper);
    }

    @PerActivity
    @Provides
    static TestMessageMapper providesChatMessageMapper() {
        return new TestMessageMapper();
    }
}
