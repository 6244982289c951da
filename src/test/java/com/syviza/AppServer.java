package com.syviza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syviza.stub.server.ApiServer;

import org.junit.rules.ExternalResource;

import java.util.concurrent.Callable;

/**
 * Runs the server stand-in on a free loopback port for one test and points the app's API base URL
 * at it; the app's Dagger graph reads the setting when it first builds Retrofit.
 */
public class AppServer extends ExternalResource {

    private ApiServer mServer;
    private String mUrl;

    @Override
    protected void before() throws Exception {
        mServer = new ApiServer();
        mUrl = "http://127.0.0.1:" + mServer.start(0) + "/";
        System.setProperty("syviza.api.url", mUrl);
    }

    @Override
    protected void after() {
        mServer.stop();
        System.clearProperty("syviza.api.url");
    }

    public String url() {
        return mUrl;
    }

    /**
     * Runs the main looper until the condition holds: use cases work on a thread pool and hand
     * their results to the main thread.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(10);
        }
    }
}
