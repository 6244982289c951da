/*
 * Shows a five-page onboarding pager and then hands off to WelcomeNewActivity. onCreate binds the
 * views, builds the Tutorial list and installs CustomPagerAdapter, which creates a
 * TutorialFragment for each page. The continue button moves forward one page, or on the last page
 * starts the welcome screen and finishes. Skip does that hand-off at once. onDestroy releases the
 * bindings made in onCreate.
 */
package com.syviza.presentation.welcome.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rd.PageIndicatorView;
import com.syviza.R;
import com.syviza.presentation.model.Tutorial;
import com.syviza.presentation.welcome.WelcomeNewActivity;

import java.util.ArrayList;
import java.util.List;

public class TutorialActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private CustomPagerAdapter mCustomPagerAdapter;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;

    public static void start(Context context) {
        final Intent intent = new Intent(context, TutorialActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        // Binding must come before the adapter is set, because mViewPager stays null until this
        // call fills it.
        mUnbinder = ButterKnife.bind(this);

        // onContinueClicked also reads mCustomPagerAdapter, so it depends on this assignment.
        mCustomPagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), initTutorialList());
        mViewPager.setAdapter(mCustomPagerAdapter);
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClicked() {
        final int currentItem = mViewPager.getCurrentItem();

        // With five items getCount() is 5, so pages 0 to 3 advance. Page 4 equals 5 - 1 and leaves
        // the tutorial.
        if (currentItem == mCustomPagerAdapter.getCount() - 1) {
            WelcomeNewActivity.start(this);
            // Finishing removes the tutorial from the back stack, so pressing back on the welcome
            // screen does not return here.
            finish();
        } else {
            mViewPager.setCurrentItem(currentItem + 1);
        }
    }

    @OnClick(R.id.btn_skip)
    public void onSkipClicked() {
        WelcomeNewActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * The order of the adds is the page order. Adding or removing an entry moves the last-page
     * check in onContinueClicked with it, because that check uses getCount().
     */
    private List<Tutorial> initTutorialList() {
        final List<Tutorial> tutorialList = new ArrayList<>();
        tutorialList.add(new Tutorial(R.mipmap.bg_tutorial_1, R.string.tutorial_1_title, R.string.tutorial_1_message));
        tutorialList.add(new Tutorial(R.mipmap.bg_tutorial_2, R.string.tutorial_2_title, R.string.tutorial_2_message));
        tutorialList.add(new Tutorial(R.mipmap.bg_tutorial_3, R.string.tutorial_3_title, R.string.tutorial_3_message));
        tutorialList.add(new Tutorial(R.mipmap.bg_tutorial_4, R.string.tutorial_4_title, R.string.tutorial_4_message));
        tutorialList.add(new Tutorial(R.mipmap.bg_tutorial_5, R.string.tutorial_5_title, R.string.tutorial_5_message));

        return tutorialList;
    }

    /**
     * Turns each Tutorial into a page. getItem creates a new fragment from the list entry at that
     * position, and getCount bounds the positions the pager asks for.
     */
    class CustomPagerAdapter extends FragmentPagerAdapter {

        private List<Tutorial> mTutorials;

        CustomPagerAdapter(final FragmentManager fragmentManager, final List<Tutorial> tutorialList) {
            super(fragmentManager);
            mTutorials = tutorialList;
        }

        @Override
        public Fragment getItem(int position) {
            return TutorialFragment.newInstance(mTutorials.get(position));
        }

        @Override
        public int getCount() {
            return mTutorials.size();
        }
    }
}
