/*
 * A Room entity and Parcelable holding one meal slot: its id, position, name, icon value and a
 * zero-padded "HH:mm" time string. Lombok's @Data supplies the accessors; the time is written
 * through setHoursMinutes and read back as numbers by getHoursMinutes.
 */
package com.syviza.data.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.annimon.stream.Stream;

import java.util.Calendar;
import java.util.Locale;

import lombok.Data;

@Data
@Entity
public class Meal implements Parcelable {

    @PrimaryKey
    private int id;
    private int index;
    private String name;
    private int icon;
    /**
     * Starts empty, so getHoursMinutes returns its 9:00 default until a time is set.
     */
    private String time = "";

    public Meal() {
    }

    @SuppressLint("DefaultLocale")
    public Meal(Calendar calendar) {
        // Takes only the hour of day and the minute; the calendar's date is dropped.
        setHoursMinutes(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    protected Meal(Parcel in) {
        id = in.readInt();
        index = in.readInt();
        name = in.readString();
        icon = in.readInt();
        time = in.readString();
    }

    public static final Creator<Meal> CREATOR = new Creator<Meal>() {
        @Override
        public Meal createFromParcel(Parcel in) {
            return new Meal(in);
        }

        @Override
        public Meal[] newArray(int size) {
            return new Meal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(index);
        dest.writeString(name);
        dest.writeInt(icon);
        dest.writeString(time);
    }

    @Override
    public String toString() {
        return "Meal(id=" + this.getId() + ", index=" + this.getIndex() + ", name=" + this.getName() + ", icon=" + this.getIcon() + ", time=" + this.getTime() + ")";
    }

    public void setHoursMinutes(int hours, int  minutes) {
        // Zero-pads both parts, so hours 7 and minutes 5 give "07:05".
        time = String.format(Locale.getDefault(), "%02d", hours) + ":" + String.format(Locale.getDefault(), "%02d", minutes);
    }

    @SuppressLint("ResourceType")
    public int[] getHoursMinutes() {
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            // Splits on the colon and parses each part, so "07:05" becomes {7, 5}.
            return Stream.of(time.split(":")).mapToInt(Integer::parseInt).toArray();
        }
        // An empty time, or one without a colon, falls back to 9 hours and 0 minutes.
        return new int[] {9,0};
    }

    public boolean isDrainEffect() {
        return (getId() == 1) || (getId() == 5);
    }

    public boolean canShowWater() {
        return getId() < 7;
    }

}
