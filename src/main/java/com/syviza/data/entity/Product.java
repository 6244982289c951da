/*
 * Room entity and Gson model for one product of a diet, with Lombok generating its accessors and
 * equality.
 */
package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
@Entity
public class Product {

    @PrimaryKey(autoGenerate = true)
    private int productId;
    private int id;
    private int quantity;
    @SerializedName("is_supplement")
    private boolean isSupplement;
    /**
     * Not stored by Room; the JSON key "food" fills the integer foodId instead of this object.
     */
    @Ignore
    @SerializedName("ignore")
    private Food food;
    private int dietId;
    @SerializedName("food")
    private int foodId;
    @SerializedName("store_id")
    private String storeId;

}
