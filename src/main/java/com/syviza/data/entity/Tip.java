/*
 * Room entity keyed by id, also read by Gson.
 */
package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data @Entity public class Tip {

    @PrimaryKey private int id;
    private int index;
    private String name;
    @SerializedName("hex_color") private String hexColor;
    private String image;
    @Ignore @SerializedName("tips") private List<TipCategory> tipCategories;
    private boolean isSelected;
}
