/*
 * Records what was eaten: weight and nutrition totals, plus either a catalog Food or a free-text
 * name. Room stores the scalars with foodInTakeItemId and foodId as links. The Food object is
 * @Ignore and is mapped by Gson under the ignore key, while the numeric food id arrives under
 * food. Parcel reading and writing must keep one order, and convert emits the JSON that is sent
 * back.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@Entity
public class FoodIntake implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private double weight;
    private double calories;
    private double proteins;
    private double fats;
    private double carbs;
    private String name;
    @Ignore
    @SerializedName("ignore")
    private Food food;
    private long foodInTakeItemId;
    @SerializedName("food")
    private long foodId;

    public FoodIntake() { }

    /**
     * Used for an entry with no catalog Food, so convert sends the name instead of weight and
     * food_id.
     */
    public FoodIntake(double calories, String name) {
        this.calories = calories;
        this.name = name;
    }

    /**
     * Mirrors writeToParcel field by field. Changing one order without the other shifts every
     * later value.
     */
    protected FoodIntake(Parcel in) {
        id = in.readLong();
        weight = in.readDouble();
        calories = in.readDouble();
        proteins = in.readDouble();
        fats = in.readDouble();
        carbs = in.readDouble();
        food = in.readParcelable(Food.class.getClassLoader());
        foodInTakeItemId = in.readLong();
        foodId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeDouble(weight);
        dest.writeDouble(calories);
        dest.writeDouble(proteins);
        dest.writeDouble(fats);
        dest.writeDouble(carbs);
        dest.writeParcelable(food, flags);
        dest.writeLong(foodInTakeItemId);
        dest.writeLong(foodId);
    }

    public static final Creator<FoodIntake> CREATOR = new Creator<FoodIntake>() {
        @Override
        public FoodIntake createFromParcel(Parcel in) {
            return new FoodIntake(in);
        }

        @Override
        public FoodIntake[] newArray(int size) {
            return new FoodIntake[size];
        }
    };

    /**
     * Always sends the four nutrition values. With a Food attached it adds weight and the Food's
     * id; otherwise it adds only the name. For example, new FoodIntake(120, "Apple") yields
     * calories 120, zeros for proteins, fats and carbs, and name Apple.
     */
    public JsonElement convert() {
        JsonObject json = new JsonObject();
        json.addProperty("calories", calories);
        json.addProperty("proteins", proteins);
        json.addProperty("fats", fats);
        json.addProperty("carbs", carbs);
        if (food != null) {
            json.addProperty("weight", weight);
            json.addProperty("food_id", food.getId());
        } else {
            json.addProperty("name", name);
        }
        return json;
    }
}
