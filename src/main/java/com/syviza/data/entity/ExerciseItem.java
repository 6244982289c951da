/*
 * Links one exercise to a plan as a Room row with a completion flag, passes it through Parcels and
 * writes it to JSON for sending. The Exercise object is not stored by Room, so exerciseId and
 * planId carry the link. Equality and hashing rest only on the generated id.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

@Entity
public class ExerciseItem implements Parcelable {
  /**
   * Room generates this on insert; it stays 0 until then unless set, so unsaved items all compare
   * equal to one another.
   */
  @PrimaryKey(autoGenerate = true) private long id;
  @SerializedName("is_completed") private boolean isCompleted;
  @Ignore private Exercise exercise;
  private long exerciseId;
  private long planId;

  @Override public String toString() {
    return "ExerciseItem("
        + "id="
        + getId()
        + ", isCompleted="
        + isCompleted()
        + ", exercise="
        + getExercise()
        + ", exerciseId="
        + getExerciseId()
        + ", planId="
        + getPlanId()
        + ")";
  }

  public ExerciseItem() {
  }

  public long getId() {
    return this.id;
  }

  public boolean isCompleted() {
    return this.isCompleted;
  }

  public Exercise getExercise() {
    return this.exercise;
  }

  public long getExerciseId() {
    return this.exerciseId;
  }

  public long getPlanId() {
    return this.planId;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setCompleted(boolean completed) {
    isCompleted = completed;
  }

  public void setExercise(Exercise exercise) {
    this.exercise = exercise;
  }

  public void setExerciseId(long exerciseId) {
    this.exerciseId = exerciseId;
  }

  public void setPlanId(long planId) {
    this.planId = planId;
  }

  /**
   * exercise must be non-null because its id is read at once; id is left at 0 for Room to fill.
   */
  public ExerciseItem(Exercise exercise, long planId) {
    this.exercise = exercise;
    this.exerciseId = exercise.getId();
    this.planId = planId;
  }

  /**
   * Copies the stored columns but not the exercise reference, so the copy's getExercise returns
   * null and convert throws until setExercise is called.
   */
  public ExerciseItem(ExerciseItem exerciseItem) {
    id = exerciseItem.getId();
    isCompleted = exerciseItem.isCompleted();
    exerciseId = exerciseItem.getExerciseId();
    planId = exerciseItem.getPlanId();
  }

  protected ExerciseItem(Parcel in) {
    id = in.readLong();
    isCompleted = in.readByte() != 0;
    exercise = in.readParcelable(Exercise.class.getClassLoader());
    exerciseId = in.readLong();
    planId = in.readLong();
  }

  public static final Creator<ExerciseItem> CREATOR = new Creator<ExerciseItem>() {
    @Override public ExerciseItem createFromParcel(Parcel in) {
      return new ExerciseItem(in);
    }

    @Override public ExerciseItem[] newArray(int size) {
      return new ExerciseItem[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes id under the key index and takes exercise_id from the exercise object rather than the
   * exerciseId field, so exercise must be set.
   */
  public JsonObject convert() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("index", id);
    jsonObject.addProperty("is_completed", isCompleted);
    jsonObject.addProperty("exercise_id", exercise.getId());

    return jsonObject;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeByte((byte) (isCompleted ? 1 : 0));
    dest.writeParcelable(exercise, flags);
    dest.writeLong(exerciseId);
    dest.writeLong(planId);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ExerciseItem that = (ExerciseItem) o;

    return id == that.id;
  }

  @Override public int hashCode() {
    // Narrows the long id to int, keeping its low 32 bits. Id 4294967297 hashes to 1, the same as
    // id 1, which still agrees with equals because equal ids give equal hashes.
    return (int) id;
  }
}
