/*
 * Holds one dish as a Room row, a Gson-mapped record and a Parcelable. Room stores the scalar
 * fields and foodTypeId. The ingredient list and the type object are @Ignore fields, so other code
 * must fill them. Gson reads the snake_case keys given in @SerializedName. The Parcel constructor
 * and writeToParcel must keep the same field order, and getTypeParameter maps the dish name to a
 * category key.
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
public class Food implements Parcelable {

    // Id блюда
    @PrimaryKey
    private int id;

    // Название блюда
    private String name;

    // Описание блюда
    private String description;

    // Картинка блюда
    private String image;

    // Калорийность блюда
    private double calories;

    // Белки
    private double proteins;

    // Жиры
    private double fats;

    // Углеводы
    private double carbs;

    // Признак того, что блюдо является промотируемым
    @SerializedName("is_promoting")
    private boolean isPromoting;

    // Единица измерения блюда. Например, штука
    @SerializedName("quantity_unit")
    private String quantityUnit;

    // Количество грамм в единице измерения блюда
    @SerializedName("grams_per_quantity_unit")
    private double gramsPerQuantityUnit;

    // Список ингредиентов блюда
    @Ignore
    private List<Ingredient> ingredients;

    // Тип блюда
    @Ignore
    private FoodType type;

    // Id типа блюда
    private int foodTypeId;

    public Food() { }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The nested FoodType needs
     * its class loader to be rebuilt.
     */
    protected Food(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        image = in.readString();
        calories = in.readDouble();
        proteins = in.readDouble();
        fats = in.readDouble();
        carbs = in.readDouble();
        // The flag travels as one byte: 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isPromoting = in.readByte() != 0;
        type = in.readParcelable(FoodType.class.getClassLoader());
        foodTypeId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeDouble(calories);
        dest.writeDouble(proteins);
        dest.writeDouble(fats);
        dest.writeDouble(carbs);
        dest.writeByte((byte) (isPromoting ? 1 : 0));
        // A null type is allowed here, because writeParcelable writes a null marker and
        // readParcelable then returns null.
        dest.writeParcelable(type, flags);
        dest.writeInt(foodTypeId);
    }

    /**
     * Lets Android rebuild a Food from a Parcel through the protected constructor.
     */
    public static final Creator<Food> CREATOR = new Creator<Food>() {
        @Override
        public Food createFromParcel(Parcel in) {
            return new Food(in);
        }

        @Override
        public Food[] newArray(int size) {
            return new Food[size];
        }
    };

    /**
     * Tests the dish name against fixed patterns in order and returns the first matching key. The
     * substring test comes first, so a name containing that word yields FRUIT_BARS even if it
     * would also equal a later exact name. The muesli test is a prefix match, and the rest are
     * exact, case-sensitive comparisons. For example, a name that starts with the muesli prefix
     * and carries a flavour suffix gives MUESLI. The name must be non-null.
     */
    public String getTypeParameter() {
        String name = getName();
        if (name.contains("батончик")) {
            return "FRUIT_BARS";
        } else if (name.startsWith("Мюсли Energy Diet Smart")) {
            return "MUESLI";
        } else if (name.equals("DrainEffect")) {
            return "DRAIN_EFFECT";
        } else if (name.equals("FoodControl") || name.equals("Food control 2 in 1")) {
            return "FOOD_CONTROL";
        } else if (name.equals("Metabolic")) {
            return "METABOLIC";
        } else if (name.equals("BodyShape")) {
            return "BODY_SHAPE";
        } else if (name.equals("Energy Diet Smart") || name.equals("Energy Diet Smart/Smart Go")) {
            return "ED";
        } else if (name.equals("Detox Colon")) {
            return "COLON";
        } else if (name.equals("Detox Flora")) {
            return "FLORA";
        } else if (name.equals("AntiStrees Formula")) {
            return "FLORA";
        } else if (name.equals("NO YO-YO effect")) {
            return "FLORA";
        }
        // Returned for any name that matches no branch, including an empty name.
        return "UNKNOWN";
    }
}
