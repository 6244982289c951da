/*
 * Callback for a tap on a preparation list row, with the item and its adapter position.
 */
package com.syviza.presentation.home.plan;

import com.syviza.data.entity.PreparationList;

public interface OnPreparationItemClickListener {
    void onPreparationItemClicked(PreparationList preparationList, int position);
}
