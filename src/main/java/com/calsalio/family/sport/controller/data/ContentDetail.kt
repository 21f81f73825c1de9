/*
 * Carries one content item's fields as a Serializable data class whose properties are all nullable
 * and mutable, and adds a formatter that turns the duration count into a minutes-and-seconds
 * label.
 */
package com.calsalio.family.sport.controller.data

import java.io.Serializable
import java.util.Locale

data class ContentDetail(
    var id: Int?,
    var name: String?,
    var phoneUrl: String?,
    var hostUrl: String?,
    var description: String?,
    var difficulty: Int?,
    var duration: Int?,
    var calorie: Int?,
    var intensity: Int?,
    var type: Int?,
    var userId: Int?,
    var nickname: String?,
    var avatar: String?,
    var like: Int?,
    var liked: Boolean?,
    var renderUrl: String?,
    var commentNum: Int?,
    var hostFileCode: Int?,
    var medalUrl: String?,
    var shadow: Int?,
    var shieldStatus: Int?,
    var typeTarget:Int?,
    var trainIntro:String?,
    var appCornerMark:String?,
    var suitableAge:String?,
    var videoTags:List<String>?,
    var mainImages:List<String>?,
    var physicalFitness: String?,
    var borderColor: String?,
    var cover: String?,
    var packageName: String?,
    var listCycle:String? = null,
    var scoringMethod: String? = null
) : Serializable {

    /**
     * Splits duration by 60 into whole minutes and leftover seconds, each zero-padded to two
     * digits, so 125 gives "02:05"; minutes are not capped at 59, so 3725 gives "62:05".
     */
    fun secondsToMMSS(): String? {
        if (null != duration) {
            return String.format(
                Locale.getDefault(),
                "%02d:%02d",
                duration!! / 60,
                duration!! % 60
            )
        }
        // A null duration yields null rather than a placeholder string.
        return null
    }

    /**
     * Five integer codes, 1 to 5; this class itself never reads them.
     */
    companion object {
        const val TYPE_SPORT = 1
        const val TYPE_GAME = 2
        const val TYPE_COMBINE_ACTIONS = 3
        const val TYPE_COURSE = 4
        const val TYPE_TEST = 5
    }

}
