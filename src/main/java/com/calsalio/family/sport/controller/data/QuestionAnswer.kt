/*
 * Holds an answered question; answerOptions and answer may be null.
 */
package com.calsalio.family.sport.controller.data

data class QuestionAnswer(
        var id:Int,
        var text:String,
        var answerOptions: MutableList<AnswerOption>?,
        var type:Int,
        var answer:String?
)
