/*
 * Every field is nullable, so each may be absent; the questions themselves sit in questionList as
 * Question entries, alongside position, version and last-updater fields.
 */
package com.calsalio.family.sport.controller.data

data class QuestionDetail(
        var questionId: Int?,
        var questionName: String?,
        var questionDes: String?,
        var questionCover: String?,
        var questionType: Int?,
        var questionCount: Int?,
        var positionType: Int?,
        var positionId: Int?,
        var positionName: String?,
        var questionContent: String?,
        var questionList: MutableList<Question>?,
        var version: String?,
        var updateUserId: Int?,
        var updateUserName: String?
)
