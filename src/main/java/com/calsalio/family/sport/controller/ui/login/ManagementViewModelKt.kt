/*
 * Declares a file-private TAG string, visible only within this file.
 */
@file:JvmName("ManagementViewModelKt")

package com.calsalio.family.sport.controller.ui.login

private const val TAG = "LoginPwdViewModel"
