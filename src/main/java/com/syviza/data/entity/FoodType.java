/*
 * Represents a dish category that Room stores by id and name, and that Gson fills with its dishes
 * from the food key. Only id and name cross a Parcel, so foods is null after unparceling.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@Entity
public class FoodType implements Parcelable {

    @PrimaryKey
    private int id;
    private String name;
    @Ignore
    @SerializedName("food")
    private List<Food> foods;

    public FoodType() { }

    /**
     * Reads id and then name, matching the order used by writeToParcel.
     */
    protected FoodType(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<FoodType> CREATOR = new Creator<FoodType>() {
        @Override
        public FoodType createFromParcel(Parcel in) {
            return new FoodType(in);
        }

        @Override
        public FoodType[] newArray(int size) {
            return new FoodType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
