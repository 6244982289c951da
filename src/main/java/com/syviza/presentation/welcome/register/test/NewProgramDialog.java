/*
 * Dialog telling the user their program has changed, with the program name passed in its
 * arguments. It shows only the positive button. When that button is pressed, it calls back the
 * host context, which must implement the listener interface.
 */
package com.syviza.presentation.welcome.register.test;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class NewProgramDialog extends BaseDialog {

    private NewProgramDialogDialogListener mNewProgramDialogDialogListener;

    /**
     * Stores the name under "programName", the key onViewCreated reads, so it survives dialog
     * re-creation.
     */
    public static NewProgramDialog newInstance(String programName) {
        Bundle args = new Bundle();
        args.putString("programName", programName);

        NewProgramDialog fragment = new NewProgramDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; any other context throws
        // ClassCastException on this cast.
        mNewProgramDialogDialogListener = (NewProgramDialogDialogListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        setTitle(R.string.dialog_new_program_changed_title);
        // The program name fills the message string's format argument.
        setMessage(getString(R.string.dialog_new_program_changed_message, bundle.getString("programName")));
    }

    @Override
    public int getContentId() {
        return 0;
    }

    @Override
    public boolean isNegativeVisible() {
        return false;
    }

    @Override
    public void onPositiveClicked() {
        // Runs the base dialog's positive handling first, then tells the host to show home.
        super.onPositiveClicked();
        mNewProgramDialogDialogListener.onShowHomeClicked();
    }

    public interface NewProgramDialogDialogListener {
        void onShowHomeClicked();
    }
}
