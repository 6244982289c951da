/*
 * Shows a summary of the user's program: a title with the day count, a list of description rows,
 * and a button whose press is handed to a host callback. The injected presenter starts once the
 * view exists and stops when the view is destroyed. While it runs, it loads the program and calls
 * back showDaysCount and showDescriptions. The callback comes from newInstance, or else from a
 * parent fragment that implements OnGetProgramClicked.
 */
package com.syviza.presentation.home.program.getprogram;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.presentation.BaseFragment;
import com.syviza.widget.DrawableTextView;

import javax.inject.Inject;

public class GetProgram1Fragment extends BaseFragment implements GetProgram1Presenter.GetProgram1Listener {

  @BindView(R.id.title) TextView mTitleView;
  @BindView(R.id.descriptions) LinearLayoutCompat linearLayout;

  private OnGetProgramClicked mOnGetProgramClicked;

  @Inject
  GetProgram1Presenter mGetProgram1Presenter;

  public static GetProgram1Fragment newInstance(OnGetProgramClicked onGetProgramClicked) {
    GetProgram1Fragment fragment = new GetProgram1Fragment();
    // Held only in a field, not in the arguments. A fragment the system rebuilds through the empty
    // constructor takes it from the parent fragment in onAttach.
    fragment.mOnGetProgramClicked = onGetProgramClicked;
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This only fills the gap left when the fragment is recreated, so a callback passed to
    // newInstance takes priority. If the parent does not implement the interface, the field stays
    // null and button presses do nothing.
    if (mOnGetProgramClicked == null && getParentFragment() instanceof OnGetProgramClicked) {
      mOnGetProgramClicked = (OnGetProgramClicked) getParentFragment();
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_buy1, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter starts only after the layout is inflated, because its results are written into
    // the title and list views.
    mGetProgram1Presenter.startPresenting(this);
  }

  @Override
  public void onDestroyView() {
    // The presenter stops before the base teardown, so the pending load is disposed while the
    // views still exist.
    mGetProgram1Presenter.stopPresenting();
    super.onDestroyView();
  }

  @OnClick(R.id.btn_get_program)
  public void onGetProgramClicked() {
    if (mOnGetProgramClicked != null) {
      mOnGetProgramClicked.getProgramClicked();
    }
  }

  @Override
  public void showDaysCount(String strDays) {
    mTitleView.setText(strDays);
  }

  @Override
  public void showDescriptions(boolean isMass) {
    // The container is cleared first, so a repeated result replaces the rows instead of appending
    // to them. A mass program gets four rows and any other program gets five.
    linearLayout.removeAllViews();
    if (isMass) {
      addDescription(R.string.program_mass_description_1);
      addDescription(R.string.program_mass_description_2);
      addDescription(R.string.program_mass_description_3);
      addDescription(R.string.program_mass_description_4);
    } else {
      addDescription(R.string.program_other_description_1);
      addDescription(R.string.program_other_description_2);
      addDescription(R.string.program_other_description_3);
      addDescription(R.string.program_other_description_4);
      addDescription(R.string.program_other_description_5);
    }
  }

  private void addDescription(@StringRes int resource) {
    // The row is inflated against linearLayout without being attached, so it takes the container's
    // layout params; it is added two lines below. The root of the row layout must be a
    // DrawableTextView, or the cast fails.
    DrawableTextView txtView =
        (DrawableTextView) getLayoutInflater().inflate(R.layout.item_program_desc, linearLayout, false);
    txtView.setText(resource);
    linearLayout.addView(txtView);
  }
}
