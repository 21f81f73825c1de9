/*
 * One ranking entry, all fields nullable; score is a String, rank and level Ints.
 */
package com.calsalio.family.sport.controller.data

data class RankItem(
        var userId: String?,
        var nickname: String?,
        var avatar: String?,
        var score: String?,
        var rank: Int?,
        var friendStatus: Int?,
        var medalUrl: String?,
        var level: Int?
)
