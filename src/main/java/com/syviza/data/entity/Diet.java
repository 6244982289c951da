/*
 * Holds a diet's nutrition goals, price, descriptive text and product list. Room stores it, it
 * passes through Parcels, and Gson fills it using the snake_case names on its fields. The product
 * list is ignored by Room and is neither written to nor read from a Parcel, so it is absent after
 * either round trip. equals and hashCode cover every field including products, so two Diets that
 * differ only in products are unequal.
 */
package com.syviza.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class Diet implements Parcelable {
  /**
   * Room primary key; id below is a separate value, and both take part in equals and hashCode.
   */
  @PrimaryKey private int dietId;
  private int id;
  @SerializedName("products_price") private double productsPrice;
  @SerializedName("goal_calories") private double goalCalories;
  @SerializedName("goal_proteins") private double goalProteins;
  @SerializedName("goal_fats") private double goalFats;
  @SerializedName("goal_carbs") private double goalCarbs;
  @SerializedName("goal_water") private double goalWater;
  /**
   * Ignored by Room and left out of the Parcel form, so only objects filled from JSON or through
   * setProducts carry products.
   */
  @Ignore private List<Product> products;
  @SerializedName("description") private String description;
  @SerializedName("name") private String name;
  @SerializedName("code") private String code;
  /**
   * Boxed, so it can be null; equals and hashCode keep a null type distinct from any number.
   */
  @SerializedName("type") private Integer type;

  @Override public String toString() {
    return "Diet("
        + "dietId="
        + getDietId()
        + ", id="
        + getId()
        + ", productsPrice="
        + getProductsPrice()
        + ", goalCalories="
        + getGoalCalories()
        + ", goalProteins="
        + getGoalProteins()
        + ", goalFats="
        + getGoalFats()
        + ", goalCarbs="
        + getGoalCarbs()
        + ", goalWater="
        + getGoalWater()
        + ", products="
        + getProducts()
        + ", description="
        + getDescription()
        + ", name="
        + getName()
        + ", code="
        + getCode()
        + ", type="
        + getType()
        + ")";
  }

  public Diet() {
  }

  public int getDietId() {
    return this.dietId;
  }

  public int getId() {
    return this.id;
  }

  public double getProductsPrice() {
    return this.productsPrice;
  }

  public double getGoalCalories() {
    return this.goalCalories;
  }

  public double getGoalProteins() {
    return this.goalProteins;
  }

  public double getGoalFats() {
    return this.goalFats;
  }

  public double getGoalCarbs() {
    return this.goalCarbs;
  }

  public double getGoalWater() {
    return this.goalWater;
  }

  public List<Product> getProducts() {
    return this.products;
  }

  public String getDescription() {
    return this.description;
  }

  public String getName() {
    return this.name;
  }

  public String getCode() {
    return this.code;
  }

  public Integer getType() {
    return this.type;
  }

  public void setDietId(int dietId) {
    this.dietId = dietId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setProductsPrice(double productsPrice) {
    this.productsPrice = productsPrice;
  }

  public void setGoalCalories(double goalCalories) {
    this.goalCalories = goalCalories;
  }

  public void setGoalProteins(double goalProteins) {
    this.goalProteins = goalProteins;
  }

  public void setGoalFats(double goalFats) {
    this.goalFats = goalFats;
  }

  public void setGoalCarbs(double goalCarbs) {
    this.goalCarbs = goalCarbs;
  }

  public void setGoalWater(double goalWater) {
    this.goalWater = goalWater;
  }

  public void setProducts(List<Product> products) {
    this.products = products;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  /**
   * Reads in the exact order writeToParcel writes: two ints, type, code, description, six doubles,
   * then name. Reordering one side alone would shift every later value.
   */
  protected Diet(Parcel in) {
    dietId = in.readInt();
    id = in.readInt();
    type = in.readInt();
    code = in.readString();
    description = in.readString();
    productsPrice = in.readDouble();
    goalCalories = in.readDouble();
    goalProteins = in.readDouble();
    goalFats = in.readDouble();
    goalCarbs = in.readDouble();
    goalWater = in.readDouble();
    name = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(dietId);
    dest.writeInt(id);
    dest.writeInt(type);
    dest.writeString(code);
    dest.writeString(description);
    dest.writeDouble(productsPrice);
    dest.writeDouble(goalCalories);
    dest.writeDouble(goalProteins);
    dest.writeDouble(goalFats);
    dest.writeDouble(goalCarbs);
    dest.writeDouble(goalWater);
    dest.writeString(name);
  }

  /**
   * Android's Parcelable mechanism finds this static field by name when it recreates a Diet, which
   * is why it looks unused.
   */
  @SuppressWarnings("unused") public static final Parcelable.Creator<Diet> CREATOR =
      new Parcelable.Creator<Diet>() {
        @Override public Diet createFromParcel(Parcel in) {
          return new Diet(in);
        }

        @Override public Diet[] newArray(int size) {
          return new Diet[size];
        }
      };

  /**
   * Lets a subclass refuse equality with a plain Diet: equals asks the other object's canEqual, so
   * the check stays symmetric when a subclass overrides both methods.
   */
  protected boolean canEqual(Object other) {
    return other instanceof Diet;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Diet)) return false;
    final Diet other = (Diet) o;
    if (!other.canEqual((Object) this)) return false;
    if (this.getDietId() != other.getDietId()) return false;
    if (this.getId() != other.getId()) return false;
    // Double.compare rather than != makes NaN equal to NaN and 0.0 differ from -0.0, matching the
    // doubleToLongBits values used in hashCode.
    if (Double.compare(this.getProductsPrice(), other.getProductsPrice()) != 0) return false;
    if (Double.compare(this.getGoalCalories(), other.getGoalCalories()) != 0) return false;
    if (Double.compare(this.getGoalProteins(), other.getGoalProteins()) != 0) return false;
    if (Double.compare(this.getGoalFats(), other.getGoalFats()) != 0) return false;
    if (Double.compare(this.getGoalCarbs(), other.getGoalCarbs()) != 0) return false;
    if (Double.compare(this.getGoalWater(), other.getGoalWater()) != 0) return false;
    final Object this$products = this.getProducts();
    final Object other$products = other.getProducts();
    // Null-safe check: equal when both are null, otherwise List.equals compares the elements in
    // order.
    if (this$products == null ? other$products != null : !this$products.equals(other$products)) {
      return false;
    }
    final Object this$description = this.getDescription();
    final Object other$description = other.getDescription();
    if (this$description == null ? other$description != null
        : !this$description.equals(other$description)) {
      return false;
    }
    final Object this$name = this.getName();
    final Object other$name = other.getName();
    if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
    final Object this$code = this.getCode();
    final Object other$code = other.getCode();
    if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
    final Object this$type = this.getType();
    final Object other$type = other.getType();
    if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
    return true;
  }

  /**
   * Folds the fields in the same order equals checks them, with multiplier 59 and 43 for a null
   * reference. For example, dietId 2 and id 3 give 1*59+2 = 61, then 61*59+3 = 3602, and later int
   * overflow simply wraps.
   */
  @Override public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + this.getDietId();
    result = result * PRIME + this.getId();
    final long $productsPrice = Double.doubleToLongBits(this.getProductsPrice());
    // Folds the 64 bits of a double into an int by XOR of the high and low halves. 0.0 has all
    // bits 0 and adds 0, while -0.0 adds 0x80000000, which keeps it consistent with Double.compare
    // in equals.
    result = result * PRIME + (int) ($productsPrice >>> 32 ^ $productsPrice);
    final long $goalCalories = Double.doubleToLongBits(this.getGoalCalories());
    result = result * PRIME + (int) ($goalCalories >>> 32 ^ $goalCalories);
    final long $goalProteins = Double.doubleToLongBits(this.getGoalProteins());
    result = result * PRIME + (int) ($goalProteins >>> 32 ^ $goalProteins);
    final long $goalFats = Double.doubleToLongBits(this.getGoalFats());
    result = result * PRIME + (int) ($goalFats >>> 32 ^ $goalFats);
    final long $goalCarbs = Double.doubleToLongBits(this.getGoalCarbs());
    result = result * PRIME + (int) ($goalCarbs >>> 32 ^ $goalCarbs);
    final long $goalWater = Double.doubleToLongBits(this.getGoalWater());
    result = result * PRIME + (int) ($goalWater >>> 32 ^ $goalWater);
    final Object $products = this.getProducts();
    result = result * PRIME + ($products == null ? 43 : $products.hashCode());
    final Object $description = this.getDescription();
    result = result * PRIME + ($description == null ? 43 : $description.hashCode());
    final Object $name = this.getName();
    result = result * PRIME + ($name == null ? 43 : $name.hashCode());
    final Object $code = this.getCode();
    result = result * PRIME + ($code == null ? 43 : $code.hashCode());
    final Object $type = this.getType();
    result = result * PRIME + ($type == null ? 43 : $type.hashCode());
    return result;
  }
}
