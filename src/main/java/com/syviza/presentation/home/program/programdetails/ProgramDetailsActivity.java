/*
 * Shows the details of the user's program as a scrolling list: a title with the program name, one
 * view for a chosen diet, and one view for each food in it. The injected presenter starts in
 * onCreate and stops in onDestroy. It loads the program and calls onProgramLoaded, which fills
 * mContent.
 */
package com.syviza.presentation.home.program.programdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.syviza.R;
import com.syviza.data.entity.Product;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.widget.FoodDetailsView;
import com.syviza.widget.ProgramDetailsView;

import java.util.List;

import javax.inject.Inject;

public class ProgramDetailsActivity extends BaseDaggerActivity implements
    ProgramDetailsPresenter.ProgramDetailsListener {

  @BindView(R.id.content) LinearLayout mContent;

  @Inject
  ProgramDetailsPresenter mProgramDetailsPresenter;

  public static void start(Context context) {
    // No extras are passed; the presenter loads the program by itself.
    context.startActivity(new Intent(context, ProgramDetailsActivity.class));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scroll);
    setupActionBar(R.drawable.ic_close);
    // The presenter starts after the layout is set, because its result is added into mContent from
    // that layout.
    mProgramDetailsPresenter.startPresenting(this);
  }

  @Override
  protected void onDestroy() {
    mProgramDetailsPresenter.stopPresenting();
    // The presenter is stopped before the base destroy runs.
    super.onDestroy();
  }

  @Override
  public void onProgramLoaded(String programName, List<ProgramDiet> programDiets) {
    setTitle(getString(R.string.program_name, programName));

    // Only the last diet that has products is shown, followed by its foods
    Stream.of(programDiets)
        .filter(programDiet -> programDiet.getDiet() != null && programDiet.getDiet().getProducts() != null && !programDiet.getDiet().getProducts().isEmpty())
        .findLast()
        .executeIfPresent(programDiet -> {
          if (programDiet != null) {
            // Diets that are null or have no products are filtered out. For example, given diet A
            // with three products, B with none and C with two, the last match is C, and C is the
            // one shown.
            ProgramDetailsView programDetailsView = new ProgramDetailsView(this);
            programDetailsView.setProgramDiet(programDiet);
            // Views are appended to mContent without clearing it first.
            mContent.addView(programDetailsView);

            // Products without a food are skipped. For example, if one of C's two products lacks a
            // food, a single FoodDetailsView is added.
            Stream.of(programDiet.getDiet().getProducts())
                .filter(product -> product.getFood() != null)
                .map(Product::getFood)
                .forEach(food -> {
                  FoodDetailsView view = new FoodDetailsView(this);
                  view.setFood(food);
                  mContent.addView(view);
                });
          }
        });
  }
}
