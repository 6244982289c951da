/*
 * Dialog for entering one numeric body measurement, in one of two modes chosen by which factory
 * built it. The chat mode takes a ChatMessage.State and the question message, and on confirm tells
 * the host activity through OnValueAdded. The measurement mode takes a Measurement, its TYPE and a
 * target fragment, prefills the stored value and reports through OnValueAddedListener.
 * onViewCreated picks the mode by whether a "state" argument exists and sets isTesting, which both
 * button handlers read.
 */
package com.syviza.presentation.welcome.register.test;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.Measurement;
import com.syviza.presentation.BaseDialog;
import com.syviza.presentation.model.ChatMessage;
import com.syviza.utils.KeyboardUtils;

public class DialogTestingValue extends BaseDialog {

    @BindView(R.id.value) EditText mValueView;
    @BindView(R.id.unit) TextView mUnitView;
    @BindView(R.id.description) TextView mDescription;

    KeyboardUtils mKeyboardUtils;

    /**
     * True in chat mode and false in measurement mode. It is set in onViewCreated and decides
     * which callback the buttons use.
     */
    private boolean isTesting;
    private ChatMessage mChatMessage;
    private OnValueAdded mOnValueAdded;
    private Measurement mMeasurement;
    private Measurement.TYPE mType;
    private String mUnit;
    private OnValueAddedListener mOnValueAddedListener;

    /**
     * Chat mode. The presence of the "state" key is what onViewCreated uses to select this mode,
     * so the key names must match the ones read there.
     */
    public static DialogTestingValue newInstance(ChatMessage.State state, ChatMessage chatMessage) {
        DialogTestingValue fragment = new DialogTestingValue();
        Bundle args = new Bundle();
        args.putSerializable("state", state);
        args.putParcelable("chatMessage", chatMessage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Measurement mode. No "state" key is stored, and the target fragment (request code 0)
     * receives the result through OnValueAddedListener.
     */
    public static DialogTestingValue newInstance(Measurement measurement, Measurement.TYPE type, Fragment target) {
        DialogTestingValue fragment = new DialogTestingValue();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putParcelable("measurement", measurement);
        fragment.setArguments(args);
        fragment.setTargetFragment(target, 0);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable off, a back press or an outside tap cannot dismiss the dialog.
        setCancelable(false);
        mKeyboardUtils = new KeyboardUtils();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity implementing OnValueAdded takes priority. The target fragment is used only
        // when the activity does not implement it, and a target that lacks OnValueAddedListener
        // throws ClassCastException here.
        if (context instanceof OnValueAdded) {
            mOnValueAdded = (OnValueAdded) context;
        } else if (getTargetFragment() != null) {
            mOnValueAddedListener = (OnValueAddedListener) getTargetFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments neither mode can be configured, so the dialog closes itself before
        // touching any views.
        if (arguments == null) {
            dismiss();
            return;
        }
        String desc = "";
        String title = "";
        if (arguments.containsKey("state")) {
            isTesting = true;
            ChatMessage.State state = (ChatMessage.State) arguments.getSerializable("state");
            mChatMessage = arguments.getParcelable("chatMessage");
            desc = mChatMessage.getMessage();
            switch (state) {
                case WAIST:
                    title = "Обхват талии";
                    mUnit = "см";
                    break;
                case WEIGHT:
                    title = "Вес";
                    mUnit = "кг";
                    break;
                case HEIGHT:
                    title = "Рост";
                    mUnit = "см";
                    break;
                case HIPS:
                    title = "Обхват бёдер";
                    mUnit = "см";
                    break;
                case NECK:
                    title = "Обхват шеи";
                    mUnit = "см";
                    break;
                case GOAL_WEIGHT:
                    // Only the goal-weight state reveals the extra description view.
                    mDescription.setVisibility(View.VISIBLE);
                    title = "Твоя цель";
                    mUnit = "кг";
                    break;
                case GOAL_CALORIES:
                    title = "Норма калорий";
                    mUnit = "Ккал";
                    break;
            }
        } else {
            // In this mode the switch supplies the title, the description and the unit, and it
            // reads the stored value for the chosen type.
            mType = (Measurement.TYPE) arguments.getSerializable("type");
            mMeasurement = arguments.getParcelable("measurement");
            isTesting = false;
            String value = "";
            switch (mType) {
                case WAIST:
                    title = "Твой обхват талии";
                    desc = "Укажи свой текущий обхват талии.";
                    mUnit = "см";
                    value = String.valueOf(mMeasurement.getWaist());
                    break;
                case WEIGHT:
                    title = "Твой вес";
                    desc = "Укажи свой текущий вес.";
                    mUnit = "кг";
                    value = String.valueOf(mMeasurement.getWeight());
                    break;
                case CHEST:
                    title = "Твой обхват груди";
                    desc = "Укажи свой текущий обхват груди.";
                    mUnit = "см";
                    value = String.valueOf(mMeasurement.getChest());
                    break;
                case HIPS:
                    title = "Твой обхват бёдер";
                    desc = "Укажи свой текущий обхват бёдер.";
                    mUnit = "см";
                    value = String.valueOf(mMeasurement.getHips());
                    break;
                case NECK:
                    title = "Твой обхват шеи";
                    desc = "Укажи свой текущий обхват шеи.";
                    mUnit = "см";
                    value = String.valueOf(mMeasurement.getNeck());
                    break;
                case HIP:
                    title = "Твой обхват бедра";
                    desc = "Укажи свой текущий обхват бедра.";
                    mUnit = "см";
                    value = String.valueOf(mMeasurement.getHip());
                    break;
                case STOMACH:
                    title = "Твой обхват живота";
                    desc = "Укажи свой текущий обхват живота.";
                    mUnit = "см";
                    value = String.valueOf(mMeasurement.getStomach());
                    break;
            }
            // A stored zero double prints as "0.0", and in that case the field is left empty
            // instead of prefilled. For example, a waist of 82.0 shows "82.0", but 0.0 shows
            // nothing.
            if (!value.equals("0.0")) {
                mValueView.setText(value);
            }
        }
        setTitle(title);
        setMessage(desc);
        mUnitView.setText(mUnit);
        // Focus is requested before the keyboard is shown, so typing goes straight into the value
        // field.
        mValueView.requestFocus();
        mKeyboardUtils.showKeyboard(requireActivity());
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_testing;
    }

    @Override
    public void onPositiveClicked() {
        // Empty or unparsable input returns early, so neither the base handling nor any callback
        // runs. For example, "72,5" is rejected because Double.parseDouble needs a dot.
        String text = mValueView.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return;
        }
        super.onPositiveClicked();
        if (isTesting) {
            // The reply joins the raw typed text, not the parsed number, with the unit. Typing
            // "72.50" for weight yields "72.50 кг", while the callback receives 72.5.
            mOnValueAdded.onValueAdded(mChatMessage, new ChatMessage(text + " " + mUnit), value);
        } else {
            mOnValueAddedListener.onValueAdded(mMeasurement, mType, value);
        }
    }

    @Override
    public void onNegativeClicked() {
        super.onNegativeClicked();
        // Only chat mode reports cancellation; measurement mode just runs the base handling.
        if (isTesting) {
            mOnValueAdded.onCancelValueClicked();
        }
    }

    interface OnValueAdded {

        void onCancelValueClicked();

        void onValueAdded(ChatMessage chatMessage, ChatMessage value, double doubleValue);
    }

    public interface OnValueAddedListener {

        void onValueAdded(Measurement measurement, Measurement.TYPE type, double value);
    }
}
