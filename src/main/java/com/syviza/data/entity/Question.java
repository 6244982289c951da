package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A question to the dietitian. answer stays null or empty until it is answered; date is in
 * DateUtils.SERVER_FORMAT.
 */
@Data
@NoArgsConstructor
public class Question implements Parcelable {

    private long id;
    private String question;
    private String answer;
    private String date;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Question(Parcel in) {
        id = in.readLong();
        question = in.readString();
        answer = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
