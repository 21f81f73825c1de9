package com.calsalio.family.sport.controller.data

/**
 * Only 0 and 1 are known codes. Any other value maps to NONE.
 */
fun Int.toGameType(): GameType {
    return when (this) {
        0 -> {
            GameType.FULL_TEST
        }
        1 -> {
            GameType.SINGLE_TEST
        }
        else -> {
            GameType.NONE
        }
    }
}
