// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (com.google.mlkit not
// served): one decoded code.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_AZTEC = 4096;

    private final int format;
    private final String rawValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    /**
     * Here always the raw value; ML Kit's display value may differ.
     */
    public String getDisplayValue() {
        return rawValue;
    }
}
