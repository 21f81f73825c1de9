/*
 * Mutable record for one question with its required flag and option strings.
 */
package com.calsalio.family.sport.controller.data

data class Question(
    var id: Int,
    var text: String,
    var required: Boolean,
    var type: Int,
    var isEditing: Boolean,
    var options: MutableList<String>
) {

    /**
     * Values for type: single, multiple choice, or fill-in.
     */
    companion object {
        const val OPTION_TYPE_SINGLE = 1 // 单选
        const val OPTION_TYPE_MULTIPLE = 2 // 多选
        const val OPTION_TYPE_TEXT = 3 // 填空
    }

}
