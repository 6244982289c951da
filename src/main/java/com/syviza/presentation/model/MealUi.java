/*
 * Holds a meal and two lists of intake items, filled through setters after the no-argument
 * constructor. It can travel in an Android Parcel, but only the meal is written and read back, so
 * both item lists come back as new empty lists after unparceling. Lombok builds equals, hashCode
 * and toString from all three fields.
 */
package com.syviza.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.Meal;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class MealUi implements Parcelable {

    private Meal meal;
    /**
     * Both lists start empty rather than null; the setters replace them with whatever list is
     * passed.
     */
    private List<FoodInTakeItem> foodInTakeItems = new ArrayList<>();
    private List<FoodInTakeItem> customFoodInTakeItems = new ArrayList<>();

    public void setCustomFoodInTakeItems(List<FoodInTakeItem> customFoodInTakeItems) {
        this.customFoodInTakeItems = customFoodInTakeItems;
    }

    public void setFoodInTakeItems(List<FoodInTakeItem> foodInTakeItems) {
        this.foodInTakeItems = foodInTakeItems;
    }

    public void setMeal(Meal meal) {
        this.meal = meal;
    }

    public MealUi() {
    }

    public Meal getMeal() {
        return meal;
    }

    // Parcelable creator
    public static final Parcelable.Creator<MealUi> CREATOR =
            new Parcelable.Creator<MealUi>() {
                public MealUi createFromParcel(Parcel in) {
                    return new MealUi(in);
                }

                public MealUi[] newArray(int size) {
                    return new MealUi[size];
                }
            };

    // Only the meal is restored from the parcel
    protected MealUi(Parcel parcel) {
        meal = parcel.readParcelable(Meal.class.getClassLoader());
    }

    public List<FoodInTakeItem> getFoodInTakeItems() {
        return foodInTakeItems;
    }

    public List<FoodInTakeItem> getCustomFoodInTakeItems() {
        return customFoodInTakeItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the parcel constructor: every value written here has to be read
        // there in the same order.
        dest.writeParcelable(meal, flags);
    }
}
