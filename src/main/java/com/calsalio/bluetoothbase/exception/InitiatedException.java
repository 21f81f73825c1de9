/*
 * WritePipe raises it, described as "error data", when a command's frame cannot be split into
 * packets.
 */
package com.calsalio.bluetoothbase.exception;

import com.calsalio.bluetoothbase.common.BleExceptionCode;

/**
 * BleException of kind INITIATED_ERR.
 */
public class InitiatedException extends BleException {
    public InitiatedException() {
        super(BleExceptionCode.INITIATED_ERR, "Initiated Exception Occurred! ");
    }
}
