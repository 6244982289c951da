/*
 * Carries a diet's index, diet id and duration taken from a ProgramDiet. Gson writes the id under
 * diet_id, and the object moves between Android components as a Parcelable.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterDiet implements Parcelable {
    private int index;
    @SerializedName("diet_id") private int id;
    private int duration;

    private RegisterDiet(int index, int id, int duration) {
        this.index = index;
        this.id = id;
        this.duration = duration;
    }

    /**
     * Keeps only the id of the nested diet, so getDiet() must not be null.
     */
    public static RegisterDiet fromServerDiet(ProgramDiet programDiet) {
        return new RegisterDiet(programDiet.getIndex(), programDiet.getDiet().getId(), programDiet.getDuration());
    }

    /**
     * Reads index, id and duration in the order writeToParcel writes them; changing one order
     * without the other swaps the values.
     */
    protected RegisterDiet(Parcel in) {
        index = in.readInt();
        id = in.readInt();
        duration = in.readInt();
    }

    public static final Creator<RegisterDiet> CREATOR = new Creator<RegisterDiet>() {
        @Override
        public RegisterDiet createFromParcel(Parcel in) {
            return new RegisterDiet(in);
        }

        @Override
        public RegisterDiet[] newArray(int size) {
            return new RegisterDiet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(id);
        dest.writeInt(duration);
    }
}
