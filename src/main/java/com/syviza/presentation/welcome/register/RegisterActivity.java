/*
 * Screen where a user enters an email and password to create an account from a TestResult handed
 * over in the launch Intent. The activity checks both fields locally and asks RegisterPresenter to
 * create the account only when both pass. The presenter then calls back through RegisterListener
 * to show progress, report errors and finally open HomeActivity. The TestResult is kept in the
 * instance state so it survives recreation and is still there when the register button is pressed.
 */
package com.syviza.presentation.welcome.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;
import com.syviza.data.entity.TestResult;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.utils.EmailValidator;
import com.syviza.utils.KeyboardUtils;

import javax.inject.Inject;

public class RegisterActivity extends BaseDaggerActivity implements RegisterPresenter.RegisterListener
{
    /**
     * The TestResult goes in as a Parcelable extra under "testResult", the same key that onCreate
     * reads and the saved state uses.
     */
    public static void start(Context context, TestResult testResult)
    {
        Intent starter = new Intent(context, RegisterActivity.class);
        starter.putExtra("testResult", testResult);
        context.startActivity(starter);
    }

    @Inject
    RegisterPresenter mRegisterPresenter;

    @Inject
    KeyboardUtils mKeyboardUtils;


    @BindView(R.id.email)
    protected EditText mEmailText;

    @BindView(R.id.password)
    protected EditText mPasswordText;

    @Inject
    EmailValidator mEmailValidator;

    @BindView(R.id.email_layout)
    protected TextInputLayout mEmailLayout;

    @BindView(R.id.password_layout)
    protected TextInputLayout mPasswordLayout;

    @BindView(R.id.btn_terms)
    TextView mTermsView;


    private TestResult mTestResult;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        setupActionBar(R.drawable.ic_arrow_back);
        setTitle("Создание аккаунта");

        // The presenter gets this activity as its view here, before any click can reach
        // createAccount; onDestroy undoes it.
        mRegisterPresenter.startPresenting(this);

        // The extra is required, because createAccount reads the body measurements from this
        // object.
        mTestResult = getIntent().getParcelableExtra("testResult");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putParcelable("testResult", mTestResult);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so after recreation the saved copy replaces whatever onCreate read
        // from the Intent.
        mTestResult = savedInstanceState.getParcelable("testResult");
    }

    @Override
    protected void onDestroy()
    {
        // The presenter is stopped first, so its interactors are disposed while the activity still
        // exists.
        mRegisterPresenter.stopPresenting();
        super.onDestroy();
    }


    @OnClick(R.id.btn_register)
    public void onRegisterClicked()
    {
        boolean hasError = false;
        String email = mEmailText.getText().toString();
        String password = mPasswordText.getText().toString();

        // Old errors are cleared before every attempt, so a corrected field no longer shows a
        // stale message.
        mEmailLayout.setError(null);
        mPasswordLayout.setError(null);

        if(TextUtils.isEmpty(email))
        {
            mEmailLayout.setError(getString(R.string.text_error_empty_field));
            hasError = true;
        }

        // An empty email reaches this check too. When the validator rejects it, the not-valid
        // message replaces the empty-field one.
        if(!mEmailValidator.isValidEmail(email))
        {
            mEmailLayout.setError(getString(R.string.text_error_email_not_valid));
            hasError = true;
        }

        if(TextUtils.isEmpty(password))
        {
            mPasswordLayout.setError(getString(R.string.text_error_password_not_valid));
            hasError = true;
        }

        // Every check runs before this test, so one click can flag both fields at once.
        if(!hasError)
        {
            mRegisterPresenter.createAccount(mTestResult, email, password);
        }
    }

    @OnClick(R.id.btn_terms)
    public void onTermsClicked()
    {

    }

    @Override
    public void onUserCreated()
    {

    }

    @Override
    public void showProgramLoading()
    {
        showLoading(R.string.loading_program);
    }

    @Override
    public void onProgramLoaded()
    {
        // finish removes this screen from the back stack, so pressing back on the home screen does
        // not return here.
        HomeActivity.start(this);
        finish();
    }

    @Override
    public void showLoading()
    {
        // Adds keyboard hiding to the base loading display; createAccount calls this no-argument
        // form.
        super.showLoading();
        mKeyboardUtils.hideKeyboard(this);
    }
}
