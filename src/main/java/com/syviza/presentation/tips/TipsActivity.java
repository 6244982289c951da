/*
 * Shows every loaded tip in one list: on creation it attaches a TipsAdapter to the recycler view
 * and starts TipsPresenter with itself as listener. The presenter's onTipsLoaded callback hands
 * the list to the adapter, and the presenter is stopped in onDestroy, so its work ends with the
 * activity.
 */
package com.syviza.presentation.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.Tip;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.tips.adapter.TipsAdapter;

import java.util.List;

import javax.inject.Inject;

public class TipsActivity extends BaseDaggerActivity implements TipsPresenter.TipsListener {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @Inject
    TipsPresenter mTipsPresenter;

    private TipsAdapter mAdapter;

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TipsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        setupActionBar(R.drawable.ic_arrow_back_white);
        setTitle("Все советы");

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new TipsAdapter();

        mRecyclerView.setAdapter(mAdapter);

        // Called last so the adapter already exists when onTipsLoaded fills it.
        mTipsPresenter.startPresenting(this);
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the load is disposed while the activity is still
        // intact.
        mTipsPresenter.stopPresenting();
        super.onDestroy();
    }

    @Override
    public void onTipsLoaded(List<Tip> tips) {
        mAdapter.setTips(tips);
    }
}
