/*
 * Room entity and Gson model for a program, whose diets and days come from JSON but are not stored
 * in the program's table. Each derived value reads programDiets and skips entries whose diet is
 * null. All of them except getCost also skip diets of type 3. getName and isDetox first look for
 * the last kept diet with a non-empty description and otherwise fall back to codes, while
 * isMassProgram relies on getCode.
 */
package com.syviza.data.entity;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@Entity
public class Program {

    @PrimaryKey(autoGenerate = true)
    private long id;
    @SerializedName("day_number_to_resume_from")
    private int dayNumberToResumeFrom;
    @SerializedName("is_running")
    private boolean isRunning;
    @Ignore
    @SerializedName("diets")
    private List<ProgramDiet> programDiets = new ArrayList<>();
    @Ignore
    @SerializedName("days")
    private List<ProgramDay> programDays = new ArrayList<>();

    /**
     * Returns the name of the last kept diet that has a description; when there is none, joins the
     * kept diets' codes in list order instead.
     */
    public String getName() {
        Optional<String> optionalName = Stream.ofNullable(programDiets)
                .filter(programDiet -> programDiet.getDiet() != null)
                .map(ProgramDiet::getDiet)
                .filter(diet ->
                        diet.getType() != 3 &&
                                !TextUtils.isEmpty(diet.getDescription()))
                .findLast()
                .flatMap(diet -> Optional.of(diet.getName()));
        if (optionalName.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            Stream.ofNullable(programDiets)
                    .filter(programDiet -> programDiet.getDiet() != null)
                    .map(ProgramDiet::getDiet)
                    .filter(diet -> {
                        // The check is a substring test on the text built so far, so codes "A",
                        // "B", "A" give "AB", and a code "B" is also skipped after "AB".
                        return diet.getType() != 3 &&
                                !sb.toString().contains(diet.getCode());
                    })
                    .forEach(diet -> sb.append(diet.getCode()));
            return sb.toString();
        } else {
            return optionalName.get();
        }
    }

    /**
     * Code of the last kept diet, or an empty string when the list is null, empty or has only type
     * 3 or null diets.
     */
    private String getCode() {
        return Stream.ofNullable(programDiets)
                .filter(programDiet -> programDiet.getDiet() != null)
                .map(ProgramDiet::getDiet)
                .filter(diet -> diet.getType() != 3)
                .findLast()
                .map(Diet::getCode)
                .orElseGet(() -> "");
    }


    /**
     * True only for an exact match with one of the three codes; no kept diet gives "" and so
     * false.
     */
    public boolean isMassProgram() {
        String code = getCode();
        return code.equals("MASS2000") ||
                code.equals("MASS2500") ||
                code.equals("MASS3000");
    }

    /**
     * Keeps the first ProgramDiet for each code, e.g. codes X, Y, X yield two entries with the
     * first X.
     */
    public List<ProgramDiet> getUniqueDiet() {
        Map<String, ProgramDiet> diets = new HashMap<>();

        Stream.ofNullable(programDiets)
                .filter(programDiet -> {
                    Diet diet = programDiet.getDiet();
                    return diet != null && diet.getType() != 3 &&
                            !diets.containsKey(diet.getCode());
                })
                .forEach(programDiet -> {
                    diets.put(programDiet.getDiet().getCode(), programDiet);
                });

        // HashMap order is not list order, so callers get no ordering guarantee.
        return new ArrayList<>(diets.values());
    }

    /**
     * Unlike getUniqueDiet, keeps list order and repeated codes.
     */
    public List<ProgramDiet> getActualDiet() {
        return Stream.ofNullable(programDiets)
                .filter(programDiet -> programDiet.getDiet() != null &&
                        programDiet.getDiet().getType() != 3)
                .toList();
    }

    /**
     * Sums prices of every diet including type 3; a null or empty list gives 0.
     */
    public double getCost() {
        return Stream.ofNullable(programDiets)
                .filter(programDiet -> programDiet.getDiet() != null)
                .reduce(0d, (cost, programDiet) -> cost + programDiet.getDiet().getProductsPrice());
    }

    /**
     * Uses the code of the last kept diet with a description; otherwise the first kept diet's
     * code; false when no kept diet exists.
     */
    public boolean isDetox() {
        Optional<String> description = Stream.ofNullable(programDiets)
                .filter(programDiet -> programDiet.getDiet() != null)
                .map(ProgramDiet::getDiet)
                .filter(diet ->
                        diet.getType() != 3 &&
                                !TextUtils.isEmpty(diet.getDescription()))
                .findLast()
                .flatMap(diet -> Optional.of(diet.getCode()));
        if (description.isEmpty()) {
            return Stream.ofNullable(programDiets)
                    .filter(programDiet -> programDiet.getDiet() != null)
                    .map(ProgramDiet::getDiet)
                    .filter(diet -> diet.getType() != 3)
                    .findFirst()
                    .mapToBoolean(diet -> diet.getCode().startsWith("D"))
                    .orElse(false);
        } else {
            return description.get().startsWith("D");
        }
    }

}
