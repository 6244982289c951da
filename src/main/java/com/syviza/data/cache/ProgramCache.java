/*
 * Cache contract for the user's program. It adds a separate temporary program, inserts and lookups
 * of program days and plans, deletes, updates of status and diet purchase flags, and the derived
 * program state. It also covers clearing the program while keeping any days that diary days still
 * refer to.
 */
package com.syviza.data.cache;

import com.annimon.stream.Optional;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.presentation.model.ProgramState;

import java.util.List;

public interface ProgramCache extends Cache<Program> {

    Program getTemporaryProgram();

    long insertProgramDay(ProgramDay programDay);

    long insertPlan(Plan plan);

    Plan getPlanByProgramDayId(long programDayId);

    Optional<ProgramDay> getProgramDay(long programDayId);

    void deletePlan(Plan plan);

    void deleteProgramDay(ProgramDay programDay);

    void updateStatus(boolean isRunning, int dayNumberResumeFrom);

    void updateDiet(Program program);

    ProgramState getProgramState();

    void clearProgram(List<DairyDay> dairyDays);
}
