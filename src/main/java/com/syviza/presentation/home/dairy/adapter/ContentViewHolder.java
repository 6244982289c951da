/*
 * Shows one meal row: the meal's title, time and icon, then one inflated child row per food entry
 * inside food_content. Planned entries get rows with quantity and weight info, a note, the eaten
 * state and an optional replace button. Their clicks go to the listener together with the holder's
 * current position. With no planned entries, the add-calories area is shown and custom entries are
 * listed without click handling. bindModel rebuilds the children on each call, and the stored
 * MealUi is what the add and change-time callbacks report.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.presentation.model.MealUi;
import com.syviza.utils.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentViewHolder extends CommonAdapter {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mTime;
    @BindView(R.id.image)
    ImageView mImage;

    @BindView(R.id.add_container)
    View mAddCaloriesView;
    @BindView(R.id.food_content)
    LinearLayout mFoodContentView;

    /**
     * Receives every click from this row; it is called without a null check, so it must be
     * supplied.
     */
    private OnContentViewClickListener mOnContentViewClickListener;
    /**
     * Meal from the latest bindModel call; it stays null until the first bind, so add or
     * change-time clicks before that pass null.
     */
    private MealUi mMealUi;
    private LayoutInflater mLayoutInflater;
    private Strings mStrings;

    ContentViewHolder(View itemView, LayoutInflater layoutInflater,
                      Strings strings,
                      OnContentViewClickListener onContentViewClickListener) {
        super(itemView);
        mLayoutInflater = layoutInflater;
        mStrings = strings;
        mOnContentViewClickListener = onContentViewClickListener;
    }

    void bindModel(MealUi mealUi) {
        mMealUi = mealUi;
        mTitle.setText(mealUi.getMeal().getName());
        mTime.setText(mealUi.getMeal().getTime());
        mImage.setImageResource(mealUi.getMeal().getIcon());

        // Holders are recycled, so without this the child rows of the previously bound meal would
        // remain under the new ones.
        mFoodContentView.removeAllViews();

        // Custom entries are listed only when there are no planned entries; when both exist, the
        // custom ones are not shown.
        if (mealUi.getFoodInTakeItems().isEmpty()) {
            mAddCaloriesView.setVisibility(View.VISIBLE);

            //CUSTOM
            for (int i = 0, count = mealUi.getCustomFoodInTakeItems().size(); i < count; i++) {
                FoodInTakeItem takeItem = mealUi.getCustomFoodInTakeItems().get(i);
                View view = mLayoutInflater.inflate(R.layout.item_dairy_meal_food_include, mFoodContentView, false);

                TextView titleView = view.findViewById(R.id.title);
                TextView infoView = view.findViewById(R.id.info);
                TextView noteView = view.findViewById(R.id.note);
                ImageView checkButton = view.findViewById(R.id.btn_eat);
                ImageView replaceButton = view.findViewById(R.id.btn_replace);

                String name = takeItem.getFoodIntake().getName();

                // An entry with a null or empty name gets a fixed placeholder title.
                if (TextUtils.isEmpty(name)) {
                    name = "Без названия";
                }

                titleView.setText(name);
                infoView.setText(mStrings.getFoodCalories(takeItem.getFoodIntake().getCalories()));

                checkButton.setImageResource(takeItem.isEaten() ? R.drawable.ic_checkmark_selected : R.drawable.ic_checkmark_unselected);
                // Custom rows never show the replace button or the note, and they get no click
                // listeners.
                replaceButton.setVisibility(View.GONE);
                noteView.setVisibility(View.GONE);

                mFoodContentView.addView(view);
            }
        } else {
            mAddCaloriesView.setVisibility(View.GONE);
            for (int i = 0, count = mealUi.getFoodInTakeItems().size(); i < count; i++) {
                FoodInTakeItem takeItem = mealUi.getFoodInTakeItems().get(i);
                View view = mLayoutInflater.inflate(R.layout.item_dairy_meal_food_include, mFoodContentView, false);

                TextView titleView = view.findViewById(R.id.title);
                TextView infoView = view.findViewById(R.id.info);
                TextView noteView = view.findViewById(R.id.note);
                ImageView checkButton = view.findViewById(R.id.btn_eat);
                ImageView replaceButton = view.findViewById(R.id.btn_replace);

                titleView.setText(takeItem.getFoodIntake().getFood().getName());


                Food food = takeItem.getFoodIntake().getFood();

                String info = "";

                // quantity stays empty when the food has no unit; otherwise it is the unit string
                // for a count taken from the note, defaulting to 1.
                String quantity = "";
                if (!TextUtils.isEmpty(food.getQuantityUnit())) {
                    if (TextUtils.isEmpty(takeItem.getNote())) {
                        quantity = mStrings.getQuantityUnitString(food.getQuantityUnit(), 1);
                    } else {
                        // The pattern matches a single digit with whitespace or a string edge on
                        // both sides, and the first such digit wins. Example: the note "2 slices"
                        // gives 2, while "12 slices" or "2pcs" has no lone digit and gives 1.
                        String onlyNumberRegex = "(?<!\\S)\\d(?!\\S)";
                        Pattern search = Pattern.compile(onlyNumberRegex);
                        Matcher m = search.matcher(takeItem.getNote());
                        final boolean matched = m.find();
                        if (matched) {
                            int num = Integer.parseInt(m.group(0));
                            quantity = mStrings.getQuantityUnitString(food.getQuantityUnit(), num);
                        } else {
                            quantity = mStrings.getQuantityUnitString(food.getQuantityUnit(), 1);
                        }
                    }
                }


                // Info is hidden only when there is neither a quantity nor a weight. Otherwise the
                // parts are joined with the separator: with both present the text is quantity,
                // "・", then the weight description; with only a weight it is the description
                // alone.
                if (TextUtils.isEmpty(quantity) && takeItem.getFoodIntake().getWeight() == 0) {
                    infoView.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(quantity)) {
                        info += quantity;
                        if (takeItem.getFoodIntake().getWeight() != 0) {
                            info += "・";
                        }
                    }


                    if (takeItem.getFoodIntake().getWeight() != 0) {
                        info += mStrings.getFoodDescription(takeItem.getFoodIntake().getWeight(), takeItem.getFoodIntake().getCalories());
                    }

                    infoView.setText(info);
                    infoView.setVisibility(View.VISIBLE);
                }

                // The note is shown whenever it is non-empty.
                if (TextUtils.isEmpty(takeItem.getNote())) {
                    if (TextUtils.isEmpty(food.getQuantityUnit())) {
                        noteView.setVisibility(View.GONE);
                    }
                } else {
                    noteView.setText(takeItem.getNote());
                    noteView.setVisibility(View.VISIBLE);
                }

                checkButton.setImageResource(takeItem.isEaten() ? R.drawable.ic_checkmark_selected : R.drawable.ic_checkmark_unselected);
                replaceButton.setVisibility(takeItem.isReplacable() ? View.VISIBLE : View.GONE);

                // The position is read at click time rather than captured at bind time, so it
                // reflects later moves; it may be RecyclerView.NO_POSITION while the holder is
                // being removed.
                view.setOnClickListener(pView -> {
                    mOnContentViewClickListener.onFoodItemClicked(takeItem, getAdapterPosition());
                });

                checkButton.setOnClickListener(pView -> {
                    mOnContentViewClickListener.onFootItemStateChange(takeItem, getAdapterPosition());
                });

                replaceButton.setOnClickListener(pView -> {
                    mOnContentViewClickListener.onFootItemReplace(takeItem, getAdapterPosition());
                });

                mFoodContentView.addView(view);
            }
        }
    }

    /**
     * Reports the meal stored by the last bindModel call, not a value read from the views.
     */
    @OnClick(R.id.btn_add)
    public void onAddCaloriesClicked() {
        mOnContentViewClickListener.onAddCaloriesClicked(mMealUi, getAdapterPosition());
    }

    @Override
    void onChangeTimeClicked() {
        mOnContentViewClickListener.onChangeTimeClicked(mMealUi, getAdapterPosition());
    }

    /**
     * Callbacks the host implements for this row. Each one receives the adapter position as read
     * at the moment of the click.
     */
    public interface OnContentViewClickListener {
        void onAddCaloriesClicked(MealUi clicked, int position);
        void onChangeTimeClicked(MealUi item, int position);
        void onFootItemStateChange(FoodInTakeItem mealUi, int position);
        void onFootItemReplace(FoodInTakeItem mealUi, int position);
        void onFoodItemClicked(FoodInTakeItem clicked, int position);
    }
}
