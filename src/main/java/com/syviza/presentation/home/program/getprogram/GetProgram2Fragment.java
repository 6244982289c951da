/*
 * Calls back to a listener when its get-program button is tapped. The listener comes from
 * newInstance, or from the parent fragment in onAttach when the field is still empty. ButterKnife
 * binds the click in onViewCreated and releases it in onDestroyView.
 */
package com.syviza.presentation.home.program.getprogram;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syviza.R;

/**
 * Second page of the not-started program: static text and the get-program button.
 */
public class GetProgram2Fragment extends Fragment {

  /**
   * Not saved with the fragment's state; it stays null until newInstance or onAttach sets it.
   */
  private OnGetProgramClicked mOnGetProgramClicked;
  private Unbinder mUnbinder;

  public static GetProgram2Fragment newInstance(OnGetProgramClicked onGetProgramClicked) {
    GetProgram2Fragment fragment = new GetProgram2Fragment();
    // Kept in a field; when the system rebuilds the fragment it is taken from the parent
    // fragment in onAttach.
    fragment.mOnGetProgramClicked = onGetProgramClicked;
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A listener passed to newInstance takes priority over the parent. If the parent does not
    // implement the interface, the field stays null.
    if (mOnGetProgramClicked == null && getParentFragment() instanceof OnGetProgramClicked) {
      mOnGetProgramClicked = (OnGetProgramClicked) getParentFragment();
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_buy2, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The binding is kept so it can be released with this view; a new view gets a new binding
    // here.
    mUnbinder = ButterKnife.bind(this, view);
  }

  @Override
  public void onDestroyView() {
    // Unbinding in onDestroyView rather than onDestroy drops the bound references while the
    // fragment itself may live on without a view.
    mUnbinder.unbind();
    super.onDestroyView();
  }

  @OnClick(R.id.btn_get_program)
  public void onGetProgramClicked() {
    // With neither a passed listener nor an implementing parent, the tap does nothing.
    if (mOnGetProgramClicked != null) {
      mOnGetProgramClicked.getProgramClicked();
    }
  }
}
