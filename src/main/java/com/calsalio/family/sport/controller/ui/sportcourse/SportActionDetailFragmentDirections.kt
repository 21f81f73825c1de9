/*
 * Gives the detail screen its two navigation actions, to game control and video control. Each one
 * hands all its arguments to NavGraphMainDirections unchanged. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

/**
 * @ClassName SportActionDetailFragmentDirections
 * @Description 运动动作详情fragment方向
 */
class SportActionDetailFragmentDirections  private constructor() {
    companion object {
        /**
         * The id and type default to "0", while the text fields default to empty.
         */
        fun actionToGameControl(id:String = "0",type:String = "0",name:String = "",cover:String = "",packageName:String = "",isAppStartSport:Boolean = false): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport)
        /**
         * Unlike actionToGameControl, every string here defaults to empty, and isAutoCountDown
         * defaults to false.
         */
        fun actionToVideoControl(videoId:String = "",videoName:String = "",videoTime:String = "",videoType:String = "",packageName:String = "",isAutoCountDown:Boolean = false): NavDirections = NavGraphMainDirections.actionToVideoControl(videoId, videoName, videoTime, videoType, packageName, isAutoCountDown)
    }
}
