package com.calsalio.family.sport.controller.data

/**
 * Written from its callers (MainActivity, ShareRepository, the control and game screens, which
 * read it from the host's MQTT "QueryHostState" JSON): the host's current state ("loading",
 * "sporting", "result", "calibration", "gaming", "imageWareHouse", "upgrade", "gameUpgrade", ...)
 * and the video or game it is playing, if any.
 */
data class QueryHostState(
    var state: String? = null,
    var videoInfo: VideoInfo? = null,
    /** Package of the third-party app the host runs, when it runs one (remote control card). */
    var applicationId: String? = null,
    /** Test mode of the game the host runs (GameType.type), when it runs one. */
    var gameType: Int? = null
)
