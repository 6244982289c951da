/*
 * Collects an old password and a new password typed twice, checks them inside the dialog, and
 * passes them to the hosting activity only when every check passes. Each TextInputLayout shows the
 * error for its own EditText. onAttach casts the host context to UpdatePasswordListener, so the
 * host must implement it. On confirm, onPositiveClicked clears old errors, runs all checks and
 * only then decides whether to notify.
 */
package com.syviza.presentation.home.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class EditPasswordDialog extends BaseDialog {
    /**
     * Receives the checked passwords; onAttach assigns it from the host context.
     */
    private UpdatePasswordListener mEditNameListener;

    @BindView(R.id.password_old_layout)
    protected TextInputLayout mPasswordOldLayout;

    @BindView(R.id.password_old)
    EditText mPasswordOldView;

    @BindView(R.id.password_new_layout)
    protected TextInputLayout mPasswordNewLayout;

    @BindView(R.id.password_new)
    EditText mPasswordNewView;

    @BindView(R.id.password_new_confirm_layout)
    protected TextInputLayout mPasswordNewConfirmLayout;

    @BindView(R.id.password_new_confirm)
    EditText mPasswordNewConfirmView;

    public static EditPasswordDialog newInstance() {
        return new EditPasswordDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mEditNameListener = (UpdatePasswordListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Изменить пароль");
    }

    @Override
    public void onPositiveClicked() {
        String oldPassword = mPasswordOldView.getText().toString();
        String newPassword = mPasswordNewView.getText().toString();
        String newPasswordConfirm = mPasswordNewConfirmView.getText().toString();
        boolean isError = false;

        // Errors from an earlier attempt are cleared first, so a field the user has since filled
        // no longer shows a stale message.
        mPasswordOldLayout.setError(null);
        mPasswordNewLayout.setError(null);
        mPasswordNewConfirmLayout.setError(null);

        // The checks do not stop at the first failure, so one press flags every empty field at
        // once.
        if (TextUtils.isEmpty(oldPassword)) {
            mPasswordOldLayout.setError(getString(R.string.text_error_empty_field));
            isError = true;
        }
        if (TextUtils.isEmpty(newPassword)) {
            mPasswordNewLayout.setError(getString(R.string.text_error_empty_field));
            isError = true;
        }
        if (TextUtils.isEmpty(newPasswordConfirm)) {
            mPasswordNewConfirmLayout.setError(getString(R.string.text_error_empty_field));
            isError = true;
        }
        // The mismatch check runs only when both new fields are filled. For example, "abc" and
        // "abd" put the mismatch message on the new-password field. "abc" and "" show only the
        // empty-field error on the confirmation field.
        if (!(TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordConfirm))
                && !newPassword.equals(newPasswordConfirm)) {
            mPasswordNewLayout.setError("Два пароля не совпадают.");
            isError = true;
        }

        // The listener is called only when every check passed; it receives the old password, the
        // new password and its confirmation.
        if (!isError) {
            super.onPositiveClicked();
            mEditNameListener.onUpdatePasswordClicked(oldPassword, newPassword, newPasswordConfirm);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_edit_password;
    }

    public interface UpdatePasswordListener {
        void onUpdatePasswordClicked(String oldPassword, String newPassword, String newPasswordConfirm);
    }
}
