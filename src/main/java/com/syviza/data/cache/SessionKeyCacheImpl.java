/*
 * Keeps one session key in memory, taken from the first stored row on the first get or set by put.
 * put inserts a key whose id is 0 and updates any other key.
 */
package com.syviza.data.cache;

import com.annimon.stream.Stream;
import com.syviza.data.db.dao.SessionKeyDao;
import com.syviza.data.entity.SessionKey;

public class SessionKeyCacheImpl implements SessionKeyCache {

    private SessionKey mSessionKey;

    private final SessionKeyDao mSessionKeyDao;

    public SessionKeyCacheImpl(SessionKeyDao sessionKeyDao) {
        mSessionKeyDao = sessionKeyDao;
    }

    @Override
    public void setChanged(boolean isChanged) {

    }

    @Override
    public boolean isExists() {
        return mSessionKeyDao.count() > 0;
    }

    @Override
    public SessionKey get() {
        if (mSessionKey == null) {
            mSessionKey = Stream.of(mSessionKeyDao.getAll())
                    .findFirst()
                    .orElseGet(SessionKey::new);
        }

        return mSessionKey;
    }

    @Override
    public void put(SessionKey sessionKey) {
        // The cache is set before the write, so it holds the given key even when the DAO call
        // fails.
        mSessionKey = sessionKey;
        if (sessionKey.getId() == 0) {
            mSessionKeyDao.insert(sessionKey);
        } else {
            mSessionKeyDao.update(sessionKey);
        }
    }

    @Override
    public void clearTables() {
        clearLocalData();
        mSessionKeyDao.clear();
    }

    @Override
    public void clearLocalData() {
        mSessionKey = null;
    }
}
