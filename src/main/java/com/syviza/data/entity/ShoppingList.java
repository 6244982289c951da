package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Two entries are equal when ingredient name and unit match. Id, quantity, checked state and
 * planingListId are ignored, so entries for the same ingredient in the same unit compare equal
 * whatever their amounts.
 */
@Entity
public class ShoppingList {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String ingredient;
    private boolean isChecked;
    private double quantity;
    private String unit;
    private long planingListId;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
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
        return "ShoppingList(id=" + this.getId() + ", ingredient=" + this.getIngredient() + ", isChecked=" + this.isChecked() + ", quantity=" + this.getQuantity() + ", unit=" + this.getUnit() + ", planingListId=" + this.getPlaningListId() + ")";
    }

    public ShoppingList() {
    }

    public long getId() {
        return this.id;
    }

    public String getIngredient() {
        return this.ingredient;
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
     * Takes the ingredient's name, quantity and unit. Leaves id and planingListId at 0 and
     * isChecked false.
     */
    public ShoppingList(Ingredient ingredient) {
        this.ingredient = ingredient.getName();
        this.quantity = ingredient.getQuantity();
        this.unit = ingredient.getUnit();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingList)) {
            return false;
        }
        ShoppingList anotherList = (ShoppingList) obj;
        // ingredient and unit must be non-null for equals and hashCode to work.
        return ingredient.equals(anotherList.ingredient)
                && unit.equals(anotherList.unit);
    }

    @Override
    public int hashCode() {
        // Hashes only the fields that equals compares, so equal entries always share a hash.
        int result = ingredient.hashCode();
        result = 31 * result + unit.hashCode();
        return result;
    }

    /**
     * Adds to the stored quantity rather than replacing it. A negative argument lowers it.
     */
    public void addQuantity(double quantity) {
        this.quantity += quantity;
    }
}
