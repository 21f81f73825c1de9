package com.calsalio.family.sport.controller.data

enum class GameType(val type: Int) {

    /**
     * NONE's -1 lies outside the 0 and 1 codes of the two test modes.
     */
    FULL_TEST(0), SINGLE_TEST(1), NONE(-1)
}

/** The GameType whose code this is; NONE for any other code. */
fun Int.toGameType(): GameType = GameType.values().firstOrNull { it.type == this } ?: GameType.NONE
