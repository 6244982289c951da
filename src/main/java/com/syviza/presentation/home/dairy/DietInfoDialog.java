/*
 * Shows an info dialog with a title, a message and a single OK button, with no negative button.
 * newInstance stores both strings in the arguments bundle under fixed keys, and onViewCreated
 * reads them back by the same keys, so the dialog must be created through newInstance.
 */
package com.syviza.presentation.home.dairy;

import android.os.Bundle;
import android.view.View;

import com.syviza.R;
import com.syviza.presentation.BaseDialog;

public class DietInfoDialog extends BaseDialog {

	public static DietInfoDialog newInstance(String title, String message) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);
		DietInfoDialog fragment = new DietInfoDialog();
		fragment.setArguments(args);
		return fragment;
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
		return 0;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle args = getArguments();
		setTitle(args.getString("title"));
		setMessage(args.getString("message"));

	}
}
