/*
 * Maps the integer codes 1 through 5 to application types in declared order; any other integer,
 * including zero or negatives, yields TYPE_UNKNOWN.
 */
package com.calsalio.family.sport.controller.misc

fun Int.toApplicationType(): ApplicationTypes {
    return when (this) {
        1 -> ApplicationTypes.TYPE_DANCE
        2 -> ApplicationTypes.TYPE_GAME
        3 -> ApplicationTypes.TYPE_COMBINE_ACTIONS
        4 -> ApplicationTypes.TYPE_COURSE
        5 -> ApplicationTypes.TYPE_TEST
        else -> ApplicationTypes.TYPE_UNKNOWN
    }
}
