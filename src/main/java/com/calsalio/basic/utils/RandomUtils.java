package com.calsalio.basic.utils;

import java.util.Random;

/**
 * Random whole numbers.
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /** A number from 0 to bound - 1. */
    public static int getRandom(int bound) {
        return RANDOM.nextInt(bound);
    }
}
