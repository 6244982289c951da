/*
 * Wraps an Android Context so other classes can get localized strings, plurals and formatted
 * numbers without holding the Context themselves. Each method reads a resource and, where needed,
 * first formats a number with a DecimalFormat pattern. The formatted number is then inserted into
 * a resource string. Whole-unit values such as grams and calories are rounded to int before
 * formatting, so the pattern never shows a fraction for them.
 */
package com.syviza.utils;

import android.content.Context;

import com.syviza.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Strings {

    private Context mContext;

    @Inject
    public Strings(Context context) {
        mContext = context;
    }

    public String getString(int resId) {
        return mContext.getString(resId);
    }

    /**
     * The varargs array is passed on as the format arguments. A call with only a resource id picks
     * the one-argument overload above.
     */
    public String getString(int resId, Object... args) {
        return mContext.getString(resId, args);
    }

    /**
     * The given number only selects the plural form. No format arguments are passed, so the number
     * itself is not inserted into the text.
     */
    public String getGenderString(int androidAge) {
        return mContext.getResources().getQuantityString(R.plurals.gender, androidAge);
    }

    public String getProgramTitle1(int androidActiveProgramDaysCount) {
        return mContext.getString(R.string.program_title_day_count_1);
    }

    public String getProgramTitleDetox() {
        return mContext.getString(R.string.program_title_detox);
    }

    public String getProgramTitleSlim() {
        return mContext.getString(R.string.program_title_slim);
    }

    public String getProgramDaysCount(int androidDaysCount) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument inserted into the text.
        return mContext.getResources().getQuantityString(R.plurals.program_day_count, androidDaysCount, androidDaysCount);
    }

    public String getWeightInKilo(double weight) {
        // "##.#" keeps at most one fraction digit and drops a trailing zero, so 72.46 gives "72.5"
        // and 70.0 gives "70". Integer digits beyond two are still shown.
        NumberFormat formatter = new DecimalFormat("##.#");
        return mContext.getString(R.string.program_weight_kilo, formatter.format(weight));
    }

    public String getFatInKilo(double fat) {
        // Up to three fraction digits, for example 3.1416 gives "3.142".
        NumberFormat formatter = new DecimalFormat("##.###");
        return mContext.getString(R.string.program_weight_kilo, formatter.format(fat));
    }

    public String getProgramPrice(double cost) {
        // Groups thousands with the default locale's separator and shows no fraction, for example
        // 12500 gives "12,500" in an English locale.
        NumberFormat formatter = new DecimalFormat("###,###");
        return mContext.getString(R.string.program_cost, formatter.format(cost));
    }

    public String getProductsQuantity(int androidQuantity) {
        return mContext.getResources().getQuantityString(R.plurals.products_quantity, androidQuantity, androidQuantity);
    }

    public String getWeightInGrams(double grams) {
        NumberFormat formatter = new DecimalFormat("##.#");
        // Math.round returns a long, which is cast to int. For example, 249.6 becomes 250 and is
        // shown as "250".
        int roundedGrams = (int) Math.round(grams);
        return mContext.getString(R.string.program_weight_grams, formatter.format(roundedGrams));
    }

    public String getFoodDescription(double weight, double calories) {
        NumberFormat formatter = new DecimalFormat("##.#");

        int weightInGrams = (int) Math.round(weight);
        int caloriesCount = (int) Math.round(calories);

        return mContext.getString(R.string.program_food_description, formatter.format(weightInGrams), formatter.format(caloriesCount));
    }

    public String getFoodCalories(double calories) {
        NumberFormat formatter = new DecimalFormat("##.#");
        int caloriesCount = (int) Math.round(calories);

        return mContext.getString(R.string.program_calories, formatter.format(caloriesCount));
    }

    public String getMeasurement(double measurement) {
        NumberFormat formatter = new DecimalFormat("##.#");
        return mContext.getString(R.string.measurement, formatter.format(measurement));
    }

    /**
     * Works in two steps: the unit text is matched to an index, then the index picks a plural
     * resource that gets the quantity both for form selection and as its argument. Unit text that
     * matches none of the four cases stays at -1, and the result is the quantity, a space and the
     * unit as given, such as "3 " plus the unit. A null unit makes the string switch throw.
     */
    public String getQuantityUnitString(String quantityUnit, int quantity) {
        String quantityString = "";
        
        int unit = -1;
        switch (quantityUnit) {
            case "\u0441\u0430\u0448\u0435":
                unit = 0;
                break;
            case "\u0441\u0442\u0438\u043a":
                unit = 1;
                break;
            case "\u043a\u0430\u043f\u0441\u0443\u043b\u0430":
                unit = 2;
                break;
            case "\u043f\u043e\u0440\u0446\u0438\u044f":
                unit = 3;
                break;
        }
        
        switch (unit) {
            case 0:
                quantityString = mContext.getResources().getQuantityString(R.plurals.quantity_unit_sashe, quantity, quantity);
                break;
            case 1:
                quantityString = mContext.getResources().getQuantityString(R.plurals.quantity_unit_stick, quantity, quantity);
                break;
            case 2:
                quantityString = mContext.getResources().getQuantityString(R.plurals.quantity_unit_capsule, quantity, quantity);
                break;
            case 3:
                quantityString = mContext.getResources().getQuantityString(R.plurals.quantity_unit_portions, quantity, quantity);
                break;
            default:
                quantityString = quantity + " " + quantityUnit;
        }

        return quantityString;
    }

    public String getPlanDaysCount(int days) {
        return mContext.getResources().getQuantityString(R.plurals.plan_days_count, days, days);
    }

}
