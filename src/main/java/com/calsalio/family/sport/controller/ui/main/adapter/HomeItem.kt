/*
 * Models each kind of row the home screen list can show as one subtype of a sealed class, with
 * each subtype wrapping that row's payload: banner images, a classify DTO, recent training
 * entries, a SportItemData, jump data or a plain string. The ClassB, ClassC and ExclusivePlan
 * payloads are nullable, so code that reads them must handle null.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.GameClassifyData
import com.calsalio.family.sport.controller.data.JumpData
import com.calsalio.family.sport.controller.data.RecentTrainData

/**
 * Because the class is sealed, a when over a HomeItem can be exhaustive without an else branch,
 * and the data classes compare rows by their payloads.
 */
sealed class HomeItem {
    //首页-小轮播图
    data class Banner(val data: ArrayList<BannerImgData>) : HomeItem()

    //运动方案 推荐-中轮播图
    data class RecommendationPlan(val data: GameClassifyData.DataDTO.ClassifyADTO) : HomeItem()

    //运动方案 比赛-中轮播图
    data class ClassB(val data: GameClassifyData.DataDTO.ClassifyBDTO?) : HomeItem()

    //运动方案 专属-中轮播图
    data class ClassC(val data: GameClassifyData.DataDTO.ClassifyCDTO?) : HomeItem()

    //运动方案 独享-中轮播图
    data class ExclusivePlan(val data: GameClassifyData.DataDTO.ClassifyDDTO?) : HomeItem()

    //近期训练
    data class RecentTrain(val data: List<RecentTrainData.Data>) : HomeItem()

    //游戏竞技
    data class GameSports(val data: SportItemData) : HomeItem()
    //老年专区
    data class ElderlyArea(val data: SportItemData) : HomeItem()
    //幼儿专区
    data class PreschoolArea(val data: SportItemData) : HomeItem()

    //跳转电视且提示
    data class Jump(val data: JumpData) : HomeItem()
    //未绑定提示
    data class NoBindTip(val message:String) : HomeItem()

    //没有更多
    data class NotMoreTip(val data: String) : HomeItem()

    //更多运动
    data class MoreSports(val data: String) : HomeItem()

}
