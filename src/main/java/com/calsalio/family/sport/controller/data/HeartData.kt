/*
 * Mutable holder pairing a heart-rate value with a time value.
 */
package com.calsalio.family.sport.controller.data

class HeartData {
    var hr = 0
    var time = 0
}
