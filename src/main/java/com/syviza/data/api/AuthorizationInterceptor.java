/*
 * Sets JSON content headers on every OkHttp request and, when the cached session is logged in,
 * adds a token Authorization header before passing the request down the chain. If a logged-in
 * request comes back 401 or 403, it logs in again through RestApi, saves the new key to the cache
 * and sends the request once more with rebuilt headers. setApiService must be called before that
 * retry can happen; until then, auth failures are returned unchanged.
 */
package com.syviza.data.api;

import com.syviza.data.cache.SessionKeyCache;
import com.syviza.data.entity.SessionKey;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    private final SessionKeyCache mSessionKeyCache;
    /**
     * Not final and null until setApiService is called; while null, the re-login branch is
     * skipped.
     */
    private RestApi apiService;

    public AuthorizationInterceptor(SessionKeyCache sessionKeyCache) {
        this.mSessionKeyCache = sessionKeyCache;
    }

    public void setApiService(RestApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        SessionKey sessionKey = null;
        // With no cached key, sessionKey stays null, so no Authorization header is added and no
        // retry is attempted.
        if (mSessionKeyCache.isExists())
            sessionKey = mSessionKeyCache.get();

        Headers headers = createHeaders(sessionKey);
        Response response = createResponse(request, headers, chain);

        // On an auth failure, log in again with the stored credentials and retry once
        if (null != sessionKey && sessionKey.isLoggedIn() && null != apiService && (response.code() == 401 || response.code() == 403)) {
            // The failed response is closed before the chain is used a second time, so its body is
            // not left open.
            response.close();
            sessionKey.setKey("");
            // blockingFirst holds this thread until the login call emits. Only one retry happens,
            // because the second response is returned whatever its code.
            SessionKey loggedInKey = apiService.userLogin(LoadSessionKeyInteractor.Params.forUser(sessionKey.getEmail(), sessionKey.getPassword())).blockingFirst();
            sessionKey.setKey(loggedInKey.getKey());
            mSessionKeyCache.put(sessionKey);
            headers = createHeaders(sessionKey);
            response = createResponse(request, headers, chain);
        }
        return response;
    }

    /**
     * Only these headers are sent: createResponse replaces the request's own headers with this
     * set.
     */
    private Headers createHeaders(SessionKey sessionKey) {
        Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/json");
        builder.add("Accept", "application/json; version=2");
        if (sessionKey != null && sessionKey.isLoggedIn())
            builder.add("Authorization", "Token " + sessionKey.getKey());
        return builder.build();
    }

    /**
     * The request is rebuilt with the same method and body, so only its headers change.
     */
    private Response createResponse(Request request, Headers headers, Chain chain) throws IOException {
        Request.Builder requestBuilder = request.newBuilder()
                .headers(headers)
                .method(request.method(), request.body());
        return chain.proceed(requestBuilder.build());
    }
}
