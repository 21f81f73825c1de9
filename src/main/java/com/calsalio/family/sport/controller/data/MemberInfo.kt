/*
 * Name-and-icon list entry whose itemType, 1 by default, chooses its adapter view type.
 */
package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class MemberInfo(var name: String, var icon: String, override val itemType: Int = 1) : MultiItemEntity
