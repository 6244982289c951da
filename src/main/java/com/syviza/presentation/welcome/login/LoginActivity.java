/*
 * Login screen that checks the email and password fields locally and, only when every check
 * passes, hands them to LoginPresenter, which reports back through the OnLoginListener callbacks
 * here. The presenter is attached in onCreate after the layout is set and detached in onDestroy
 * before the base teardown. On success it opens the home screen and finishes itself.
 */
package com.syviza.presentation.welcome.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.welcome.restore.RestorePasswordActivity;
import com.syviza.utils.EmailValidator;
import com.syviza.utils.KeyboardUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseDaggerActivity implements LoginPresenter.OnLoginListener {

    @BindView(R.id.email_layout)
    protected TextInputLayout mEmailLayout;

    @BindView(R.id.password_layout)
    protected TextInputLayout mPasswordLayout;

    @BindView(R.id.email)
    protected EditText mEmailText;

    @BindView(R.id.password)
    protected EditText mPasswordText;

    @Inject
    LoginPresenter mLoginPresenter;

    @Inject
    KeyboardUtils mKeyboardUtils;

    @Inject
    EmailValidator mEmailValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupActionBar(R.drawable.ic_arrow_back);
        setTitle(R.string.title_login);
        mLoginPresenter.startPresenting(this);
    }

    @Override
    protected void onHomeButtonClicked() {
        navigateUp();
    }

    /**
     * Back press takes the same path as the toolbar home button, so both end in navigateUp.
     */
    @Override
    public void onBackPressed() {
        onHomeButtonClicked();
    }

    @Override
    protected void onDestroy() {
        mLoginPresenter.stopPresenting();
        super.onDestroy();
    }

    @OnClick(R.id.btn_forget_password)
    public void onForgetPasswordClicked() {
        startActivity(new Intent(this, RestorePasswordActivity.class));
    }

    @OnClick(R.id.btn_login)
    public void onLoginClicked() {
        String email = mEmailText.getText().toString();
        String password = mPasswordText.getText().toString();
        boolean hasError = false;

        // Clears errors from the previous attempt first, so a field that is now valid shows no
        // stale message.
        mEmailLayout.setError(null);
        mPasswordLayout.setError(null);

        if (TextUtils.isEmpty(email)) {
            mEmailLayout.setError(getString(R.string.text_error_empty_field));
            hasError = true;
        }

        // Runs even when the email was empty; if it fails, its message replaces the empty-field
        // one, since each setError call overwrites the last.
        if (!mEmailValidator.isValidEmail(email)) {
            mEmailLayout.setError(getString(R.string.text_error_email_not_valid));
            hasError = true;
        }

        if (TextUtils.isEmpty(password)) {
            mPasswordLayout.setError(getString(R.string.text_error_password_not_valid));
            hasError = true;
        }

        // Any one failed check blocks the call; with a valid email and an empty password, only the
        // password layout shows an error and nothing is sent.
        if (!hasError) {
            mLoginPresenter.login(email, password);
        }
    }

    @Override
    public void onUserLoggerIn() {
        HomeActivity.start(this);
        // Finishing removes the login screen so that going back from the home screen does not
        // return here.
        finish();
    }

    @Override
    public void showProgramLoading() {
        showLoading(R.string.loading_program);
    }

    @Override
    public void showLoading() {
        // Hides the soft keyboard whenever the loading indicator appears, such as right after
        // login is pressed.
        super.showLoading();
        mKeyboardUtils.hideKeyboard(this);
    }

}
