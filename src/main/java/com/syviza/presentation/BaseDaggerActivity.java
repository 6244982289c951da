/*
 * Dagger-injected base activity with the same view binding, loading dialog, error toast and
 * toolbar title handling as the plain base activity. It adds a Handler that reaches the activity
 * through a weak reference, a toolbar overload for a plain Up arrow, and Up navigation that can
 * rebuild the parent stack. Back presses go through the same hook as the Up button. The
 * saved-state flag is cleared only in onResume and onRestoreInstanceState, not in onStart.
 */
package com.syviza.presentation;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syviza.R;

import dagger.android.support.DaggerAppCompatActivity;

import java.lang.ref.WeakReference;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

@SuppressWarnings("all")
public class BaseDaggerActivity extends DaggerAppCompatActivity {

    private LoadingDialog mLoadingDialog;
    private Unbinder mUnbinder;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Empty hook that subclasses override to receive messages sent to a MyHandler made for them.
     */
    public void handleMessage(Message message) {

    }

    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity in
     * memory. Once it is collected, get() returns null and messages are dropped.
     */
    public static final class MyHandler extends Handler {
        private WeakReference<BaseDaggerActivity> reference;

        /**
         * Handler's no-argument constructor binds to the Looper of the creating thread, so this
         * must be built on a thread that has one, such as the main thread.
         */
        MyHandler(BaseDaggerActivity baseActivity) {
            reference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseDaggerActivity activity = reference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * Protected so subclasses can skip their own fragment transactions while state is saved.
     */
    protected boolean isSaveInstanceState;

    @Override
    protected void onResume() {
        super.onResume();
        isSaveInstanceState = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding first matters, since hideLoading returns early once the flag is true.
        hideLoading();
        isSaveInstanceState = true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstanceState = true;
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isSaveInstanceState = false;
    }

    @Override
    protected void onDestroy() {
        // Views are released before the superclass tears down the activity.
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Nothing happens while state is saved, and a second call replaces the stored dialog
     * reference.
     */
    public void showLoading() {
        if(isSaveInstanceState) return;
        mLoadingDialog = LoadingDialog.newInstance();
        mLoadingDialog.show(getSupportFragmentManager());
    }

    public void showLoading(@StringRes int messageId) {
        if(isSaveInstanceState) return;
        mLoadingDialog = LoadingDialog.newInstance(messageId);
        mLoadingDialog.show(getSupportFragmentManager());
    }

    public void hideLoading() {
        if(isSaveInstanceState) return;
        if (mLoadingDialog != null && !mLoadingDialog.isDetached()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast resolves the string resource itself, so no getString call is needed.
     */
    public void showError(@StringRes int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike the drawable overload, this tolerates a layout without a toolbar and then returns
     * null. It leaves the collapsing layout field untouched, so one found earlier keeps receiving
     * titles.
     */
    public Toolbar setupActionBar(boolean showHomeAsUp) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if(toolbar != null) {
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(showHomeAsUp);
                actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            }
        }
        return toolbar;
    }

    /**
     * Always turns on the Up button with the given icon, and looks the collapsing layout up again,
     * so a layout without one sends titles back to the platform title.
     */
    public Toolbar setupActionBar(@DrawableRes int drawableResId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(drawableResId);
        }

        if(mCollapsingToolbarLayout != null) {
            // The font is loaded only when there is a collapsing layout to apply it to.
            Typeface fontTypeface = ResourcesCompat.getFont(getApplicationContext(), R.font.app_font_medium);
            mCollapsingToolbarLayout.setCollapsedTitleTypeface(fontTypeface);
            mCollapsingToolbarLayout.setExpandedTitleTypeface(fontTypeface);
        }
        return toolbar;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Uses whichever collapsing layout the latest drawable-based setupActionBar call found.
        if(mCollapsingToolbarLayout != null) {
            mCollapsingToolbarLayout.setTitle(title);
        }else{
            super.setTitle(title);
        }

    }

    @Override
    public void setTitle(int titleId) {
        if(mCollapsingToolbarLayout != null) {
            mCollapsingToolbarLayout.setTitle(getString(titleId));
        }else{
            super.setTitle(titleId);
        }
    }

    public void navigateUp() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // An activity that is the task root also gets its parents rebuilt, so Up takes the user to
        // the parent screen instead of leaving the app.
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();
        } else {
            // This activity is part of this app's task, so simply
            // navigate up to the logical parent activity.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onHomeButtonClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both Up and Back end here, so an override changes both at once.
     */
    protected void onHomeButtonClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so Back does only what onHomeButtonClicked does.
        onHomeButtonClicked();
    }
}
