/*
 * Pairs the latest and the highest score; either may be null.
 */
package com.calsalio.family.sport.controller.data

data class MyScoreData(
    var latest: MyScore?,/*最新的我的得分*/
    var hightest: MyScore?,/*历史最高我的得分*/
)
