/*
 * Lists replacement foods in a RecyclerView, one row per food, and each row shows how much of that
 * food matches the original intake's calories. The adapter keeps its own list, which setFoods
 * replaces wholesale. It hands the shared Strings helper, the calorie target and the listener to
 * every holder it creates. Row buttons route back through MyViewHolder to the
 * OnFoodReplacementsListener, carrying the food last bound to that row.
 */
package com.syviza.presentation.food;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.data.entity.Food;
import com.syviza.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class FoodReplacementsAdapter extends RecyclerView.Adapter<FoodReplacementsAdapter.MyViewHolder> {

    /**
     * The list starts empty, so getItemCount is zero before the first setFoods. It is filled by
     * copying, so the adapter never holds the caller's list.
     */
    private List<Food> mFoods = new ArrayList<>();

    private OnFoodReplacementsListener mOnFoodReplacementsListener;

    private LayoutInflater mLayoutInflater;

    private Strings mStrings;

    /**
     * Calories of the intake being replaced. Every row scales its food to reach this value.
     */
    private double mCalories;

    FoodReplacementsAdapter(Context context,
                            Strings strings, double calories,
                            OnFoodReplacementsListener onFoodReplacementsListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mStrings = strings;
        mCalories = calories;
        mOnFoodReplacementsListener = onFoodReplacementsListener;
    }

    /**
     * Clearing first means no item from an earlier call remains. notifyDataSetChanged then redraws
     * every row.
     */
    public void setFoods(List<Food> foods) {
        mFoods.clear();
        mFoods.addAll(foods);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_food_replacements, viewGroup, false);
        return new MyViewHolder(view, mStrings, mOnFoodReplacementsListener, mCalories);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.bindModel(mFoods.get(i));
    }

    @Override
    public int getItemCount() {
        return mFoods.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitleView;

        @BindView(R.id.info)
        TextView mInfoView;

        private Strings mStrings;

        private Food mFood;

        private double mCalories;

        private OnFoodReplacementsListener mOnFoodReplacementsListener;

        MyViewHolder(View view, Strings strings,
                     OnFoodReplacementsListener onFoodReplacementsListener, double calories) {
            super(view);
            mStrings = strings;
            mOnFoodReplacementsListener = onFoodReplacementsListener;
            mCalories = calories;

            // Binding after the fields are set wires the title view, the info view and both button
            // clicks to this holder.
            ButterKnife.bind(this, view);
        }

        void bindModel(Food food) {
            // The food is stored so that button clicks on this recycled holder report the food it
            // currently shows.
            mFood = food;
            mTitleView.setText(food.getName());

            // Weight of the replacement that gives the same calories as the original intake
            double weight = 100d / food.getCalories() * mCalories;
            // The weight above treats food calories as per 100 units. With 250 for the food and an
            // intake of 500, weight = 100 / 250 * 500 = 200. A food with 0 calories gives
            // Infinity, since the division is done on doubles.
            mInfoView.setText(mStrings.getFoodDescription(weight, mCalories));
        }

        @OnClick(R.id.btn_info)
        public void onShowInfoClicked() {
            mOnFoodReplacementsListener.onShowInfoClicked(mFood);
        }

        @OnClick(R.id.btn_replace)
        public void onFoodReplaceClicked() {
            mOnFoodReplacementsListener.onFoodReplaceClicked(mFood);
        }

    }

    interface OnFoodReplacementsListener {
        void onShowInfoClicked(Food food);

        void onFoodReplaceClicked(Food food);
    }

}
