package com.brivinia.runrunit.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PercentageUtilsTest {
    @Test
    public void roundsHalfUp() {
        assertEquals(33, PercentageUtils.calculatePercentage(1, 3));
        assertEquals(67, PercentageUtils.calculatePercentage(2, 3));
        assertEquals(50, PercentageUtils.calculatePercentage(1, 2));
    }
}
