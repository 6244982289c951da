package com.syviza.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * One entry of a Tip, stored with the id of its tip.
 */
@Data
@Entity
public class TipCategory {

    @PrimaryKey
    private int id;
    private String text;
    private int tipId;
    private boolean isSelected;
}
