/*
 * Shows the steps for a program that has not started yet as pages in a vertical pager. The
 * ProgramState is carried in the arguments by enum name and restored in onCreate. Once the view
 * exists the presenter starts, and when it reports whether the program is a detox one, showPages
 * installs an adapter with two or three pages, the last always the started-program screen.
 * getProgramClicked, reached from the child pages, jumps to page index 2. The presenter is stopped
 * in onDestroyView before the views are unbound.
 */
package com.syviza.presentation.home.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rd.PageIndicatorView;
import com.syviza.R;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.home.program.getprogram.GetProgram1Fragment;
import com.syviza.presentation.home.program.getprogram.GetProgram2Fragment;
import com.syviza.presentation.home.program.getprogram.OnGetProgramClicked;
import com.syviza.presentation.model.ProgramState;
import com.syviza.widget.VerticalViewPager;

import javax.inject.Inject;

public class ProgramNotStartedFragment extends BaseFragment implements ProgramNotStartedPresenter.ProgramNotStartedView, OnGetProgramClicked {
    @BindView(R.id.viewPager)
    VerticalViewPager mViewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;
    @Inject
    ProgramNotStartedPresenter presenter;
    private Unbinder mUnbinder;
    private ProgramState mProgramState;

    public static ProgramNotStartedFragment newInstance(ProgramState programState) {
        ProgramNotStartedFragment fragment = new ProgramNotStartedFragment();
        Bundle args = new Bundle();
        // The state is stored as the enum name so it fits in the Bundle as a String. programState
        // must be non-null, or name() throws a NullPointerException.
        args.putString("programState", programState.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // valueOf throws IllegalArgumentException if the stored name does not match a constant.
        mProgramState = ProgramState.valueOf(getArguments().getString("programState"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_program, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.startPresenting(this);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the unbind that clears the pager and indicator fields.
        presenter.stopPresenting();
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void showPages(boolean isDetox) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        PagerAdapter adapter = new CustomPagerAdapter(getChildFragmentManager(), isDetox);
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void getProgramClicked() {
        // Index 2 is the third page, which in the three-page layout is the started-program screen.
        mViewPager.setCurrentItem(2);
    }

    /**
     * The page layout depends on isDetox. Non-detox has three pages: intro 1, intro 2 and the
     * started program. Detox has two: intro 1 and the started program.
     */
    class CustomPagerAdapter extends FragmentStatePagerAdapter {
        private final boolean isDetox;

        CustomPagerAdapter(FragmentManager fm, boolean isDetox) {
            super(fm);
            this.isDetox = isDetox;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The outer fragment, which implements OnGetProgramClicked, is passed to the
                    // page.
                    return GetProgram1Fragment.newInstance(ProgramNotStartedFragment.this);
                case 1:
                    if (isDetox) {
                        return ProgramStartedFragment.newInstance(mProgramState);
                    }
                    return GetProgram2Fragment.newInstance(ProgramNotStartedFragment.this);
                case 2:
                    return ProgramStartedFragment.newInstance(mProgramState);
            }
            // Reached only for a position outside the switch. getCount limits the pager to
            // positions 0–1 or 0–2.
            throw new IllegalArgumentException();
        }

        @Override
        public int getCount() {
            return isDetox ? 2 : 3;
        }
    }
}
