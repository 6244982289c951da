package com.syviza.presentation.welcome;

import static org.junit.Assert.assertNotNull;

import com.syviza.AppServer;
import com.syviza.presentation.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void registeredUserLogsInAndLandsHome() throws Exception {
        HomeActivity home = mServer.logIn("anna@example.com", "secret123");
        assertNotNull(home);
    }
}
