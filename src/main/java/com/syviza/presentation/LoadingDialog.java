/*
 * Non-cancelable progress dialog built on BaseDialog. It hides both buttons and inflates
 * dialog_loading into the content frame. It shows a message resource when one was passed under
 * "messageId". Back, outside touches and cancel do not close it, so only code can dismiss it.
 */
package com.syviza.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.syviza.R;

public class LoadingDialog extends BaseDialog {
    @BindView(R.id.loading_message) TextView mLoadingMessageView;

    @Override
    public boolean isPositiveVisible() {
        return false;
    }

    @Override
    public boolean isNegativeVisible() {
        return false;
    }

    /**
     * The id goes in the argument Bundle, which the fragment framework restores when it recreates
     * the dialog.
     */
    public static LoadingDialog newInstance(@StringRes int messageId){
        Bundle args = new Bundle();
        args.putInt("messageId",messageId);
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setArguments(args);
        return loadingDialog;
    }

    /**
     * No arguments are set, so the text from the loading layout stays.
     */
    public static LoadingDialog newInstance(){
        return new LoadingDialog();
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_loading;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The key listener returns true for the Back key, which consumes it. With canceling and
        // outside touches also off, only dismiss closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> (keyCode == KeyEvent.KEYCODE_BACK));
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();

        // A missing key leaves the layout's default text in place.
        if(args!=null && args.containsKey("messageId")){
            mLoadingMessageView.setText(args.getInt("messageId"));
        }

    }
}
