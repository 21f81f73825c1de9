/*
 * Mutable holder for a temporary secret id, secret key and session token, used together.
 */
package com.calsalio.family.sport.controller.data

data class Credentials(var tmpSecretId: String, var tmpSecretKey: String, var sessionToken: String)
