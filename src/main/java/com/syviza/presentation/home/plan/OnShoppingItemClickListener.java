/*
 * Callback for a tap on a shopping list row, with the item and its adapter position.
 */
package com.syviza.presentation.home.plan;

import com.syviza.data.entity.ShoppingList;

public interface OnShoppingItemClickListener {
    void onShoppingItemClicked(ShoppingList shoppingList, int position);
}
