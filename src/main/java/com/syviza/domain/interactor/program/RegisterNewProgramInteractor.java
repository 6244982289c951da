/*
 * Turns a test result into a registration request and asks the repository for the new program.
 * fromTestResult builds Params by copying the body figures and goals, formatting the birth date as
 * text, converting each program diet and recording a dated measurement. buildUseCaseObservable
 * then passes that Params unchanged to UserRepository.getNewProgram.
 */
package com.syviza.domain.interactor.program;

import com.google.gson.annotations.SerializedName;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.NewProgram;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.RegisterDiet;
import com.syviza.data.entity.TestResult;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.utils.DateUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class RegisterNewProgramInteractor extends UseCase<NewProgram, RegisterNewProgramInteractor.Params>{

    private final UserRepository mUserRepository;

    @Inject public RegisterNewProgramInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
    }

    @Override public Observable<NewProgram> buildUseCaseObservable(Params params) {
        return mUserRepository.getNewProgram(params);
    }

    public static final class Params {
        private final double height;
        public double getHeight() {
            return height;
        }

        private final double weight;
        public double getWeight() {
            return weight;
        }

        private final String dob;

        /**
         * SerializedName makes Gson write and read this field as goal_weight; fields without the
         * annotation keep their Java names.
         */
        @SerializedName("goal_weight")
        private double goalWeight;
        public String getDob() {
            return dob;
        }
        public double getGoalWeight() {
            return goalWeight;
        }

        @SerializedName("goal_calories")
        private final double goalCalories;
        public double getGoalCalories() {
            return goalCalories;
        }

        /**
         * Java runs field initializers before the constructor body, so diets, though declared
         * further down, is already an empty list when the loop below adds to it.
         */
        private Params(TestResult testResult) {
            this.goalWeight = testResult.getGoalWeight();
            // The birth date is kept as text in the DateUtils.DOB_FORMAT pattern rather than as a
            // date object; a null birth date throws here.
            this.dob = DateUtils.DOB_FORMAT.format(testResult.getDob().getTime());
            this.goalCalories = testResult.getGoalCalories();
            this.goalWeight = testResult.getGoalWeight();
            this.height = testResult.getHeight();
            this.weight = testResult.getWeight();

            // A null diet list leaves diets empty instead of failing; each diet that is present
            // becomes one RegisterDiet, in the source order.
            if (testResult.getProgramDiets() != null) {
                for (ProgramDiet diet : testResult.getProgramDiets()) {
                    diets.add(RegisterDiet.fromServerDiet(diet));
                }
            }

            // The measurement repeats the test's weight alongside waist, neck and hips, and it is
            // dated when Params is built, not when the request is sent.
            this.measurement = new Measurement();
            measurement.setWeight(testResult.getWeight());
            measurement.setWaist(testResult.getWaist());
            measurement.setNeck(testResult.getNeck());
            measurement.setHips(testResult.getHips());
            measurement.setConvertedDate(GregorianCalendar.getInstance());
        }

        private final List<RegisterDiet> diets = new ArrayList<>();
        /**
         * Returns the list itself, so changes a caller makes to it alter this Params.
         */
        public List<RegisterDiet> getDiets() {
            return diets;
        }

        private final Measurement measurement;

        public Measurement getMeasurement() {
            return measurement;
        }

        public static Params fromTestResult(TestResult testResult) {
            return new Params(testResult);
        }
    }
}
