/*
 * Builds the diary-day list as a fixed sequence of groups taken from one DairyMealUi: header,
 * first meal, an optional tip, the remaining meals, the exercise block and the water block. Each
 * nested group pairs a list of items with a view-type constant and inflates its own layout and
 * view holder, passing the click listeners given to the adapter through to that holder. setMeals
 * must run before updateHeaderAndContent or setSelectedExercises, because both dereference the
 * stored mDairyMealUi. Those methods change that shared model and then refresh single positions
 * rather than rebuilding the groups.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviza.R;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.ExerciseItem;
import com.syviza.data.entity.Tip;
import com.syviza.presentation.adapter.GroupsRecyclerViewAdapter;
import com.syviza.presentation.model.DairyMealUi;
import com.syviza.presentation.model.ExerciseUi;
import com.syviza.presentation.model.MealUi;
import com.syviza.utils.Strings;

import java.util.Collections;
import java.util.List;

public class MealAdapter extends GroupsRecyclerViewAdapter {
    /**
     * View-type constants, one per group kind; updateWater finds the water group by WATER_ITEM, so
     * each value must stay unique across groups.
     */
    private static final int HEADER_ITEM = 1;
    private static final int CONTENT_ITEM = 2;
    private static final int EXERCISE_ITEM = 4;
    private static final int WATER_ITEM = 3;
    private static final int TIP_ITEM = 5;

    private final LayoutInflater mLayoutInflater;
    private final Strings mStrings;
    private final ExerciseViewHolder.OnExerciseClickListener mOnExerciseClickListener;
    private final ContentViewHolder.OnContentViewClickListener mOnContentViewClickListener;
    private final TipViewHolder.OnViewAllTipsClickListener mOnViewAllTipsClickListener;
    private final WaterViewHolder.WaterListener mWaterListener;
    /**
     * The model last passed to setMeals; it is null until then and shared with the update methods
     * below.
     */
    private DairyMealUi mDairyMealUi;

    public MealAdapter(Context context,
                       Strings strings,
                       ExerciseViewHolder.OnExerciseClickListener onExerciseClickListener,
                       ContentViewHolder.OnContentViewClickListener onContentViewClickListener,
                       TipViewHolder.OnViewAllTipsClickListener onViewAllTipsClickListener,
                       WaterViewHolder.WaterListener waterListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mStrings = strings;
        mOnExerciseClickListener = onExerciseClickListener;
        mOnContentViewClickListener = onContentViewClickListener;
        mOnViewAllTipsClickListener = onViewAllTipsClickListener;
        mWaterListener = waterListener;
    }

    /**
     * Rebuilds every group from scratch, so a second call replaces the whole list. The meal list
     * must hold at least one entry because get(0) throws on an empty list; with exactly one meal,
     * the second content group gets an empty sublist.
     */
    public void setMeals(DairyMealUi dairyMealUi) {
        mDairyMealUi = dairyMealUi;
        clearGroups();
        List<MealUi> mealUis = dairyMealUi.getMealUis();

        // Header group
        addGroup(new HeaderGroup(Collections.singletonList(dairyMealUi.getHeader()),
                mLayoutInflater,
                mStrings));

        // Content group (первый прием пищи)
        addGroup(new ContentGroup(Collections.singletonList(mealUis.get(0)),
                mLayoutInflater, mStrings, mOnContentViewClickListener));

        // Tip group (совет)
        dairyMealUi.getTip().ifPresent(tip -> addGroup(new TipGroup(
                Collections.singletonList(tip), mLayoutInflater, mOnViewAllTipsClickListener)));

        // Content group (остальные приемы пищи)
        addGroup(new ContentGroup(mealUis.subList(1, mealUis.size()),
                mLayoutInflater, mStrings, mOnContentViewClickListener));

        // Exercise group (задание)
        addGroup(new ExerciseGroup(Collections.singletonList(dairyMealUi.getExerciseUi()),
                mLayoutInflater, mOnExerciseClickListener));

        // Water group (вода)
        addGroup(new WaterGroup(Collections.singletonList(dairyMealUi.getDairyDay()),
                        dairyMealUi.getAppState().isShowWaterWarning(),
                        mLayoutInflater,
                        mWaterListener),
                !dairyMealUi.getAppState().isShowWaterWarning() ? EXERCISE_ITEM : HEADER_ITEM);

        // A full refresh is needed because every group was replaced and the item count may have
        // changed.
        notifyDataSetChanged();
    }

    /**
     * Recomputes derived values on the stored model, then redraws the header and the changed meal.
     * HEADER_ITEM - 1 is 0, the header's adapter position, which holds only because the header
     * group is added first and holds one item.
     */
    public void updateHeaderAndContent(int groupPosition) {
        mDairyMealUi.calculateData();
        notifyItemChanged(HEADER_ITEM - 1);
        notifyItemChanged(groupPosition);
    }

    /**
     * Writes the chosen exercises into the plan of the day's program, which is the same object the
     * exercise and water holders read. It then redraws only the given position, which the caller
     * must supply.
     */
    public void setSelectedExercises(List<ExerciseItem> exerciseItems, int groupPosition) {
        mDairyMealUi.getDairyDay()
                .getProgramDay()
                .getPlan()
                .setExerciseItems(exerciseItems);
        notifyItemChanged(groupPosition);
    }

    /**
     * Looks up the water group's position by its view type each time, so the refresh stays correct
     * whether or not a tip group shifted it.
     */
    public void updateWater() {
        notifyItemChanged(getGroupPositionByItemType(WATER_ITEM));
    }

    /**
     * Single-item group for the header; it stores the adapter's inflater and strings for the
     * holders it creates.
     */
    private static class HeaderGroup extends Group<DairyMealUi.Header, HeaderViewHolder> {
        private final LayoutInflater mLayoutInflater;
        private final Strings mStrings;

        HeaderGroup(List<DairyMealUi.Header> items, LayoutInflater layoutInflater, Strings strings) {
            super(HEADER_ITEM, items);
            mLayoutInflater = layoutInflater;
            mStrings = strings;
        }

        @Override
        public void onBindViewHolder(HeaderViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public HeaderViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
            // Inflates with the inflater captured at construction instead of the one passed in;
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = mLayoutInflater.inflate(
                    R.layout.item_dairy_meal_header_include,
                    parent,
                    false
            );
            return new HeaderViewHolder(view, mStrings);
        }
    }

    /**
     * Group of meals, used twice: once for the first meal and once for the rest.
     */
    private static class ContentGroup extends Group<MealUi, ContentViewHolder> {
        private final LayoutInflater mLayoutInflater;
        private final Strings mStrings;
        private final ContentViewHolder.OnContentViewClickListener mOnContentViewClickListener;

        ContentGroup(List<MealUi> items,
                     LayoutInflater layoutInflater,
                     Strings strings,
                     ContentViewHolder.OnContentViewClickListener onContentViewClickListener) {
            super(CONTENT_ITEM, items);
            mLayoutInflater = layoutInflater;
            mStrings = strings;
            mOnContentViewClickListener = onContentViewClickListener;
        }

        @Override
        public void onBindViewHolder(ContentViewHolder holder, int position) {
            holder.bindModel(getItem(position));
        }

        @Override
        public ContentViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
            View view = mLayoutInflater.inflate(
                    R.layout.item_dairy_meal,
                    parent,
                    false
            );
            // The content holder gets the inflater too, along with strings and the click listener.
            return new ContentViewHolder(view, mLayoutInflater, mStrings, mOnContentViewClickListener);
        }
    }

    /**
     * Single-item group for the optional tip.
     */
    private static class TipGroup extends Group<Tip, TipViewHolder> {
        private final LayoutInflater mLayoutInflater;
        private final TipViewHolder.OnViewAllTipsClickListener mOnViewAllTipsClickListener;

        TipGroup(List<Tip> items, LayoutInflater layoutInflater,
                 TipViewHolder.OnViewAllTipsClickListener onViewAllTipsClickListener) {
            super(TIP_ITEM, items);
            mLayoutInflater = layoutInflater;
            mOnViewAllTipsClickListener = onViewAllTipsClickListener;
        }

        @Override
        public void onBindViewHolder(TipViewHolder holder, int position) {
            holder.bindView(getItem(position));
        }

        @Override
        public TipViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
            View view = mLayoutInflater.inflate(
                    R.layout.item_dairy_tip,
                    parent,
                    false
            );
            return new TipViewHolder(view, mOnViewAllTipsClickListener);
        }
    }

    /**
     * Single-item group for the day's exercise block.
     */
    private static class ExerciseGroup extends Group<ExerciseUi, ExerciseViewHolder> {
        private final LayoutInflater mLayoutInflater;
        private final ExerciseViewHolder.OnExerciseClickListener mOnExerciseClickListener;

        ExerciseGroup(List<ExerciseUi> items,
                      LayoutInflater layoutInflater,
                      ExerciseViewHolder.OnExerciseClickListener onExerciseClickListener) {
            super(EXERCISE_ITEM, items);
            mLayoutInflater = layoutInflater;
            mOnExerciseClickListener = onExerciseClickListener;
        }

        @Override
        public void onBindViewHolder(ExerciseViewHolder holder, int position) {
            holder.bindView(getItem(position));
        }

        @Override
        public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
            View view = mLayoutInflater.inflate(
                    R.layout.item_dairy_exercise,
                    parent,
                    false
            );
            return new ExerciseViewHolder(view, mOnExerciseClickListener, mLayoutInflater);
        }
    }

    /**
     * Single-item group for the water block; the warning flag is fixed when the group is built, so
     * it changes only through a new setMeals call.
     */
    private static class WaterGroup extends Group<DairyDay, WaterViewHolder> {
        private final boolean mShowWaterWarning;
        private final LayoutInflater mLayoutInflater;
        private final WaterViewHolder.WaterListener mWaterListener;

        WaterGroup(List<DairyDay> items,
                   boolean showWaterWarning,
                   LayoutInflater layoutInflater,
                   WaterViewHolder.WaterListener waterListener) {
            super(WATER_ITEM, items);
            mShowWaterWarning = showWaterWarning;
            mLayoutInflater = layoutInflater;
            mWaterListener = waterListener;
        }

        @Override
        public void onBindViewHolder(WaterViewHolder holder, int position) {
            // Passes the flag captured at construction with the day on every bind.
            holder.bindView(getItem(position), mShowWaterWarning);
        }

        @Override
        public WaterViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
            View view = mLayoutInflater.inflate(
                    R.layout.item_dairy_water,
                    parent,
                    false
            );
            return new WaterViewHolder(view, mLayoutInflater, mWaterListener);
        }
    }
}
