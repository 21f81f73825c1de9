/*
 * Mutable holder that pairs a Credentials set with its request id and start and expiry times.
 */
package com.calsalio.family.sport.controller.data

data class CredentialData(
    var credentials: Credentials,
    var expiredTime: Long,
    var requestId: String,
    var startTime: Long,
    var expiration: String
)
