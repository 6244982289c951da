package com.syviza.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * tipCategories is filled from the JSON key "tips". isSelected uses its field name as the key.
 */
@Data public class Tip {

    private int id;
    private int index;
    private String name;
    @SerializedName("hex_color") private String hexColor;
    private String image;
    @SerializedName("tips") private List<TipCategory> tipCategories;
    private boolean isSelected;
}
