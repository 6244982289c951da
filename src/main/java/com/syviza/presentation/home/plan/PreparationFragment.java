/*
 * Shows the preparation page of the plan as a list, or an empty-state message when the list is
 * empty. Data comes from the parent through setData, which may run before the view exists, so the
 * list is stored and applied again in onResume. Row clicks go to PreparationPresenter, which calls
 * updatePreparation back to redraw the changed row.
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
import com.syviza.data.entity.PreparationList;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.home.plan.adapter.PreparationAdapter;
import com.syviza.utils.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreparationFragment extends BaseFragment
        implements OnPreparationItemClickListener, PreparationPresenter.PreparationListener {

    @Inject
    PreparationPresenter mPreparationPresenter;

    @Inject
    Strings mStrings;

    @BindView(R.id.empty_list)
    TextView mEmptyView;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Last list received; it starts empty, so onResume before any setData shows the empty state.
     */
    private List<PlaningList> mPlaningLists;

    private PreparationAdapter mPreparationAdapter;

    public PreparationFragment() {
        mPlaningLists = new ArrayList<>();
    }

    public static PreparationFragment newInstance() {
        return new PreparationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plan_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound here; setData checks them for null because it can be called while they
        // are not bound.
        ButterKnife.bind(this, view);

        mPreparationPresenter.startPresenting(this);

        mEmptyView.setText("На данный момент у тебя нет запланированных покупок");

        mPreparationAdapter = new PreparationAdapter(getContext(), mStrings, this);
        mRecyclerView.setAdapter(mPreparationAdapter);
    }

    @Override
    public void onDestroyView() {
        mPreparationPresenter.stopPresenting();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applies the stored list again, covering data that arrived while the view did not exist.
        setData(mPlaningLists);
    }

    public void setData(List<PlaningList> planingLists) {
        mPlaningLists = planingLists;

        // Without views the list is only stored. The list must not be null when the views exist,
        // since isEmpty is called on it.
        if (mEmptyView != null && mRecyclerView != null) {
            if (mPlaningLists.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mPreparationAdapter.setData(null);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mPreparationAdapter.setData(mPlaningLists);
            }
        }
    }

    @Override
    public void onPreparationItemClicked(PreparationList preparationList, int position) {
        mPreparationPresenter.togglePreparationSelection(preparationList, position);
    }

    /**
     * Redraws just the row at position; the preparationList argument is not used.
     */
    @Override
    public void updatePreparation(PreparationList preparationList, int position) {
        mPreparationAdapter.notifyItemChanged(position);
    }
}
