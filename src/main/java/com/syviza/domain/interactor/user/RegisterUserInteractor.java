/*
 * Turns a test result into a registration request and asks the user repository to register it,
 * giving an observable of the new SessionKey. Params is built in two steps. fromTestResult copies
 * the profile figures and diets, then setEmail and setPassword fill the credentials, because the
 * test result carries neither. Params also travels between Android components as a Parcelable, and
 * the constructor that takes a Parcel reads fields in exactly the order writeToParcel writes them.
 */
package com.syviza.domain.interactor.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.RegisterDiet;
import com.syviza.data.entity.SessionKey;
import com.syviza.data.entity.TestResult;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.utils.DateUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * registering a new user and obtaining its {@link SessionKey}.
 */
public class RegisterUserInteractor extends UseCase<SessionKey, RegisterUserInteractor.Params> {
  private final UserRepository mUserRepository;

  @Inject
  public RegisterUserInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The executors go only to the base class; this class keeps just the repository.
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  /**
   * Only delegates: the repository decides how Params becomes a request, and this class adds no
   * validation.
   */
  @Override public Observable<SessionKey> buildUseCaseObservable(Params params) {
    return mUserRepository.register(params);
  }

  public static final class Params implements Parcelable {

    /**
     * Fields marked with SerializedName are written under those JSON keys when Gson serializes
     * Params; the other fields use their own names.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("goal_calories")
    private double goalCalories;

    @SerializedName("goal_weight")
    private double goalWeight;

    private String email;

    /**
     * setPassword puts the same value in both password fields, so the two sent values match unless
     * a Parcel carried different ones.
     */
    private String password1;

    private String password2;

    private int gender;

    private double height;

    private double weight;

    private String dob;

    /**
     * Starts as an empty list, so a test result with no program diets yields an empty list rather
     * than null.
     */
    private List<RegisterDiet> diets = new ArrayList<>();

    private Params(TestResult testResult) {
      firstName = testResult.getName();
      goalWeight = testResult.getGoalWeight();
      // The date of birth is stored as a string already formatted with DateUtils.DOB_FORMAT. If
      // getDob() returns null, this line throws a NullPointerException.
      dob = DateUtils.DOB_FORMAT.format(testResult.getDob().getTime());
      goalCalories = testResult.getGoalCalories();
      goalWeight = testResult.getGoalWeight();
      height = testResult.getHeight();
      weight = testResult.getWeight();
      gender = testResult.getGender();

      // Each program diet is converted with RegisterDiet.fromServerDiet and appended in the test
      // result's order. A null diet collection would throw here.
      for (ProgramDiet programDiet : testResult.getProgramDiets()) {
        diets.add(RegisterDiet.fromServerDiet(programDiet));
      }
    }

    public void setEmail(String email) {
      this.email = email;
    }

    /**
     * Fills both password fields from one argument.
     */
    public void setPassword(String password) {
      password1 = password;
      password2 = password;
    }

    public static Params fromTestResult(TestResult testResult) {
      return new Params(testResult);
    }

    /**
     * Parcelable
     */
    protected Params(Parcel in) {
      // The read order must mirror writeToParcel: four strings after email, then four doubles,
      // gender, and finally diets. Adding a field to only one side shifts every later read.
      email = in.readString();
      firstName = in.readString();
      password1 = in.readString();
      password2 = in.readString();
      dob = in.readString();
      goalCalories = in.readDouble();
      goalWeight = in.readDouble();
      height = in.readDouble();
      weight = in.readDouble();
      gender = in.readInt();
      diets = in.createTypedArrayList(RegisterDiet.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(email);
      dest.writeString(firstName);
      dest.writeString(password1);
      dest.writeString(password2);
      dest.writeString(dob);
      dest.writeDouble(goalCalories);
      dest.writeDouble(goalWeight);
      dest.writeDouble(height);
      dest.writeDouble(weight);
      dest.writeInt(gender);
      dest.writeTypedList(diets);
    }

    @Override
    public int describeContents() {
      // 0 declares that the parcel holds no file descriptors.
      return 0;
    }

    /**
     * Android uses this to rebuild Params from a Parcel. newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<Params> CREATOR = new Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        return new Params(in);
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };
  }
}
