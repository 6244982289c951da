/*
 * Runs a scripted, chat-style questionnaire. The presenter adds question messages and calls
 * display* methods, which set mState and show one input widget. The user's answer is echoed into
 * the RecyclerView and passed back to the presenter. Between steps the activity adds a typing
 * bubble and calls delay(); after chat_delay ms, ChatMessageHandler calls the presenter's
 * displayNextMessage. Every dialog shown is recorded in mBaseDialogList and dismissed on pause,
 * and the test ends either in RegisterActivity through finishTest(TestResult) or by closing the
 * activity.
 */
package com.syviza.presentation.welcome.register.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syviza.R;
import com.syviza.data.entity.TestResult;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.BaseDialog;
import com.syviza.presentation.SimpleDialog;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.model.ChatMessage;
import com.syviza.presentation.welcome.register.RegisterActivity;
import com.syviza.utils.KeyboardUtils;
import com.syviza.widget.ButtonShadow;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TestActivity extends BaseDaggerActivity implements
        TestPresenter.TestListener,
        DialogTestingValue.OnValueAdded,
        DialogStopTesting.OnFinishTestClicked,
        DobDialog.OnDateClickListener,
        NewProgramDialog.NewProgramDialogDialogListener,
        MessageAdapter.OnMyMessageAnswerClickListener {

    /**
     * Delivers the delayed next-message tick posted by delay() back to the presenter. It holds the
     * activity only weakly, so a tick still queued after the activity is gone finds null and does
     * nothing instead of keeping the activity alive.
     */
    private static final class ChatMessageHandler extends Handler {

        private final WeakReference<TestActivity> mWeakReference;

        ChatMessageHandler(TestActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what code 1 is handled; delay() posts exactly this code and onDestroy removes
            // it.
            if (msg.what == 1) {
                final TestActivity activity = mWeakReference.get();
                if (activity != null) {
                    activity.mTestPresenter.displayNextMessage();
                }
            }
        }
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.message)
    EditText mMessageView;

    @BindView(R.id.layoutGoal)
    View layoutGoal;
    @BindView(R.id.layoutGoalConfirm)
    View layoutGoalConfirm;

    @BindView(R.id.btn_gender_man)
    ButtonShadow mManView;
    @BindView(R.id.btn_gender_woman)
    ButtonShadow mWomanView;

    @BindView(R.id.gender_layout)
    View mGenderView;
    @BindView(R.id.btn_set)
    View mSetView;
    @BindView(R.id.fail_layout)
    View mFailView;
    @BindView(R.id.yes_no_layout)
    View mYesNoView;
    @BindView(R.id.btn_continue)
    View mContinueView;
    @BindView(R.id.btn_accept)
    View mAcceptView;
    @Inject
    KeyboardUtils mKeyboardUtils;
    @Inject
    TestPresenter mTestPresenter;

    /**
     * Each dialog this activity shows is added here so onPause can dismiss the ones still
     * attached; the list is emptied there, so it only holds dialogs shown since the last pause.
     */
    private final List<BaseDialog> mBaseDialogList = new ArrayList<>();
    private ChatMessageHandler mChatMessageHandler;
    private MessageAdapter mMessageAdapter;
    /**
     * The question that is currently open, set by the display* callbacks and displayValueDialog;
     * send, set, yes/no, value and finish callbacks all branch on it. It is null until the
     * presenter opens the first such question.
     */
    private ChatMessage.State mState;
    /**
     * The question behind the current numeric value, kept so the value dialog can be rebuilt by
     * onSetDataClicked and after a cancelled stop.
     */
    private ChatMessage mCurrentChatMessage;
    /**
     * Milliseconds between an answer and the next scripted message, read from R.integer.chat_delay
     * in onCreate.
     */
    private int mChatDelay;

    public static void startNewProgram(Context context) {
        context.startActivity(createIntent(context, true));
    }

    public static void startForNewUser(Context context) {
        context.startActivity(createIntent(context, false));
    }

    /**
     * Both entry points share this intent and differ only in the "startNewProgram" extra; onCreate
     * reads it with a default of false and passes it to the presenter's loadMessage.
     */
    private static Intent createIntent(Context context, boolean startNewProgram) {
        final Intent myIntent = new Intent(context, TestActivity.class);
        myIntent.putExtra("startNewProgram", startNewProgram);
        return myIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        final boolean startNewProgram = getIntent().getBooleanExtra("startNewProgram", false);
        mManView.setText("👨 Мужской");
        mWomanView.setText("👩 Женский");

        mChatDelay = getResources().getInteger(R.integer.chat_delay);
        mMessageAdapter = new MessageAdapter(this, mRecyclerView, this);
        mChatMessageHandler = new ChatMessageHandler(this);

        // Stacking from the end keeps the newest messages anchored at the bottom, as in a chat.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mMessageAdapter);

        // The adapter and handler are built before the presenter starts, because presenter
        // callbacks such as addChatMessage and delay use them.
        mTestPresenter.startPresenting(this);
        mTestPresenter.loadMessage(startNewProgram);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only dialogs still added to the fragment manager are dismissed, which skips ones the
        // user has already closed; afterwards the list forgets all of them.
        Stream.of(mBaseDialogList).filter(Fragment::isAdded).forEach(DialogFragment::dismiss);
        mBaseDialogList.clear();
    }

    @Override
    protected void onHomeButtonClicked() {
        navigateUp();
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the toolbar home button.
        onHomeButtonClicked();
    }

    @Override
    protected void onDestroy() {
        // Removing a queued tick before the presenter stops keeps displayNextMessage from running
        // against a stopped presenter.
        mChatMessageHandler.removeMessages(1);
        mTestPresenter.stopPresenting();
        super.onDestroy();
    }

    @OnClick(R.id.btn_close)
    public void onCloseTestClicked() {
        final BaseDialog dialog = DialogStopTesting.newInstance();
        dialog.show(getSupportFragmentManager());
        mBaseDialogList.add(dialog);
    }

    @OnClick(R.id.btn_send)
    public void onSendMessageClicked() {
        final String message = mMessageView.getText().toString();
        // Blank input is ignored: nothing is echoed and the keyboard stays up.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        mMessageView.clearFocus();
        mKeyboardUtils.hideKeyboard(this);
        // Any non-empty text is echoed as the user's message, but only in the NAME state is it
        // handed to the presenter and the chat advanced.
        mMessageAdapter.addMessage(new ChatMessage(message));
        mMessageView.getText().clear();

        if (mState == ChatMessage.State.NAME) {
            mTestPresenter.setName(message);
            // The field is locked after the name so a second name can't be sent while the next
            // message is pending; only displayName unlocks it again.
            mMessageView.setEnabled(false);
            showMessageTyping();
            delay();
        }
    }

    @OnClick(R.id.btn_gender_man)
    public void onGenderManClicked() {
        mMessageAdapter.addMessage(new ChatMessage("Мужской"));
        mTestPresenter.setGender(TestResult.MAN);
        gender();
    }

    @OnClick(R.id.btn_gender_woman)
    public void onGenderWomanClicked() {
        mTestPresenter.setGender(TestResult.WOMAN);
        mMessageAdapter.addMessage(new ChatMessage("Женский"));
        gender();
    }

    @OnClick(R.id.btnMarathon)
    public void onGoalMarathonClicked() {
        mMessageAdapter.addMessage(new ChatMessage(getString(R.string.test_goal_marathon)));
        // GOAL_MASS is the goal that onValueAdded tests to choose isGoalWeightLess over
        // isGoalWeightMore.
        mTestPresenter.setGoal(TestResult.GOAL_MARATHON);
        goal();
    }

    @OnClick(R.id.btnWeight)
    public void onGoalWeightClicked() {
        mMessageAdapter.addMessage(new ChatMessage(getString(R.string.test_goal_weight)));
        mTestPresenter.setGoal(TestResult.GOAL_MASS);
        goal();
    }

    @OnClick(R.id.btnSlim)
    public void onGoalSlimClicked() {
        mMessageAdapter.addMessage(new ChatMessage(getString(R.string.test_goal_slim)));
        mTestPresenter.setGoal(TestResult.GOAL_SLIM);
        goal();
    }

    @OnClick(R.id.btnClear)
    public void onGoalClearClicked() {
        mMessageAdapter.addMessage(new ChatMessage(getString(R.string.test_goal_clear)));
        mTestPresenter.setGoal(TestResult.GOAL_CLEAR);
        goal();
    }

    @OnClick(R.id.btnExpress)
    public void onGoalExpressClicked() {
        mMessageAdapter.addMessage(new ChatMessage(getString(R.string.test_goal_express)));
        mTestPresenter.setGoal(TestResult.GOAL_EXPRESS);
        goal();
    }

    @OnClick(R.id.btnConfirmGoal)
    public void onGoalConfirmClicked() {
        goalConfirm();
    }

    private void goalConfirm() {
        layoutGoalConfirm.setVisibility(View.GONE);
        showMessageTyping();
        delay();
    }

    @OnClick(R.id.btnChangeGoal)
    public void onGoalChangeClicked() {
        // The presenter changes the goal before the shared confirm step hides the row and
        // schedules the next message.
        mTestPresenter.changeGoal();
        goalConfirm();
    }

    /**
     * Shared ending for each goal button: hide the goal choices, show the typing bubble, then
     * schedule the next scripted message.
     */
    private void goal() {
        layoutGoal.setVisibility(View.GONE);
        showMessageTyping();
        delay();
    }

    @OnClick(R.id.btn_set)
    public void onSetDataClicked() {
        BaseDialog dialog;
        // Picks the input dialog for the open question: DOB gets a date dialog and the seven
        // numeric states get a value dialog for mCurrentChatMessage. Any other state is reported
        // to Crashlytics with its name, and the activity closes.
        switch (mState) {
            case DOB:
                dialog = DobDialog.newInstance();
                break;
            case HEIGHT:
            case WEIGHT:
            case WAIST:
            case HIPS:
            case NECK:
            case GOAL_CALORIES:
            case GOAL_WEIGHT:
                if (mCurrentChatMessage != null) {
                    dialog = DialogTestingValue.newInstance(mState, mCurrentChatMessage);
                    break;
                }
                // without a current question there is nothing to ask: fall through and report
            default:
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Test message, State is " + mState.name()));
                finish();
                return;
        }
        dialog.show(getSupportFragmentManager());
        mBaseDialogList.add(dialog);
    }

    @OnClick(R.id.btn_continue_test)
    public void onFailContinueClicked() {
        // After a failed check the user may carry on: the fail row is hidden and the chat resumes
        // after the delay.
        mFailView.setVisibility(View.GONE);
        showMessageTyping();
        delay();
    }

    @OnClick(R.id.btn_finish_test)
    public void onFailStopTestClicked() {
        final BaseDialog dialog = DialogStopTesting.newInstance();
        dialog.show(getSupportFragmentManager());
        mBaseDialogList.add(dialog);
    }

    @OnClick(R.id.btn_yes)
    public void onParameterYesClicked() {
        mYesNoView.setVisibility(View.GONE);
        mMessageAdapter.addMessage(new ChatMessage("Да"));
        // For DIET_BEFORE and ACTIVE the answer goes to the presenter and nothing is scheduled
        // here. Any other state, such as FAT_WEIGHT, only shows the typing bubble and advances the
        // script.
        switch (mState) {
            case DIET_BEFORE:
                mTestPresenter.setDiet(true);
                break;
            case ACTIVE:
                mTestPresenter.setActive(true);
                break;
            default:
                showMessageTyping();
                delay();
                break;
        }
    }

    @OnClick(R.id.btn_no)
    public void onParameterNoClicked() {
        mYesNoView.setVisibility(View.GONE);
        mMessageAdapter.addMessage(new ChatMessage("Нет"));
        // No has a third case: in FAT_WEIGHT it calls notUseSizes. States not listed only get the
        // echoed reply, with no presenter call and no delay.
        switch (mState) {
            case DIET_BEFORE:
                mTestPresenter.setDiet(false);
                break;
            case ACTIVE:
                mTestPresenter.setActive(false);
                break;
            case FAT_WEIGHT:
                mTestPresenter.notUseSizes();
                break;
        }
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClicked() {
        mTestPresenter.continueRegistration();
    }

    @OnClick(R.id.btn_accept)
    public void onAcceptClicked() {
        // The button is hidden before accept so it is already gone when the presenter reacts.
        mAcceptView.setVisibility(View.GONE);
        mTestPresenter.accept();
    }

    /**
     * Shared ending for both gender buttons; the man button echoes before setGender and the woman
     * button after, with the same visible result.
     */
    private void gender() {
        mGenderView.setVisibility(View.GONE);
        showMessageTyping();
        delay();
    }

    @Override
    public void showMessageTyping() {
        // The typing bubble is an ordinary message added at the end, and hideMessageTyping removes
        // whatever message is last, so it relies on the bubble still being last.
        mMessageAdapter.addMessage(ChatMessage.generateTypingMessage());
    }

    @Override
    public void hideMessageTyping() {
        mMessageAdapter.removeLastMessage();
    }

    @Override
    public void displayGoal() {
        mState = ChatMessage.State.GOAL;
        layoutGoal.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayGoalConfirm() {
        mState = ChatMessage.State.GOAL_CONFIRM;
        layoutGoalConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void addChatMessage(ChatMessage chatMessage) {
        mMessageAdapter.addMessage(chatMessage);
    }

    @Override
    public void displayNextMessage() {
        // Schedules the following message and keeps the text field locked.
        delay();
        mMessageView.setEnabled(false);
    }

    @Override
    public void displayName() {
        mState = ChatMessage.State.NAME;
        mMessageView.setEnabled(true);
        mMessageView.requestFocus();
        mKeyboardUtils.showKeyboard(this);
    }

    @Override
    public void displayGender() {
        mState = ChatMessage.State.GENDER;
        mGenderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayDayOfBirth() {
        mState = ChatMessage.State.DOB;
        mSetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayTestFail() {
        mFailView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayAccept() {
        mAcceptView.setVisibility(View.VISIBLE);
    }

    @Override
    public void editAnswers(final ChatMessage chatMessage) {
        // Every input widget is hidden first, so whichever question was open can't be answered
        // while the chat rewinds.
        mGenderView.setVisibility(View.GONE);
        mSetView.setVisibility(View.GONE);
        mAcceptView.setVisibility(View.GONE);
        mFailView.setVisibility(View.GONE);
        mYesNoView.setVisibility(View.GONE);
        mContinueView.setVisibility(View.GONE);
        layoutGoal.setVisibility(View.GONE);
        layoutGoalConfirm.setVisibility(View.GONE);

        // Once the adapter has removed the messages for chatMessage, the typing bubble and delay
        // resume the script.
        mMessageAdapter.removeMessages(chatMessage);
        showMessageTyping();
        delay();
    }

    @Override
    public void finishTest(TestResult testResult) {
        // Hands the collected result to the registration screen and closes the test, so back does
        // not return to it.
        RegisterActivity.start(this, testResult);
        finish();
    }

    @Override
    public void programChanged(final String activityType) {
        // isSaveInstanceState comes from the base activity; while it is set, the new-program
        // dialog is not shown at all.
        if (!isSaveInstanceState) {
            final BaseDialog dialog = NewProgramDialog.newInstance(activityType);
            dialog.show(getSupportFragmentManager());
            mBaseDialogList.add(dialog);
        }
    }

    @Override
    public void onShowHomeClicked() {
        HomeActivity.start(this);
    }

    @Override
    public void delay() {
        // Posts what code 1 after mChatDelay ms, and ChatMessageHandler then calls the presenter's
        // displayNextMessage; each call queues one more tick.
        mChatMessageHandler.sendEmptyMessageDelayed(1, mChatDelay);
    }

    @Override
    public void displayValueDialog(final ChatMessage chatMessage, final ChatMessage.State state) {
        // State and question are kept so onSetDataClicked and finishTest can build the value
        // dialog later; the question also goes into the chat and the set button appears.
        mState = state;
        mCurrentChatMessage = chatMessage;
        addChatMessage(mCurrentChatMessage);
        mSetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayBmiFail() {
        mFailView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayParameterOptions() {
        // The yes/no row is shared by several questions, so the state stored here decides what
        // each answer means.
        mState = ChatMessage.State.FAT_WEIGHT;
        mYesNoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayGoalSet() {
        mContinueView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayDietOption() {
        mState = ChatMessage.State.DIET_BEFORE;
        mYesNoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayActive() {
        mState = ChatMessage.State.ACTIVE;
        mYesNoView.setVisibility(View.VISIBLE);
    }

    /**
     * A goal weight is checked against the goal. For GOAL_MASS, a value for which isGoalWeightLess
     * is true is refused; for any other goal, one for which isGoalWeightMore is true. A refused
     * value shows a warning and returns with the set button still visible and nothing echoed, so
     * the user can enter another.
     */
    @Override
    public void onValueAdded(final ChatMessage questionMessage,
                             final ChatMessage chatMessage,
                             final double value) {
        if (mState == ChatMessage.State.GOAL_WEIGHT) {
            if (mTestPresenter.getGoal() == TestResult.GOAL_MASS) {
                if (mTestPresenter.isGoalWeightLess(value)) {
                    final BaseDialog dialog = SimpleDialog.newInstance(
                            R.string.dialog_goal_weight_invalid_title,
                            R.string.dialog_goal_weight_invalid_mass_message);
                    dialog.show(getSupportFragmentManager());
                    mBaseDialogList.add(dialog);
                    return;
                }
            } else {
                if (mTestPresenter.isGoalWeightMore(value)) {
                    final BaseDialog dialog = SimpleDialog.newInstance(
                            R.string.dialog_goal_weight_invalid_title,
                            R.string.dialog_goal_weight_invalid_message);
                    dialog.show(getSupportFragmentManager());
                    mBaseDialogList.add(dialog);
                    return;
                }
            }
        }

        mSetView.setVisibility(View.GONE);
        addChatMessage(chatMessage);
        // With no open question there is no state to store the value under, so the activity
        // closes.
        if (mState == null) {
            finish();
            return;
        }

        // The presenter files the value under the current state, for example WEIGHT.
        mTestPresenter.setValue(value, mState);
    }

    @Override
    public void onCancelValueClicked() {
        // Cancelling a value dialog is treated as a request to stop, with the same dialog as the
        // close button.
        final BaseDialog dialog = DialogStopTesting.newInstance();
        dialog.show(getSupportFragmentManager());
        mBaseDialogList.add(dialog);
    }

    @Override
    public void finishTest(boolean startTestError) {
        // When stopping is cancelled and a question is pending, its dialog is reopened. Otherwise
        // the activity finishes. The value dialog needs mCurrentChatMessage, which only
        // displayValueDialog sets.
        if (!startTestError) {
            // For DOB, onSetDataClicked rebuilds the date dialog.
            if (mState == ChatMessage.State.DOB) {
                onSetDataClicked();
                return;
            } else if (isValueState(mState) && mCurrentChatMessage != null) {
                final BaseDialog dialog = DialogTestingValue.newInstance(
                        mState, mCurrentChatMessage);
                dialog.show(getSupportFragmentManager());
                mBaseDialogList.add(dialog);
                return;
            }
        }

        finish();
    }

    /**
     * Must list the same seven states as the value cases in onSetDataClicked; a state missing here
     * is not reopened after a cancelled stop.
     */
    private static boolean isValueState(final ChatMessage.State state) {
        return state == ChatMessage.State.HEIGHT || state == ChatMessage.State.WEIGHT
                || state == ChatMessage.State.WAIST || state == ChatMessage.State.HIPS
                || state == ChatMessage.State.NECK || state == ChatMessage.State.GOAL_CALORIES
                || state == ChatMessage.State.GOAL_WEIGHT;
    }

    @Override
    public void onDateClickListener(final Calendar calendar) {
        // Date text for the chat echo: with an English default locale, 5 March 1990 becomes "05
        // March 1990", and month names follow the device language.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        mMessageAdapter.addMessage(new ChatMessage(sdf.format(calendar.getTime())));
        mSetView.setVisibility(View.GONE);
        mTestPresenter.setDob(calendar);
    }

    @Override
    public void onMyMessageAnswerClicked(final ChatMessage chatMessage) {
        // Editing a past answer needs two confirmations in a row. Only after the second one is the
        // question before chatMessage found with findPreviousEvaQuestion and handed to the
        // presenter.
        final SimpleDialog dialog = SimpleDialog.newInstance(
                R.string.dialog_testing_title,
                R.string.dialog_testing_message_1);
        dialog.setBaseDialogClickListener(() -> {
            final SimpleDialog secondDialog = SimpleDialog.newInstance(
                    R.string.dialog_testing_title,
                    R.string.dialog_testing_message_2);
            secondDialog.setBaseDialogClickListener(() -> {
                final ChatMessage questionMessage = mMessageAdapter.findPreviousEvaQuestion(chatMessage);
                mTestPresenter.setCurrentEvaQuestion(questionMessage);
            });
            secondDialog.show(getSupportFragmentManager());
            mBaseDialogList.add(secondDialog);
        });
        dialog.show(getSupportFragmentManager());
        mBaseDialogList.add(dialog);
    }
}
