package com.syviza.data.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Product {

    private int productId;
    private int id;
    private int quantity;
    @SerializedName("is_supplement")
    private boolean isSupplement;
    /**
     * The JSON key "food" fills foodId as an int, so this object is bound to the key "ignore"
     * instead.
     */
    @SerializedName("ignore")
    private Food food;
    private int dietId;
    @SerializedName("food")
    private int foodId;
    @SerializedName("store_id")
    private String storeId;

}
