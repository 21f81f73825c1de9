package com.calsalio.family.sport.controller.data

//专注度指标
class MyScore {
    //表示专注度
    var score: Int = -1

    //表示卡路里
    var consume: Int = -1

    //成绩发布时间
    var time: String = "--分钟前"

}
