/*
 * Holds one day's record, keyed by its formatted date string. Room stores it, it passes between
 * Android components as a Parcelable, and it is turned into a Gson JsonObject for sending. The
 * linked ProgramDay and Measurement live only in memory; Room persists just programDayId, so those
 * objects must be attached again after a load before convert is called. The date goes through
 * DateUtils.DAIRY_DAY_FORMAT in the Calendar constructor, setConvertedDate and getConvertedDate.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.syviza.utils.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;

@Entity
public class DairyDay implements Parcelable {
  /**
   * Not stored by Room, so on an entity Room loads it stays null unless set again; only
   * programDayId links the row to its program day.
   */
  @Ignore private ProgramDay programDay;
  @Ignore private Measurement measurement;
  /**
   * Primary key and the only field equals and hashCode use, so two objects for the same date
   * string are equal whatever their other fields hold.
   */
  @PrimaryKey @NonNull private String date;
  private String revision;
  private long programDayId;
  /**
   * Serialized under the JSON key water_taken, the same key convert writes.
   */
  @SerializedName("water_taken") private int waterTakenCount;
  private boolean isTemporary;
  private boolean isDeleted;
  private boolean isModified;
  private boolean isSpecialDayWasShown;
  private boolean isNew;

  @Override public String toString() {
    return "DairyDay("
        + "date="
        + getDate()
        + ", revision="
        + getRevision()
        + ", programDayId="
        + getProgramDayId()
        + ", programDay="
        + getProgramDay()
        + ", waterTakenCount="
        + getWaterTakenCount()
        + ", measurement="
        + getMeasurement()
        + ", isTemporary="
        + isTemporary()
        + ", isDeleted="
        + isDeleted()
        + ", isModified="
        + isModified()
        + ", isSpecialDayWasShown="
        + isSpecialDayWasShown()
        + ", isNew="
        + isNew()
        + ")";
  }

  public DairyDay() {
  }

  public String getDate() {
    return this.date;
  }

  public String getRevision() {
    return this.revision;
  }

  public long getProgramDayId() {
    return this.programDayId;
  }

  public ProgramDay getProgramDay() {
    return this.programDay;
  }

  public int getWaterTakenCount() {
    return this.waterTakenCount;
  }

  public Measurement getMeasurement() {
    return this.measurement;
  }

  public boolean isTemporary() {
    return this.isTemporary;
  }

  public boolean isDeleted() {
    return this.isDeleted;
  }

  public boolean isModified() {
    return this.isModified;
  }

  public boolean isSpecialDayWasShown() {
    return this.isSpecialDayWasShown;
  }

  public boolean isNew() {
    return this.isNew;
  }

  /**
   * Rejects null because date is the non-null primary key and equals and hashCode dereference it.
   */
  public void setDate(String date) {
    if (date == null) {
      throw new NullPointerException("date is marked non-null but is null");
    }

    this.date = date;
  }

  public void setRevision(String revision) {
    this.revision = revision;
  }

  public void setProgramDayId(long programDayId) {
    this.programDayId = programDayId;
  }

  public void setProgramDay(ProgramDay programDay) {
    this.programDay = programDay;
  }

  public void setWaterTakenCount(int waterTakenCount) {
    this.waterTakenCount = waterTakenCount;
  }

  public void setMeasurement(Measurement measurement) {
    this.measurement = measurement;
  }

  public void setTemporary(boolean temporary) {
    isTemporary = temporary;
  }

  public void setDeleted(boolean deleted) {
    isDeleted = deleted;
  }

  public void setModified(boolean modified) {
    isModified = modified;
  }

  public void setSpecialDayWasShown(boolean specialDayWasShown) {
    isSpecialDayWasShown = specialDayWasShown;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  /**
   * programDay must be non-null because its id is read first; the calendar is kept only as the
   * text DAIRY_DAY_FORMAT produces for it.
   */
  public DairyDay(ProgramDay programDay, Calendar calendar, Measurement measurement) {
    this.programDayId = programDay.getId();
    this.programDay = programDay;
    this.date = DateUtils.DAIRY_DAY_FORMAT.format(calendar.getTime());
    this.measurement = measurement;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, and the five flags come back from
   * bytes where any non-zero value means true, so both methods must change together.
   */
  protected DairyDay(Parcel in) {
    date = in.readString();
    revision = in.readString();
    programDayId = in.readLong();
    programDay = in.readParcelable(ProgramDay.class.getClassLoader());
    measurement = in.readParcelable(Measurement.class.getClassLoader());
    waterTakenCount = in.readInt();
    isTemporary = in.readByte() != 0;
    isDeleted = in.readByte() != 0;
    isModified = in.readByte() != 0;
    isSpecialDayWasShown = in.readByte() != 0;
    isNew = in.readByte() != 0;
  }

  public static final Creator<DairyDay> CREATOR = new Creator<DairyDay>() {
    @Override public DairyDay createFromParcel(Parcel in) {
      return new DairyDay(in);
    }

    @Override public DairyDay[] newArray(int size) {
      return new DairyDay[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * If parsing fails, the error is logged and the calendar from getInstance is returned untouched,
   * so it holds the current time rather than the stored day.
   */
  public Calendar getConvertedDate() {
    Calendar calendar = GregorianCalendar.getInstance();

    try {
      calendar.setTime(DateUtils.DAIRY_DAY_FORMAT.parse(date));
    } catch (ParseException e) {
      Log.e("DairyDayRequest", "Unable to parse date " + date);
    }

    return calendar;
  }

  public void setConvertedDate(Calendar calendar) {
    date = DateUtils.DAIRY_DAY_FORMAT.format(calendar.getTime());
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(date);
    dest.writeString(revision);
    dest.writeLong(programDayId);
    dest.writeParcelable(programDay, flags);
    dest.writeParcelable(measurement, flags);
    dest.writeInt(waterTakenCount);
    // Each boolean takes one byte, 1 for true and 0 for false, which the readByte checks in the
    // Parcel constructor turn back.
    dest.writeByte((byte) (isTemporary ? 1 : 0));
    dest.writeByte((byte) (isDeleted ? 1 : 0));
    dest.writeByte((byte) (isModified ? 1 : 0));
    dest.writeByte((byte) (isSpecialDayWasShown ? 1 : 0));
    dest.writeByte((byte) (isNew ? 1 : 0));
  }

  /**
   * Builds the outgoing JSON from the plan of programDay, date, revision, water_taken and
   * measurement. Both ignored objects must be set, since a null one throws NullPointerException
   * here. isTemporary is handed on to the plan's own convert.
   */
  public JsonObject convert() {
    JsonObject jsonRoot = new JsonObject();
    jsonRoot.add("plan", programDay.getPlan().convert(isTemporary));
    jsonRoot.addProperty("date", date);
    jsonRoot.addProperty("revision", revision);
    jsonRoot.addProperty("water_taken", waterTakenCount);
    jsonRoot.add("measurements", measurement.convert());

    return jsonRoot;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DairyDay dairyDay = (DairyDay) o;

    return date.equals(dairyDay.date);
  }

  @Override public int hashCode() {
    return date.hashCode();
  }
}
