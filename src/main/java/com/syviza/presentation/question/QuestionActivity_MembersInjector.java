/*
 * Injects a QuestionActivity's dependencies with Dagger. injectMembers first sets the Android
 * injector through the DaggerAppCompatActivity injector, then assigns the presenter field. Values
 * are taken from the providers on each call, so whether activities share a presenter depends on
 * how those providers are bound.
 */
package com.syviza.presentation.question;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<QuestionPresenter> mPresenterProvider;

    public QuestionActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<QuestionPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QuestionActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<QuestionPresenter> mPresenterProvider) {
        return new QuestionActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(QuestionActivity instance) {
        // The superclass member goes first, matching Dagger's order of injecting from superclass
        // to subclass.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * This is static, so a presenter can be assigned directly without going through a provider.
     */
    public static void injectMPresenter(QuestionActivity instance, QuestionPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
