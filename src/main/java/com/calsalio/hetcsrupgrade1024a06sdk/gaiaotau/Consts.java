/*
 * Groups compile-time constants: intent extra key names, display suffixes, a date pattern,
 * activity request codes, a scanning time and a debug switch. The class is final and holds only
 * static members and the nested Intents class.
 */
package com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau;

public final class Consts {

    /**
     * Intents is an inner class, but its fields are compile-time constants, so they are read as
     * Consts.Intents.EXTRA_FILE_PATH without any instance.
     */
    public class Intents {
        public static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";
        public static final String EXTRA_SERVICE_FILTER = "EXTRA_SERVICE_FILTER";
    }

    public static final boolean DEBUG = false;
    public static final String PERCENTAGE_CHARACTER = "%";
    public static final String UNIT_FILE_SIZE = " KB";
    public static final String DATE_FORMAT = "HH:mm - d MMM yyyy";
    public static final String EXTRA_FILE_RESULT_KEY = "EXTRA_FILE_RESULT_KEY";

    public static final int ACTION_REQUEST_ENABLE_BLUETOOTH = 101;
    public static final int ACTION_REQUEST_PERMISSIONS = 102;
    public static final int ACTION_REQUEST_PICK_FILE = 103;
    public static final int SCANNING_TIME = 10000;

}
