/*
 * Describes one slot of a meal plan: water, a note, a reminder offset, an eaten flag, the meal it
 * belongs to and the intake eaten in it. Room keeps the scalar columns and links the slot by
 * planId and mealId. The meal and foodIntake fields are @Ignore, and convert builds the request
 * JSON from both.
 */
package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@Entity
public class FoodInTakeItem {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private int index;
    private int water;
    @SerializedName("is_replacable")
    private boolean isReplacable;
    private String note;
    @SerializedName("reminder_time_offset")
    private int reminderTimeOffset;
    @SerializedName("is_eaten")
    private boolean isEaten;
    @Ignore
    private Meal meal;
    @Ignore
    @SerializedName("food_intake_object")
    private FoodIntake foodIntake;
    private long planId;
    private int mealId;

    /**
     * Needs meal and foodIntake to be set. reminder_time_offset is sent only when positive, so an
     * offset of 0 or below leaves the key out.
     */
    JsonObject convert() {
        JsonObject json = new JsonObject();
        json.addProperty("index", index);
        json.addProperty("is_replacable", isReplacable);
        json.addProperty("note", note);
        json.addProperty("is_eaten", isEaten);
        json.addProperty("water", water);
        if (reminderTimeOffset > 0) {
            json.addProperty("reminder_time_offset", reminderTimeOffset);
        }
        json.add("food_intake_object", foodIntake.convert());
        json.addProperty("meal_id", meal.getId());
        return json;
    }
}
