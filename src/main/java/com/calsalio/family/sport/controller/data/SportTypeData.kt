package com.calsalio.family.sport.controller.data

/**
 * @Describe 运动类型
 */
data class SportTypeData(var calorie : String = "" , var duration : Int = 0){
}
