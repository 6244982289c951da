/*
 * Shows one Food item: inflates a layout with title, description and image views, binds them
 * through ButterKnife, and setFood fills them in.
 */
package com.syviza.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.Food;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FoodDetailsView extends LinearLayout {
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.description)
    TextView mDescriptionView;
    @BindView(R.id.image)
    ImageView mImageView;

    public FoodDetailsView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.item_diet_details_product, this, true);

        // Binding must come after inflation because it looks up views inside the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * The description must not be null, since the StringBuilder constructor rejects null; each
     * nutrition line is added only when its value is positive, and the first of them follows a
     * blank line.
     */
    public void setFood(Food food) {
        mTitleView.setText(food.getName());
        // Prints at most one decimal and drops a zero fraction: 12.0 becomes 12, 3.46 becomes 3.5.
        NumberFormat formatter = new DecimalFormat("###.#");
        StringBuilder builder = new StringBuilder(food.getDescription());
        if (food.getCalories() > 0) {
            builder.append("\n\n").append("Калории на 100 г: ").append(formatter.format(food.getCalories())).append(" ккал");
        }
        if (food.getProteins() > 0) {
            builder.append("\n").append("Белки на 100 г: ").append(formatter.format(food.getProteins())).append(" г");
        }
        if (food.getFats() > 0) {
            builder.append("\n").append("Жиры на 100 г: ").append(formatter.format(food.getFats())).append(" г");
        }
        if (food.getCarbs() > 0) {
            builder.append("\n").append("Углеводы на 100 г: ").append(formatter.format(food.getCarbs())).append(" г");
        }
        mDescriptionView.setText(builder.toString());

        // Picasso loads the image asynchronously and sets it on the view when it arrives.
        Picasso.get()
                .load(food.getImage())
                .into(mImageView);
    }
}
