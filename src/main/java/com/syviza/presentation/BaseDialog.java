/*
 * Abstract dialog fragment that inflates a shared layout with title, message and OK/Cancel
 * buttons, and can add a subclass layout into a content frame. Subclasses shape it by overriding
 * hooks for button visibility, button text and content layout. These are read once when the view
 * is created. setTitle and setMessage need the bound views, so they only work from onViewCreated
 * onward. Either button by default just dismisses the dialog.
 */
package com.syviza.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syviza.R;

public abstract class BaseDialog extends AppCompatDialogFragment {
    /**
     * Bound in onViewCreated and null before it, so setTitle and setMessage throw if called
     * earlier.
     */
    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.message) TextView mMessageView;
    @BindView(R.id.btn_container) View mBtnContainerView;
    @BindView(R.id.btn_ok) Button mBtnOkView;
    @BindView(R.id.btn_cancel) Button mBtnCancelView;
    /**
     * Looked up by hand in onCreateView, which runs before the ButterKnife binding that fills the
     * other fields.
     */
    FrameLayout mContent;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by the time onStart runs, and this widens it to full screen width
            // with a height that wraps the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_base, container);
        mContent = rootView.findViewById(R.id.content);
        @LayoutRes
        int contentId = getContentId();
        // Zero means no extra content, as RestorePasswordDialog and SimpleDialog return, so the
        // frame keeps the state the layout gives it.
        if(contentId>0) {
            mContent.setVisibility(View.VISIBLE);
            LayoutInflater contentInflater = LayoutInflater.from(getContext());
            mContent.addView(contentInflater.inflate(contentId, container));
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The hooks are read only here, so later changes, such as a listener set afterwards, do
        // not update the buttons. With both false, as in LoadingDialog, the whole button row is
        // gone.
        boolean negativeVisible = isNegativeVisible();
        boolean positiveVisible = isPositiveVisible();

        mBtnContainerView.setVisibility(positiveVisible||negativeVisible? View.VISIBLE : View.GONE);
        mBtnOkView.setVisibility(positiveVisible? View.VISIBLE : View.GONE);
        mBtnCancelView.setVisibility(negativeVisible?View.VISIBLE : View.GONE);

        // Text is set even on hidden buttons.
        mBtnOkView.setText(getPositiveText());
        mBtnCancelView.setText(getNegativeText());
    }

    public boolean isPositiveVisible(){
        return true;
    }

    public boolean isNegativeVisible(){
        return true;
    }

    @StringRes
    public int getPositiveText(){
        return R.string.dialog_positive;
    }

    @StringRes
    public int getNegativeText(){
        return R.string.dialog_negative;
    }

    /**
     * Return 0 for no extra content, or a layout id to inflate into the content frame.
     */
    @LayoutRes
    public abstract int getContentId();

    /**
     * Needs the bound views, so call it from onViewCreated or later.
     */
    public void setTitle(@StringRes int title){
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(title);
    }

    public void setTitle(String title){
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(title);
    }


    public void setMessage(@StringRes int message){
        mMessageView.setVisibility(View.VISIBLE);
        mMessageView.setText(message);
    }

    public void setMessage(String message){
        mMessageView.setVisibility(View.VISIBLE);
        mMessageView.setText(message);
    }

    /**
     * Subclasses that override this call super so the dialog still closes.
     */
    @OnClick(R.id.btn_ok)
    public void onPositiveClicked(){
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onNegativeClicked(){
        dismiss();
    }

    public void show(FragmentManager fragmentManager){
        // Every dialog shown this way uses the same tag, so looking one up by tag cannot tell them
        // apart.
        super.show(fragmentManager, "DialogTestingValue");
    }
}
