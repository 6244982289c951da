/*
 * Lists the exercise catalogue as rows, each with a title and a checkbox, checking those whose id
 * appears among the selected exercise items. The selected list is held by reference. When that
 * list is non-empty, setExercises replaces the rows and sets every exercise's checked flag from
 * it. Row clicks and info clicks pass through each holder to the listener given at construction,
 * so the adapter never changes the selection itself.
 */
package com.syviza.presentation.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.syviza.R;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.ExerciseItem;

import java.util.ArrayList;
import java.util.List;

public class ExercisesAdapter extends RecyclerView.Adapter<ExercisesAdapter.MyViewHolder> {

    /**
     * Kept as the adapter's own list: setExercises clears and refills it rather than keeping the
     * caller's list.
     */
    private List<Exercise> mExercises = new ArrayList<>();
    private List<ExerciseItem> mSelectedExerciseItems;
    private LayoutInflater mLayoutInflater;
    private ExerciseListener mExerciseListener;

    ExercisesAdapter(List<ExerciseItem> selectedExerciseItems, Context context, ExerciseListener exerciseListener) {
        mSelectedExerciseItems = selectedExerciseItems;
        mLayoutInflater = LayoutInflater.from(context);
        mExerciseListener = exerciseListener;
    }

    public void setExercises(List<Exercise> exercises) {
        mExercises.clear();
        mExercises.addAll(exercises);
        // With no selected items, the flags are left as they arrived and are not reset to false.
        // For example, selected items with exercise ids 3 and 7 against exercises 3, 5 and 7 give
        // checked, unchecked, checked.
        if (!mSelectedExerciseItems.isEmpty()) {
            Stream.of(exercises).forEach(exercise -> exercise.setChecked(Stream.of(mSelectedExerciseItems)
                    .filter(item -> exercise.getId() == item.getExerciseId()).findFirst().isPresent()));
        }
        // A full refresh, since both the list and possibly every flag have changed.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_exercise, parent, false), mExerciseListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindModel(mExercises.get(position));
    }

    @Override
    public int getItemCount() {
        return mExercises.size();
    }

    interface ExerciseListener {
        void onShowInfoClicked(Exercise exercise);
        void onExerciseItemClicked(Exercise exercise, int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitleView;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        private Exercise mExercise;
        private ExerciseListener mExerciseListener;

        MyViewHolder(View view, ExerciseListener exerciseListener) {
            super(view);
            mExerciseListener = exerciseListener;
            ButterKnife.bind(this, view);
        }

        /**
         * Holders are recycled, so the click listener is replaced on every bind to capture the
         * current exercise. The position is read at click time through getAdapterPosition, and
         * during a layout change it can be NO_POSITION (-1).
         */
        void bindModel(Exercise exercise) {
            mExercise = exercise;
            mTitleView.setText(exercise.getName());
            checkbox.setChecked(exercise.isChecked());

            itemView.setOnClickListener(v ->
                    mExerciseListener.onExerciseItemClicked(exercise, getAdapterPosition())
            );
        }

        /**
         * Reports mExercise, which bindModel set, so it is always the exercise most recently bound
         * to this holder.
         */
        @OnClick(R.id.btn_info)
        public void onShowInfoClicked() {
            mExerciseListener.onShowInfoClicked(mExercise);
        }
    }
}
