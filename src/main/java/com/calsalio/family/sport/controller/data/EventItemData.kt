package com.calsalio.family.sport.controller.data

/**
 * Every field is required and non-null with no defaults. status, rankRule and cancelStatus are
 * plain Ints, so nothing limits them to the listed codes.
 */
data class EventItemData(
    var activityCode: String,               // 活动编码
    var activityName: String,               // 活动名称
    var registerStartTime: String,          // 注册开始时间
    var registerEndTime: String,            // 注册结束时间
    var activityStartTime: String,          // 活动开始时间
    var activityEndTime: String,            // 活动结束时间
    var rankRule: Int,                      // 排名规则 0：无规则 1活动得分 2运动里程
    var cancelStatus: Int,                  // 取消状态：0:不可取消 1：注册期间可以取消
    var enrollment: Int,                    // 报名人数
    var activityId: Int,                    // 活动id
    var mainPic: String,                    // 活动主图
    var cancelCause: String,                // 取消原因
    var status: Int                         // 活动状态：1：注册中 2：注册结束 3：进行中 4：已结束
)
