package com.syviza.data.entity;

import java.util.Calendar;
import java.util.List;

import lombok.Data;

@Data
public class PlaningList {

    private long id;

    private Calendar startDate;

    private Calendar endDate;

    private List<ShoppingList> shoppingLists;

    private List<PreparationList> preparationLists;
}
