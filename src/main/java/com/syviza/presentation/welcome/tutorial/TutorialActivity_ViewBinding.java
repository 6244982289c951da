/*
 * Connects TutorialActivity's layout to its fields and click methods. The constructor fills
 * mViewPager and mPageIndicatorView, then attaches debouncing listeners to the continue and skip
 * buttons that call onContinueClicked and onSkipClicked. It keeps both button views so unbind can
 * detach their listeners later. unbind clears every reference and works only once.
 */
package com.syviza.presentation.welcome.tutorial;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.syviza.R;

public class TutorialActivity_ViewBinding implements Unbinder {
    private TutorialActivity target;

    private View view2131361926;
    private View view2131361974;

    public TutorialActivity_ViewBinding(TutorialActivity target) {
        // The decor view is the root of the whole window, so lookups search the full activity
        // layout. This form only finds the views once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of another type makes this lookup throw, and the quoted text names
        // the field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", PageIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinueClicked'");
        view2131361926 = view;
        // Debouncing drops clicks that arrive in quick succession, so a double tap on continue
        // does not jump two pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onContinueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onSkipClicked'");
        view2131361974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSkipClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TutorialActivity target = this.target;
        // target doubles as the already-unbound flag: it is cleared below, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPageIndicatorView = null;

        // The listeners are detached so the buttons stop holding the anonymous classes that
        // reference the activity.
        view2131361926.setOnClickListener(null);
        view2131361926 = null;
        view2131361974.setOnClickListener(null);
        view2131361974 = null;
    }
}
