/*
 * Describes one sport record row for a multi-type list adapter, with a first member's results and,
 * for two-person sessions, a second member's. itemType is recomputed on every read, so the row
 * type follows the fields' current values.
 */
package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class SportRecordItemData : MultiItemEntity {

    var calorie:String = ""
    var duration:String = ""
    var endTime:String =""
    var good:Int = 0
    var great:Int = 0
    var id:String = ""
    var memberAvatar:String? = null
    var memberId:Int = 0
    var memberNickname:String = "未知"
    var miss:Int = 0
    var perfect:Int = 0
    var score:Int = 0
    var videoName:String = ""
    var videoType:Int = 0
    var averageHr:Int = 0



    //双人运动
    var secondMemberAvatar:String? = null
    var secondMemberId:Int = 0
    var secondMemberNickname:String = "未知"
    var singleMulti:Int = 0
    //1 单人  0或2 双人
    var secondScore:Int = 0

    /**
     * When singleMulti is 1, the type is 1, or 3 if memberAvatar is null. Any other value picks 2,
     * 4, 5 or 6 from which avatars are null. For example, a null memberAvatar with
     * secondMemberAvatar set yields 6.
     */
    override val itemType: Int get() {
        return if (singleMulti == 1) {
            if (memberAvatar == null) {
                //显示暂无数据
                3
            } else {
                1
            }
        } else {
            if (memberAvatar == null && secondMemberAvatar == null) {
                //显示暂无数据
                4
            } else if (memberAvatar != null && secondMemberAvatar == null) {
                //显示另一位的数据
                5
            } else if (memberAvatar == null) {
                //显示另一位的数据
                6
            } else {
                //显示另两位的数据
                2
            }

        }
    }
    var consume:Int = 0

    /**
     * Starts as an empty mutable list rather than null.
     */
    var heartRates = arrayListOf<HeartData>()


    var typeTarget:Int = 0

    var maxHr:Int = 0


}
