/*
 * Holds the string keys for stored user profile values and for statistics such as weekly calories,
 * weekly duration and medal count.
 */
@file:JvmName("SpConstantKt")

package com.calsalio.family.sport.controller.utilities

const val USER_NAME = "pref_user_name"
const val USER_SEX = "pref_user_sex"
const val USER_HEIGHT = "pref_user_height"
const val USER_WEIGHT = "pref_user_weight"
const val USER_BIRTHDAY = "pref_user_birthday"
const val BMI = "bmi"

/**
 * 统计数据
 */
const val STATISTIC = "statistic_tips"
const val KCAL_WEEK = "kcal_week"
const val DURATION_WEEK = "duration_week"
const val MEDAL_SUM = "medalSum"
