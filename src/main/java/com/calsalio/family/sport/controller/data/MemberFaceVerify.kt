package com.calsalio.family.sport.controller.data

/**
 * 成员人脸验证
 */
data class MemberFaceVerify(
        var isFace: Int)
