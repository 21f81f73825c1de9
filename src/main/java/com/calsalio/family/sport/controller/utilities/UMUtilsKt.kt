/*
 * Lists the analytics event IDs used across the app and sends events to Umeng's MobclickAgent,
 * with the application instance as the context. Both direct calls and the UMUtils builder end in
 * sendUMEvent.
 */
@file:JvmName("UMUtilsKt")

package com.calsalio.family.sport.controller.utilities

import com.calsalio.family.sport.controller.MainApplication
import com.umeng.analytics.MobclickAgent

/**
 * Each constant is an event ID string, meant to be passed as the event argument of sendUMEvent or
 * UMUtils.
 */
const val UM_WIFI = "device_wifiView"
const val UM_PLAN = "me_plan"
const val UM_RECORD = "me_record"
const val UM_PERSONAL = "sport_me_Personal"
const val UM_FOLLOWLIST = "sport_me_FollowList"
const val UM_LIKELIST = "sport_me_Likelist"
const val UM_FANS = "me_fans"
const val UM_DEVICE = "sport_me_device"
const val UM_BIND = "me_bondeddevices"
const val UM_MSG = "me_news"
const val UM_SET = "me_set"
const val UM_PERSONAL_DATA = "me_PersonalData"
const val UM_EXPERIENCE = "User_Experience"
const val UM_MEDAL = "me_medal"
const val UM_QUESTIONNAIRE = "questionnaire"
const val UM_SPORT_RECORD = "Score_Record"
const val UM_CONTENT = "Content"
const val UM_CONTENT_COLLECT = "Content_collect"
const val UM_CONTENT_MORE = "Content_more"
const val UM_CONTENT_TYPE = "Content_type"
const val UM_CONTENT_MOVE_UP = "Content_moveup"
const val UM_CONTENT_GO = "Content_go"
const val UM_CONTENT_EXIT = "Content_exit"
const val UM_CONTENT_THECHARTS = "Content_thecharts"
const val UM_CONTENT_INTRODUCE = "sport_Details_introduce"
const val UM_CONTENT_COMMENT = "sport_Details_comment"
const val UM_INMOVEMENT = "sport_inmovement"
const val UM_SEARCH = "sport_home_search"
/**
 * paramMap defaults to null. A null or empty map sends the event by name only, and a map with
 * entries is attached as the event's attributes, so an empty builder map never sends empty
 * attributes.
 */
fun sendUMEvent(event: String, paramMap: MutableMap<String, String>? = null) {
    if (paramMap.isNullOrEmpty()) {
        MobclickAgent.onEvent(MainApplication.INSTANCE, event)
    } else {
        MobclickAgent.onEvent(MainApplication.INSTANCE, event, paramMap)
    }

}
