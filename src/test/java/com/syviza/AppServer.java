package com.syviza;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.syviza.stub.server.ApiServer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.room.Room;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;
import com.syviza.data.db.AppDatabase;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.program.BuyProgramProductsDialog;
import com.syviza.presentation.home.program.ProgramStartedFragment;
import com.syviza.presentation.home.program.getprogram.GetProgram2Fragment;
import com.syviza.presentation.welcome.login.LoginActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The host part of a test: runs the server stand-in on a free loopback port for one test, points
 * the app's API base URL at it (the Dagger graph reads it when it first builds Retrofit) and starts
 * the providers that the platform would start (the default FirebaseApp, Picasso).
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
        Robolectric.setupContentProvider(PicassoProvider.class, "com.syviza.com.squareup.picasso");
    }

    @Override
    protected void after() {
        // Runs what a last click queued, such as ButterKnife's re-enabling of clicks, whose state
        // outlives the test.
        shadowOf(Looper.getMainLooper()).idle();
        mServer.stop();
        System.clearProperty("syviza.api.url");
    }

    public String url() {
        return mUrl;
    }

    /** Registers a user with the slim diet straight on the server, as a finished sign-up does. */
    public void signUp(String email, String password) throws Exception {
        call("POST", "api/auth/register/", null, "{\"first_name\":\"Анна\",\"email\":\"" + email + "\",\"password1\":\""
                + password + "\",\"password2\":\"" + password + "\",\"gender\":1,\"height\":168,"
                + "\"weight\":72,\"dob\":\"1990-04-12\",\"diets\":[{\"index\":0,\"diet_id\":1,\"duration\":14}]}");
    }

    /** Signs a user up and logs in through the login screen; returns the Home screen it opens. */
    public HomeActivity logIn(String email, String password) throws Exception {
        signUp(email, password);
        return logInRegistered(email, password);
    }

    /** Logs a user whom the server knows in through the login screen; returns Home. */
    public HomeActivity logInRegistered(String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Logs in, then on the program tab goes past the two get-program pages, confirms in the app's
     * own dialog that the products are bought and starts the program; returns Home with it running
     * and its first sync done.
     */
    public HomeActivity runProgram(String email, String password) throws Exception {
        HomeActivity home = logIn(email, password);
        await(() -> find(home.getSupportFragmentManager(), GetProgram2Fragment.class) != null);
        find(home.getSupportFragmentManager(), GetProgram2Fragment.class).getView()
                .findViewById(R.id.btn_get_program).performClick();
        await(() -> find(home.getSupportFragmentManager(), ProgramStartedFragment.class) != null);
        View program = find(home.getSupportFragmentManager(), ProgramStartedFragment.class).getView();
        program.findViewById(R.id.btn_products_purchased).performClick();
        await(() -> find(home.getSupportFragmentManager(), BuyProgramProductsDialog.class) != null);
        find(home.getSupportFragmentManager(), BuyProgramProductsDialog.class).getDialog()
                .findViewById(R.id.btn_ok).performClick();
        await(() -> program.findViewById(R.id.btn_start).getVisibility() == View.VISIBLE);
        // Starting also syncs the new days; the finished sync reloads the open tabs.
        boolean[] synced = {false};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synced[0] = true;
            }
        };
        LocalBroadcastManager.getInstance(home).registerReceiver(receiver, new IntentFilter("ACTION_SYNC_FINISHED"));
        program.findViewById(R.id.btn_start).performClick();
        await(() -> program.findViewById(R.id.btn_stop).getVisibility() == View.VISIBLE && synced[0]);
        LocalBroadcastManager.getInstance(home).unregisterReceiver(receiver);
        Thread.sleep(500);
        await(() -> true);
        return home;
    }

    /** The first fragment of the type in the manager or in any fragment's children. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The body of the server's answer, which must be a success; token and json may be null. */
    public String call(String method, String path, String token, String json) throws Exception {
        try (Response response = send(method, path, token, json)) {
            if (!response.isSuccessful()) {
                throw new AssertionError(method + " " + path + ": " + response.code());
            }
            return response.body().string();
        }
    }

    /** The status of the server's answer; token and json may be null. */
    public int status(String method, String path, String token, String json) throws Exception {
        try (Response response = send(method, path, token, json)) {
            return response.code();
        }
    }

    private Response send(String method, String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(mUrl + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Token " + token);
        }
        return new OkHttpClient().newCall(request.build()).execute();
    }

    /** The session key that the app stored. */
    public static String storedKey() {
        return stored(database -> database.getSessionKeyDao().getAll().get(0).getKey());
    }

    /** What the app stored, read through a second connection to its database. */
    public static <T> T stored(Function<AppDatabase, T> query) {
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class,
                "database.db").allowMainThreadQueries().build();
        try {
            return query.apply(database);
        } finally {
            database.close();
        }
    }

    /**
     * Runs the main looper until the condition holds: use cases work on a thread pool and hand
     * their results to the main thread.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 30 s");
            }
            Thread.sleep(10);
        }
    }
}
