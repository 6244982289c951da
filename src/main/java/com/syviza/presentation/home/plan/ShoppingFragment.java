/*
 * Displays planned lists as grouped shopping rows, or an empty-state message when there are none.
 * setData may run before the views exist. The list is kept in mPlaningLists and reapplied in
 * onResume. Item taps go to ShoppingPresenter, whose completion comes back through updateShopping
 * and refreshes only that adapter row. The presenter is attached in onViewCreated and detached in
 * onDestroyView, matching the view's lifetime.
 */
package com.syviza.presentation.home.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.ShoppingList;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.home.plan.adapter.ShoppingAdapter;
import com.syviza.utils.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingFragment extends BaseFragment
        implements OnShoppingItemClickListener, ShoppingPresenter.ShoppingListener {

    @Inject ShoppingPresenter mShoppingPresenter;
    @Inject Strings mStrings;

    @BindView(R.id.empty_list) TextView mEmptyView;
    @BindView(R.id.recycler) RecyclerView mRecyclerView;

    /**
     * Starts empty, so an onResume before any setData shows the empty state instead of failing.
     */
    private List<PlaningList> mPlaningLists = new ArrayList<>();

    public static ShoppingFragment newInstance() {
        return new ShoppingFragment();
    }

    private ShoppingAdapter mShoppingAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plan_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mShoppingPresenter.startPresenting(this);

        mEmptyView.setText("На данный момент у тебя нет запланированных списков");
        // The adapter is created after the views are bound, so whenever setData finds both views
        // present, the adapter exists too.
        mShoppingAdapter = new ShoppingAdapter(getContext(), mStrings, this);
        mRecyclerView.setAdapter(mShoppingAdapter);
    }

    @Override
    public void onDestroyView() {
        mShoppingPresenter.stopPresenting();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the last list given to setData. This covers calls that arrived before the
        // views were bound.
        setData(mPlaningLists);
    }

    @Override
    public void onShoppingItemClicked(ShoppingList shoppingList, int position) {
        mShoppingPresenter.toggleShoppingSelection(shoppingList, position);
    }

    @Override
    public void updateShopping(ShoppingList shoppingList, int position) {
        // The shoppingList argument is unused. Only the row at the clicked position is rebound
        // from the adapter's current data.
        mShoppingAdapter.notifyItemChanged(position);
    }

    /**
     * The list is always stored. If the views are not bound yet, nothing else happens and onResume
     * applies it later. planingLists must not be null, since isEmpty is called on it. An empty
     * list hides the recycler and clears the adapter through setData(null).
     */
    public void setData(List<PlaningList> planingLists) {
        mPlaningLists = planingLists;
        if (mEmptyView == null || mRecyclerView == null) {
            return;
        }
        if (planingLists.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mShoppingAdapter.setData(null);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mShoppingAdapter.setData(planingLists);
        }
    }
}
