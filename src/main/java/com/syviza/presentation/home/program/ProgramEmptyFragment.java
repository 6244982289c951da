package com.syviza.presentation.home.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.syviza.R;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.welcome.register.test.TestActivity;

import javax.inject.Inject;

/**
 * Program tab while the user has no program: offers the questionnaire for a new one.
 */
public class ProgramEmptyFragment extends BaseFragment {

    @Inject
    ProgramEmptyPresenter mProgramEmptyPresenter;

    public static ProgramEmptyFragment newInstance(ProgramState programState) {
        // The state is always EMPTY here, so it is not kept.
        return new ProgramEmptyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_program_empty, container, false);
    }

    @OnClick(R.id.btn_select_program)
    public void onSelectProgramClicked() {
        TestActivity.startNewProgram(getActivity());
    }
}
