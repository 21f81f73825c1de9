package com.calsalio.hetbleotasdk.model;

/**
 * Transfer speed of an update: NORMAL waits for each packet's write response, FAST writes the
 * data frames without waiting.
 */
public enum SpeedType {
    NORMAL,
    FAST
}
