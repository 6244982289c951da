/*
 * Turns server ProgramDiet objects into a compact form that keeps only the diet's id in place of
 * the whole diet, and Gson writes the purchase flags under snake-case keys. Instances come only
 * from the static from method, because the constructor is private.
 */
package com.syviza.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProgramInfoDiet {
    private int id;
    private int index;
    @SerializedName("is_purchased") private boolean isPurchased;
    @SerializedName("is_supplements_purchased") private boolean isSupplementsPurchased;
    private int diet;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isSupplementsPurchased() {
        return isSupplementsPurchased;
    }

    public int getDiet() {
        return diet;
    }

    /**
     * Calls getDiet().getId(), so a ProgramDiet without a diet fails here.
     */
    private ProgramInfoDiet(ProgramDiet programDiet) {
        id = programDiet.getId();
        index = programDiet.getIndex();
        isPurchased = programDiet.isPurchased();
        isSupplementsPurchased = programDiet.isSupplementsPurchased();
        diet = programDiet.getDiet().getId();
    }

    /**
     * Returns a new list in input order, one entry per element; a null list throws.
     */
    public static List<ProgramInfoDiet> from(List<ProgramDiet> programDiets) {
        List<ProgramInfoDiet> dietInfos = new ArrayList<>();

        for (ProgramDiet programDiet : programDiets) {
            dietInfos.add(new ProgramInfoDiet(programDiet));
        }

        return dietInfos;
    }
}
