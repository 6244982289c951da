/*
 * Lets the user edit a name in a dialog and hands a non-empty result to the hosting activity.
 * newInstance stores the current name in the arguments under "name". onViewCreated copies it into
 * the field and selects all of it, so the first keystroke replaces the old name. onAttach casts
 * the host context to EditNameListener, so the host must implement that interface.
 */
package com.syviza.presentation.home.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class EditNameDialog extends BaseDialog {
    private EditNameListener mEditNameListener;

    @BindView(R.id.name)
    EditText mNameView;

    public static EditNameDialog newInstance(String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        EditNameDialog dialog = new EditNameDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mEditNameListener = (EditNameListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Имя");
        mNameView.setText(getArguments().getString("name"));
        Selection.selectAll(mNameView.getText());
    }

    @Override
    public void onPositiveClicked() {
        String name = mNameView.getText().toString();
        // An empty field leaves the dialog open and sends nothing. Whitespace such as " " still
        // passes, because isEmpty only checks the length.
        if (!TextUtils.isEmpty(name)) {
            // The base confirm action runs only for valid input, so it is skipped when the name is
            // empty.
            super.onPositiveClicked();
            mEditNameListener.onSaveNameClicked(name);
        }
    }

    @Override
    public int getPositiveText() {
        return R.string.dialog_save;
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_edit_name;
    }

    public interface EditNameListener {
        void onSaveNameClicked(String name);
    }
}
