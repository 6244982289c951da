/*
 * Hosts the planning screen: a two-page tab pager with shopping and preparation lists, a
 * days-count label, a promo banner and three buttons. On view creation it builds the pager and
 * starts PlanPresenter with itself as listener. Each time the page becomes visible to the user, it
 * asks the presenter to reload and fetches remote config for the banner. The presenter calls back
 * through PlanListener, and showPlaningList hands the same list to both child pages. Dialogs that
 * change the plan reach the presenter only after the user confirms them, and the presenter is
 * stopped in onDestroyView.
 */
package com.syviza.presentation.home.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syviza.R;
import com.syviza.data.entity.PlaningList;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.SimpleDialog;
import com.syviza.utils.Strings;
import com.syviza.widget.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlanFragment extends BaseFragment implements PlanPresenter.PlanListener,
    SelectPeriodDialog.SelectPeriodDialogListener {

    @Inject
    PlanPresenter mPlanPresenter;

    @Inject
    Strings mStrings;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.days_count)
    DrawableTextView mDaysCountView;

    @BindView(R.id.message)
    TextView message;

    /**
     * Held so showPlaningList can push data to the page instances the pager actually shows;
     * assigned in setupViewPager.
     */
    private ShoppingFragment mShoppingFragment;

    private PreparationFragment mPreparationFragment;

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViewPager assigns mShoppingFragment and mPreparationFragment, which the presenter's
        // showPlaningList callback later uses.
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);

        mPlanPresenter.startPresenting(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to this page, not only the first, so loadData and the remote config
        // fetch can repeat many times over the fragment's life.
        if (isVisibleToUser) {
            mPlanPresenter.loadData();
            showPromo();
        }
    }

    /**
     * Fetches and activates remote config, then sets the banner text and shows or hides it by the
     * boolean flag; after a failed fetch the banner keeps its current state.
     */
    private void showPromo() {
        // message is null before binding and after unbind, so nothing is done when the view is not
        // there.
        if (message == null) return;
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    // The callback is asynchronous and may arrive after the view was destroyed and
                    // unbound, so message is checked again here.
                    if (!task.isSuccessful() || message == null) return;
                    boolean isPromoEnabled = FirebaseRemoteConfig.getInstance().getBoolean("isNovemberPromoEnabled");
                    message.setText(FirebaseRemoteConfig.getInstance().getString("novemberPromoPlanningBannerText"));
                    message.setVisibility(isPromoEnabled ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the view goes away, so its interactors are disposed while the
        // views still exist.
        mPlanPresenter.stopPresenting();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_refresh)
    public void onRefreshDataClicked() {
        // Refresh needs user confirmation: refreshPlan runs only from the dialog's confirm
        // listener.
        SimpleDialog dialog = SimpleDialog.newInstance(R.string.dialog_plan, R.string.dialog_plan_refresh);
        dialog.setBaseDialogClickListener(() -> mPlanPresenter.refreshPlan());
        dialog.show(getFragmentManager());
    }

    @OnClick(R.id.btn_info)
    public void onInfoClicked() {
        SimpleDialog.newInstance(R.string.dialog_plan, R.string.dialog_plan_info).show(getFragmentManager());
    }

    @OnClick(R.id.btn_select_range)
    public void onSelectRangeClicked() {
        SelectPeriodDialog.newInstance(this).show(getFragmentManager());
    }

    /**
     * Called by SelectPeriodDialog with the chosen count; the count reaches the presenter, which
     * saves it and refreshes the plan, only after the user confirms.
     */
    @Override
    public void onDaysCountSelected(int daysCount) {
        SimpleDialog dialog = SimpleDialog.newInstance(R.string.dialog_plan, R.string.dialog_plan_refresh);
        dialog.setBaseDialogClickListener(() -> mPlanPresenter.setPlanDaysCount(daysCount));
        dialog.show(getFragmentManager());
    }

    @Override
    public void showPlanInfoDialog() {
        // Shows the same info dialog as the info button, then records it as shown so the
        // presenter's check can stop requesting it.
        onInfoClicked();
        mPlanPresenter.setPlanInfoDialogWasShown();
    }

    @Override
    public void showPlanUpdatesDialog() {
        SimpleDialog.newInstance(R.string.dialog_plan, R.string.dialog_plan_updates).show(getFragmentManager());
    }

    @Override
    public void showPlanDaysCount(Integer daysCount) {
        // The label text comes from Strings for this count and is lower-cased.
        mDaysCountView.setText(mStrings.getPlanDaysCount(daysCount).toLowerCase());
    }

    @Override
    public void showPlaningList(List<PlaningList> planingLists) {
        // Both pages get the same list; PreparationFragment keeps it even when its view isn't
        // ready yet and reapplies it in onResume.
        mPreparationFragment.setData(planingLists);
        mShoppingFragment.setData(planingLists);
    }

    /**
     * Page order is fixed, with shopping at position 0 and preparation at 1; findPage looks pages
     * up by these positions.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // After recreation the child fragment manager may already hold the page fragments, so they
        // are reused; otherwise the field would point at a new fragment the pager never shows.
        Fragment shopping = findPage(viewPager, 0);
        mShoppingFragment = shopping instanceof ShoppingFragment
                ? (ShoppingFragment) shopping : ShoppingFragment.newInstance();
        adapter.addFragment(mShoppingFragment, "СПИСОК ПОКУПОК");

        Fragment preparation = findPage(viewPager, 1);
        mPreparationFragment = preparation instanceof PreparationFragment
                ? (PreparationFragment) preparation : PreparationFragment.newInstance();
        adapter.addFragment(mPreparationFragment, "ВЗЯТЬ С СОБОЙ");

        viewPager.setAdapter(adapter);
    }

    /**
     * FragmentPagerAdapter tags each page it adds as "android:switcher:<pager id>:<position>", so
     * this finds an already attached page, or returns null if there is none.
     */
    private Fragment findPage(ViewPager viewPager, int position) {
        return getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    /**
     * Pager adapter backed by two parallel lists, fragments and titles, kept aligned by
     * addFragment; all pages are added before the adapter is set on the pager, since getCount
     * reads the list size.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for the fragment here only when no fragment with that
            // page's tag is attached yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
