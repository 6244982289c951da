/*
 * Room entity row for one food item on a preparation list, holding its name, quantity, unit,
 * checked flag and the id of the planning list it belongs to. Equality and hashing use only the
 * food name and unit, so two entries for the same food in the same unit count as equal whatever
 * their quantity. addQuantity folds another amount into the stored one.
 */
package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PreparationList {
    /**
     * Room assigns a new key on insert while id is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String foodName;
    private boolean isChecked;
    private double quantity;
    private String unit;
    private long planingListId;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlaningListId(long planingListId) {
        this.planingListId = planingListId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "PreparationList(id=" + this.getId() + ", foodName=" + this.getFoodName() + ", isChecked=" + this.isChecked() + ", quantity=" + this.getQuantity() + ", unit=" + this.getUnit() + ", planingListId=" + this.getPlaningListId() + ")";
    }

    public PreparationList() {
    }

    public long getId() {
        return this.id;
    }

    public String getFoodName() {
        return this.foodName;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public double getQuantity() {
        return this.quantity;
    }

    public String getUnit() {
        return this.unit;
    }

    public long getPlaningListId() {
        return this.planingListId;
    }

    /**
     * Leaves id and planingListId at 0 and isChecked false until they are set.
     */
    public PreparationList(String foodName, double quantity, String unit) {
        this.foodName = foodName;
        this.quantity = quantity;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparationList)) {
            return false;
        }
        PreparationList anotherList = (PreparationList) obj;
        // Ignores id, quantity, checked flag and list id; foodName and unit must be non-null on
        // this object or the call throws NullPointerException.
        return foodName.equals(anotherList.foodName)
                && unit.equals(anotherList.unit);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries share a hash and behave as one key
        // in a HashSet or HashMap.
        int result = foodName.hashCode();
        result = 31 * result + unit.hashCode();
        return result;
    }

    public void addQuantity(double quantity) {
        // Adds to the current amount rather than replacing it, e.g. 2.5 then addQuantity(1.5)
        // gives 4.0.
        this.quantity += quantity;
    }
}
