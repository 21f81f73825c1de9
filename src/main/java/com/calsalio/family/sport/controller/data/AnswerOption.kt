/*
 * Holds an option's text with its check flag, which defaults to CHECK_NONE.
 */
package com.calsalio.family.sport.controller.data

data class AnswerOption(
        //检查状态， 0-没有选择，1-选择
        var check: Int = 0,
        var option: String
) {

    companion object {

        const val CHECK_NONE = 0
        const val CHECK_ALL = 1

    }
}
