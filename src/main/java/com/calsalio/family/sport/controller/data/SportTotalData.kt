package com.calsalio.family.sport.controller.data

/**
 * @Describe 汇总的运动数据
 */
data class SportTotalData(var dance: SportTypeData = SportTypeData(), var yoga: SportTypeData = SportTypeData(),var fit: SportTypeData = SportTypeData())
