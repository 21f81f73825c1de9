/*
 * Mutable holder of nine integer values, one per body region, each starting at zero.
 */
package com.calsalio.family.sport.controller.data

class BodyFitIndexBean {

    var chest: Int = 0
    var abdomen: Int = 0
    var body: Int = 0
    var buttocks: Int = 0
    var back: Int = 0
    var waist: Int = 0
    var legs: Int = 0
    var shoulderNeck: Int = 0
    var hand: Int = 0
}
