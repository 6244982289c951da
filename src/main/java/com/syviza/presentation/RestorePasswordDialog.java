/*
 * One-button dialog that shows a title and message passed as string resources in its arguments.
 * Pressing OK dismisses it and, if the host activity implements BaseDialogClickListener, reports
 * the press. With no such activity, the dialog just closes.
 */
package com.syviza.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;

import com.syviza.R;

public class RestorePasswordDialog extends BaseDialog {
    private BaseDialogClickListener mBaseDialogClickListener;

    public static RestorePasswordDialog newInstance(@StringRes int titleId, @StringRes int messageId){
        Bundle args = new Bundle();
        args.putInt("titleId",titleId);
        args.putInt("messageId", messageId);
        RestorePasswordDialog view = new RestorePasswordDialog();
        view.setArguments(args);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host activity is checked, and target fragments are not used here.
        if(context instanceof BaseDialogClickListener){
            mBaseDialogClickListener = (BaseDialogClickListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();

        // getArguments is non-null only for dialogs made by newInstance, which this relies on.
        setTitle(args.getInt("titleId"));
        setMessage(args.getInt("messageId"));
    }

    @Override
    public int getPositiveText() {
        return R.string.dialog_ok;
    }

    @Override
    public boolean isNegativeVisible() {
        return false;
    }

    @Override
    public int getContentId() {
        // Zero leaves the content frame unused.
        return 0;
    }

    @Override
    public void onPositiveClicked() {
        // The dialog is dismissed before the listener runs.
        super.onPositiveClicked();
        if(mBaseDialogClickListener!=null){
            mBaseDialogClickListener.onPositiveClicked();
        }
    }
}
