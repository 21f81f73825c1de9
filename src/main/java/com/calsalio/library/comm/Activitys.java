/*
 * Static registry that lets a class be found by its simple name.
 */
package com.calsalio.library.comm;

import java.util.HashMap;
import java.util.Map;

public class Activitys {

    private static Map<String, Class> activitys = new HashMap<>();

    public static void add(Class clazz) {
        if (clazz == null) return;
        // Two classes with the same simple name share one key, so the later add replaces the
        // earlier.
        activitys.put(clazz.getSimpleName(), clazz);
    }

    public static Class get(String className) {

        return activitys.get(className);
    }
}
