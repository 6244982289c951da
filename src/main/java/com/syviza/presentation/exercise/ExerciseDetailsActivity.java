/*
 * Shows a single exercise. start() puts the Exercise in the Intent as a Parcelable extra under
 * "exercise". onCreate reads it back under that key, sets the screen title to the exercise name
 * and adds one inflated description row to the bound content layout.
 */
package com.syviza.presentation.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.Exercise;
import com.syviza.presentation.BaseActivity;

public class ExerciseDetailsActivity extends BaseActivity {

    @BindView(R.id.content)
    LinearLayout mContent;

    public static void start(Context context, Exercise exercise) {
        Intent starter = new Intent(context, ExerciseDetailsActivity.class);
        starter.putExtra("exercise", exercise);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scroll);

        setupActionBar(R.drawable.ic_close);

        // The key must match the one written in start(); without that extra, initUi gets a null
        // exercise and fails on getName.
        initUi(getIntent().getParcelableExtra("exercise"));
    }

    public void initUi(Exercise exercise) {
        setTitle(exercise.getName());
        // attachToRoot false gives the row the parent's layout params without attaching it;
        // addView below attaches it exactly once.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_exercise_details, mContent, false);
        TextView mDescription = itemView.findViewById(R.id.description);
        mDescription.setText(exercise.getDescription());
        mContent.addView(itemView);
    }
}
