/*
 * Renders each diet as a card showing its day range, one inflated row per product and two buy
 * buttons, whose clicks go to the listener given at construction. setDiets replaces the whole list
 * and refreshes every item. Because holders are recycled, bindModel first strips rows left over
 * from an earlier diet before adding new ones. It also sets text, enabled state, visibility and
 * click handlers in both the purchased and unpurchased branches, so no stale state carries over.
 */
package com.syviza.presentation.home.program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.presentation.model.DietUi;
import com.syviza.utils.Strings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProgramProductsAdapter extends RecyclerView.Adapter<ProgramProductsAdapter.MyViewHolder> {
    private List<DietUi> mDiets;
    private LayoutInflater mLayoutInflater;
    private OnProgramProductsClickListener mOnProgramProductsClickListener;
    private Strings mStrings;

    ProgramProductsAdapter(Context context, Strings strings, OnProgramProductsClickListener listener) {
        // The adapter owns this list; setDiets copies the caller's items into it, so later changes
        // to the caller's list do not show until setDiets is called again.
        mDiets = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
        mStrings = strings;
        mOnProgramProductsClickListener = listener;
    }

    public void setDiets(List<DietUi> diets) {
        mDiets.clear();
        mDiets.addAll(diets);
        // No fine-grained change information is kept, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_program, parent, false),
                mLayoutInflater, mStrings, mOnProgramProductsClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindModel(mDiets.get(position));
    }

    @Override
    public int getItemCount() {
        return mDiets.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.diet_title)
        TextView mDietTitle;
        @BindView(R.id.products)
        View viewProduct;
        @BindView(R.id.btn_buy_all_product)
        Button mBuyAllProducts;

        private LayoutInflater mLayoutInflater;
        private Strings mStrings;
        private OnProgramProductsClickListener mOnProgramProductsClickListener;

        MyViewHolder(View itemView,
                     LayoutInflater layoutInflater,
                     Strings strings,
                     OnProgramProductsClickListener listener) {
            super(itemView);
            mLayoutInflater = layoutInflater;
            mStrings = strings;
            mOnProgramProductsClickListener = listener;
            ButterKnife.bind(this, itemView);
        }

        void bindModel(DietUi diet) {
            // The day range is 1-based: a day shift of 0 with duration 7 gives "1–7", and a shift
            // of 7 with duration 7 gives "8–14".
            String dietTitle = (diet.getDayShift() + 1) +
                    "–" +
                    (diet.getDayShift() + diet.getDuration()) +
                    " день";
            mDietTitle.setText(dietTitle);

            // Drop previously added product rows, keeping the last child
            LinearLayout recycler = viewProduct.findViewById(R.id.products_content);
            // One child is kept. With 4 children, count is 3, and removing index 0 three times
            // leaves only the last original child. With no children, count is -1 and the loop is
            // skipped.
            int count = recycler.getChildCount() - 1;
            for (int i = 0; i < count; i++) {
                recycler.removeViewAt(0);
            }

            final Button btnBuyProduct = viewProduct.findViewById(R.id.btn_buy_product);

            // Both branches set the text and the enabled state, so a recycled holder never keeps
            // another diet's state. Purchased diets get no new click listener, but their button is
            // disabled.
            if (diet.isPurchased()) {
                btnBuyProduct.setText("Приобретено");
                btnBuyProduct.setEnabled(false);
            } else {
                btnBuyProduct.setText(R.string.program_products_buy);
                btnBuyProduct.setEnabled(true);
                // This row button always reports isSupplements as false.
                btnBuyProduct.setOnClickListener(v -> mOnProgramProductsClickListener.onBuyDietPartiallyClicked(diet, false));
            }

            int index = 0;
            for (DietUi.DietProductUi productUi : diet.getDietProductUis()) {
                View productView = mLayoutInflater.inflate(R.layout.item_program_products_data_include,
                        (ViewGroup) itemView, false);
                ImageView image = productView.findViewById(R.id.image);
                TextView title = productView.findViewById(R.id.title);
                TextView description = productView.findViewById(R.id.description);

                Picasso.get().load(productUi.getImage()).into(image);
                title.setText(productUi.getName());
                description.setText(mStrings.getProductsQuantity(productUi.getQuantity()));
                // Inserting at increasing indexes keeps the products in order and places every row
                // ahead of the retained last child.
                recycler.addView(productView, index);
                ++index;
            }

            // For the same recycling reason, the button is hidden for purchased diets and shown
            // again otherwise.
            if (diet.isPurchased()) {
                mBuyAllProducts.setVisibility(View.GONE);
            } else {
                mBuyAllProducts.setVisibility(View.VISIBLE);
                mBuyAllProducts.setOnClickListener(v -> mOnProgramProductsClickListener.onBuyDietClicked(diet));
            }
        }
    }

    /**
     * Implemented by the activity. onBuyDietClicked fires from mBuyAllProducts, and
     * onBuyDietPartiallyClicked fires from the button inside the products block.
     */
    interface OnProgramProductsClickListener {
        void onBuyDietClicked(DietUi diet);

        void onBuyDietPartiallyClicked(DietUi diet, boolean isSupplements);
    }
}
