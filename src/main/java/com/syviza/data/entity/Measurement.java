/*
 * A Room entity keyed by a formatted date string that holds one day's body measurements, plus the
 * height and sex flag needed to estimate body fat. The date moves between string and Calendar
 * through DateUtils.DAIRY_DAY_FORMAT. convert builds a JSON object of the measured values, and
 * getFat passes them to DietInfoUtils. initIfNeeded fills weight, height and sex from a user
 * profile, and the class is Parcelable so instances can be passed between Android components.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;
import com.syviza.utils.DateUtils;
import com.syviza.utils.DietInfoUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import lombok.Data;
import lombok.NonNull;

@Data
@Entity
public class Measurement implements Parcelable {

    public enum TYPE {
        WEIGHT,
        FAT,
        CHEST,
        WAIST,
        HIPS,
        HIP,
        NECK,
        STOMACH
    }

    /**
     * The date string is the primary key, so there is one row per formatted day; the two NonNull
     * annotations mark it non-null for Room and for Lombok's generated setter.
     */
    @PrimaryKey
    @androidx.annotation.NonNull
    @NonNull
    private String date;
    private double weight;
    private double chest;
    private double hip;
    private double hips;
    private double neck;
    private double stomach;
    private double waist;
    private double height;
    private boolean isMan;

    public Measurement() {
    }

    public Measurement(String date) {
        this.date = date;
    }

    public Calendar getConvertedDate() {
        Calendar calendar = GregorianCalendar.getInstance();
        // If parsing fails, the error is logged and the calendar keeps the current time it got
        // from getInstance.
        try {
            calendar.setTime(DateUtils.DAIRY_DAY_FORMAT.parse(date));
        } catch (ParseException ex) {
            Log.e("DairyDayRequest", "Unable to parse date " + date);
        }
        return calendar;
    }

    public void setConvertedDate(Calendar calendar) {
        date = DateUtils.DAIRY_DAY_FORMAT.format(calendar.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JsonObject convert() {
        JsonObject profile = new JsonObject();
        // Only positive values are added, so unset fields (zero) are left out of the JSON; height
        // and sex are not sent.
        if (weight > 0) profile.addProperty("weight", weight);
        if (chest > 0) profile.addProperty("chest", chest);
        if (waist > 0) profile.addProperty("waist", waist);
        if (hip > 0) profile.addProperty("hip", hip);
        if (hips > 0) profile.addProperty("hips", hips);
        if (neck > 0) profile.addProperty("neck", neck);
        if (stomach > 0) profile.addProperty("stomach", stomach);
        return profile;
    }

    public double getFat(){
        // If any of waist, neck, weight or hips is zero, this returns 0 without calling the
        // calculator; height is passed through without this check.
        if (waist == 0 || neck == 0 || weight == 0 || hips == 0){
            return 0;
        }
        return new DietInfoUtils().calculateFat(weight, isMan, waist, neck, height, hips);
    }

    protected Measurement(Parcel in) {
        date = in.readString();
        weight = in.readDouble();
        chest = in.readDouble();
        hip = in.readDouble();
        hips = in.readDouble();
        neck = in.readDouble();
        stomach = in.readDouble();
        waist = in.readDouble();
        height = in.readDouble();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        isMan = in.readInt() == 1;
    }

    public static final Creator<Measurement> CREATOR = new Creator<Measurement>() {
        @Override
        public Measurement createFromParcel(Parcel in) {
            return new Measurement(in);
        }

        @Override
        public Measurement[] newArray(int size) {
            return new Measurement[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeDouble(weight);
        dest.writeDouble(chest);
        dest.writeDouble(hip);
        dest.writeDouble(hips);
        dest.writeDouble(neck);
        dest.writeDouble(stomach);
        dest.writeDouble(waist);
        dest.writeDouble(height);
        dest.writeInt(isMan ? 1 : 0);
    }


    /**
     * Weight and height are taken from the profile only while they are still zero, but the sex
     * flag is overwritten on every call, with gender 0 treated as male.
     */
    public void initIfNeeded(User.Profile profile) {
        if (weight == 0) weight = profile.getWeight();
        if (height == 0) height= profile.getHeight();;

        isMan = profile.getGender() == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Measurement)) return false;

        Measurement that = (Measurement) o;

        // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==;
        // isMan is not compared, and hashCode leaves it out too, so equal objects hash alike.
        if (Double.compare(that.weight, weight) != 0) return false;
        if (Double.compare(that.chest, chest) != 0) return false;
        if (Double.compare(that.hip, hip) != 0) return false;
        if (Double.compare(that.hips, hips) != 0) return false;
        if (Double.compare(that.neck, neck) != 0) return false;
        if (Double.compare(that.stomach, stomach) != 0) return false;
        if (Double.compare(that.waist, waist) != 0) return false;
        if (Double.compare(that.height, height) != 0) return false;
        return date.equals(that.date);

    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each field is folded in with the usual multiply-by-31 step; doubles are reduced to an
        // int by XORing the high and low halves of their bit pattern.
        result = 31 * result + date.hashCode();
        long temp;
        temp = Double.doubleToLongBits(weight);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(chest);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(hip);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(hips);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(neck);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(stomach);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(waist);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(height);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }


    /**
     * Copies only the measured values and height; the date and the sex flag keep their current
     * values on this object.
     */
    public void copy(Measurement measurement) {
        this.weight = measurement.getWeight();
        this.chest = measurement.getChest();
        this.hip = measurement.getHip();
        this.hips = measurement.getHips();
        this.neck = measurement.getNeck();
        this.stomach = measurement.getStomach();
        this.waist = measurement.getWaist();
        this.height = measurement.getHeight();
    }
}
