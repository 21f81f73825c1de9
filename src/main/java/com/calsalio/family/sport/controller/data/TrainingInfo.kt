/*
 * Describes one training item: its name, its member avatars, and its finished and click flags.
 */
package com.calsalio.family.sport.controller.data

data class TrainingInfo(
    var finished: Int?,
    var memberAvatarList: List<String>,
    var name: String?,
    var click: Int?
){
    companion object{
        const val FINISHED = 1
        const val CLICKABLE = 1
    }
}
