package com.syviza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.syviza.stub.server.ApiServer;

import com.google.firebase.provider.FirebaseInitProvider;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.welcome.login.LoginActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import java.util.concurrent.Callable;

/**
 * The host part of a test: runs the server stand-in on a free loopback port for one test, points
 * the app's API base URL at it (the Dagger graph reads it when it first builds Retrofit) and starts
 * the default FirebaseApp through its provider, as the platform would.
 */
public class AppServer extends ExternalResource {

    private ApiServer mServer;
    private String mUrl;

    @Override
    protected void before() throws Exception {
        mServer = new ApiServer();
        mUrl = "http://127.0.0.1:" + mServer.start(0) + "/";
        System.setProperty("syviza.api.url", mUrl);
        // The platform creates the manifest's providers at start; Robolectric leaves that to us.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.syviza.firebaseinitprovider");
    }

    @Override
    protected void after() {
        mServer.stop();
        System.clearProperty("syviza.api.url");
    }

    public String url() {
        return mUrl;
    }

    /** Registers a user with the slim diet straight on the server, as a finished sign-up does. */
    public void signUp(String email, String password) throws Exception {
        post("api/auth/register/", "{\"first_name\":\"Анна\",\"email\":\"" + email + "\",\"password1\":\""
                + password + "\",\"password2\":\"" + password + "\",\"gender\":1,\"height\":168,"
                + "\"weight\":72,\"dob\":\"1990-04-12\",\"diets\":[{\"index\":0,\"diet_id\":1,\"duration\":14}]}");
    }

    /** Signs a user up and logs in through the login screen; returns the Home screen it opens. */
    public HomeActivity logIn(String email, String password) throws Exception {
        signUp(email, password);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private String post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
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
