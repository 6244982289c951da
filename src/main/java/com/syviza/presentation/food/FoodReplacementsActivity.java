/*
 * Shows foods that can replace the food of one intake and returns the chosen replacement to the
 * calling fragment. A fragment starts it with startForResult, passing the intake as an extra.
 * onCreate reads the intake back, attaches to the presenter and asks it to load replacements for
 * the intake's food. The presenter answers through the listener methods: loaded foods go into the
 * adapter, and a finished replacement is returned under the same extra key with RESULT_OK before
 * the screen closes.
 */
package com.syviza.presentation.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodIntake;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.utils.Strings;

import java.util.List;

import javax.inject.Inject;

public class FoodReplacementsActivity extends BaseDaggerActivity implements
        FoodReplacementsPresenter.FoodReplacementsListener, FoodReplacementsAdapter.OnFoodReplacementsListener {

    /**
     * The fragment compares this request code in onActivityResult to recognise this screen's
     * result.
     */
    public static final int FOOD_REPLACE_CODE = 0;

    private FoodReplacementsAdapter mAdapter;

    private FoodIntake mFoodIntake;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @Inject
    FoodReplacementsPresenter mFoodReplacementsPresenter;

    @Inject
    Strings mStrings;

    public static void startForResult(Fragment fragment, FoodIntake foodIntake) {
        Intent intent = new Intent(fragment.getContext(), FoodReplacementsActivity.class);
        intent.putExtra("foodIntake", foodIntake);
        fragment.startActivityForResult(intent, FOOD_REPLACE_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_replace_product);
        setupActionBar(R.drawable.ic_close);
        setTitle("Заменить блюдо");

        // The intake extra must be present, because later lines dereference it without a null
        // check.
        mFoodIntake = getIntent().getParcelableExtra("foodIntake");

        // The view is attached before loadData, which calls back into it at once through
        // showLoading.
        mFoodReplacementsPresenter.startPresenting(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new FoodReplacementsAdapter(this, mStrings, mFoodIntake.getCalories(), this);
        mRecyclerView.setAdapter(mAdapter);
        // Loading starts only after mAdapter exists, since onFoodReplacementsLoaded writes into
        // it.
        mFoodReplacementsPresenter.loadData(mFoodIntake.getFood());
    }

    @Override
    protected void onDestroy() {
        // stopPresenting disposes both interactor calls before the activity is torn down.
        mFoodReplacementsPresenter.stopPresenting();
        super.onDestroy();
    }

    @Override
    public void onFoodReplacementsLoaded(List<Food> foods) {
        mAdapter.setFoods(foods);
    }

    @Override
    public void onFoodReplaced(FoodIntake foodIntake) {
        Intent resultData = new Intent();
        resultData.putExtra("foodIntake", foodIntake);
        setResult(Activity.RESULT_OK, resultData);
        finish();
    }

    @Override
    public void onShowInfoClicked(Food food) {
        FoodDetailsActivity.start(this, food);
    }

    @Override
    public void onFoodReplaceClicked(Food food) {
        mFoodReplacementsPresenter.replaceFood(mFoodIntake, food);
    }

}
