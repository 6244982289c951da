package com.syviza.presentation.home.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syviza.R;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.program.programdetails.ProgramDetailsActivity;
import com.syviza.presentation.model.DietUi;
import com.syviza.presentation.model.ProgramState;

import javax.inject.Inject;

/**
 * Program tab once the program can be started (or, as the last page of ProgramNotStartedFragment,
 * before its products are bought): the program with the user's goal, links to its details and
 * products, and the buttons that mark the products as bought, start and stop the program.
 */
public class ProgramStartedFragment extends BaseFragment implements ProgramStartedPresenter.ProgramStartedView,
        BuyProgramProductsDialog.DialogClickListener<DietUi> {

    @Inject
    ProgramStartedPresenter mProgramStartedPresenter;

    private TextView mNameView;
    private TextView mDaysCountView;
    private TextView mGoalWeightView;
    private TextView mDietsView;
    private View mProductsPurchasedView;
    private TextView mStartView;
    private View mStopView;
    private ProgramState mProgramState;

    public static ProgramStartedFragment newInstance(ProgramState programState) {
        ProgramStartedFragment fragment = new ProgramStartedFragment();
        Bundle args = new Bundle();
        args.putString("programState", programState.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgramState = ProgramState.valueOf(getArguments().getString("programState"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_program_started, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNameView = view.findViewById(R.id.title);
        mDaysCountView = view.findViewById(R.id.days_count);
        mGoalWeightView = view.findViewById(R.id.weight);
        mDietsView = view.findViewById(R.id.description);
        mProductsPurchasedView = view.findViewById(R.id.btn_products_purchased);
        mStartView = view.findViewById(R.id.btn_start);
        mStopView = view.findViewById(R.id.btn_stop);

        view.findViewById(R.id.btn_program_details).setOnClickListener(v -> ProgramDetailsActivity.start(getContext()));
        view.findViewById(R.id.btn_program_products).setOnClickListener(v -> ProgramProductsActivity.start(getContext()));
        // Asks first; the answer comes back in onPositiveBuyDietClicked.
        mProductsPurchasedView.setOnClickListener(v ->
                BuyProgramProductsDialog.newInstance(R.string.products, R.string.products_message, this)
                        .show(getFragmentManager()));
        mStartView.setOnClickListener(v -> mProgramStartedPresenter.startProgram());
        mStopView.setOnClickListener(v -> mProgramStartedPresenter.stopProgram());

        showProgramState(mProgramState);
        mProgramStartedPresenter.startPresenting(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after returning from the products screen, where products may have been bought.
        mProgramStartedPresenter.loadData();
    }

    @Override
    public void onDestroyView() {
        mProgramStartedPresenter.stopPresenting();
        super.onDestroyView();
    }

    @Override
    public void onPositiveBuyDietClicked(DietUi diet) {
        mProgramStartedPresenter.setAllProductsPurchased();
    }

    @Override
    public void showProgram(String name, String daysCount, String diets) {
        mNameView.setText(name);
        mDaysCountView.setText(daysCount);
        mDietsView.setText(diets);
    }

    @Override
    public void showGoalWeight(String goalWeight) {
        mGoalWeightView.setText(goalWeight);
    }

    /**
     * Shows the buttons of the state and passes the state on to the home screen, which enables the
     * diary and plan tabs once the program is running or stopped.
     */
    @Override
    public void showProgramState(ProgramState programState) {
        mProductsPurchasedView.setVisibility(programState == ProgramState.BEGIN ? View.VISIBLE : View.GONE);
        mStartView.setVisibility(programState == ProgramState.CAN_START || programState == ProgramState.STOPPED
                ? View.VISIBLE : View.GONE);
        mStartView.setText(programState == ProgramState.STOPPED ? R.string.program_resume : R.string.program_start);
        mStopView.setVisibility(programState == ProgramState.RUNNING ? View.VISIBLE : View.GONE);
        ((HomeActivity) getActivity()).setProgramState(programState);
    }
}
