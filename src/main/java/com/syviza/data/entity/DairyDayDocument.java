/*
 * Pairs a DairyDay's date and revision with a plan, measurements and water count. Its field names
 * match the keys DairyDay.convert writes: date, revision, water_taken, plan and measurements.
 * Equality and hashing use date alone and accept a null date.
 */
package com.syviza.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * {@link DairyDay} wrapper.
 */

public class DairyDayDocument {
  private String date;
  private String revision;
  @SerializedName("water_taken") private int waterTaken;
  private Plan plan;
  private Measurement measurements;
  /**
   * Set only by the DairyDay constructor or setDairyDay; it is null when built from date and
   * revision.
   */
  private DairyDay dairyDay;

  @Override public String toString() {
    return "DairyDayDocument("
        + "date="
        + getDate()
        + ", revision="
        + getRevision()
        + ", waterTaken="
        + getWaterTaken()
        + ", plan="
        + getPlan()
        + ", measurements="
        + getMeasurements()
        + ", dairyDay="
        + getDairyDay()
        + ")";
  }

  public String getDate() {
    return this.date;
  }

  public String getRevision() {
    return this.revision;
  }

  public int getWaterTaken() {
    return this.waterTaken;
  }

  public Plan getPlan() {
    return this.plan;
  }

  public Measurement getMeasurements() {
    return this.measurements;
  }

  public DairyDay getDairyDay() {
    return this.dairyDay;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setRevision(String revision) {
    this.revision = revision;
  }

  public void setWaterTaken(int waterTaken) {
    this.waterTaken = waterTaken;
  }

  public void setPlan(Plan plan) {
    this.plan = plan;
  }

  public void setMeasurements(Measurement measurements) {
    this.measurements = measurements;
  }

  public void setDairyDay(DairyDay dairyDay) {
    this.dairyDay = dairyDay;
  }

  public DairyDayDocument(String date, String revision) {
    this.date = date;
    this.revision = revision;
  }

  /**
   * Copies date and revision at construction, so later changes to the day's own fields do not show
   * here; dairyDay must be non-null.
   */
  public DairyDayDocument(DairyDay dairyDay) {
    this.date = dairyDay.getDate();
    this.revision = dairyDay.getRevision();
    this.dairyDay = dairyDay;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DairyDayDocument that = (DairyDayDocument) o;

    return equals(date, that.date);
  }

  /**
   * Null-safe comparison: two null dates are equal, while a null and a non-null date are not.
   */
  private static boolean equals(Object o1, Object o2) {
    return o1 == o2 || o1 != null && o1.equals(o2);
  }

  @Override public int hashCode() {
    // Returns 0 for a null date so the hash agrees with equals, which treats two null dates as
    // equal.
    return date != null ? date.hashCode() : 0;
  }
}
