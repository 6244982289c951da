/*
 * Root singleton graph of the app, which Dagger implements to inject SlimApplication from the
 * application, per-activity injector and receiver modules. AndroidSupportInjectionModule supplies
 * the class-keyed maps of injector factories that the per-activity @IntoMap bindings fill.
 */
package com.syviza.presentation.di.components;

import com.syviza.SlimApplication;
import com.syviza.presentation.di.modules.ActivityBuilder;
import com.syviza.presentation.di.modules.ApplicationModule;
import com.syviza.presentation.di.modules.ReceiverModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Application level component that injects {@link SlimApplication} and wires the
 * application, activity and receiver modules together.
 */
@Singleton
@Component(modules = {
                        AndroidSupportInjectionModule.class,
                            ApplicationModule.class,
                            ActivityBuilder.class,
                            ReceiverModule.class})
public interface ApplicationComponent extends AndroidInjector<SlimApplication> {
    // Inherited AndroidInjector.Builder behaviour: create(app) seeds the SlimApplication instance
    // into the graph and then builds the component.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<SlimApplication> {

    }
}
