/*
 * A Room entity for one day of a program: nutrient and water goals, plus food-intake and exercise
 * item lists that @Ignore keeps out of this table. Gson maps the fields to snake_case keys.
 * convert builds the outgoing JSON, and the Parcelable methods pass the plan between components.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
@Entity
public class Plan implements Parcelable, Comparable<Plan> {
    @PrimaryKey(autoGenerate = true)
    private long id;
    @SerializedName("program_day_id")
    private long programDayId;
    @SerializedName("goal_calories")
    private double goalCalories;
    @SerializedName("goal_proteins")
    private double goalProteins;
    @SerializedName("goal_fats")
    private double goalFats;
    @SerializedName("goal_carbs")
    private double goalCarbs;
    @SerializedName("goal_water")
    private double goalWater;
    @Ignore
    @SerializedName("food_intake_items")
    private List<FoodInTakeItem> foodInTakeItems;
    @Ignore
    @SerializedName("exercise_items")
    private List<ExerciseItem> exerciseItems;

    /**
     * Both lists start empty, so getExercises and convert can iterate over a freshly built plan
     * without null checks.
     */
    public Plan() {
        foodInTakeItems = new ArrayList<>();
        exerciseItems = new ArrayList<>();
    }

    /**
     * Returns a new list holding each item's exercise, in item order.
     */
    public List<Exercise> getExercises() {
        return Stream.of(exerciseItems)
                .map(ExerciseItem::getExercise)
                .toList();
    }

    @Override
    public int compareTo(Plan o) {
        // Orders by id; for example, ids 5 and 3 give 2, so the plan with the larger id sorts
        // later.
        return (int) (this.id - o.getId());
    }

    /**
     * isNested only controls whether program_day_id is written; each goal appears only when
     * positive, while both item arrays are always added, empty if their lists are.
     */
    public JsonObject convert(boolean isNested) {

        JsonObject holder = new JsonObject();

        if (goalCalories > 0) {
            holder.addProperty("goal_calories", goalCalories);
        }

        if (goalProteins > 0) {
            holder.addProperty("goal_proteins", goalProteins);
        }

        if (goalFats > 0) {
            holder.addProperty("goal_fats", goalFats);
        }

        if (goalCarbs > 0) {
            holder.addProperty("goal_carbs", goalCarbs);
        }

        if (goalWater > 0) {
            holder.addProperty("goal_water", goalWater);
        }

        if (!isNested) {
            holder.addProperty("program_day_id", programDayId);
        }

        JsonArray foodArray = new JsonArray();
        for (FoodInTakeItem item : foodInTakeItems) {
            foodArray.add(item.convert());
        }

        holder.add("food_intake_items", foodArray);

        JsonArray exerciseArray = new JsonArray();
        for (ExerciseItem item : exerciseItems) {
            exerciseArray.add(item.convert());
        }

        holder.add("exercise_items", exerciseArray);

        return holder;
    }

    protected Plan(Parcel in) {
        id = in.readLong();
        programDayId = in.readLong();
        goalCalories = in.readDouble();
        goalProteins = in.readDouble();
        goalFats = in.readDouble();
        goalCarbs = in.readDouble();
        goalWater = in.readDouble();
        // Food intake items are not carried in the parcel, so this side starts them as an empty
        // list.
        foodInTakeItems = new ArrayList<>();
        // Reads the exercise items written by writeTypedList after the goal values; the order here
        // must match writeToParcel.
        exerciseItems = in.createTypedArrayList(ExerciseItem.CREATOR);
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(programDayId);
        dest.writeDouble(goalCalories);
        dest.writeDouble(goalProteins);
        dest.writeDouble(goalFats);
        dest.writeDouble(goalCarbs);
        dest.writeDouble(goalWater);
        dest.writeTypedList(exerciseItems);
    }

}
