/*
 * Holds per-session detail values. Non-null fields default to empty text or zero, while nullable
 * ones such as speed, steps or result stay null until set.
 */
package com.calsalio.family.sport.controller.data

class SportRecordSubData {

    var maxCombo: String = ""
    var evaluate: String? = null
    var speed: Int? = null
    var forehand: Int? = null
    var backhand: Int? = null
    var minkm: Int = 0
    var perfect: Int = 0

    var bingo: String = ""
    var distance: Int = 0

    var great: Int = 0
    var good: Int = 0


    var obstacles: String = ""
    var walls: Int = 0


    var frequency: Int? = null
    var run: Int? = null
    var serve: Int? = null
    var stride: Int? = null
    var steps: Int? = null
    var turn: Int? = null


    var result: String? = null


}
