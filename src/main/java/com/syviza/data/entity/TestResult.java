/*
 * Collects a user's answers, such as gender, birth date, body measurements, goal and flags, and
 * derives BMI, body fat and eligibility checks from them. Fat figures come from DietInfoUtils, and
 * the isFat checks sort the fat percentage into gender-specific bands. The object is a Parcelable,
 * so its write and read steps must keep the same field order.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.syviza.utils.DietInfoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import lombok.Data;

@Data public class TestResult implements Parcelable {
    public static final int GOAL_SLIM = 0;
    public static final int GOAL_CLEAR = 1;
    public static final int GOAL_EXPRESS = 2;
    public static final int GOAL_MARATHON = 3;
    public static final int GOAL_MASS = 4;

    public static final int MAN = 0;
    public static final int WOMAN = 1;

    private String name;
    private int gender;
    private Calendar dob;
    private double height;
    private double weight;
    private double waist;
    private double hips;
    private double neck;
    /**
     * -1 lies outside the GOAL_ values 0 to 4 and is the value before a goal is set.
     */
    private int goal = -1;
    private double goalWeight;
    private double goalCalories;
    private boolean isDietBefore;
    private boolean isLabor;
    private boolean active;
    private boolean spice;
    private List<ProgramDiet> programDiets = new ArrayList<>();

    public TestResult() {}

    /**
     * Compares calendar years only, so a user who turns 18 later this year already passes; with no
     * birth date it returns false.
     */
    public boolean isDietAllowed() {
        return dob != null && GregorianCalendar.getInstance().get(GregorianCalendar.YEAR) - dob.get(Calendar.YEAR) >= 18;
    }

    /**
     * A man short-circuits before dob is read; in every other case dob must be set, or this
     * throws.
     */
    public boolean isStartDeny() {
        final Calendar today = GregorianCalendar.getInstance();
        final double bmi = calculateBmi();

        return gender == MAN || today.get(Calendar.YEAR) - dob.get(Calendar.YEAR) > 60 || bmi > 35 || isLabor;
    }

    public boolean isMetabolism() {
        return isDietBefore || spice;
    }

    /**
     * Height is divided by 100, so it is taken in centimetres: 70 and 175 give 70 / 1.75² ≈ 22.86.
     * A zero height yields Infinity or NaN rather than an error.
     */
    public double calculateBmi() {
        return weight / Math.pow(height / 100, 2);
    }

    public double calculateFat() {
        return new DietInfoUtils().calculateFat(weight, gender == MAN, waist, neck, height, hips);
    }

    private double calculateFatInPercentage() {
        return new DietInfoUtils().calculateFatInPercentage(gender == MAN, waist, neck, height, hips);
    }

    /**
     * Each band includes its lower bound and ends just below the next band's. For a woman, 20 is low and 21 is normal.
     */
    public boolean isFatLow() {
        final double fatInPercentage = calculateFatInPercentage();

        return gender == MAN
               ? fatInPercentage >= 6 && fatInPercentage < 14
               : fatInPercentage >= 14 && fatInPercentage < 21;
    }

    /**
     * A man at 17.9 is normal and at 18 is high.
     */
    public boolean isFatNormal() {
        final double fatInPercentage = calculateFatInPercentage();

        return gender == MAN
               ? fatInPercentage >= 14 && fatInPercentage < 18
               : fatInPercentage >= 21 && fatInPercentage < 25;
    }

    public boolean isFatHigh() {
        final double fatInPercentage = calculateFatInPercentage();

        return gender == MAN
               ? fatInPercentage >= 18 && fatInPercentage < 26
               : fatInPercentage >= 25 && fatInPercentage < 32;
    }

    /**
     * Has no upper bound; a value under 6 for a man or 14 for a woman makes all four isFat checks
     * false.
     */
    public boolean isFatVeryHigh() {
        final double fatInPercentage = calculateFatInPercentage();

        return gender == MAN
               ? fatInPercentage >= 26
               : fatInPercentage >= 32;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Birth date is optional: a flag byte comes first, then its milliseconds only when it is set.
     */
    protected TestResult(Parcel in) {
        name = in.readString();
        gender = in.readInt();
        height = in.readDouble();
        weight = in.readDouble();
        waist = in.readDouble();
        hips = in.readDouble();
        neck = in.readDouble();
        goalWeight = in.readDouble();
        goalCalories = in.readDouble();
        isDietBefore = in.readByte() != 0;
        isLabor = in.readByte() != 0;
        active = in.readByte() != 0;
        spice = in.readByte() != 0;
        programDiets = in.createTypedArrayList(ProgramDiet.CREATOR);
        if (in.readByte() != 0) {
            // Only the instant is restored; the calendar takes the default time zone and locale.
            dob = GregorianCalendar.getInstance();
            dob.setTimeInMillis(in.readLong());
        }
        goal = in.readInt();
    }

    public static final Creator<TestResult> CREATOR = new Creator<TestResult>() {
        @Override
        public TestResult createFromParcel(Parcel in) {
            return new TestResult(in);
        }

        @Override
        public TestResult[] newArray(int size) {
            return new TestResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(gender);
        dest.writeDouble(height);
        dest.writeDouble(weight);
        dest.writeDouble(waist);
        dest.writeDouble(hips);
        dest.writeDouble(neck);
        dest.writeDouble(goalWeight);
        dest.writeDouble(goalCalories);
        dest.writeByte((byte) (isDietBefore ? 1 : 0));
        dest.writeByte((byte) (isLabor ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (spice ? 1 : 0));
        dest.writeTypedList(programDiets);
        dest.writeByte((byte) (dob != null ? 1 : 0));
        if (dob != null) {
            dest.writeLong(dob.getTimeInMillis());
        }
        dest.writeInt(goal);
    }

    /**
     * Subtracts one if this year's birthday has not yet come by day of year: born on day 200,
     * asked on day 150, 34 years apart gives 33. Needs dob set.
     */
    public int getAge() {
        Calendar today = Calendar.getInstance();
        int diff = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            diff--;
        }
        return diff;
    }
}
