/*
 * Shows how to take one body measurement. start puts a Measurement.TYPE into the intent extra
 * "type", and onCreate reads it back to choose the screen title and the instruction image. The
 * enum travels as a Serializable extra, so the cast in onCreate depends on start having stored
 * that type.
 */
package com.syviza.presentation.home.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.Measurement;
import com.syviza.presentation.BaseActivity;

public class MeasurementInfoActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView mImageView;

    public static void start(Context context, Measurement.TYPE type) {
        Intent intent = new Intent(context, MeasurementInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_measurement_info);
        setupActionBar(R.drawable.ic_close);
        // A missing extra gives null, and a switch on a null enum throws NullPointerException, so
        // the activity must be opened through start.
        Measurement.TYPE type = (Measurement.TYPE) getIntent().getSerializableExtra("type");
        // Each handled type sets a title and its own drawable, with HIPS and HIP kept separate. A
        // type without a case sets neither.
        switch (type) {
            case CHEST:
                setTitle("Как измерить грудь");
                mImageView.setImageResource(R.drawable.img_chest_instructions);
                break;
            case WAIST:
                setTitle("Как измерить талию");
                mImageView.setImageResource(R.drawable.img_waist_instructions);
                break;
            case NECK:
                setTitle("Как измерить шею");
                mImageView.setImageResource(R.drawable.img_neck_instructions);
                break;
            case HIPS:
                setTitle("Как измерить бедра");
                mImageView.setImageResource(R.drawable.img_hips_instructions);
                break;
            case HIP:
                setTitle("Как измерить бедро");
                mImageView.setImageResource(R.drawable.img_hip_instructions);
                break;
            case STOMACH:
                setTitle("Как измерить живот");
                mImageView.setImageResource(R.drawable.img_stomach_instructions);
                break;
        }
    }

}
