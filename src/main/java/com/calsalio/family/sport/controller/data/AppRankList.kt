/*
 * Groups the overall rankings, the caller's own ranking and the friends' rankings in one value.
 */
package com.calsalio.family.sport.controller.data

data class AppRankList(

        //测试排行榜
        var rankings: List<RankData>?,
        //自己的排名
        var ownRanking: RankData?,
        //好友的排行榜
        var friendsRankings: List<RankData>?
) {

    /**
     * True only when both lists exist and are empty and ownRanking is null, so rankings = null
     * gives false even if nothing else is set.
     */
    val isEmpty: Boolean
        get() = rankings != null && rankings!!.isEmpty() && ownRanking == null && friendsRankings != null && friendsRankings!!.isEmpty()
}
