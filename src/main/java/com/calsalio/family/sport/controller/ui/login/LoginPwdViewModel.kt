package com.calsalio.family.sport.controller.ui.login

/**
 * Private top-level constants are file-scoped, so this does not clash with other TAGs in the
 * package.
 */
private const val TAG = "LoginPwdViewModel"
