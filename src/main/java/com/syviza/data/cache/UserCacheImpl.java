/*
 * Keeps one user in memory, backed by three tables (users, profiles and progress pictures) reached
 * through DAOs taken from the database. get() loads that user lazily, attaches its profile and
 * picture list, and keeps the result in mUser. Later calls return that same instance until
 * clearLocalData or clearTables resets it. put() writes the user first, so the returned row id can
 * be stamped onto the profile and pictures before they are written. The update methods write the
 * database and then patch the cached instance where they touch it.
 */
package com.syviza.data.cache;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.UserDao;
import com.syviza.data.db.dao.UserPictureDao;
import com.syviza.data.db.dao.UserProfileDao;
import com.syviza.data.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserCacheImpl implements UserCache {
    private final UserDao mUserDao;
    private final UserProfileDao mProfileDao;
    private final UserPictureDao mPictureDao;
    /**
     * Null means "not loaded yet"; once get() fills it, every caller shares and mutates this one
     * object.
     */
    private User mUser;

    public UserCacheImpl(AppDatabase database) {
        mUserDao = database.getUserDao();
        mProfileDao = database.getUserProfileDao();
        mPictureDao = database.getUserPictureDao();
    }

    @Override
    public boolean isExists() {
        // True as soon as the user table holds at least one row, whatever its contents.
        return mUserDao.count() > 0;
    }

    @Override
    public void setChanged(boolean changed) {

    }

    @Override
    public User get() {
        if (mUser == null) {
            // Only the first row of getAll() is used; any further user rows are ignored.
            Optional<User> localUser = Stream.of(mUserDao.getAll()).findFirst();
            if (localUser.isPresent()) {
                mUser = localUser.get();
                // The count check means the profile is never left null: with no profile row, an
                // empty Profile is attached instead.
                if (mProfileDao.count(mUser.getId()) > 0) {
                    mUser.setProfile(mProfileDao.getAll(mUser.getId()));
                } else {
                    mUser.setProfile(new User.Profile());
                }
                if (mPictureDao.count(mUser.getId()) > 0) {
                    List<User.Picture> pictures = mPictureDao.getAll(mUser.getId());
                    mUser.setProgressPics(pictures);
                } else {
                    // A mutable ArrayList is used so addProgressPhoto can append to
                    // getProgressPics() later.
                    mUser.setProgressPics(new ArrayList<>());
                }
            } else {
                // With no stored user, a blank User is cached but not inserted, so later get()
                // calls return it without touching the database again.
                mUser = new User();
            }
        }
        return mUser;
    }

    @Override
    public void put(User user) {
        mUser = user;
        // The insert must come first: its returned row id is what links the profile and pictures
        // below. user.getProfile() and getProgressPics() must be non-null, or the next lines
        // throw.
        mUser.setId(mUserDao.insert(user));
        User.Profile profile = user.getProfile();
        profile.setUserId(user.getId());
        mProfileDao.insert(profile);
        List<User.Picture> progressPics = user.getProgressPics();
        for (User.Picture picture : progressPics) {
            picture.setUserId(user.getId());
        }
        // All pictures are written in one call, after every one has been given the user id.
        mPictureDao.insert(progressPics);
    }

    @Override
    public void clearTables() {
        // The cache is reset before the user table is emptied, so the next get() reloads from the
        // (now empty) table and yields a blank User.
        clearLocalData();
        mUserDao.clear();
    }

    @Override
    public void clearLocalData() {
        mUser = null;
    }

    @Override
    public User updateUserName(String userName) {
        // Going through get() ensures the cached instance is loaded, so the in-memory name change
        // lands on the object other callers hold.
        User user = get();
        mUserDao.updateUserName(userName, user.getId());
        user.setFirstName(userName);
        return user;
    }

    @Override
    public User addProgressPhoto(User.Picture picture) {
        User user = get();
        picture.setUserId(user.getId());
        // The userId is set before the insert so the stored row points at the cached user.
        mPictureDao.insert(Collections.singletonList(picture));
        // The list here is the one attached by get() or put(), so it must support add().
        user.getProgressPics().add(picture);
        return user;
    }

    @Override
    public void markPhotoAsDeleted(User.Picture picture) {
        // Soft delete: the row stays and only its deleted flag is written. The cached user's
        // picture list is not touched here or in deletePhoto.
        picture.setDeleted(true);
        mPictureDao.update(picture);
    }

    @Override
    public void deletePhoto(User.Picture picture) {
        mPictureDao.delete(picture);
    }

    @Override
    public void updateUserProfile(User.Profile profile) {
        // Only the profile row is written; the cached user keeps whatever Profile object it
        // already holds.
        mProfileDao.update(profile);
    }
}
