/*
 * Fills the profile's measurements card from one Measurement and forwards taps to an
 * OnMeasurementsClickListener supplied by the adapter. MeasurementsViewHolder_ViewBinding fills
 * the annotated view fields. Each bindModel call sets the title and icon through inherited
 * CommonAdapter members, writes every value cell, and re-attaches all click listeners so they
 * capture the newly bound Measurement. The promo banner is updated separately once Firebase Remote
 * Config finishes fetching, so it can change after the rest of the card is drawn.
 */
package com.syviza.presentation.home.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syviza.R;
import com.syviza.data.entity.Measurement;
import com.syviza.utils.Strings;

public class MeasurementsViewHolder extends CommonAdapter {
    @BindView(R.id.btn_set_weight)
    TextView mWeightView;
    @BindView(R.id.btn_set_fat)
    TextView mFatView;
    @BindView(R.id.btn_fat_info)
    View mFatInfoView;
    @BindView(R.id.btn_set_chest)
    TextView mChestView;
    @BindView(R.id.btn_chest_info)
    View mChestInfoView;
    @BindView(R.id.btn_set_waist)
    TextView mWaistView;
    @BindView(R.id.btn_waist_info)
    View mWaistInfoView;
    @BindView(R.id.btn_set_hips)
    TextView mHipsView;
    @BindView(R.id.btn_hips_info)
    View mHipsInfoView;
    @BindView(R.id.btn_set_hip)
    TextView mHipView;
    @BindView(R.id.btn_hip_info)
    View mHipInfoView;
    @BindView(R.id.btn_set_neck)
    TextView mNeckView;
    @BindView(R.id.btn_neck_info)
    View mNeckInfoView;
    @BindView(R.id.btn_set_stomach)
    TextView mStomachView;
    @BindView(R.id.btn_stomach_info)
    View mStomachInfoView;
    /**
     * Promo banner; its text and visibility are set only inside the Remote Config callback in
     * bindModel.
     */
    @BindView(R.id.message)
    TextView message;

    private final OnMeasurementsClickListener mOnMeasurementsClickListener;

    /**
     * Turns stored numbers into display text for weight, fat and the tape measurements.
     */
    private final Strings mStrings;

    MeasurementsViewHolder(View view, OnMeasurementsClickListener onMeasurementsClickListener,
                    Strings strings) {
        super(view);

        mOnMeasurementsClickListener = onMeasurementsClickListener;
        mStrings = strings;
    }

    public void bindModel(Measurement measurement) {
        // A fetch starts on every bind and the callback runs later. If the fetch fails, the banner
        // keeps whatever text and visibility it already had, which on a recycled holder can come
        // from an earlier bind.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                boolean novemberPromoEnabled = FirebaseRemoteConfig.getInstance().getBoolean("isNovemberPromoEnabled");
                message.setText(FirebaseRemoteConfig.getInstance().getString("novemberPromoProfileBannerText"));
                // When the flag is false the banner is GONE and takes no space, even though its
                // text was set on the line above.
                message.setVisibility(novemberPromoEnabled ? View.VISIBLE : View.GONE);
            }
        });
        // mTitleView and setImage are inherited from CommonAdapter.
        mTitleView.setText("Замеры");
        setImage(R.drawable.ic_measurements);
        // Weight is always formatted, even at 0.0, unlike every value below.
        mWeightView.setText(mStrings.getWeightInKilo(measurement.getWeight()));
        double fat = measurement.getFat();
        // Exactly 0.0 shows a dash instead of a formatted amount: 0.0 gives "-", while 12.5 goes
        // through getFatInKilo.
        mFatView.setText(fat == 0.0 ? "-" : mStrings.getFatInKilo(fat));
        // Each tape value equal to exactly 0.0 counts as not entered and shows the fixed prompt
        // string; any other value, negative ones included, is formatted by getMeasurement.
        mChestView.setText(measurement.getChest() == 0.0 ? "Ввести"
                : mStrings.getMeasurement(measurement.getChest()));
        mWaistView.setText(measurement.getWaist() == 0.0 ? "Ввести"
                : mStrings.getMeasurement(measurement.getWaist()));
        mHipsView.setText(measurement.getHips() == 0.0 ? "Ввести"
                : mStrings.getMeasurement(measurement.getHips()));
        mHipView.setText(measurement.getHip() == 0.0 ? "Ввести"
                : mStrings.getMeasurement(measurement.getHip()));
        mNeckView.setText(measurement.getNeck() == 0.0 ? "Ввести"
                : mStrings.getMeasurement(measurement.getNeck()));
        mStomachView.setText(measurement.getStomach() == 0.0 ? "Ввести"
                : mStrings.getMeasurement(measurement.getStomach()));

        ((View) mWeightView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.WEIGHT, getAdapterPosition()));
        ((View) mFatView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.FAT, getAdapterPosition()));
        ((View) mChestView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.CHEST, getAdapterPosition()));
        ((View) mWaistView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.WAIST, getAdapterPosition()));
        ((View) mHipsView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.HIPS, getAdapterPosition()));
        ((View) mHipView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.HIP, getAdapterPosition()));
        ((View) mNeckView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.NECK, getAdapterPosition()));
        ((View) mStomachView.getParent()).setOnClickListener(
                v -> mOnMeasurementsClickListener.onSetValueClicked(measurement,
                        Measurement.TYPE.STOMACH, getAdapterPosition()));

        // The set-value listeners above sit on each value TextView's parent, so the whole row is
        // tappable, and they report the bound Measurement. Info taps carry only the type, and
        // weight has no info button.
        mFatInfoView.setOnClickListener(
                v -> mOnMeasurementsClickListener.onInfoClicked(Measurement.TYPE.FAT));
        mChestInfoView.setOnClickListener(
                v -> mOnMeasurementsClickListener.onInfoClicked(Measurement.TYPE.CHEST));
        mWaistInfoView.setOnClickListener(
                v -> mOnMeasurementsClickListener.onInfoClicked(Measurement.TYPE.WAIST));
        mHipsInfoView.setOnClickListener(
                v -> mOnMeasurementsClickListener.onInfoClicked(Measurement.TYPE.HIPS));
        mHipInfoView.setOnClickListener(
                v -> mOnMeasurementsClickListener.onInfoClicked(Measurement.TYPE.HIP));
        mNeckInfoView.setOnClickListener(
                v -> mOnMeasurementsClickListener.onInfoClicked(Measurement.TYPE.NECK));
        mStomachInfoView.setOnClickListener(
                v -> mOnMeasurementsClickListener.onInfoClicked(Measurement.TYPE.STOMACH));
    }

    /**
     * onSetValueClicked gets the Measurement captured at bind time and the position read by
     * getAdapterPosition at the moment of the tap. That position is RecyclerView.NO_POSITION if
     * the holder is no longer attached to an adapter position.
     */
    public interface OnMeasurementsClickListener {
        void onSetValueClicked(Measurement measurement, Measurement.TYPE type, int position);

        void onInfoClicked(Measurement.TYPE type);
    }
}
