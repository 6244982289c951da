/*
 * Room entity and Gson model placing a diet in a program at a given index, with a duration and
 * purchase flags. It is also Parcelable, carrying the nested diet in the parcel though not in the
 * table.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Entity
public class ProgramDiet implements Parcelable {

    @PrimaryKey
    private int id;
    private int index;
    private int duration;
    @SerializedName("is_purchased")
    private boolean isPurchased;
    @SerializedName("is_supplements_purchased")
    private boolean isSupplementsPurchased;
    @Ignore
    private Diet diet;
    private long programId;

    /**
     * Must read in the same order writeToParcel writes: id, index, duration, two flags, diet,
     * programId.
     */
    protected ProgramDiet(Parcel in) {
        id = in.readInt();
        index = in.readInt();
        duration = in.readInt();
        // Each flag travels as one byte, 1 for true; any non-zero byte reads back as true.
        isPurchased = in.readByte() != 0;
        isSupplementsPurchased = in.readByte() != 0;
        diet = in.readParcelable(Diet.class.getClassLoader());
        programId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(index);
        dest.writeInt(duration);
        dest.writeByte((byte) (isPurchased ? 1 : 0));
        dest.writeByte((byte) (isSupplementsPurchased ? 1 : 0));
        // A null diet is written as a null marker and reads back as null.
        dest.writeParcelable(diet, flags);
        dest.writeLong(programId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProgramDiet> CREATOR = new Creator<ProgramDiet>() {
        @Override
        public ProgramDiet createFromParcel(Parcel in) {
            return new ProgramDiet(in);
        }

        @Override
        public ProgramDiet[] newArray(int size) {
            return new ProgramDiet[size];
        }
    };

}
