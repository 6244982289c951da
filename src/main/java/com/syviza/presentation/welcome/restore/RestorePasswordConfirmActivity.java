/*
 * Screen opened by an Intent carrying a data URI, where the user sets a new password. onCreate
 * takes a uid and a token from the URI path and closes at once if the URI is absent or too short.
 * The restore button checks that both fields are filled and equal, then passes the uid, token and
 * both passwords to the presenter. Presenter callbacks show a success or error dialog, and the
 * passwordRestored flag decides whether the dialog's positive button closes the screen or leaves
 * it open for another try.
 */
package com.syviza.presentation.welcome.restore;

import android.content.Intent;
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
public class RestorePasswordConfirmActivity extends BaseDaggerActivity implements
        RestorePasswordConfirmPresenter.RestoreListener, BaseDialogClickListener {

    @Inject
    RestorePasswordConfirmPresenter mRestorePasswordPresenter;
    @Inject
    EmailValidator mEmailValidator;
    @Inject
    KeyboardUtils mKeyboardUtils;

    @BindView(R.id.password_1)
    protected EditText password1;

    @BindView(R.id.password_2)
    protected EditText password2;

    @BindView(R.id.password_1_layout)
    protected TextInputLayout password1Layout;

    @BindView(R.id.password_2_layout)
    protected TextInputLayout password2Layout;

    /**
     * Read from the link path in onCreate and sent unchanged with each restore request.
     */
    private String uid;
    private String token;
    /**
     * Set only by the success callback, so the dialog's positive button closes the screen after a
     * successful reset but not after a mismatch or an error.
     */
    private boolean passwordRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // Without a data URI there is no uid or token to use, so the screen closes without
        // presenting.
        if (intent != null && intent.getData() != null) {
            setContentView(R.layout.activity_password_restore_confirmation);
            setupActionBar(R.drawable.ic_arrow_back);
            setTitle(R.string.title_restore_password_confirm);

            final String path = getIntent().getData().getPath();
            // Splitting a path that starts with "/" gives an empty first element; for
            // "/reset/abc/xyz" the parts are "", "reset", "abc" and "xyz", so uid is parts[2] and
            // token is parts[3]. Fewer than four parts means a value is missing, and the screen
            // closes before the presenter starts. Segments after the fourth are ignored.
            final String[] parts = path.split("/");
            if (parts.length < 4) {
                finish();
                return;
            }
            uid = parts[2];
            token = parts[3];

            // Start presenter
            mRestorePasswordPresenter.startPresenting(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, including after an early finish in onCreate where startPresenting
        // was never called.
        mRestorePasswordPresenter.stopPresenting();
        super.onDestroy();
    }

    @OnClick(R.id.btn_restore)
    public void onRestoreClicked() {
        final String p1 = password1.getText().toString();
        final String p2 = password2.getText().toString();
        boolean errors = false;
        // Clears both field errors first, so only the problems in this attempt are shown.
        password1Layout.setError(null);
        password2Layout.setError(null);

        // Password
        if (TextUtils.isEmpty(p1)) {
            // An empty field gets the password-invalid message; no other content rule is checked
            // here.
            password1Layout.setError(getString(R.string.text_error_password_not_valid));
            errors = true;
        }
        if (TextUtils.isEmpty(p2)) {
            password2Layout.setError(getString(R.string.text_error_password_not_valid));
            errors = true;
        }
        // Runs even when fields are empty. Two empty fields are equal, so no dialog appears, but
        // one empty and one filled field produce both the field error and the mismatch dialog.
        if (!p1.equals(p2)) {
            RestorePasswordDialog.newInstance(R.string.title_restore_password,
                    R.string.message_restore_password_confirm_not_match).show(getSupportFragmentManager());
            errors = true;
        }

        if (!errors) {
            // Both passwords are sent even though they are equal at this point.
            mRestorePasswordPresenter.restore(uid, token, p1, p2);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the soft keyboard once the presenter reports that loading has started.
        mKeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void passwordRestored() {
        // The flag is set before the dialog opens, so its positive click already sees the success.
        passwordRestored = true;
        RestorePasswordDialog.newInstance(R.string.title_restore_password, R.string.msg_restore_password_complete).show(getSupportFragmentManager());
    }

    @Override
    public void passwordRestoredError() {
        // Leaves passwordRestored false, so closing this dialog keeps the user on the screen.
        RestorePasswordDialog.newInstance(R.string.title_restore_password_error, R.string.msg_restore_password_error).show(getSupportFragmentManager());
    }

    @Override
    public void onPositiveClicked() {
        // After a mismatch or error dialog the flag is still false, so the user stays on the
        // screen to retry.
        if (passwordRestored) finish();
    }
}
