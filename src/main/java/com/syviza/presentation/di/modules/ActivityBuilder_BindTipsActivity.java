/*
 * Registers TipsActivity with dagger.android. A subcomponent, scoped @PerActivity and built from
 * TipsModule, has its factory bound into the multibound map under the key TipsActivity.class, so
 * an injector that looks up an activity by its class finds this factory.
 */
package com.syviza.presentation.di.modules;

import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.tips.TipsActivity;
import com.syviza.presentation.tips.di.TipsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTipsActivity.TipsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTipsActivity {

    @PerActivity
    @Subcomponent(modules = TipsModule.class)
    public interface TipsActivitySubcomponent extends AndroidInjector<TipsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TipsActivity> {}
    }

    /**
     * The class only holds abstract binding declarations, so it is never instantiated.
     */
    private ActivityBuilder_BindTipsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(TipsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TipsActivitySubcomponent.Factory builder);
}
