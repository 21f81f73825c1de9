/*
 * Pairs a nickname with an avatar; both are required and non-null.
 */
package com.calsalio.family.sport.controller.model

data class Member(
    var nickName: String,
    var avatar: String
)
