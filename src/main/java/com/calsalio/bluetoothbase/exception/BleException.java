/*
 * Carries what the rest of the module needs to report a failure: its kind, a text and the command
 * it belongs to, so callbacks can tell which queued command failed.
 */
package com.calsalio.bluetoothbase.exception;

import com.calsalio.bluetoothbase.common.BleExceptionCode;

/**
 * Failure of a BLE operation, carrying a code, a description and optionally the command it belongs
 * to (tag).
 */
public class BleException extends Exception {
    private BleExceptionCode code;
    private String description;
    private Object tag;

    /**
     * The description also becomes the Throwable message, but that message is fixed here.
     */
    public BleException(BleExceptionCode code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    public BleExceptionCode getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Changes getDescription and toString only; getMessage still returns the text given to the
     * constructor.
     */
    public BleException setDescription(String description) {
        this.description = description;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Returns this so a failure can be tagged and passed on in one step, as in
     * onFailure(exception.setTag(failed)).
     */
    public BleException setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
