/*
 * Draws the day's water card: the title, a "taken / goal ml" count and a row of glass icons, one
 * per 200 ml of the goal, with the glasses already drunk shown full. Tapping a glass reports its
 * cumulative amount and the bound day to the WaterListener, and the warning view is shown or
 * hidden by the flag from bind. The views are rebuilt on every bindView call.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.data.entity.DairyDay;

public class WaterViewHolder extends CommonAdapter {
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.description)
    TextView mCountView;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.content)
    GridLayout mWaterContent;

    @BindView(R.id.water_warning)
    View waterWarningView;

    private DairyDay mDairyDay;
    private final WaterListener mWaterListener;
    private final LayoutInflater mLayoutInflater;

    WaterViewHolder(View itemView, LayoutInflater layoutInflater, WaterListener waterListener) {
        super(itemView);
        mLayoutInflater = layoutInflater;
        mWaterListener = waterListener;
        // Hides the "more" view inherited from CommonAdapter, which the water card does not use.
        mMoreView.setVisibility(View.GONE);
    }

    public void bindView(DairyDay dairyDay, boolean showWaterWarning) {
        mDairyDay = dairyDay;
        waterWarningView.setVisibility(showWaterWarning ? View.VISIBLE : View.GONE);
        mTitleView.setText("Вода");
        // The goal is truncated to whole millilitres before the glass count is derived from it.
        int waterPlanCount = (int) dairyDay.getProgramDay().getPlan().getGoalWater();
        int waterTakenCount = dairyDay.getWaterTakenCount();
        mCountView.setText(String.format("%s / %s мл", waterTakenCount, waterPlanCount));
        mImage.setImageResource(R.mipmap.ic_water);
        // Clears the glasses from any earlier bind, because this holder may be recycled for
        // another bind.
        mWaterContent.removeAllViews();
        // one glass per 200 ml of the daily goal
        int count = waterPlanCount / 200;
        for (int i = 1; i <= count; i++) {
            ImageView child = (ImageView) mLayoutInflater.inflate(R.layout.item_dairy_water_glass,
                    mWaterContent,
                    false);
            // The 1-based index is stored as the tag so the click handler can compute the amount
            // from it.
            child.setTag(i);
            // Glasses up to taken / 200 are full, e.g. 900 ml taken fills glasses 1 to 4 and
            // leaves the fifth empty.
            if (waterTakenCount != 0 && i <= waterTakenCount / 200) {
                child.setImageResource(R.mipmap.ic_glass_of_water_full);
            } else {
                child.setImageResource(R.mipmap.ic_glass_of_water_empty);
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Column weight 1 with FILL makes the glasses share the row width equally.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED,
                    1, GridLayout.FILL, 1f);
            params.setGravity(Gravity.CENTER);
            child.setLayoutParams(params);
            child.setOnClickListener(v -> {
                // Glass 3 reports 600 ml; mDairyDay is read at click time, so the day from the
                // latest bind is sent.
                int amount = Integer.valueOf(v.getTag().toString()) * 200;
                mWaterListener.onWaterClicked(mDairyDay, amount);
            });
            mWaterContent.addView(child);
        }
    }

    @OnClick(R.id.btn_close_water_warning)
    public void onCloseWaterWarningClicked() {
        mWaterListener.onCloseWaterWarningClicked();
    }

    /**
     * Left empty because the water card has no time to change.
     */
    @Override
    void onChangeTimeClicked() {
    }

    public interface WaterListener {
        void onWaterClicked(DairyDay dairyDay, int amount);

        void onCloseWaterWarningClicked();
    }
}
