/*
 * Room entity and Parcelable for an exercise: Lombok supplies getters, setters, equals and the
 * no-argument constructor, while the parcel constructor and writeToParcel carry the four fields
 * through a Parcel in the same order.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An exercise from the server list; checked marks it as chosen for the shown day.
 */
@Data
@NoArgsConstructor
@Entity
public class Exercise implements Parcelable {

    @PrimaryKey
    private long id;
    private String name;
    private String description;
    private boolean checked;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Exercise(Parcel in) {
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild Exercise objects and arrays from a Parcel.
     */
    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };
}
