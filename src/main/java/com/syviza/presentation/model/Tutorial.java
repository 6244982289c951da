/*
 * Holds three Android resource ids for one tutorial entry (icon, title and message) and can travel
 * between components as a Parcelable. Lombok adds an all-arguments constructor in field order,
 * plus setters, equals, hashCode and toString.
 */
package com.syviza.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Tutorial implements Parcelable {

    private int iconResId;

    private int titleResId;

    private int messageResId;

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMessageResId() {
        return messageResId;
    }

    /**
     * Reads the ints in the order writeToParcel writes them; a new field must be added at the same
     * position in both.
     */
    protected Tutorial(Parcel parcel) {
        iconResId = parcel.readInt();
        titleResId = parcel.readInt();
        messageResId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // We just need to write each field into the
        // parcel. When we read from parcel, they
        // will come back in the same order
        dest.writeInt(iconResId);
        dest.writeInt(titleResId);
        dest.writeInt(messageResId);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<Tutorial> CREATOR = new Creator<Tutorial>() {
        @Override
        public Tutorial createFromParcel(Parcel in) {
            return new Tutorial(in);
        }

        @Override
        public Tutorial[] newArray(int size) {
            return new Tutorial[size];
        }
    };
}
