/*
 * Summary of a program that is not a Room entity: its id, resume day, running flag, diets
 * converted to ProgramInfoDiet, and dairy days. Outside code builds instances through the two from
 * factories, which share one private constructor. The no-argument constructor leaves every field
 * at its default.
 */
package com.syviza.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ProgramInfo {

    private long programId;
    @SerializedName("day_number_to_resume_from")
    private int dayNumberToResumeFrom;
    @SerializedName("is_running")
    private boolean isRunning;

    private List<ProgramInfoDiet> diets;
    private List<DairyDay> dairyDays;

    private ProgramInfo(long programId, int dayNumberToResumeFrom,
                        boolean isRunning, List<ProgramDiet> programDiets,
                        List<DairyDay> dairyDays) {
        this.programId = programId;
        this.dayNumberToResumeFrom = dayNumberToResumeFrom;
        this.isRunning = isRunning;
        // Conversion is delegated to ProgramInfoDiet.from at construction, so later changes to the
        // passed list are not reflected unless that method keeps the same list.
        this.diets = ProgramInfoDiet.from(programDiets);
        this.dairyDays = dairyDays;
    }

    /**
     * Without dairy days, dairyDays stays null rather than an empty list.
     */
    public static ProgramInfo from(long programId, int dayNumberToResumeFrom,
                                   boolean isRunning, List<ProgramDiet> programDiets) {
        return new ProgramInfo(programId, dayNumberToResumeFrom,
                isRunning, programDiets, null);
    }

    public static ProgramInfo from(long programId, int dayNumberToResumeFrom,
                                   boolean isRunning, List<ProgramDiet> programDiets,
                                   List<DairyDay> dairyDays) {
        return new ProgramInfo(programId, dayNumberToResumeFrom,
                isRunning, programDiets, dairyDays);
    }

}
