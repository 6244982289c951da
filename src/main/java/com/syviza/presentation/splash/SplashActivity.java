/*
 * Splash screen that sets its layout and starts its injected presenter. It then leaves for either
 * the welcome screen or the home screen, depending on which callback the presenter invokes.
 */
package com.syviza.presentation.splash;

import android.os.Bundle;

import com.syviza.R;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.welcome.WelcomeActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseDaggerActivity implements SplashPresenter.SplashListener {

    @Inject
    SplashPresenter mSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // mSplashPresenter must already be injected by this point; starting it begins the loading
        // chain that ends in one of the two navigation callbacks below.
        mSplashPresenter.startPresenting(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter's interactors are disposed before the activity's own teardown runs.
        mSplashPresenter.stopPresenting();
        super.onDestroy();
    }

    //region: Interface methods
    @Override
    public void showWelcomePage() {
        WelcomeActivity.start(this);
        // finish() takes the splash off the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    @Override
    public void showHomePage() {
        HomeActivity.start(this);
        finish();
    }
    //endregion
}
