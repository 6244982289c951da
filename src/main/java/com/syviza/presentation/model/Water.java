/*
 * Tracks a water goal and a count; increaseCount adds one per call with no limit against the goal,
 * and @Data adds setters for both.
 */
package com.syviza.presentation.model;

import lombok.Data;

@Data
public class Water {

    private double goalWater;
    private int count;

    public double getGoalWater() {
        return goalWater;
    }

    public int getCount() {
        return count;
    }

    public void increaseCount() {
        count++;
    }
}
