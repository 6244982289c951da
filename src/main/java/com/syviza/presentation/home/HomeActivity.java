/*
 * Hosts the main screen: a pager of up to four fragment pages (dairy, program, plan, profile) with
 * bottom navigation, built only once the presenter reports the program state. onCreate attaches
 * the presenter and asks it to load that state, then sends the push token with the device id and
 * fetches remote config. The presenter answers through showProgramStarted, which fills the pager,
 * wires navigation and greys out items. The stored program state then decides whether dairy and
 * plan open or only show a dialog. While resumed with sync enabled, a local broadcast receiver
 * shows or hides a loading indicator around synchronization.
 */
package com.syviza.presentation.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syviza.R;
import com.syviza.SlimApplication;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.SimpleDialog;
import com.syviza.presentation.home.dairy.DairyFragment;
import com.syviza.presentation.home.plan.PlanFragment;
import com.syviza.presentation.home.profile.ProfileFragment;
import com.syviza.presentation.home.program.ProgramEmptyFragment;
import com.syviza.presentation.home.program.ProgramNotStartedFragment;
import com.syviza.presentation.home.program.ProgramStartedFragment;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.welcome.register.test.DobDialog;
import com.syviza.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Home screen
 */
public class HomeActivity extends BaseDaggerActivity implements HomePresenter.HomeListener, DobDialog.OnDateClickListener {

    /**
     * Starts the screen with the intent below; NEW_TASK also lets a non-activity context start it.
     */
    public static void start(Context context) {
        Intent starter = createIntent(context);
        context.startActivity(starter);
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the task the activity lands in, so the home screen
     * becomes its root and Back does not return to the screens that launched it.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Assigned directly by the view binding class, so these fields must stay non-private.
     */
    @BindView(R.id.navigation)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.viewPager)
    ScrollableViewPager mViewPager;

    /**
     * Assigned directly by the members injector, so the field must stay non-private.
     */
    @Inject
    HomePresenter mHomePresenter;

    /**
     * Last state from the presenter or setProgramState; while it is null, isProgramActive returns
     * false.
     */
    private ProgramState mProgramState;
    /**
     * Menu item checked for the current page, kept so the next page change can uncheck it; null
     * until the first change.
     */
    private MenuItem mPrevMenuItem;

    /**
     * Maps navigation items to pages in the order showProgramStarted adds them: dairy 0, program
     * 1, plan 2, profile 3. Returning true lets the item appear selected. While the program is not
     * active, dairy and plan only open an explanatory dialog and end with false, so the selection
     * does not move.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        if (isProgramActive()) {
            switch (item.getItemId()) {
                case R.id.navigation_program:
                    mViewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_dairy:
                    mViewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_plan:
                    mViewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_profile:
                    mViewPager.setCurrentItem(3);
                    return true;
            }
        } else {
            switch (item.getItemId()) {
                case R.id.navigation_program:
                    mViewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_dairy:
                    SimpleDialog.newInstance(R.string.app_name, R.string.msg_disabled_dairy).show(getSupportFragmentManager());
                    break;
                case R.id.navigation_plan:
                    SimpleDialog.newInstance(R.string.app_name, R.string.msg_disabled_plan).show(getSupportFragmentManager());
                    return false;
                case R.id.navigation_profile:
                    mViewPager.setCurrentItem(3);
                    return true;
            }
        }
        return false;
    };

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // On the first change no item has been recorded yet, so the item at menu index 1 is
            // unchecked instead. The new item is looked up by page position, so menu order must
            // match page order.
            if (mPrevMenuItem != null) {
                mPrevMenuItem.setChecked(false);
            } else {
                mBottomNavigationView.getMenu().getItem(1).setChecked(false);
            }
            mPrevMenuItem = mBottomNavigationView.getMenu().getItem(position);
            mPrevMenuItem.setChecked(true);
        }

    };

    /**
     * Shows the loading indicator with the synchronization message on the started action and hides
     * it on the finished action; null or empty actions are ignored.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                switch (intent.getAction()) {
                    case "ACTION_SYNC_STARTED":
                        showLoading(R.string.synchronization);
                        break;
                    case "ACTION_SYNC_FINISHED":
                        hideLoading();
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Keep all pages in memory
        mViewPager.setOffscreenPageLimit(4);

        // Disable ViewPager swipes
        mViewPager.setCanScroll(false);

        // The presenter needs its view before loadData, because the loaded state comes back
        // through showProgramStarted.
        mHomePresenter.startPresenting(this);
        mHomePresenter.loadData();

        // The listener is tied to this activity, so Play Services drops it when the activity stops
        // and a late token is not delivered to a stopped screen.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(this, token -> {
                    String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    mHomePresenter.sendPushToken(token, deviceId);
                });

        // Values are read only when fetch-and-activate succeeds; a failed fetch reads nothing.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        boolean isNovemberPromoEnabled = FirebaseRemoteConfig.getInstance().getBoolean("isNovemberPromoEnabled");
                        String novemberPromoPlanningBannerText = FirebaseRemoteConfig.getInstance().getString("novemberPromoPlanningBannerText");
                        String novemberPromoProgramBannerText = FirebaseRemoteConfig.getInstance().getString("novemberPromoProgramBannerText");
                        String novemberPromoProfileBannerText = FirebaseRemoteConfig.getInstance().getString("novemberPromoProfileBannerText");
                        String novemberPromoQuestionsBannerText = FirebaseRemoteConfig.getInstance().getString("novemberPromoQuestionsBannerText");
                    }
                });
    }

    @Override
    protected void onResume() {
        // Registration happens only with sync enabled and no saved instance state. The receiver is
        // registered before synchronization starts, so a started broadcast sent during the start
        // can reach it.
        if (SlimApplication.SYNC_ENABLED && !isSaveInstanceState) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_SYNC_STARTED");
            intentFilter.addAction("ACTION_SYNC_FINISHED");
            LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, intentFilter);
            mHomePresenter.startSynchronization();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters whenever sync is enabled, even when onResume skipped registration, then
        // calls startSynchronization again as the screen leaves the foreground.
        if (SlimApplication.SYNC_ENABLED) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
            mHomePresenter.startSynchronization();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the presenter first disposes its running interactors before the activity is
        // torn down.
        mHomePresenter.stopPresenting();
        super.onDestroy();
    }

    /**
     * Only RUNNING and STOPPED count as active. CAN_START still gets the started page, but dairy
     * and plan stay disabled.
     */
    private boolean isProgramActive() {
        return mProgramState == ProgramState.RUNNING
                || mProgramState == ProgramState.STOPPED;
    }

    @Override
    public void showProgramStarted(final ProgramState programState) {
        // programState must not be null, because the switch below throws NullPointerException on a
        // null enum.
        mProgramState = programState;

        // Each call builds a fresh adapter, so the pages are recreated for the new state rather
        // than updated.
        final CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(DairyFragment.newInstance());
        // The program page sits at index 1. A state not listed here adds no program page, leaving
        // plan and profile at indices 1 and 2, which no longer match the navigation mapping.
        switch (mProgramState) {
            case RUNNING:
            case STOPPED:
            case CAN_START:
                adapter.addFragment(ProgramStartedFragment.newInstance(mProgramState));
                break;
            case BEGIN:
                adapter.addFragment(ProgramNotStartedFragment.newInstance(mProgramState));
                break;
            case EMPTY:
                adapter.addFragment(ProgramEmptyFragment.newInstance(mProgramState));
                break;
        }
        adapter.addFragment(PlanFragment.newInstance());
        adapter.addFragment(ProfileFragment.newInstance());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Bottom navigation
        mBottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Set "Program" as an active item
        mBottomNavigationView.setSelectedItemId(R.id.navigation_program);

        // Disable "Dairy", "Plan" item
        if (!isProgramActive()) {
            // Only the icon tint changes. The items stay clickable, and the navigation listener
            // answers taps on them with the disabled dialog.
            View dairyView = mBottomNavigationView.findViewById(R.id.navigation_dairy);
            if (dairyView instanceof BottomNavigationItemView) {
                ((BottomNavigationItemView) dairyView).setIconTintList(ContextCompat.getColorStateList(this, R.color.disabled));
            }
            View planView = mBottomNavigationView.findViewById(R.id.navigation_plan);
            if (planView instanceof BottomNavigationItemView) {
                ((BottomNavigationItemView) planView).setIconTintList(ContextCompat.getColorStateList(this, R.color.disabled));
            }
        }
    }

    @Override
    public void onDateClickListener(Calendar calendar) {
    }

    /**
     * Holds fragment instances created up front and returns them by index, so getItem gives back
     * the same object for a position; an index past the list throws IndexOutOfBoundsException.
     */
    private static class CustomPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();

        CustomPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

    }

    /**
     * Updates only the state read by the navigation listener; the pages and icon tints built in
     * showProgramStarted stay as they were.
     */
    public void setProgramState(ProgramState programState) {
        mProgramState = programState;
    }
}
