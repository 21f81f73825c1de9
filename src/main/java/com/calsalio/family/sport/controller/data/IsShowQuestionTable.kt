/*
 * Groups a nullable survey version, show flag and question id.
 */
package com.calsalio.family.sport.controller.data

data class IsShowQuestionTable(
    var questionSurveyVersion :String?,
    var show:Boolean?,
    var questionId: Int?
)
