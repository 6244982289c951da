/*
 * Shows the day's exercise row: a fixed title and icon, then one inflated child per exercise item
 * of the plan, reached through the day's program day. A completed-over-total count goes in the
 * description. Check clicks, row clicks, the add button and the change-time menu entry all go to
 * the listener, and the stored ExerciseUi supplies the day and meal these callbacks report.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.ExerciseItem;
import com.syviza.presentation.model.ExerciseUi;
import com.syviza.presentation.model.MealUi;

import java.util.List;

public class ExerciseViewHolder extends CommonAdapter {

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.description)
    TextView mCountView;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.exercise_content)
    LinearLayout mExerciseContentView;

    private OnExerciseClickListener mOnExerciseClickListener;
    /**
     * Set by bindView; it stays null until then, so button clicks before the first bind would
     * fail.
     */
    private ExerciseUi mExerciseUi;
    private LayoutInflater mLayoutInflater;

    ExerciseViewHolder(View itemView, OnExerciseClickListener onExerciseClickListener,
                       LayoutInflater layoutInflater) {
        super(itemView);
        mOnExerciseClickListener = onExerciseClickListener;
        mLayoutInflater = layoutInflater;
    }

    public void bindView(ExerciseUi exerciseUi) {
        mExerciseUi = exerciseUi;
        // The item list is read fresh on each bind, and every item gets a child row.
        List<ExerciseItem> exerciseItems = exerciseUi.getDairyDay().getProgramDay().getPlan().getExerciseItems();

        mTitleView.setText("Активность");
        mImage.setImageResource(R.mipmap.ic_exercises);

        // Cleared before rebuilding because recycled holders would otherwise keep the previous
        // rows.
        mExerciseContentView.removeAllViews();
        int completedCount = 0;
        for (ExerciseItem exerciseItem : exerciseItems) {
            View view = mLayoutInflater.inflate(R.layout.item_dairy_exercise_include, mExerciseContentView, false);
            TextView titleView = view.findViewById(R.id.title);
            titleView.setText(exerciseItem.getExercise().getName());
            ImageView checkButton = view.findViewById(R.id.btn_check);
            if (exerciseItem.isCompleted()) {
                checkButton.setImageResource(R.drawable.ic_checkmark_selected);

                // Counted in the same loop that sets the check icons, so the count and the icons
                // always agree.
                completedCount++;
            } else {
                checkButton.setImageResource(R.drawable.ic_checkmark_unselected);
            }
            // Passes the Exercise rather than the ExerciseItem, along with the current day; the
            // position is read at click time.
            checkButton.setOnClickListener(pView -> {
                mOnExerciseClickListener.onExerciseChangeStateClicked(
                        exerciseItem.getExercise(),
                        mExerciseUi.getDairyDay(),
                        getAdapterPosition());
            });
            view.setOnClickListener(pView -> {
                mOnExerciseClickListener.onExerciseItemClicked(exerciseItem.getExercise());
            });
            mExerciseContentView.addView(view);
        }

        // Example: 2 of 5 items completed gives "2 / 5" followed by the fixed word; an empty plan
        // gives "0 / 0".
        mCountView.setText(String.format("%s / %s упражнений", completedCount, exerciseItems.size()));
    }

    @OnClick(R.id.btn_add)
    public void onAddExerciseClicked() {
        mOnExerciseClickListener.onAddExerciseClicked(mExerciseUi.getDairyDay(), getAdapterPosition());
    }

    @Override
    void onChangeTimeClicked() {
        // The meal comes from the ExerciseUi, because this row has no meal of its own.
        mOnExerciseClickListener.onChangeTimeClicked(mExerciseUi.getMMealUi(), getAdapterPosition());
    }

    public interface OnExerciseClickListener {
        void onAddExerciseClicked(DairyDay dairyDay, int adapterPosition);
        void onChangeTimeClicked(MealUi mMealUi, int adapterPosition);
        void onExerciseChangeStateClicked(Exercise exercise, DairyDay dairyDay, int adapterPosition);
        void onExerciseItemClicked(Exercise exercise);
    }
}
