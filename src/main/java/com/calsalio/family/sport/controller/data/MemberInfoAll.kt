/*
 * List entry with no data of its own; itemType defaults to 0.
 */
package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class MemberInfoAll(override val itemType: Int = 0) : MultiItemEntity
