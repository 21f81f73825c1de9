/*
 * Holds shared string constants: a generation value and two environment names.
 */
package com.calsalio.family.sport.controller.misc;

public class AppMisc {
    public static final String GENERATION_2 = "2";

    public static final String EVN_UAT = "uat";

    public static final String ENV_PRODUCTION = "production";
}
