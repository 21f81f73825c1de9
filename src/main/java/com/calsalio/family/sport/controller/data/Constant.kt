/*
 * Holds fixed string constants: H5 page links that share one base path and differ only in the
 * route after the hash, a deep link with a plain web fallback and the package name of an app, and
 * an object of short key names. The activity detail and benefit detail constants end with an empty
 * query parameter, so an id must be appended before use. Every value is fixed at compile time.
 */
package com.calsalio.family.sport.controller.data

/**
 * WEIGHT_MANAGER_URL and BMI_URL share host and path and differ only in the route after the hash.
 */
const val WEIGHT_MANAGER_URL = "https://api.sportapp.example/h5-metago/page/#/plan/weight-manage"

const val BMI_URL = "https://api.sportapp.example/h5-metago/page/#/plan/heat-budget"

//福利官
const val WELFARE_OFFICER_URL = "https://api.sportapp.example/h5-metago/page/#/welfare-officer"


const val MY_COIN_URL = "https://api.sportapp.example/h5-metago/page/#/myHealthCoin"

const val BIND_HEART_URL = "https://api.sportapp.example/h5-metago/page/#/heart-rate-guide"

/**
 * ORDER_LIST, CUSTOMER and ADDRESS_LIST drop the _URL suffix the other page constants carry, but
 * hold the same kind of value.
 */
const val ORDER_LIST = "https://api.sportapp.example/h5-metago/page/#/orderList"

const val CUSTOMER = "https://api.sportapp.example/h5-metago/page/#/service-center"

const val ADDRESS_LIST = "https://api.sportapp.example/h5-metago/page/#/addressList"

//运动统计
const val SPORT_STATISTICS = "https://api.sportapp.example/h5-metago/page/#/sports-statistics"

//运动记录
const val SPORT_RECORD = "https://api.sportapp.example/h5-metago/page/#/sportrecord"

//jd
const val JD_PRODUCTION_DETAIL_URL = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%2210095807992296%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"

//jd 降级链接
const val JD_ORIGINAL_URL = "https://item.jd.com/10095807992296.html"

//京东包名
const val JD_APP_PACKAGE_NAME = "com.jingdong.app.mall"

//活动详情
const val EVENT_DETAIL_URL = "https://api.sportapp.example/h5-metago/page/#/activityDetail?activityId="


//隐私政策
const val PRIVACY_POLICY = "https://api.sportapp.example/h5-metago/page/#/privacy-policy"

//用户协议
const val USER_AGREEMENT = "https://api.sportapp.example/h5-metago/page/#/user-agreement"

//权益详情
const val EQUITY_DETAIL_URL = "https://api.sportapp.example/h5-metago/page/#/benefitDetail?setId="

//商城
const val SHOPPING_MALL_URL = "https://api.sportapp.example/h5-metago/page/#/shop"

//将军柱激活
const val HOST_ACTIVATION_URL = "https://api.sportapp.example/h5-metago/page/#/activation"

//将军柱使用教程
const val HOST_TUTORIAL_URL = "https://api.sportapp.example/h5-metago/page/#/play-host"

//体验版免责声明
const val EXPERIENCE_AGREEMENT_URL = "https://api.sportapp.example/h5-metago/page/#/experience-agreement"


/**
 * Groups plain string keys; const val inside an object compiles to static final fields, so callers
 * use them without an instance.
 */
object Constant {
    /**
     * Each key's value is its constant name in lower camel case, so GET_VIDEO_USER_ID becomes
     * getVideoUserId.
     */
    const val USER_ID = "userId"

    const val TOPIC_ID = "topicId"

    const val POSITION = "position"

    const val GET_VIDEO_USER_ID = "getVideoUserId"

    const val ID = "id"

    const val VALUE = "value"
}

/**
 * This string equals the prefix of this file's package, com.calsalio.family.sport.controller.
 */
const val PACKAGE_NAME = "com.calsalio.family.sport.controller"
