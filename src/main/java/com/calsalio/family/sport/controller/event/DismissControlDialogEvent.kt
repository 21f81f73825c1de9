package com.calsalio.family.sport.controller.event

/**
 * 关闭控制dialog
 */
class DismissControlDialogEvent
