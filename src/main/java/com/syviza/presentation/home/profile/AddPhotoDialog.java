/*
 * Shows a dialog with two buttons, one for a new photo and one for a gallery pick, and passes the
 * choice to the fragment that created it. newInstance records that fragment as the target, and
 * onAttach casts it to AppPhotoListener, so the parent must implement that interface or attaching
 * throws ClassCastException. Each click dismisses the dialog before it notifies the listener.
 */
package com.syviza.presentation.home.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class AddPhotoDialog extends BaseDialog {
    private AppPhotoListener mAppPhotoListener;

    public static AddPhotoDialog newInstance(Fragment parent) {
        AddPhotoDialog dialog = new AddPhotoDialog();
        dialog.setTargetFragment(parent, 0);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Depends on newInstance having set the target fragment; a dialog created any other way
        // has no target to cast here.
        mAppPhotoListener = (AppPhotoListener) getTargetFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Добавить фото");
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_add_photo;
    }

    /**
     * Both standard buttons are hidden, so the user can act only through the two photo buttons in
     * the layout.
     */
    @Override
    public boolean isNegativeVisible() {
        return false;
    }

    @Override
    public boolean isPositiveVisible() {
        return false;
    }

    @OnClick(R.id.btn_photo_new)
    public void onTakeNewPhotoClicked() {
        dismiss();
        mAppPhotoListener.onTakeNewPhotoClicked();
    }

    @OnClick(R.id.btn_photo_gallery)
    public void onTakePhotoFromGalleryClicked() {
        dismiss();
        mAppPhotoListener.onTakePhotoFromGalleryClicked();
    }

    public interface AppPhotoListener {
        void onTakeNewPhotoClicked();

        void onTakePhotoFromGalleryClicked();
    }
}
