/*
 * Turns body measurements into a fat estimate. calculateFat gets a percentage from
 * calculateFatInPercentage and scales it by the body weight, so the result is in the weight's own
 * unit.
 */
package com.syviza.utils;

public class DietInfoUtils {

    public double calculateFat(double weight, boolean isMale, double waistCm, double neckCm, double heightCm, double hipsCm) {
        double fatInPercentage = calculateFatInPercentage(isMale, waistCm, neckCm, heightCm, hipsCm);
        // Example: 20 percent at a weight of 80 gives 20 / 100 * 80 = 16.
        double fatInWeight = fatInPercentage / 100 * weight;

        return  fatInWeight;
    }

    /**
     * Estimates the body fat percentage from body circumference measurements.
     */
    public double calculateFatInPercentage(boolean isMale, double waistCm, double neckCm, double heightCm, double hipsCm) {
        double fatInPercentage = 0;

        if (isMale) {
            // If waistCm is not above neckCm, log10 gets zero or a negative value and returns
            // -Infinity or NaN. That value is passed through unchecked, as is the female sum with
            // hips.
            fatInPercentage = 495.0 / (1.0324 - 0.19077 * Math.log10(waistCm - neckCm) + 0.15456 * Math.log10(heightCm)) - 450;
        } else {
            fatInPercentage = 495.0 / (1.29579 - 0.35004 * Math.log10(waistCm + hipsCm - neckCm) + 0.22100 * Math.log10(heightCm)) - 450;
        }

        return  fatInPercentage;
    }

}
