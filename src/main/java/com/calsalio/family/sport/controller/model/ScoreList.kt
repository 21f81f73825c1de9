/*
 * Holds the latest and highest scores as nullable strings rather than numbers.
 */
package com.calsalio.family.sport.controller.model

data class ScoreList(
    var latestScore: String?,
    var highestScore: String?
)
