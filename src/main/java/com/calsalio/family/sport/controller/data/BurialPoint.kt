/*
 * Builds BurialPointBody tracking events: each builder pairs a fixed event code with a JSON string
 * that toJsonString makes from a Map through Gson. Only the launch builder takes no arguments, so
 * its burialValue keeps the constructor default. The JSON field names are fixed keys chosen per
 * event rather than the parameter names, as getShareBody shows.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.Gson

//注册登录结果
const val BURIAL_CODE_LOGIN = "login_result"

//内容形式点击结果
const val BURIAL_CODE_CONTENT_TYPE = "content_type"

//点击内容
const val BURIAL_CODE_CONTENT = "content"

//点击退出
const val BURIAL_CODE_CONTENT_EXIT = "content_exit"

//内容站外跳转
const val BURIAL_CODE_CONTENT_GO = "content_go"

//启动app
const val BURIAL_CODE_LAUNCH = "launch_app"

//社交互动/分享
const val BURIAL_CODE_SHARE = "share"

/**
 * 获取启动APP埋点
 */
fun getLaunchBody(): BurialPointBody {
    // burialValue is not passed, so it keeps its declared default, and source keeps 1.
    return BurialPointBody( burialCode = BURIAL_CODE_LAUNCH)
}

/**
 * 获取注册登录结果埋点
 */
fun getLoginBody(result: Int, type: Int): BurialPointBody {
    // For result 1 and type 2 the value is {"is_success":1,"login_type":2}, and the Int arguments
    // stay JSON numbers.
    return BurialPointBody(  burialCode = BURIAL_CODE_LOGIN,
        burialValue = mapOf(
            "is_success" to result,
            "login_type" to type
        ).toJsonString()
    )
}

/**
 * 获取点击内容形式埋点
 */
fun getContentTypeBody(name: String, id: String): BurialPointBody {
    return BurialPointBody( burialCode = BURIAL_CODE_CONTENT_TYPE,
        burialValue = mapOf(
            "name" to name,
            "contentTypeId" to id
        ).toJsonString()
    )
}

/**
 * 获取点击内容埋点
 */
fun getContentBody(from: String, name: String, id: String): BurialPointBody {
    return BurialPointBody( burialCode = BURIAL_CODE_CONTENT,
        burialValue = mapOf(
            "from" to from,
            "name" to name,
            "contentId" to id
        ).toJsonString()
    )
}

/**
 * 获取点击退出埋点
 */
fun getContentExitBody(name: String, id: String): BurialPointBody {
    return BurialPointBody( burialCode = BURIAL_CODE_CONTENT_EXIT,
        burialValue = mapOf(
            "name" to name,
            "contentId" to id
        ).toJsonString()
    )
}

/**
 * 获取点击内容站外阅读埋点
 */
fun getContentGoBody(from: String, name: String, id: String): BurialPointBody {
    return BurialPointBody( burialCode = BURIAL_CODE_CONTENT_GO,
        burialValue = mapOf(
            "from" to from,
            "name" to name,
            "contentId" to id
        ).toJsonString()
    )
}

/**
 * 获取社交互动/分享埋点
 */
fun getShareBody(from: Int, destination: Int): BurialPointBody {
    // The from and destination arguments are written under content_type and share_method, both as
    // JSON numbers.
    return BurialPointBody( burialCode = BURIAL_CODE_SHARE,
        burialValue = mapOf(
            "content_type" to from,
            "share_method" to destination
        ).toJsonString()
    )
}

/**
 * 将Map序列化为JSON字符串
 */
fun Map<String, Any>.toJsonString(): String {
    // A new Gson instance is built on each call, and the output keeps the map's iteration order,
    // which for mapOf is insertion order.
    return Gson().toJson(this)
}
