/*
 * Names a program and holds its diets, grouped into repeating blocks with day offsets by
 * DietUi.from when constructed, so the diet list must not be empty.
 */
package com.syviza.presentation.model;

import com.syviza.data.entity.ProgramDiet;

import java.util.List;

public class ProgramProductsUi {

    private String programName;
    private List<DietUi> diets;

    public String getProgramName() {
        return programName;
    }

    public List<DietUi> getDiets() {
        return diets;
    }

    public ProgramProductsUi(final String programName, final List<ProgramDiet> programDiets) {
        this.programName = programName;
        diets = DietUi.from(programDiets);
    }
}
