/*
 * The three states a GPS check can report: on, off or error.
 */
package com.calsalio.family.sport.controller.utilities

enum class GPSState {
    ON,
    OFF,
    ERROR
}
