package com.syviza;

import com.syviza.presentation.di.components.DaggerApplicationComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class SlimApplication extends DaggerApplication {

    /**
     * When true, diary days are synchronized with the server and program info is sent to it;
     * when false, both stay on the device.
     */
    public static final boolean SYNC_ENABLED = true;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplicationComponent.builder().create(this);
    }
}
