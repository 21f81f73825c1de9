package com.calsalio.bluetoothbase.common;

/**
 * Which GATT events a CallbackWrapper listens to: IN for notifications and indications, OUT for
 * characteristic and descriptor writes, READ for characteristic reads.
 */
public enum DataType {
    IN,
    OUT,
    READ
}
