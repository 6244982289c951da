/*
 * Screen where the user enters an email to request a password reset. The presenter is attached in
 * onCreate and detached in onDestroy. The restore button validates the email locally and passes it
 * to the presenter only if the check succeeds. The presenter answers through the RestoreListener
 * callbacks: showLoading also hides the keyboard, passwordRestored opens a confirmation dialog,
 * and that dialog's positive button closes the screen.
 */
package com.syviza.presentation.welcome.restore;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.BaseDialogClickListener;
import com.syviza.presentation.RestorePasswordDialog;
import com.syviza.utils.EmailValidator;
import com.syviza.utils.KeyboardUtils;

import javax.inject.Inject;

/**
 * Restore password activity
 */
public class RestorePasswordActivity extends BaseDaggerActivity implements
        RestorePasswordPresenter.RestoreListener, BaseDialogClickListener {

    @Inject
    RestorePasswordPresenter mRestorePasswordPresenter;
    @Inject
    EmailValidator mEmailValidator;
    @Inject
    KeyboardUtils mKeyboardUtils;

    @BindView(R.id.email)
    protected EditText mEmailText;

    @BindView(R.id.email_layout)
    protected TextInputLayout mEmailLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that the bound email field, error layout and restore button belong to.
        setContentView(R.layout.activity_password_restore);
        setupActionBar(R.drawable.ic_arrow_back);
        setTitle(R.string.title_restore_password);

        // Start presenter
        mRestorePasswordPresenter.startPresenting(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with startPresenting in onCreate, and runs before super.onDestroy so the presenter
        // lets go of this listener while the activity is still intact.
        mRestorePasswordPresenter.stopPresenting();
        super.onDestroy();
    }

    @OnClick(R.id.btn_restore)
    public void onRestoreClicked() {
        String email = mEmailText.getText().toString();
        boolean errors = false;
        // Clears any earlier error, so an email that is now valid shows no stale message.
        mEmailLayout.setError(null);

        // Email
        if (TextUtils.isEmpty(email)) {
            mEmailLayout.setError(getString(R.string.text_error_empty_field));
            errors = true;
        }
        // This check also runs for an empty field. If the validator rejects an empty string, its
        // message replaces the empty-field message set above, because setError keeps only the last
        // text.
        if (!mEmailValidator.isValidEmail(email)) {
            mEmailLayout.setError(getString(R.string.text_error_email_not_valid));
            errors = true;
        }

        // Only an email that passed both checks reaches the presenter; otherwise no request is
        // made.
        if (!errors) {
            mRestorePasswordPresenter.restore(email);
        }
    }

    @Override
    public void showLoading() {
        // Besides the base loading behaviour, hides the soft keyboard as soon as the presenter
        // signals that work has started.
        super.showLoading();
        mKeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void passwordRestored() {
        // Shows a dialog telling the user the reset message was sent; this activity is its click
        // listener.
        RestorePasswordDialog.newInstance(R.string.title_restore_password, R.string.msg_restore_password_sent).show(getSupportFragmentManager());
    }

    @Override
    public void onPositiveClicked() {
        // The dialog's positive button ends the screen.
        finish();
    }
}
