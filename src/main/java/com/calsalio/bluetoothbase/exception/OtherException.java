package com.calsalio.bluetoothbase.exception;

import com.calsalio.bluetoothbase.common.BleExceptionCode;

/**
 * Failure that fits no other kind; the description says what went wrong.
 */
public class OtherException extends BleException {
    public OtherException(String description) {
        super(BleExceptionCode.OTHER_ERR, description);
    }
}
