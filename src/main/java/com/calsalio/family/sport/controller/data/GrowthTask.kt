package com.calsalio.family.sport.controller.data

/**
 * 成长值规则，即今日任务
 *
 * @param setStatus 成长值配置状态 0：草稿 1：发布 2：废弃
 * @param setId 配置编号
 * @param ruleType 规则类型 0：今日身体数据（见权重例子） 3：今日APP任务
 * @param ruleName 任务标题，即[ruleType]非0时的描述
 * @param taskType 任务类型 0：无操作 1：跳转系统 2：初次跳转 3：每次跳转
 * @param createTime 创建时间
 *
 * @param scoreType 完成当前全部该规则下，且获得很多成长值 0 获得成长值:1体温测量条数3 获得成长值:1睡眠次数3
 * @param perNumber 得到一个成长值，获的次数 10次
 * @param growthValue 获得的成长值数量 5
 * @param maxValue 该成长值规则最多获得数量 100
 *
 * @param finishType 任务完成类型 0 完成需要手动点击 1 跳转url完成点击完成 2录制完视频完成点击完成 3上传通话记录视频足够时长
 * @param typeId 课程id finishType==1跳转url typeid为空后台返回0
 * @param typeName 课程标题 finishType==2 typeid 后台返回课程ID ，名称为课程标题 (包含)
 *
 * @param currentGrowthValue 当前获取得成长值 (已经获取到perNumber * growthValue，不在给增加perNumber * growthValue值)
 * @param picUrl 任务描述图片
 * @param packageName 包名
 */
data class GrowthTask(
    var setId: Int,
    var ruleName: String,
    var ruleType: Int,
    var taskType: Int,
    var createTime: String,
    var scoreType: Int,
    var perNumber: Int,
    var growthValue: Int,
    var maxValue: Int,
    var finishType: Int,
    var typeId: Int?,
    var typeName: String?,
    var videoId: Int?,
    var videoName: String?,
    var picUrl: String,
    var currentGrowthValue: Int,
    var packageName: String?,
    var setStatus: Int,
    var type: Int?, //每日任务： 0：每天默认值，不可删除 1：静默删除, 2：永久删除 3:静默添加 4:永久添加
)
