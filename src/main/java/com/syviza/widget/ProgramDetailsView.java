/*
 * Inflates a diet details layout into this LinearLayout, binds its title and description views
 * through ButterKnife, and shows a program's diet description.
 */
package com.syviza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.ProgramDiet;

public class ProgramDetailsView extends LinearLayout {

    @BindView(R.id.diet_title)
    TextView mTitleView;
    @BindView(R.id.diet_description)
    TextView mDescriptionView;

    private Context mContext;

    public ProgramDetailsView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.item_diet_details, this, true);
        ButterKnife.bind(this);
    }

    public void setProgramDiet(ProgramDiet data) {
        // Sets only the description; both data and its diet must be non-null.
        mDescriptionView.setText(data.getDiet().getDescription());
    }
}
