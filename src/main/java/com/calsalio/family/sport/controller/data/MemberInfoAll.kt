package com.calsalio.family.sport.controller.data

import h.j.a.a.a.q.a

/**
 * itemType defaults to 0, the same value MergeMemberInfo returns.
 */
class MemberInfoAll(override val itemType: Int = 0) : a
