/*
 * Turns a program's ordered diet list into display blocks. getChunks finds the shortest run of
 * diets that repeats evenly through the whole list, and from builds one DietUi per repetition.
 * Each DietUi sums its diets' durations and flattens their products into DietProductUi rows. Its
 * day shift is the total duration of the blocks before it, so blocks follow one another on a
 * single day scale. The id and purchase flags come from the first diet of each block only.
 */
package com.syviza.presentation.model;

import com.syviza.data.entity.Product;
import com.syviza.data.entity.ProgramDiet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DietUi implements Serializable {

    private final int id;
    private final boolean isPurchased;
    private final boolean isSupplementsPurchased;
    private final int dayShift;
    private final int duration;
    /**
     * Filled once in the constructor; the getter returns this same list, not a copy.
     */
    private final List<DietProductUi> dietProductUis = new ArrayList<>();
    private String programName;

    public int getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Needs a non-empty list, because get(0) throws IndexOutOfBoundsException otherwise. Example:
     * diets lasting 7 and 14 days give a duration of 21, with products kept in diet order and then
     * product order.
     */
    private DietUi(final List<ProgramDiet> programDiets, final int dayShift) {
        int duration = 0;
        this.id = programDiets.get(0).getId();
        this.isPurchased = programDiets.get(0).isPurchased();
        this.isSupplementsPurchased = programDiets.get(0).isSupplementsPurchased();
        this.dayShift = dayShift;

        for (ProgramDiet programDiet : programDiets) {
            duration += programDiet.getDuration();
            for (Product product : programDiet.getDiet().getProducts()) {
                this.dietProductUis.add(DietProductUi.from(product));
            }
        }
        this.duration = duration;
    }

    public List<DietProductUi> getDietProductUis() {
        return dietProductUis;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isSupplementsPurchased() {
        return isSupplementsPurchased;
    }

    public int getDayShift() {
        return dayShift;
    }

    public String getProgramName() {
        return programName;
    }

    /**
     * An empty input reaches the constructor as one empty chunk. Example: chunks with durations
     * [7,14] and [7,14] get day shifts 0 and 21.
     */
    public static List<DietUi> from(List<ProgramDiet> programDiets) {
        List<List<ProgramDiet>> programDiets2D = getChunks(programDiets);

        List<DietUi> dietUis = new ArrayList<>();

        int shiftDay = 0;

        for (List<ProgramDiet> dietTable : programDiets2D) {
            DietUi dietUi = new DietUi(dietTable, shiftDay);
            dietUis.add(dietUi);
            // The shift is added after the block is built, so each block gets the total of the
            // blocks before it.
            shiftDay += dietUi.getDuration();
        }

        return dietUis;

    }

    /**
     * Diets are compared by their Diet id, so the same diet with different durations still counts
     * as a repeat. Example: ids A,B,A,B fail at size 1 (index 1 is B, not A) and match at size 2,
     * giving [[A,B],[A,B]]. Ids A,B,C only try size 1, which fails, so one chunk is returned.
     * Sizes stop at half the list because at least two chunks are needed.
     */
    private static List<List<ProgramDiet>> getChunks(List<ProgramDiet> containerDiet) {

        /*Try each chunk size that could repeat through the whole list*/
        for (int size = 1; size <= containerDiet.size() / 2; size++) {

            /*Chunk size must divide the list evenly*/
            boolean matchSize = containerDiet.size() % size == 0;

            /*Check whether every chunk repeats the same diets*/
            for (int i = size; i < containerDiet.size() && matchSize; i = i + size) {
                /*Compare each chunk diet with first chunk diet*/
                for (int j = 0; j < size && matchSize; j++) {
                    int id = containerDiet.get(j).getDiet().getId();
                    int id2 = containerDiet.get(i + j).getDiet().getId();
                    if (id != id2) {
                        matchSize = false;
                        break;
                    }
                }
            }

            // Sizes are tried in rising order, so the smallest repeating size wins; the chunks are
            // new lists holding the same ProgramDiet objects.
            if (matchSize) {
                List<List<ProgramDiet>> diets = new ArrayList<>();
                for (int i = 0; i < containerDiet.size(); i = i + size) {
                    List<ProgramDiet> dietTable = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        dietTable.add(containerDiet.get(i + j));
                    }
                    diets.add(dietTable);
                }
                return diets;
            }

        }

        // Repeat diet tables are not found. Just create dummy array with no repetition
        List<List<ProgramDiet>> diets = new ArrayList<>();
        // This fallback chunk is the input list object itself, not a copy.
        diets.add(containerDiet);
        return diets;
    }

    /**
     * One product as a flat row, with name, description and image copied from its Food when built.
     */
    public static class DietProductUi implements Serializable {

        private final String name;
        private final String description;
        private final String image;
        private final int quantity;
        private final boolean isSupplement;
        private final String storeId;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public int getQuantity() {
            return quantity;
        }

        public boolean isSupplement() {
            return isSupplement;
        }

        public String getStoreId() {
            return storeId;
        }

        private DietProductUi(final Product product) {
            this.name = product.getFood().getName();
            this.description = product.getFood().getDescription();
            this.image = product.getFood().getImage();
            this.quantity = product.getQuantity();
            this.isSupplement = product.isSupplement();
            this.storeId = product.getStoreId();
        }

        public static DietProductUi from(final Product product) {
            return new DietProductUi(product);
        }
    }
}
