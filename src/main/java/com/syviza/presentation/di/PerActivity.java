package com.syviza.presentation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A custom scope used for the activity injector. We need this annotation to divide instances by
 * activity lifetime. We use method level scope to set bindings to dagger module
 * <p>1. Provide instance through {@link dagger.Provides @Provides}
 * <p>2. Provide info about instance from {@link dagger.Binds @Binds}
 * <p>
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
