/*
 * Base activity that binds views with ButterKnife once a layout is set, shows and hides a single
 * loading dialog, and sets up a toolbar whose title can go to a collapsing layout. A flag records
 * whether instance state has been saved. It is set in onPause and onSaveInstanceState and cleared
 * in onStart, onResume and onRestoreInstanceState. While it is set, loading-dialog calls do
 * nothing, so no fragment transaction runs after state is saved. setupActionBar must run before
 * setTitle for titles to reach the collapsing layout. Until then, titles go to the platform title.
 */
package com.syviza.presentation;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syviza.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class BaseActivity extends AppCompatActivity {
    /**
     * Holds only the dialog made by the latest showLoading call, and hideLoading dismisses only
     * this one.
     */
    private LoadingDialog mLoadingDialog;
    private Unbinder mUnbinder;
    /**
     * Set only by setupActionBar, and null when the layout has no collapsing_toolbar or
     * setupActionBar was never called.
     */
    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow inflation so the views exist. onDestroy unbinds this Unbinder, so
        // subclasses are expected to set their layout through this overload.
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * FragmentManager throws IllegalStateException when a dialog is shown or dismissed by commit
     * after state is saved, so this flag makes those calls return early instead.
     */
    private boolean isSaveInstanceState;

    @Override
    protected void onResume() {
        super.onResume();
        isSaveInstanceState = false;
    }
    @Override
    protected void onStart() {
        super.onStart();
        isSaveInstanceState = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // hideLoading must run before the flag is set, because with the flag already true it would
        // return early and leave the dialog on screen.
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
        super.onDestroy();
        mUnbinder.unbind();
    }

    public void showLoading() {
        // The request is dropped, not queued, so a loading dialog asked for while paused never
        // appears.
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
        // A null field means no dialog was ever shown, and it is then a no-op.
        if (mLoadingDialog != null && !mLoadingDialog.isDetached()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("RestrictedApi")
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

        // The same medium font is used for both the collapsed and the expanded title.
        Typeface fontTypeface = ResourcesCompat.getFont(getApplicationContext(), R.font.app_font_medium);

        // Without a collapsing layout, only the ActionBar is set up and later titles fall back to
        // the platform title.
        if(mCollapsingToolbarLayout !=null) {
            mCollapsingToolbarLayout.setCollapsedTitleTypeface(fontTypeface);
            mCollapsingToolbarLayout.setExpandedTitleTypeface(fontTypeface);
        }
        return toolbar;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Routes the title to the collapsing layout when setupActionBar found one, so the text
        // shows in the large expanded header too.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the ActionBar gives its Up button, and returning true marks
        // the event as handled.
        if (item.getItemId() == android.R.id.home) {
            onHomeButtonClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * By default Up just closes this activity, and subclasses override it to go elsewhere.
     */
    protected void onHomeButtonClicked() {
        finish();
    }
}
