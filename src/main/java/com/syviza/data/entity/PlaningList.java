/*
 * A Room entity for a planning period with start and end dates; its shopping and preparation lists
 * are kept out of the table by @Ignore.
 */
package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Calendar;
import java.util.List;

import lombok.Data;

@Data
@Entity
public class PlaningList {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private Calendar startDate;

    private Calendar endDate;

    @Ignore
    private List<ShoppingList> shoppingLists;

    @Ignore
    private List<PreparationList> preparationLists;
}
