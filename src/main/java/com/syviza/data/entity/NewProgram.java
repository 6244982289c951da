package com.syviza.data.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The server's answer to a new program request: the values the profile is updated with.
 */
@Data
public class NewProgram {

    private double height;
    private double weight;
    @SerializedName("goal_calories")
    private double goalCalories;
    @SerializedName("goal_weight")
    private double goalWeight;
}
