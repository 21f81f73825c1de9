/*
 * Lists the application kinds; TYPE_UNKNOWN stands for any unrecognised code.
 */
package com.calsalio.family.sport.controller.misc

enum class ApplicationTypes {
    TYPE_DANCE,
    TYPE_GAME,
    TYPE_COMBINE_ACTIONS,
    TYPE_COURSE,
    TYPE_TEST,
    TYPE_UNKNOWN
}
