/*
 * Chat message model that gets its accessors from Lombok and that Android can pass inside a
 * Parcel. The public constructors set the sender: a keyed text comes from EVA, a plain text from
 * ME, and the typing placeholder comes from EVA with no text. Every constructor stamps the current
 * time. writeToParcel and the Parcel constructor must keep the same field order, because fields
 * are read back by position.
 */
package com.syviza.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;

import lombok.Data;

@Data
public class ChatMessage implements Parcelable {

    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    private Key key;
    private String message;
    private String messageOriginal;
    private Type type;
    private boolean isTyping;
    private Calendar date;

    /**
     * Keyed messages are marked as EVA, and messageOriginal stays null until it is set.
     */
    public ChatMessage(Key key, String message) {
        this.key = key;
        this.message = message;
        this.type = Type.EVA;
        this.date = GregorianCalendar.getInstance();
    }

    public ChatMessage(String message) {
        this.message = message;
        this.type = Type.ME;
        this.date = GregorianCalendar.getInstance();
    }

    /**
     * This constructor is private, so the typing placeholder can only be made through
     * generateTypingMessage.
     */
    private ChatMessage(boolean isTyping) {
        this.isTyping = isTyping;
        this.type = Type.EVA;
        this.date = GregorianCalendar.getInstance();
    }

    /**
     * Reads fields in the same order writeToParcel writes them: key, message, messageOriginal,
     * typing byte, time, type.
     */
    protected ChatMessage(Parcel in) {
        String keyName = in.readString();
        // A null key is sent as a null string. A name that matches no Key constant throws
        // IllegalArgumentException.
        key = keyName == null ? null : Key.valueOf(keyName);
        message = in.readString();
        messageOriginal = in.readString();
        isTyping = in.readByte() != 0;
        // A new calendar in the default time zone takes the sent milliseconds, so the instant is
        // kept but not the original time zone.
        date = GregorianCalendar.getInstance();
        date.setTimeInMillis(in.readLong());
        type = Type.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Matches the reading side's null handling for key. If date or type is null, this throws
        // NullPointerException.
        dest.writeString(key == null ? null : key.name());
        dest.writeString(message);
        dest.writeString(messageOriginal);
        dest.writeByte((byte) (isTyping ? 1 : 0));
        dest.writeLong(date.getTimeInMillis());
        dest.writeString(type.name());
    }

    public static ChatMessage generateTypingMessage() {
        return new ChatMessage(true);
    }

    public enum Key {
        hello1,
        hello2,
        hello3,
        name,
        gender,
        dob,
        dob_fail,
        height,
        goal,
        select_goal_slim,
        select_goal_clear,
        select_goal_express,
        select_goal_marathon,
        select_goal_mass,
        weight,
        goal_weight,
        goal_calories,
        goal_set,
        fat_weight,
        waist,
        hips,
        neck,
        fat_result,
        fat_low,
        fat_normal,
        fat_high,
        fat_very_high,
        diet_before,
        bmi_low_fail,
        bmi_high_fail,
        bmi_start,
        bmi_10,
        bmi_10_mass,
        bmi_20,
        bmi_25,
        bmi_30,
        bmi_35,
        active,
        contraindications1,
        final1,
        final2,
        contraindications2
    }

    public enum State {
        NAME,
        GENDER,
        DOB,
        GOAL_CALORIES,
        HEIGHT,
        WEIGHT,
        FAT_WEIGHT,
        WAIST,
        HIPS,
        NECK,
        DIET_BEFORE,
        ACTIVE,
        GOAL_WEIGHT,
        GOAL_CONFIRM,
        GOAL
    }

    public enum Type {
        EVA,
        ME
    }
}
