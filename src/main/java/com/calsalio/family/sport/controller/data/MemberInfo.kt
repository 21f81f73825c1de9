package com.calsalio.family.sport.controller.data

import h.j.a.a.a.q.a

/**
 * itemType defaults to 1; MemberInfoAll and MergeMemberInfo use 0.
 */
class MemberInfo(var name: String, var icon: String, override val itemType: Int = 1) : a
