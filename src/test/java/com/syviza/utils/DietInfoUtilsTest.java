/*
 * Checks the body-fat arithmetic of DietInfoUtils with fixed inputs and a tolerance of 0.1, and
 * the band that TestResult.isFatNormal picks for one set of measurements.
 */
package com.syviza.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syviza.data.entity.TestResult;

import org.junit.Test;

public class DietInfoUtilsTest {

    private final DietInfoUtils mDietInfoUtils = new DietInfoUtils();

    @Test
    public void fatFollowsGenderFormulaAndScalesWithWeight() {
        assertEquals(18.4, mDietInfoUtils.calculateFatInPercentage(true, 90, 40, 180, 100), 0.1);
        // Women's formula counts the hips; men's ignores them.
        assertEquals(mDietInfoUtils.calculateFatInPercentage(true, 90, 40, 180, 0),
                mDietInfoUtils.calculateFatInPercentage(true, 90, 40, 180, 120), 1e-9);
        assertEquals(30.9, mDietInfoUtils.calculateFatInPercentage(false, 80, 35, 165, 100), 0.1);
        // 80 × 18.4 % ≈ 14.7: calculateFat gives the fat mass for a weight of 80 from the first
        // call's inputs with hips 0, which the pair above shows gives the same percentage.
        assertEquals(14.7, mDietInfoUtils.calculateFat(80, true, 90, 40, 180, 0), 0.1);
    }

    @Test
    public void fatBetweenTwoBandsWholeNumbersFallsInTheLowerBand() {
        // A woman of 168 cm with waist 67, hips 100 and neck 33 has about 24.6 %: normal, not low.
        TestResult result = new TestResult();
        // Only gender, height and three girths are set before the check.
        result.setGender(TestResult.WOMAN);
        result.setHeight(168);
        result.setWaist(67);
        result.setHips(100);
        result.setNeck(33);
        assertTrue(result.isFatNormal());
    }
}
