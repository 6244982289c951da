/*
 * Holds tips with their categories in memory, loading them on the first get and replacing them on
 * put. put stores the tips, then each tip's categories tagged with that tip's id. getRandomTip
 * picks one tip and keeps it for the life of this object, since clearLocalData and clearTables do
 * not reset it.
 */
package com.syviza.data.cache;

import com.annimon.stream.Optional;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.TipCategoryDao;
import com.syviza.data.db.dao.TipDao;
import com.syviza.data.entity.Tip;
import com.syviza.data.entity.TipCategory;

import java.util.List;
import java.util.Random;

public class TipCacheImpl implements TipCache {

    private final TipDao mTipDao;
    private final TipCategoryDao mTipCategoryDao;

    private List<Tip> mTips;
    private Tip mRandomTip;

    public TipCacheImpl(AppDatabase roomDatabase) {
        mTipDao = roomDatabase.getTipDao();
        mTipCategoryDao = roomDatabase.getTipCategoryDao();
    }

    @Override
    public void setChanged(boolean isChanged) {

    }

    @Override
    public boolean isExists() {
        return mTipDao.count() > 0;
    }

    @Override
    public List<Tip> get() {
        if (mTips == null) {
            mTips = mTipDao.getAll();
            for (Tip tip : mTips) {
                // Each tip's categories are read separately by its id.
                tip.setTipCategories(mTipCategoryDao.getAll(tip.getId()));
            }
        }

        return mTips;
    }

    @Override
    public void put(List<Tip> tips) {
        mTips = tips;
        mTipDao.insert(tips);

        for (Tip tip : tips) {
            for (TipCategory tipCategory : tip.getTipCategories()) {
                // Categories take the tip's id after the tips are inserted, so they can be linked
                // to their tip.
                tipCategory.setTipId(tip.getId());
            }
            mTipCategoryDao.insert(tip.getTipCategories());
        }
    }

    @Override
    public void clearTables() {
        clearLocalData();
        mTipDao.clear();
    }

    @Override
    public void clearLocalData() {
        mTips = null;
    }

    @Override
    public Optional<Tip> getRandomTip() {
        // A tip is picked only when tip rows exist; otherwise an empty Optional is returned and a
        // later call tries again.
        if (mRandomTip == null && isExists()) {
            List<Tip> tips = get();
            // nextInt(size) gives an index from 0 to size - 1, e.g. 0 to 4 with 5 tips.
            mRandomTip = tips.get(new Random().nextInt(tips.size()));
        }

        return Optional.ofNullable(mRandomTip);
    }
}
