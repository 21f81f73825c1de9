package com.calsalio.basic.base;

/**
 * Marker of an MVP model (the network side of a screen).
 */
public interface BaseModel {
}
