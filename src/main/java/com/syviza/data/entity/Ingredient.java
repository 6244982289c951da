package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * An ingredient of a food, stored with the id of its food.
 */
@Data
@Entity
public class Ingredient {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private double quantity;
    private String unit;
    private int foodId;
}
