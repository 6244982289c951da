/*
 * Turns a Throwable into a message string for the user, built from the app's string resources.
 * create(Throwable) picks a branch by type. For an HttpException, the JSON error body is parsed
 * into ResponseError and its message is used when one is present. An IOException maps to the
 * no-connection text. Any other throwable, or an HTTP error with no usable message, is logged and
 * falls back to the generic text.
 */
package com.syviza.presentation.exception;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.syviza.R;
import com.syviza.data.api.ResponseError;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ErrorMessageFactory {

    private static final String TAG = "ErrorMessageFactory";

    private final Context mContext;

    public ErrorMessageFactory(Context context) {
        mContext = context;
    }

    public String defaultError() {
        return mContext.getString(R.string.exception_message_generic);
    }

    public String create(Throwable throwable) {
        // The generic text is fetched first, so every branch that does not return early ends at
        // the same fallback after logging, including an HttpException whose body gave nothing.
        String errorMessage = defaultError();
        if (throwable instanceof HttpException) {
            Optional<String> errorMsg = create((HttpException) throwable);
            if (errorMsg.isPresent()) {
                return errorMsg.get();
            }
        } else if (throwable instanceof IOException) {
            return create((IOException) throwable);
        }
        Log.e(TAG, throwable.getMessage(), throwable);
        return errorMessage;
    }

    /**
     * Returns empty when there is no error body or its declared length is zero or less; OkHttp
     * reports an unknown length as -1, so such bodies are skipped too.
     */
    private Optional<String> create(HttpException e) {
        ResponseBody body = e.response().errorBody();
        if (body == null || body.contentLength() <= 0) {
            return Optional.empty();
        }
        try {
            // string() consumes the body, so it can be read only once.
            String error = body.string();
            Gson gson = new Gson();
            ResponseError responseError = gson.fromJson(error, ResponseError.class);
            return responseError.getError();
        } catch (IOException | JsonSyntaxException e1) {
            Log.e("HttpExceptionError", e1.getMessage(), e1);
            return Optional.empty();
        }
    }

    private String create(IOException e) {
        return mContext.getString(R.string.exception_message_no_connection);
    }
}
