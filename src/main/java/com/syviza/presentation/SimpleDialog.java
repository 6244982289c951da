/*
 * Title-and-message dialog whose buttons depend on whether it has a click listener. With a
 * listener it shows Yes and No and reports Yes. Without one it shows only OK, which closes it. The
 * listener comes from the host activity, else the target fragment, or from the setter. The message
 * may be a string resource or a plain string.
 */
package com.syviza.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.syviza.R;

public class SimpleDialog extends BaseDialog {
    private BaseDialogClickListener mBaseDialogClickListener;

    public static SimpleDialog newInstance(@StringRes int titleId, @StringRes int messageId, Fragment targetFragment){
        Bundle args = new Bundle();
        args.putInt("titleId",titleId);
        args.putInt("messageId", messageId);
        SimpleDialog simpleDialog = new SimpleDialog();
        simpleDialog.setArguments(args);
        // The target fragment may be null, as the two-resource overload passes, and then only the
        // host activity can supply a listener.
        simpleDialog.setTargetFragment(targetFragment,0);
        return simpleDialog;
    }

    /**
     * The plain string goes under "message", which onViewCreated checks before "messageId".
     */
    public static SimpleDialog newInstance(@StringRes int titleId, String message, Fragment targetFragment){
        Bundle args = new Bundle();
        args.putInt("titleId",titleId);
        args.putString("message", message);
        SimpleDialog simpleDialog = new SimpleDialog();
        simpleDialog.setArguments(args);
        simpleDialog.setTargetFragment(targetFragment,0);
        return simpleDialog;
    }

    public static SimpleDialog newInstance(@StringRes int titleId, @StringRes int messageId){
        return newInstance(titleId, messageId, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity wins over the target fragment. A target fragment that does not
        // implement the interface gives a ClassCastException here.
        if(context instanceof BaseDialogClickListener){
            mBaseDialogClickListener = (BaseDialogClickListener) context;
        }else if(getTargetFragment()!=null){
            mBaseDialogClickListener = (BaseDialogClickListener) getTargetFragment();
        }

    }

    /**
     * Must be called before onViewCreated to affect the buttons. If called before attach, onAttach
     * replaces it when the activity or target fragment supplies a listener.
     */
    public void setBaseDialogClickListener(BaseDialogClickListener pBaseDialogClickListener) {
        this.mBaseDialogClickListener = pBaseDialogClickListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();

        setTitle(args.getInt("titleId"));
        // For example, newInstance(titleId, "Timed out", fragment) stores "message", so the plain
        // string is shown and "messageId" is never read.
        if(args.containsKey("message")){
            setMessage(args.getString("message"));
        }else {
            setMessage(args.getInt("messageId"));
        }
    }

    @StringRes
    @Override
    public int getPositiveText() {
        // Decided once in onViewCreated: with a listener the button reads Yes, otherwise OK.
        return mBaseDialogClickListener==null? R.string.dialog_ok : R.string.dialog_yes;
    }

    @StringRes
    @Override
    public int getNegativeText() {
        return R.string.dialog_no;
    }

    @Override
    public boolean isNegativeVisible() {
        // No listener means no question to answer, so only OK is shown.
        return mBaseDialogClickListener != null;
    }

    @Override
    public int getContentId() {
        return 0;
    }

    @Override
    public void onPositiveClicked() {
        super.onPositiveClicked();
        // Dismisses first, then reports Yes to the listener if there is one.
        if(mBaseDialogClickListener !=null){
            mBaseDialogClickListener.onPositiveClicked();
        }
    }
}
