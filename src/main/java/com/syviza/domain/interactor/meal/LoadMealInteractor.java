/*
 * Builds the diary screen model for one date by zipping seven repository streams into a single
 * DairyMealUi. The combiner fills a header from the day, plan and profile, then splits the plan's
 * food intake items across the meals, and routes the meal with id 8 into an ExerciseUi instead. A
 * result is emitted only once every source has produced a value, and an error from any source ends
 * the stream.
 */
package com.syviza.domain.interactor.meal;

import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.Meal;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.Plan;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.DairyMealUi;
import com.syviza.presentation.model.ExerciseUi;
import com.syviza.presentation.model.MealUi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LoadMealInteractor extends UseCase<DairyMealUi, Calendar> {

  private final UserRepository mUserRepository;

  @Inject LoadMealInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  @Override public Observable<DairyMealUi> buildUseCaseObservable(Calendar calendar) {
    // Zip pairs items by position, so the n-th output uses the n-th item of every source; if one
    // source emits fewer items than the rest, output stops at that count.
    return Observable.zip(mUserRepository.getDairyDay(calendar), mUserRepository.meals(), mUserRepository.getProgramState(), mUserRepository.user(), mUserRepository.getRandomTip(), mUserRepository.appState(), mUserRepository.getProgramDaysCount(), (dairyDay, meals, programState1, user, args, appState, programDaysCount) -> {
      final DairyMealUi dairyMealUi = new DairyMealUi();
      dairyMealUi.setTip(args);
      dairyMealUi.setProgramState(programState1);
      dairyMealUi.setAppState(appState);

      final Measurement measurement = dairyDay.getMeasurement();
      // This has to run before the header reads the weight, so the measurement is initialised from
      // the profile when needed.
      measurement.initIfNeeded(user.getProfile());

      // For a temporary day the plan goal is overwritten with the profile's goal calories before
      // the plan is read below, so in that case the header shows the profile value.
      if (dairyDay.isTemporary()) {
        dairyDay.getProgramDay().getPlan().setGoalCalories(user.getProfile().getGoalCalories());
      }

      dairyMealUi.setDairyDay(dairyDay);

      final Plan plan = dairyDay.getProgramDay().getPlan();

      final DairyMealUi.Header header = new DairyMealUi.Header();
      header.setNumber(dairyDay.getProgramDay().getNumber());
      header.setTotalDays(programDaysCount);
      header.setWeight(measurement.getWeight());
      header.setGoalCalories(plan.getGoalCalories());
      header.setGoalWater(plan.getGoalWater());
      header.setCalendar(calendar);
      dairyMealUi.setHeader(header);


      final List<MealUi> mealUis = new ArrayList<>(meals.size());
      final List<FoodInTakeItem> foodInTakeItems = plan.getFoodInTakeItems();
      // Sorts by ascending index so that items are appended to each meal in index order; indexes
      // 3, 1, 2 become 1, 2, 3.
      Collections.sort(foodInTakeItems, (lhs, rhs) -> lhs.getIndex() - rhs.getIndex());

      for (final Meal meal : meals) {
        final MealUi mealUi = new MealUi();
        mealUi.setMeal(meal);

        // meal id 8 is the exercise entry, shown separately from the meals
        if (meal.getId() == 8) {
          // The exercise meal is not added to mealUis and gets no food items; if several meals had
          // id 8, the last one would replace the earlier ones.
          dairyMealUi.setExerciseUi(new ExerciseUi(dairyDay, mealUi));
          continue;
        }

        // Every item is checked against every meal, so each item lands under the meal whose id
        // matches; an item matching no meal in the list is left out.
        for (int i = 0, count = foodInTakeItems.size(); i < count; i++) {
          final FoodInTakeItem foodInTakeItem = foodInTakeItems.get(i);

          if (foodInTakeItem.getMeal().getId() == meal.getId()) {
            // An intake with no food object is counted as custom and goes to its own list.
            if (foodInTakeItem.getFoodIntake().getFood() == null) {
              mealUi.getCustomFoodInTakeItems().add(foodInTakeItem);
            } else {
              mealUi.getFoodInTakeItems().add(foodInTakeItem);
            }
          }
        }

        mealUis.add(mealUi);
      }

      dairyMealUi.setMealUis(mealUis);
      // This runs last, after the meal list, header and exercise entry are set.
      dairyMealUi.calculateData();

      return dairyMealUi;
    });
  }
}
