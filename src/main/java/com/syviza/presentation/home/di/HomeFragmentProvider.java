/*
 * Wires the home screen's dependency graph. One static provider builds the HomePresenter, and nine
 * abstract methods each declare a fragment that gets its own injector with a feature module
 * installed. The abstract methods have no bodies; each is paired with a companion module that
 * registers a per-fragment subcomponent in the class-keyed injector map. The four program
 * fragments share ProgramModule, the shopping, plan and preparation fragments share PlanModule,
 * and the dairy and profile fragments each use their own module.
 */
package com.syviza.presentation.home.di;

import com.syviza.domain.interactor.dairy.Synchronization;
import com.syviza.domain.interactor.program.GetProgramStateInteractor;
import com.syviza.domain.interactor.user.RegisterPushInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.HomePresenter;
import com.syviza.presentation.home.dairy.DairyFragment;
import com.syviza.presentation.home.dairy.di.DairyModule;
import com.syviza.presentation.home.plan.PlanFragment;
import com.syviza.presentation.home.plan.PreparationFragment;
import com.syviza.presentation.home.plan.ShoppingFragment;
import com.syviza.presentation.home.plan.di.PlanModule;
import com.syviza.presentation.home.profile.ProfileFragment;
import com.syviza.presentation.home.profile.di.ProfileModule;
import com.syviza.presentation.home.program.ProgramEmptyFragment;
import com.syviza.presentation.home.program.ProgramNotStartedFragment;
import com.syviza.presentation.home.program.ProgramStartedFragment;
import com.syviza.presentation.home.program.di.ProgramModule;
import com.syviza.presentation.home.program.getprogram.GetProgram1Fragment;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeFragmentProvider {

    @PerActivity
    @Provides
    static HomePresenter provideHomePresenter(GetProgramStateInteractor getProgramStateInteractor,
                                              Synchronization synchronization,
                                              RegisterPushInteractor registerPushInteractor,
                                              ErrorMessageFactory errorMessageFactory) {
        // The constructor takes registerPushInteractor before synchronization, the reverse of this
        // method's parameter order, so check both signatures when changing either.
        return new HomePresenter(getProgramStateInteractor, registerPushInteractor, synchronization,
                errorMessageFactory);
    }

    @PerFragment
    @ContributesAndroidInjector(modules = ProgramModule.class)
    abstract GetProgram1Fragment provideBuy1Fragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ProgramModule.class)
    abstract ProgramStartedFragment provideBuy3Fragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ProgramModule.class)
    abstract ProgramNotStartedFragment provideProgramNotStartedFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ProgramModule.class)
    abstract ProgramEmptyFragment provideProgramEmptyFragment();

    /**
     * Installs DairyModule, which supplies the DairyPresenter that this fragment's injector hands
     * out.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = DairyModule.class)
    abstract DairyFragment provideDairyFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PlanModule.class)
    abstract ShoppingFragment provideShoppingFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract ProfileFragment provideProfileFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PlanModule.class)
    abstract PlanFragment providePlanFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PlanModule.class)
    abstract PreparationFragment providePreparationFragment();

}
