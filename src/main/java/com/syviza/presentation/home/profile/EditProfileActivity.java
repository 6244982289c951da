/*
 * Shows the user's name and email as delivered by EditProfilePresenter and lets the user change
 * the name or password through dialogs. The activity attaches itself as the presenter's view in
 * onCreate and detaches in onDestroy. It implements both dialog listener interfaces, because each
 * dialog obtains its listener by casting its context. After a name change it sets RESULT_OK for
 * the fragment that called start.
 */
package com.syviza.presentation.home.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.data.entity.User;
import com.syviza.presentation.BaseDaggerActivity;

import javax.inject.Inject;

public class EditProfileActivity extends BaseDaggerActivity implements EditProfilePresenter.EditProfileListener,
        EditNameDialog.EditNameListener, EditPasswordDialog.UpdatePasswordListener {

    /**
     * The request code start uses, so the calling fragment's onActivityResult can recognise this
     * screen's result.
     */
    public static final int EDIT_NAME_REQUEST_CODE = 1;

    @BindView(R.id.name)
    TextView mNameView;

    @BindView(R.id.email)
    TextView mEmailView;

    @Inject
    EditProfilePresenter mPresenter;

    /**
     * The last user the presenter delivered. It stays null until the first load, so the name
     * dialog cannot open before then.
     */
    private User mUser;

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), EditProfileActivity.class);
        fragment.startActivityForResult(intent, EDIT_NAME_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_profile);
        setupActionBar(R.drawable.ic_close);
        setTitle("Изменение профиля");
        // startPresenting must come before loadData, because the presenter reports the loaded user
        // through the attached view.
        mPresenter.startPresenting(this);
        mPresenter.loadData();
    }

    @Override
    protected void onDestroy() {
        mPresenter.stopPresenting();
        super.onDestroy();
    }

    @Override
    public void onUserLoaded(User user) {
        mUser = user;
        mNameView.setText(user.getFirstName());
        mEmailView.setText(user.getEmail());
    }

    @Override
    public void onUserNameUpdated(User user) {
        onUserLoaded(user);
        // Only a name change sets RESULT_OK; a password change leaves the result as it was.
        setResult(RESULT_OK);
    }

    @Override
    public void passwordUpdated() {
        Toast.makeText(this, "Новый пароль сохранён.", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_edit_name)
    public void onEditNameClicked() {
        if (mUser != null) {
            EditNameDialog.newInstance(mUser.getFirstName()).show(getSupportFragmentManager());
        }
    }

    @OnClick(R.id.btn_edit_password)
    public void onChangePasswordClicked() {
        EditPasswordDialog.newInstance().show(getSupportFragmentManager());
    }

    @Override
    public void onSaveNameClicked(String name) {
        // mUser is passed along with the new name. It is non-null here, because the name dialog
        // opens only after a user has loaded.
        mPresenter.saveName(name, mUser);
    }

    @Override
    public void onUpdatePasswordClicked(String oldPassword, String newPassword, String newPasswordConfirm) {
        mPresenter.updatePassword(oldPassword, newPassword, newPasswordConfirm);
    }

}
