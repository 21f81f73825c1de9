package com.calsalio.family.sport.controller.ui.login

/**
 * Private, so other files may declare their own TAG.
 */
private const val TAG = "LoginViewModel"
