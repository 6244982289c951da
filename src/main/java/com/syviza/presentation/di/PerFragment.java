package com.syviza.presentation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom scope used for the fragments injector. We need this annotation to divide instances by
 * fragment lifetime. We use method level scope to set bindings to dagger module
 * <p>1. Provide instance through {@link dagger.Provides @Provides}
 * <p>2. Provide info about instance from {@link dagger.Binds @Binds}
 * <p>
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
