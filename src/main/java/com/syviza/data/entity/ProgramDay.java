/*
 * Room entity for one numbered day of a program, linked by programId, that also travels between
 * Android components as a Parcelable. plans and plan are written to the parcel but not stored in
 * the day's table.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Entity
public class ProgramDay implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private int number;
    @Ignore
    @SerializedName("plans")
    private List<Plan> plans;
    @Ignore
    private Plan plan;
    private long programId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    protected ProgramDay(Parcel in) {
        id = in.readLong();
        number = in.readInt();
        plans = in.createTypedArrayList(Plan.CREATOR);
        plan = in.readParcelable(Plan.class.getClassLoader());
        programId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(number);
        // Written as a typed list so the constructor can rebuild it with Plan.CREATOR.
        dest.writeTypedList(plans);
        dest.writeParcelable(plan, flags);
        dest.writeLong(programId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProgramDay> CREATOR = new Creator<ProgramDay>() {
        @Override
        public ProgramDay createFromParcel(Parcel in) {
            return new ProgramDay(in);
        }

        @Override
        public ProgramDay[] newArray(int size) {
            return new ProgramDay[size];
        }
    };
}
