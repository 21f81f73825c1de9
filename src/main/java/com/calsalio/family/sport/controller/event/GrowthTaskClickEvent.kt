package com.calsalio.family.sport.controller.event

import com.calsalio.family.sport.controller.data.GrowthTask

/**
 * 成长任务点击事件
 */
data class GrowthTaskClickEvent(var item: GrowthTask)
