/*
 * Shows the details of one Food. start puts the food into the intent under the key "food", and
 * onCreate reads it back, uses its name as the title and adds a FoodDetailsView for it to the
 * scrolling content.
 */
package com.syviza.presentation.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.Food;
import com.syviza.presentation.BaseActivity;
import com.syviza.widget.FoodDetailsView;

public class FoodDetailsActivity extends BaseActivity {

    @BindView(R.id.content)
    LinearLayout mContent;

    public static void start(Context context, Food food) {
        Intent starter = new Intent(context, FoodDetailsActivity.class);
        // The key must match the one read in onCreate; passing a Food here requires it to be
        // Parcelable.
        starter.putExtra("food", food);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scroll);

        setupActionBar(R.drawable.ic_close);

        // Requires the extra set by start; without it food is null and getName throws.
        Food food = getIntent().getParcelableExtra("food");
        setTitle(food.getName());
        FoodDetailsView foodDetailsView = new FoodDetailsView(this);
        foodDetailsView.setFood(food);
        mContent.addView(foodDetailsView);
    }
}
