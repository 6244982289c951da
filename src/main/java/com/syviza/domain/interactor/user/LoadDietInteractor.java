/*
 * Asks UserRepository for a list of ProgramDiet entries that match a set of diet criteria. The
 * criteria live in Params, which can be built only through fromTestResult. It copies answers from
 * a TestResult, turns the numeric goal into one of four diet flags and turns the age into an
 * over-60 flag. The Gson SerializedName annotations set the JSON keys for most fields.
 */
package com.syviza.domain.interactor.user;

import com.google.gson.annotations.SerializedName;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.TestResult;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoadDietInteractor extends UseCase<List<ProgramDiet>, LoadDietInteractor.Params> {
    private final UserRepository mUserRepository;

    @Inject
    public LoadDietInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<List<ProgramDiet>> buildUseCaseObservable(LoadDietInteractor.Params params) {
        // The Params object is handed to the repository unchanged; this interactor adds no logic
        // of its own.
        return mUserRepository.getDiet(params);
    }

    /**
     * There are no setters, so a Params keeps the values it was given when it was built from the
     * TestResult.
     */
    public static final class Params {
        /**
         * Fields marked with SerializedName use the snake_case key in Gson output. gender, spice,
         * goalWeight, metabolism and weight have no annotation, so they use their Java field
         * names.
         */
        @SerializedName("low_bmi")
        private boolean lowBmi;
        @SerializedName("fluid")
        private boolean fluid;
        @SerializedName("appetite")
        private boolean appetite;

        /**
         * gender is copied as the raw int from TestResult, with no mapping.
         */
        private int gender;
        @SerializedName("had_diets_before")
        private boolean hadDietsBefore;
        @SerializedName("start_problem")
        private boolean startProblem;
        private boolean spice;
        @SerializedName("goal_weight")
        private double goalWeight;
        private boolean metabolism;
        @SerializedName("express_diet")
        private boolean expressDiet;
        @SerializedName("detox_diet")
        private boolean detoxDiet;
        @SerializedName("marathon_diet")
        private boolean marathonDiet;
        @SerializedName("mass_diet")
        private boolean massDiet;
        private double weight;
        @SerializedName("labor")
        private boolean labor;
        @SerializedName("intense_workouts")
        private boolean intenseWorkouts;
        @SerializedName("age_above_60")
        private boolean ageAbove60;

        public int getGender() {
            return gender;
        }

        public boolean isMetabolism() {
            return metabolism;
        }

        public double getGoalWeight() {
            return goalWeight;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isSpice() {
            return spice;
        }

        public boolean isDetoxDiet() {
            return detoxDiet;
        }

        public boolean isExpressDiet() {
            return expressDiet;
        }

        public boolean isMarathonDiet() {
            return marathonDiet;
        }

        public boolean isMassDiet() {
            return massDiet;
        }

        public boolean isStartProblem() {
            return startProblem;
        }

        public boolean isHadDietsBefore() {
            return hadDietsBefore;
        }

        public boolean isLabor() {
            return labor;
        }

        public boolean isIntenseWorkouts() {
            return intenseWorkouts;
        }

        public boolean isAgeAbove60() {
            return ageAbove60;
        }

        /**
         * The constructor is private, so fromTestResult is the only way to create Params.
         */
        private Params(TestResult result) {
            // lowBmi, fluid and appetite are always false here, whatever the TestResult holds.
            lowBmi = false;
            fluid = false;
            appetite = false;
            gender = result.getGender();
            hadDietsBefore = result.isDietBefore();
            startProblem = result.isStartDeny();
            spice = result.isSpice();
            goalWeight = result.getGoalWeight();
            metabolism = result.isMetabolism();
            // Goal 1 sets detoxDiet, 2 sets expressDiet, 3 sets marathonDiet and 4 sets massDiet.
            // Any other value leaves all four at their default of false, so at most one of them is
            // true. For example, goal 2 gives expressDiet true and the other three false.
            if (result.getGoal() == 2) {
                expressDiet = true;
            } else if (result.getGoal() == 1) {
                detoxDiet = true;
            } else if (result.getGoal() == 3) {
                marathonDiet = true;
            } else if (result.getGoal() == 4) {
                massDiet = true;
            }
            weight = result.getWeight();
            labor = result.isLabor();
            // intenseWorkouts takes its value from the TestResult's isActive answer.
            intenseWorkouts = result.isActive();
            // The check is strictly greater than 60: age 60 gives false and 61 gives true.
            ageAbove60 = result.getAge() > 60;
        }

        public boolean isLowBmi() {
            return lowBmi;
        }

        public boolean isFluid() {
            return fluid;
        }

        public boolean isAppetite() {
            return appetite;
        }

        /**
         * There is no null check, so a null result throws NullPointerException at the first getter
         * call in the constructor.
         */
        public static LoadDietInteractor.Params fromTestResult(TestResult result) {
            return new LoadDietInteractor.Params(result);
        }
    }
}
