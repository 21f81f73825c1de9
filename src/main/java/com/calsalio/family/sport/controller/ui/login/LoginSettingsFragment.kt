package com.calsalio.family.sport.controller.ui.login

/**
 * File-scoped, so it does not clash with the other TAG constants in this package.
 */
private const val TAG = "verificationRandom"
