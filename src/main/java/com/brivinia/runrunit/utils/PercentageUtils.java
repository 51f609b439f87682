/*
 * Converts value out of maxValue to a whole percentage rounded half up, e.g. 1 of 3 gives 33.
 */
package com.brivinia.runrunit.utils;

public class PercentageUtils {

    private static final int PERCENTAGE_DIVIDE = 100;

    public static int calculatePercentage(int value, int maxValue) {
        return (int)Math.round((double) value / (double) maxValue * PERCENTAGE_DIVIDE);
    }

}
