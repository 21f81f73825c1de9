/*
 * Mutable member profile that Gson fills by field name inside MemberDetailResponse; most values
 * stay raw nullable strings, while the Int flags default to 0 and inputSex to 1.
 */
package com.calsalio.family.sport.controller.data

class MemberDetail {

    var featureId: Int = 0

    var inputSex: Int = 1 //显示的性别

    var isMain: Int = 0 //是否主账号

    var sex: String? = null //性别

    var age: String? = null //  年龄

    var memberIdentity: String? = null //成员身份
    var memberNickname: String? = null //成员昵称

    var birthday: String? = null //  生日

    var memberAvatar: String? = null
    /**
     * Starts null rather than empty until assigned.
     */
    var mergeList: List<MergeMemberInfo>? = null //成员合并的列表
    var height: String? = null // 身高 (cm)，选中成员时同步给主机
    var weight: String? = null // 体重 (kg)


    /**
     * Leaves out height and weight.
     */
    override fun toString(): String {
        return "MemberDetail(featureId=$featureId, inputSex=$inputSex, isMain=$isMain, sex=$sex, age=$age, memberIdentity=$memberIdentity, memberNickname=$memberNickname, " +
                "birthday=$birthday, memberAvatar=$memberAvatar, mergeList=$mergeList)"
    }


}
