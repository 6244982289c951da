/*
 * Yes/no confirmation dialog for buying a diet. newInstance stores the title and message resource
 * ids and an optional DietUi in the arguments, and can register a target fragment. onAttach takes
 * the click listener from the host context if it implements DialogClickListener, otherwise from
 * the target fragment. onViewCreated reads the arguments back, and a positive click hands the
 * stored diet to that listener.
 */
package com.syviza.presentation.home.program;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;
import com.syviza.presentation.model.DietUi;

public class BuyProgramProductsDialog extends BaseDialog {
    private DialogClickListener mDialogClickListener;
    private DietUi mDiet;

    /**
     * In this variant the diet argument is null, so the listener receives null on a positive
     * click.
     */
    public static BuyProgramProductsDialog newInstance(int titleId, int messageId, Fragment fragment) {
        return newInstance(titleId, messageId, fragment, null);
    }

    /**
     * This variant sets no target fragment, so the listener can only come from the host context.
     */
    public static BuyProgramProductsDialog newInstance(int titleId, int messageId, DietUi diet) {
        return newInstance(titleId, messageId, null, diet);
    }

    private static BuyProgramProductsDialog newInstance(int titleId, int messageId, Fragment fragment, DietUi diet) {
        Bundle args = new Bundle();
        args.putInt("titleId", titleId);
        args.putInt("messageId", messageId);
        args.putSerializable("diet", diet);
        BuyProgramProductsDialog fragmentEx = new BuyProgramProductsDialog();
        fragmentEx.setArguments(args);
        // A null fragment is allowed here and leaves no target, which is what the diet variant
        // passes.
        fragmentEx.setTargetFragment(fragment, 0);
        return fragmentEx;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context takes precedence over the target fragment when both could serve as the
        // listener.
        if (context instanceof DialogClickListener) {
            mDialogClickListener = (DialogClickListener) context;
        } else if (getTargetFragment() != null) {
            mDialogClickListener = (DialogClickListener) getTargetFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The diet is read back from its serialized form and is null when the dialog was created
        // through the fragment variant.
        mDiet = (DietUi) args.getSerializable("diet");
        setTitle(args.getInt("titleId"));
        setMessage(args.getInt("messageId"));
    }

    @Override
    public int getNegativeText() {
        return R.string.dialog_no;
    }

    @Override
    public void onPositiveClicked() {
        super.onPositiveClicked();
        // The base handling runs first, then the listener receives the stored diet, which may be
        // null.
        mDialogClickListener.onPositiveBuyDietClicked(mDiet);
    }

    @Override
    public int getPositiveText() {
        return R.string.dialog_yes;
    }

    @Override
    public int getContentId() {
        return 0;
    }

    public interface DialogClickListener<T> {
        void onPositiveBuyDietClicked(T t);
    }
}
