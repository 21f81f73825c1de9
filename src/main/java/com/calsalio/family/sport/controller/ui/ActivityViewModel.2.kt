package com.calsalio.family.sport.controller.ui

private const val DELAY_SYNC_UPLOAD_LOG = 15 * 60 * 1000L
