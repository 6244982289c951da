/*
 * Lets the user pick exercises for one DairyDay and sends the selection back to the calling
 * fragment. The DairyDay arrives as a Parcelable extra. The adapter is given the plan's
 * exercise-item list itself, not a copy, and onHomeButtonClicked copies that same list into the
 * "selectedExerciseItems" result. The presenter loads exercises and calls onExercisesLoaded. A row
 * click goes to toggleExerciseState, and when that completes, onExerciseStateChanged redraws the
 * row. The info button opens ExerciseDetailsActivity.
 */
package com.syviza.presentation.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.presentation.BaseDaggerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExercisesActivity extends BaseDaggerActivity implements ExercisesPresenter.ExerciseListener, ExercisesAdapter.ExerciseListener {

    /**
     * Request code passed to startActivityForResult; the fragment matches on it when the result
     * comes back.
     */
    public static final int EXERCISES_CODE = 1;

    @BindView(R.id.recycler) RecyclerView mRecyclerView;
    @BindView(R.id.message) TextView mMessageView;

    @Inject
    ExercisesPresenter mExercisesPresenter;

    private DairyDay mDairyDay;

    private ExercisesAdapter mAdapter;

    public static void startForResult(Fragment fragment, DairyDay dairyDay) {
        Intent starter = new Intent(fragment.getContext(), ExercisesActivity.class);
        starter.putExtra("dairyDay", dairyDay);
        fragment.startActivityForResult(starter, EXERCISES_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        setupActionBar(R.drawable.ic_close);
        setTitle("Добавить упражнение");

        // Must be read before the adapter is built below, because the adapter takes its selected
        // items from this day's plan.
        mDairyDay = getIntent().getParcelableExtra("dairyDay");

        mMessageView.setText("Выберите список активностей на каждый день. Вы сможете добавить или удалить активности в любой момент.");

        // The listener is attached before loadData below, which calls showLoading on it at once.
        mExercisesPresenter.startPresenting(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before loadData runs, because onExercisesLoaded writes into it.
        mRecyclerView.setAdapter(mAdapter = new ExercisesAdapter(mDairyDay.getProgramDay().getPlan().getExerciseItems(), this, this));

        mExercisesPresenter.loadData();
    }

    @Override
    protected void onHomeButtonClicked() {
        Intent intent = new Intent();
        // The items are wrapped in an ArrayList, which putExtra accepts as Serializable. The
        // result is set before the base home handling runs.
        intent.putExtra("selectedExerciseItems", new ArrayList<>(mDairyDay.getProgramDay().getPlan().getExerciseItems()));
        setResult(RESULT_OK, intent);
        super.onHomeButtonClicked();
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the base teardown, so its interactors are disposed while
        // the activity still exists.
        mExercisesPresenter.stopPresenting();
        super.onDestroy();
    }

    @Override
    public void onExercisesLoaded(List<Exercise> exercises) {
        mAdapter.setExercises(exercises);
    }

    @Override
    public void onExerciseStateChanged(int position) {
        // Only the toggled row is rebound, and bindModel reads isChecked again from its Exercise.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onShowInfoClicked(Exercise exercise) {
        ExerciseDetailsActivity.start(this, exercise);
    }

    @Override
    public void onExerciseItemClicked(Exercise exercise, int position) {
        mExercisesPresenter.toggleExerciseState(exercise, mDairyDay, position);
    }
}
