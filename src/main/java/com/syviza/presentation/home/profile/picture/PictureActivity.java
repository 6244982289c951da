/*
 * Full-screen pager over a user's progress pictures, opened for a result from a fragment. start()
 * puts the tapped picture and the whole list in the intent; onCreate() unpacks them, makes one
 * page per picture and jumps to the tapped one. Deletion requests from a page go to the presenter,
 * and its success callback removes the picture, refreshes the pager, sets RESULT_OK and closes the
 * screen once the list is empty.
 */
package com.syviza.presentation.home.profile.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syviza.R;
import com.syviza.data.entity.User;
import com.syviza.presentation.BaseDaggerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PictureActivity extends BaseDaggerActivity implements PictureFragment.PictureListener, PicturePresenter.PictureListener {

    /**
     * Request code the caller receives in onActivityResult; RESULT_OK with it means at least one
     * picture was deleted.
     */
    public static final int REQUEST_CODE_PICTURE_REMOVED = 110;

    @Inject
    PicturePresenter mPresenter;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    private MyFragmentPagerAdapter mFragmentPagerAdapter;
    private ArrayList<User.Picture> mPictures;

    public static void start(Fragment fragment, User.Picture picture, List<User.Picture> pictures) {
        Intent intent = new Intent(fragment.getContext(), PictureActivity.class);
        intent.putExtra("picture", picture);
        // Copied into an ArrayList because putParcelableArrayListExtra takes only that type.
        intent.putParcelableArrayListExtra("pictures", new ArrayList<>(pictures));
        fragment.startActivityForResult(intent, REQUEST_CODE_PICTURE_REMOVED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        setupActionBar(R.drawable.ic_close_white);
        // Registers this activity for the presenter's onPhotoDeleted callback.
        mPresenter.startPresenting(this);

        User.Picture picture = getIntent().getParcelableExtra("picture");
        mPictures = getIntent().getParcelableArrayListExtra("pictures");

        mFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mPictures);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // The single extra and the list entries are separate unparcelled objects, so the match
        // relies on User.Picture equality; with no match indexOf gives -1, which ViewPager treats
        // as the first page.
        mViewPager.setCurrentItem(mPictures.indexOf(picture));
    }

    @Override
    public void onDeletePictureClicked(User.Picture picture) {
        mPresenter.deleteProgressPicture(picture);
    }

    @Override
    public void onPhotoDeleted(User.Picture picture) {
        setResult(Activity.RESULT_OK);
        // This list is the same instance the adapter holds, so the adapter sees the removal
        // without being given a copy. The pager is told even when the last deletion finishes the
        // activity, since it may still lay out before it closes.
        mPictures.remove(picture);
        mFragmentPagerAdapter.notifyDataSetChanged();
        if (mPictures.isEmpty()) {
            finish();
        }
    }

    /**
     * The state adapter destroys off-screen pages and keeps only their saved state, so memory
     * stays bounded for long picture lists.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private List<User.Picture> mPictures;

        MyFragmentPagerAdapter(FragmentManager fragmentManager, List<User.Picture> pictures) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mPictures = pictures;
        }

        @Override
        public Fragment getItem(int position) {
            return PictureFragment.newInstance(mPictures.get(position));
        }

        @Override
        public int getCount() {
            return mPictures.size();
        }

        /**
         * POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages, so after a
         * removal the following pictures shift left instead of pages showing stale pictures.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
