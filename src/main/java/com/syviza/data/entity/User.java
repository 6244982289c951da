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

/**
 * The signed-in user. Profile and pictures live in their own tables, linked by userId.
 */
@Data
@Entity
public class User {

    @PrimaryKey(autoGenerate = true)
    private long id;
    @SerializedName("first_name")
    private String firstName;
    private String email;
    @Ignore
    private Profile profile;
    @Ignore
    @SerializedName("progress_pics")
    private List<Picture> progressPics;

    /**
     * gender is 0 for a man and 1 for a woman; dob is in DateUtils.DOB_FORMAT.
     */
    @Data
    @Entity
    public static class Profile {

        @PrimaryKey
        private long userId;
        private int gender;
        private double weight;
        private double height;
        private String dob;
        @SerializedName("goal_calories")
        private double goalCalories;
        @SerializedName("goal_weight")
        private double goalWeight;
    }

    /**
     * A progress photo. Two pictures are equal when their ids are, so an unparcelled copy is found
     * in a list by indexOf.
     */
    @Data
    @NoArgsConstructor
    @Entity
    public static class Picture implements Parcelable {

        @PrimaryKey
        private long id;
        private String image;
        @SerializedName("created_at")
        private String createdAt;
        private long userId;
        private boolean isDeleted;

        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        protected Picture(Parcel in) {
            id = in.readLong();
            image = in.readString();
            createdAt = in.readString();
            userId = in.readLong();
            isDeleted = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(image);
            dest.writeString(createdAt);
            dest.writeLong(userId);
            dest.writeByte((byte) (isDeleted ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Picture> CREATOR = new Creator<Picture>() {
            @Override
            public Picture createFromParcel(Parcel in) {
                return new Picture(in);
            }

            @Override
            public Picture[] newArray(int size) {
                return new Picture[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Picture)) return false;
            return id == ((Picture) o).id;
        }

        @Override
        public int hashCode() {
            return (int) (id ^ (id >>> 32));
        }
    }
}
