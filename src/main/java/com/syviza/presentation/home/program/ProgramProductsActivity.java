/*
 * Shows a program's diets as a list and drives two purchase paths for them. The presenter loads
 * the program on startPresenting and hands it back through onProgramLoaded, which fills the
 * adapter and keeps the program name. Buying a whole diet opens a confirmation dialog, and its
 * positive callback marks the selected diet purchased at once. A partial purchase asks for
 * confirmation and then opens the shop screen for a result; the diet is marked on the following
 * onResume only if that screen returned RESULT_OK. mDietSelected, mIsSupplements and
 * mDietPurchased carry this state between the callbacks.
 */
package com.syviza.presentation.home.program;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.syviza.R;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.model.DietUi;
import com.syviza.presentation.model.ProgramProductsUi;
import com.syviza.utils.Strings;

import javax.inject.Inject;

public class ProgramProductsActivity extends BaseDaggerActivity
        implements ProgramProductsPresenter.ProgramProductsListener,
        ProgramProductsAdapter.OnProgramProductsClickListener,
        BuyProgramProductsDialog.DialogClickListener<DietUi> {
    /**
     * Only results with this code are handled in onActivityResult; every other request code falls
     * through to the superclass.
     */
    private static final int BUY_PRODUCTS_REQUEST_CODE = 1234;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @Inject
    ProgramProductsPresenter mProgramProductsPresenter;
    @Inject
    Strings mStrings;
    private ProgramProductsAdapter mAdapter;
    /**
     * Diet the user last chose to buy. It is set before either dialog or the shop screen opens,
     * and cleared once the presenter has been told the diet was purchased.
     */
    private DietUi mDietSelected;
    /**
     * Raised in onActivityResult and consumed in onResume, so the presenter call runs while the
     * activity is resumed rather than inside the result callback.
     */
    private boolean mDietPurchased;
    private boolean mIsSupplements;
    private String mProgramName;

    public static void start(Context context) {
        Intent intent = new Intent(context, ProgramProductsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_products);
        setupActionBar(R.drawable.ic_arrow_back_white);
        setTitle("Продукты программы");
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ProgramProductsAdapter(this, mStrings, this);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter must exist before this call, since a loaded program is passed straight to
        // mAdapter.setDiets.
        mProgramProductsPresenter.startPresenting(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so a successful shop result received
        // just before is acted on here. Both fields are reset so a later resume does not report
        // the same diet twice.
        if (mDietPurchased) {
            mProgramProductsPresenter.setDietPurchased(mDietSelected, mIsSupplements);
            mDietSelected = null;
            mDietPurchased = false;
        }
    }

    @Override
    protected void onDestroy() {
        mProgramProductsPresenter.stopPresenting();
        super.onDestroy();
    }

    @Override
    protected void onHomeButtonClicked() {
        navigateUp();
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the up button.
        onHomeButtonClicked();
    }

    @Override
    public void onProgramLoaded(ProgramProductsUi programProductsUi) {
        mAdapter.setDiets(programProductsUi.getDiets());
        // Kept for buyDiet, which passes it to the shop screen; it stays null until the first load
        // arrives.
        mProgramName = programProductsUi.getProgramName();
    }

    @Override
    public void showCongratulation() {
        BuyProductCongratulationActivity.start(this);
    }

    @Override
    public void onBuyDietClicked(DietUi diet) {
        // Recorded here so onPositiveBuyDietClicked knows which diet to mark; mIsSupplements keeps
        // whatever value it last had.
        mDietSelected = diet;
        BuyProgramProductsDialog.newInstance(R.string.products, R.string.products_message, diet)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onBuyDietPartiallyClicked(DietUi diet, boolean isSupplements) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.buy_diet_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.button_continue, (dialog, which) -> buyDiet(diet, isSupplements))
                .show();
    }

    /**
     * Builds a product string for the shop: each product with a store id adds "id=quantity&", and
     * "#/" ends it. For example, store ids 12 and 40 with quantities 2 and 1 give "12=2&40=1&#/".
     * Products without a store id are skipped, and if none has one the result is just "#/".
     */
    private void buyDiet(DietUi diet, boolean isSupplements) {
        mDietSelected = diet;
        mIsSupplements = isSupplements;
        StringBuilder builder = new StringBuilder();
        Stream.of(diet.getDietProductUis())
                .filter(productUi -> productUi.getStoreId() != null)
                .forEach(productUi -> builder.append(productUi.getStoreId())
                        .append("=")
                        .append(productUi.getQuantity())
                        .append("&"));
        builder.append("#/");
        BuyProductShopActivity.startForResult(this, mProgramName, builder.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case BUY_PRODUCTS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A result that arrives with no diet selected leaves the flag down, so
                    // onResume never passes a null diet to the presenter.
                    if (mDietSelected != null) {
                        mDietPurchased = true;
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onPositiveBuyDietClicked(DietUi diet) {
        // The dialog's diet argument is ignored and the diet recorded in onBuyDietClicked is used.
        // Clearing it stops a repeated click from marking the diet again.
        if (mDietSelected != null) {
            mProgramProductsPresenter.setDietPurchased(mDietSelected, mIsSupplements);
            mDietSelected = null;
        }
    }
}
