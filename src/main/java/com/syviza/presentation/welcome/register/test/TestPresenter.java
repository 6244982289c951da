/*
 * Runs a scripted registration chat. Messages from an interactor are shown one at a time, and the
 * user's answers build up in one TestResult. currentMessageKey works as a cursor:
 * displayNextMessage shows the message for it, moves it on through findNextKey, and tells the view
 * which input to offer. Answer setters store values and ask the view to delay. Some steps move on
 * only once their answer is stored, so those setters call findNextKey again. continueRegistration
 * then registers and loads a new program, or hands the result to the view. loadMessage must run
 * first, because the message list is null until it loads.
 */
package com.syviza.presentation.welcome.register.test;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.syviza.R;
import com.syviza.data.entity.NewProgram;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.TestResult;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.domain.interactor.program.RegisterNewProgramInteractor;
import com.syviza.domain.interactor.testing.LoadEvaMessagesInteractor;
import com.syviza.domain.interactor.user.LoadDietInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.model.ChatMessage;
import com.syviza.presentation.model.TestMessageUi;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;
import com.syviza.utils.DateUtils;
import com.syviza.utils.Strings;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Presenter for the chat; the view is a TestListener and is reached through mPresenterView.
 */
public class TestPresenter extends Presenter<TestPresenter.TestListener> {

    /**
     * Callbacks the presenter uses to add chat bubbles, open the matching input for each step,
     * toggle the typing indicator and report the final outcome.
     */
    interface TestListener extends PresenterView {

        void displayNextMessage();

        void displayName();

        void displayGender();

        void displayDayOfBirth();

        void displayValueDialog(ChatMessage chatMessage, ChatMessage.State state);

        void displayGoal();

        void displayGoalConfirm();

        void displayGoalSet();

        void displayBmiFail();

        void displayParameterOptions();

        void displayDietOption();

        void displayActive();

        void displayAccept();

        void displayTestFail();

        void showMessageTyping();

        void hideMessageTyping();

        void addChatMessage(ChatMessage chatMessage);

        void editAnswers(ChatMessage chatMessage);

        void programChanged(String programName);

        void finishTest(TestResult testResult);

        void delay();
    }

    /**
     * Holds the loaded script and stays null until ChatMessageObservable.onNext stores it;
     * findChatMessage searches it by key.
     */
    private List<ChatMessage> mChatMessages;
    /**
     * Cursor into the script: the key of the message displayNextMessage shows next. It starts at
     * the first greeting, or at height when a new program is started.
     */
    private ChatMessage.Key currentMessageKey = ChatMessage.Key.hello1;
    /**
     * Collects every answer. It goes to the diet and register interactors as Params and, without a
     * new program, to the view through finishTest.
     */
    private final TestResult mTestResult = new TestResult();
    private final LoadEvaMessagesInteractor mLoadEvaMessagesInteractor;
    private final LoadDietInteractor mLoadDietInteractor;
    private final RegisterNewProgramInteractor mRegisterNewProgramInteractor;
    private final LoadProgramInteractor mLoadProgramInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;
    private final Strings mStrings;
    /**
     * Set by loadMessage. It selects the profile-prefilled start in onNext and the register path
     * in continueRegistration.
     */
    private boolean mStartNewProgram;

    public TestPresenter(LoadEvaMessagesInteractor loadEvaMessagesInteractor,
                         LoadDietInteractor loadDietInteractor,
                         RegisterNewProgramInteractor registerNewProgramInteractor,
                         LoadProgramInteractor loadProgramInteractor,
                         ErrorMessageFactory errorMessageFactory,
                         Strings strings) {
        mLoadEvaMessagesInteractor = loadEvaMessagesInteractor;
        mLoadDietInteractor = loadDietInteractor;
        mRegisterNewProgramInteractor = registerNewProgramInteractor;
        mLoadProgramInteractor = loadProgramInteractor;
        mErrorMessageFactory = errorMessageFactory;
        mStrings = strings;
    }

    /**
     * Stores the flag before executing so ChatMessageObservable can read it when the messages
     * arrive.
     */
    void loadMessage(boolean startNewProgram) {
        mStartNewProgram = startNewProgram;
        mLoadEvaMessagesInteractor.execute(new ChatMessageObservable(), mStartNewProgram);
    }

    /**
     * Disposes all four interactors before the base class stops, so no pending observer calls back
     * afterwards.
     */
    @Override
    public void stopPresenting() {
        mLoadEvaMessagesInteractor.dispose();
        mLoadDietInteractor.dispose();
        mRegisterNewProgramInteractor.dispose();
        mLoadProgramInteractor.dispose();
        super.stopPresenting();
    }

    public void setName(String name) {
        mTestResult.setName(name);
    }

    public void setGender(int gender) {
        mTestResult.setGender(gender);
    }

    /**
     * Returns the first message whose key matches, or an empty Optional when the loaded script has
     * no message for that key.
     */
    private Optional<ChatMessage> findChatMessage(ChatMessage.Key key) {
        return Stream.of(mChatMessages)
                .filter(message -> message.getKey() == key)
                .findFirst();
    }

    /**
     * Moves currentMessageKey one step on from the step it holds. Reaching an early step clears
     * the answers that depend on it, so re-answering after an edit starts clean. Some steps stay
     * put until their answer exists: dob needs a date, goal needs one of the five goal constants,
     * and weight needs a value above 0. Their setters run this again after storing the answer.
     * Keys without a case, and final2, leave the cursor unchanged.
     */
    private void findNextKey() {
        switch (currentMessageKey) {
            case hello1:
                currentMessageKey = ChatMessage.Key.hello2;
                break;
            case hello2:
                currentMessageKey = ChatMessage.Key.hello3;
                break;
            case hello3:
                currentMessageKey = ChatMessage.Key.name;
                break;
            // Runs when the name question is displayed: the cursor moves to gender and the earlier
            // name, dob, goal and weight are wiped before the user answers.
            case name:
                currentMessageKey = ChatMessage.Key.gender;
                mTestResult.setName(null);
                mTestResult.setDob(null);
                mTestResult.setGoal(-1);
                mTestResult.setWeight(0);
                break;
            case gender:
                currentMessageKey = ChatMessage.Key.dob;
                mTestResult.setDob(null);
                mTestResult.setGoal(-1);
                mTestResult.setWeight(0);
                break;
            // When shown, dob is still null because the gender step cleared it, so the cursor
            // stays here; setDob stores the date and calls this again to branch on isDietAllowed.
            case dob:
                mTestResult.setGoal(-1);
                mTestResult.setWeight(0);
                if (mTestResult.getDob() != null) {
                    if (mTestResult.isDietAllowed()) {
                        currentMessageKey = ChatMessage.Key.height;
                    } else {
                        currentMessageKey = ChatMessage.Key.dob_fail;
                    }
                }
                break;
            case dob_fail:
                currentMessageKey = ChatMessage.Key.height;
                break;
            case height:
                currentMessageKey = ChatMessage.Key.goal;
                mTestResult.setGoal(-1);
                break;
            // When goal is -1, no branch matches and the cursor stays on goal until setGoal
            // supplies a constant.
            case goal:
                mTestResult.setWeight(0);
                if (mTestResult.getGoal() == TestResult.GOAL_SLIM) {
                    currentMessageKey = ChatMessage.Key.select_goal_slim;
                } else if (mTestResult.getGoal() == TestResult.GOAL_CLEAR) {
                    currentMessageKey = ChatMessage.Key.select_goal_clear;
                } else if (mTestResult.getGoal() == TestResult.GOAL_EXPRESS) {
                    currentMessageKey = ChatMessage.Key.select_goal_express;
                } else if (mTestResult.getGoal() == TestResult.GOAL_MARATHON) {
                    currentMessageKey = ChatMessage.Key.select_goal_marathon;
                } else if (mTestResult.getGoal() == TestResult.GOAL_MASS) {
                    currentMessageKey = ChatMessage.Key.select_goal_mass;
                }
                break;
            case select_goal_slim:
            case select_goal_clear:
            case select_goal_express:
            case select_goal_marathon:
            case select_goal_mass:
                currentMessageKey = ChatMessage.Key.weight;
                break;
            // The goal step reset weight to 0, so displaying the weight question keeps the cursor
            // here; setValue with WEIGHT advances it.
            case weight:
                if (mTestResult.getWeight() > 0) {
                    currentMessageKey = ChatMessage.Key.bmi_start;
                }
                break;
            // Buckets the BMI. For example 27.3 goes to bmi_25 and 41 goes to bmi_high_fail. A
            // value below 19 splits on the mass goal. A NaN value matches no branch and leaves the
            // cursor here.
            case bmi_start:
                double bmi = mTestResult.calculateBmi();
                if (bmi < 19) {
                    if (mTestResult.getGoal() == TestResult.GOAL_MASS) {
                        currentMessageKey = ChatMessage.Key.bmi_10_mass;
                    } else {
                        currentMessageKey = ChatMessage.Key.bmi_10;
                    }
                } else if (bmi >= 19 && bmi <= 25) {
                    currentMessageKey = ChatMessage.Key.bmi_20;
                } else if (bmi > 25 && bmi <= 30) {
                    currentMessageKey = ChatMessage.Key.bmi_25;
                } else if (bmi > 30 && bmi <= 35) {
                    currentMessageKey = ChatMessage.Key.bmi_30;
                } else if (bmi > 35 && bmi <= 40) {
                    currentMessageKey = ChatMessage.Key.bmi_35;
                } else if (bmi > 40) {
                    currentMessageKey = ChatMessage.Key.bmi_high_fail;
                }
                break;
            case fat_weight:
                currentMessageKey = ChatMessage.Key.waist;
                break;
            case bmi_10:
            case bmi_10_mass:
            case bmi_20:
            case bmi_25:
            case bmi_30:
            case bmi_35:
                currentMessageKey = ChatMessage.Key.fat_weight;
                break;
            case bmi_low_fail:
            case bmi_high_fail:
            case contraindications1:
            case contraindications2:
                currentMessageKey = ChatMessage.Key.goal_weight;
                break;
            case active:
                if (mTestResult.getGoal() == TestResult.GOAL_MASS) {
                    currentMessageKey = ChatMessage.Key.contraindications2;
                } else {
                    currentMessageKey = ChatMessage.Key.contraindications1;
                }
                break;
            case goal_weight:
                currentMessageKey = ChatMessage.Key.final1;
                break;
            case diet_before:
                currentMessageKey = ChatMessage.Key.active;
                break;
            case waist:
                currentMessageKey = ChatMessage.Key.hips;
                break;
            case hips:
                currentMessageKey = ChatMessage.Key.neck;
                break;
            case neck:
                currentMessageKey = ChatMessage.Key.fat_result;
                break;
            case final1:
                currentMessageKey = ChatMessage.Key.final2;
                break;
            case final2:
                break;
            case fat_low:
            case fat_normal:
            case fat_high:
            case fat_very_high:
                // Marathon and mass goals skip the diet-before question and go straight to active.
                if (mTestResult.getGoal() == TestResult.GOAL_MARATHON || mTestResult.getGoal() == TestResult.GOAL_MASS) {
                    currentMessageKey = ChatMessage.Key.active;
                } else {
                    currentMessageKey = ChatMessage.Key.diet_before;
                }
                break;
            // Checks normal, high and very high in that order; anything else is treated as low.
            case fat_result:
                if (mTestResult.isFatNormal()) {
                    currentMessageKey = ChatMessage.Key.fat_normal;
                } else if (mTestResult.isFatHigh()) {
                    currentMessageKey = ChatMessage.Key.fat_high;
                } else if (mTestResult.isFatVeryHigh()) {
                    currentMessageKey = ChatMessage.Key.fat_very_high;
                } else {
                    currentMessageKey = ChatMessage.Key.fat_low;
                }
                break;
        }
    }

    /**
     * Stores the date and advances again, because the display-time advance stayed on dob while the
     * date was null.
     */
    public void setDob(Calendar dob) {
        mPresenterView.showMessageTyping();
        mTestResult.setDob(dob);
        findNextKey();
        mPresenterView.delay();
    }

    /**
     * Stores the value for the input that was opened. Only WEIGHT calls findNextKey, because the
     * weight step alone waits for its value. The other steps were already advanced when their
     * question was displayed.
     */
    void setValue(double value, ChatMessage.State state) {
        mPresenterView.showMessageTyping();
        switch (state) {
            case HEIGHT:
                mTestResult.setHeight(value);
                break;
            case WEIGHT:
                mTestResult.setWeight(value);
                findNextKey();
                break;
            case WAIST:
                mTestResult.setWaist(value);
                break;
            case HIPS:
                mTestResult.setHips(value);
                break;
            case NECK:
                mTestResult.setNeck(value);
                break;
            case GOAL_WEIGHT:
                mTestResult.setGoalWeight(value);
                break;
            case GOAL_CALORIES:
                mTestResult.setGoalCalories(value);
                break;
        }
        mPresenterView.delay();
    }

    /**
     * Skips the waist, hips and neck steps: the slim goal goes on to diet_before, and every other
     * goal goes to active.
     */
    void notUseSizes() {
        if (mTestResult.getGoal() == TestResult.GOAL_SLIM) {
            currentMessageKey = ChatMessage.Key.diet_before;
        } else {
            currentMessageKey = ChatMessage.Key.active;
        }
        mPresenterView.showMessageTyping();
        mPresenterView.delay();
    }

    public void setDiet(boolean isSet) {
        mTestResult.setDietBefore(isSet);
        mPresenterView.showMessageTyping();
        mPresenterView.delay();
    }

    void setActive(boolean isActive) {
        mTestResult.setActive(isActive);
        mPresenterView.showMessageTyping();
        mPresenterView.delay();
    }

    void accept() {
        mPresenterView.showMessageTyping();
        mPresenterView.delay();
    }

    /**
     * With a new program, registers it from mTestResult. Once that completes, it loads the program
     * and reports its name. Each error path hides the loading state and shows a message built by
     * mErrorMessageFactory. Without a new program, the collected result goes straight to the view.
     */
    void continueRegistration() {
        if (mStartNewProgram) {
            mPresenterView.showLoading(R.string.loading_program);
            mRegisterNewProgramInteractor.execute(new DefaultObserver<NewProgram>() {

                @Override
                public void onComplete() {
                    // The load starts only after registration completes, so the program it returns
                    // reflects the new registration.
                    mLoadProgramInteractor.execute(new DefaultObserver<Program>() {

                        @Override
                        public void onNext(Program program) {
                            mPresenterView.hideLoading();
                            mPresenterView.programChanged(program.getName());
                        }

                        @Override
                        public void onError(Throwable exception) {
                            mPresenterView.hideLoading();
                            mPresenterView.showError(mErrorMessageFactory.create(exception));
                        }
                    }, null);
                }

                @Override
                public void onError(Throwable exception) {
                    mPresenterView.hideLoading();
                    mPresenterView.showError(mErrorMessageFactory.create(exception));
                }
            }, RegisterNewProgramInteractor.Params.fromTestResult(mTestResult));
        } else {
            mPresenterView.finishTest(mTestResult);
        }
    }

    /**
     * Shows the message at the cursor and advances the cursor before choosing the input. The new
     * cursor value is therefore what the next call or an answer setter works from.
     */
    void displayNextMessage() {
        Optional<ChatMessage> optional = findChatMessage(currentMessageKey);
        // Returns quietly when the script lacks this key or the view has been detached.
        if (!optional.isPresent() || mPresenterView == null) {
            return;
        }
        ChatMessage item = optional.get();
        item.setDate(GregorianCalendar.getInstance());
        findNextKey();
        mPresenterView.hideMessageTyping();
        // Messages are dispatched by the position of their key in ChatMessage.Key
        switch (item.getKey().ordinal()) {
            case 3:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayName();
                break;
            case 4:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayGender();
                break;
            case 5:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayDayOfBirth();
                break;
            case 6:
            case 28:
            case 29:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayTestFail();
                break;
            case 7:
                mPresenterView.displayValueDialog(item, ChatMessage.State.HEIGHT);
                break;
            case 8:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayGoal();
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayGoalConfirm();
                break;
            case 14:
                mPresenterView.displayValueDialog(item, ChatMessage.State.WEIGHT);
                break;
            case 15:
                mPresenterView.displayValueDialog(item, ChatMessage.State.GOAL_WEIGHT);
                break;
            case 16:
                mPresenterView.displayValueDialog(item, ChatMessage.State.GOAL_CALORIES);
                break;
            case 17:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayGoalSet();
                break;
            case 18:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayParameterOptions();
                break;
            case 19:
                mPresenterView.displayValueDialog(item, ChatMessage.State.WAIST);
                break;
            case 20:
                mPresenterView.displayValueDialog(item, ChatMessage.State.HIPS);
                break;
            case 21:
                mPresenterView.displayValueDialog(item, ChatMessage.State.NECK);
                break;
            case 22:
                // Templates are kept in messageOriginal so a repeated display formats the
                // placeholder again instead of the already filled text. "###.#" keeps at most one
                // decimal, e.g. 23.46 shows as "23.5" and 22.0 as "22".
                double fat = mTestResult.calculateFat();
                if (TextUtils.isEmpty(item.getMessageOriginal())) {
                    item.setMessageOriginal(item.getMessage());
                }
                item.setMessage(String.format(item.getMessageOriginal(), new DecimalFormat("###.#").format(fat)));
                mPresenterView.addChatMessage(item);
                mPresenterView.displayNextMessage();
                mPresenterView.showMessageTyping();
                break;
            case 27:
                if (TextUtils.isEmpty(item.getMessageOriginal())) {
                    item.setMessageOriginal(item.getMessage());
                }
                item.setMessage(String.format(item.getMessageOriginal(), mStrings.getGenderString(mTestResult.getGender())));
                mPresenterView.addChatMessage(item);
                mPresenterView.displayDietOption();
                break;
            case 30:
                double bmi = mTestResult.calculateBmi();
                if (TextUtils.isEmpty(item.getMessageOriginal())) {
                    item.setMessageOriginal(item.getMessage());
                }
                item.setMessage(String.format(item.getMessageOriginal(), new DecimalFormat("###.#").format(bmi)));
                mPresenterView.addChatMessage(item);
                // Above 40 the next message is requested and the BMI failure input is shown;
                // otherwise the flow carries on with the typing indicator.
                if (bmi > 40) {
                    mPresenterView.displayNextMessage();
                    mPresenterView.displayBmiFail();
                } else {
                    mPresenterView.displayNextMessage();
                    mPresenterView.showMessageTyping();
                }
                break;
            case 37:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayActive();
                break;
            case 38:
            case 41:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayAccept();
                break;
            case 39:
                mPresenterView.addChatMessage(item);
                mPresenterView.showMessageTyping();
                // Loads diets for the collected answers. DietObservable stores them and calls
                // displayNextMessage on completion, which continues the chat.
                mLoadDietInteractor.execute(new DietObservable(), LoadDietInteractor.Params.fromTestResult(mTestResult));
                break;
            case 40:
                // Uses the first loaded diet, or a new empty ProgramDiet when none were loaded.
                // Its goal calories are stored and also fill the message template.
                ProgramDiet programDiet = Stream.of(mTestResult.getProgramDiets()).findFirst().orElseGet(ProgramDiet::new);
                mTestResult.setGoalCalories(programDiet.getDiet().getGoalCalories());
                if (TextUtils.isEmpty(item.getMessageOriginal())) {
                    item.setMessageOriginal(item.getMessage());
                }
                item.setMessage(String.format(item.getMessageOriginal(), programDiet.getDiet().getGoalCalories()));
                mPresenterView.addChatMessage(item);
                mPresenterView.displayGoalSet();
                break;
            // Plain messages are added and the view is asked for the next one straight away.
            default:
                mPresenterView.addChatMessage(item);
                mPresenterView.displayNextMessage();
                mPresenterView.showMessageTyping();
                break;
        }
    }


    int getGoal() {
        return mTestResult.getGoal();
    }

    /**
     * Strict comparison: with a current weight of 70, a goal of 70 is neither more nor less.
     */
    boolean isGoalWeightMore(double goalWeight) {
        return goalWeight > mTestResult.getWeight();
    }

    boolean isGoalWeightLess(double goalWeight) {
        return goalWeight < mTestResult.getWeight();
    }

    /**
     * Moves the cursor back to an earlier question for editing. Clearing goal or weight makes
     * those steps wait for a fresh answer again rather than skipping ahead.
     */
    void setCurrentEvaQuestion(ChatMessage chatMessage) {
        currentMessageKey = chatMessage.getKey();
        if (currentMessageKey == ChatMessage.Key.goal) {
            mTestResult.setGoal(-1);
        }
        if (currentMessageKey == ChatMessage.Key.weight) {
            mTestResult.setWeight(0);
        }
        mPresenterView.editAnswers(chatMessage);
    }

    /**
     * Stores the goal and advances, because the display-time advance stayed on goal while it was
     * -1.
     */
    public void setGoal(int goal) {
        mTestResult.setGoal(goal);
        findNextKey();
    }

    /**
     * Resets the goal and rewinds to the goal step. findNextKey then clears weight and, with goal
     * at -1, leaves the cursor on goal.
     */
    public void changeGoal() {
        mTestResult.setGoal(-1);
        currentMessageKey = ChatMessage.Key.goal;
        findNextKey();
    }

    /**
     * Receives the loaded script and user, then shows the first message.
     */
    private final class ChatMessageObservable extends DefaultObserver<TestMessageUi> {

        @Override
        public void onNext(TestMessageUi testMessageUi) {
            mChatMessages = testMessageUi.getChatMessages();
            StringBuilder builder = new StringBuilder();
            Stream.of(mChatMessages).forEach(message -> {
                builder.append(message.getKey());
                builder.append(", ");
            });
            // A new program skips straight to the height step and pre-fills gender, weight, height
            // and birth date from the stored profile when one exists.
            if (mStartNewProgram) {
                currentMessageKey = ChatMessage.Key.height;
                if (testMessageUi.getUser().getProfile() != null) {
                    mTestResult.setGender(testMessageUi.getUser().getProfile().getGender());
                    mTestResult.setWeight(testMessageUi.getUser().getProfile().getWeight());
                    mTestResult.setHeight(testMessageUi.getUser().getProfile().getHeight());
                    // Starts from the current time, so a null parse result or a parse exception
                    // still leaves a non-null dob.
                    Calendar dob = GregorianCalendar.getInstance();
                    try {
                        Date date = DateUtils.DOB_FORMAT.parse(testMessageUi.getUser().getProfile().getDob());
                        dob.setTime(date == null ? new Date() : date);
                    } catch (Exception e) {
                        // unparsable date keeps the current time
                    }
                    mTestResult.setDob(dob);
                }
            }
            displayNextMessage();
        }

        @Override
        public void onError(Throwable throwable) {
            mPresenterView.hideMessageTyping();
            mPresenterView.showError(mErrorMessageFactory.create(throwable));
        }
    }

    /**
     * Receives the diets requested by displayNextMessage. onNext stores the list; onComplete
     * resumes the chat, which then reads the stored diets.
     */
    private final class DietObservable extends DefaultObserver<List<ProgramDiet>> {

        @Override
        public void onNext(List<ProgramDiet> programDiets) {
            mTestResult.setProgramDiets(programDiets);
        }

        @Override
        public void onComplete() {
            displayNextMessage();
        }

        @Override
        public void onError(Throwable throwable) {
            mPresenterView.hideMessageTyping();
            mPresenterView.showError(mErrorMessageFactory.create(throwable));
        }
    }
}
