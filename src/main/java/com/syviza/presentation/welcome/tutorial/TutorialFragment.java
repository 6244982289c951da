/*
 * Renders one tutorial page. newInstance stores a Tutorial in the fragment's arguments under
 * "tutorial", and onViewCreated reads it back to set the icon, title and message from their
 * resource ids. Views are bound in onViewCreated and unbound in onDestroyView, so the bindings
 * live only as long as the page's view.
 */
package com.syviza.presentation.welcome.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syviza.R;
import com.syviza.presentation.model.Tutorial;

public class TutorialFragment extends Fragment {
    private Unbinder mUnbinder;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.message)
    TextView mMessage;
    @BindView(R.id.icon)
    ImageView mIcon;

    public static TutorialFragment newInstance(final Tutorial tutorial) {
        final TutorialFragment tutorialFragment = new TutorialFragment();

        final Bundle bundle = new Bundle();
        // The key "tutorial" must match the one read in onViewCreated. The arguments bundle is
        // kept when the system recreates the fragment, while constructor fields would not be.
        bundle.putParcelable("tutorial", tutorial);
        tutorialFragment.setArguments(bundle);

        return tutorialFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);

        // getArguments() is non-null only when the fragment was built through newInstance; a
        // fragment created otherwise would fail on this line.
        final Tutorial tutorial = getArguments().getParcelable("tutorial");
        mIcon.setImageResource(tutorial.getIconResId());
        mTitle.setText(tutorial.getTitleResId());
        mMessage.setText(tutorial.getMessageResId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager can destroy a page's view while keeping its fragment, so the bound fields are
        // released here instead of in onDestroy.
        mUnbinder.unbind();
    }
}
